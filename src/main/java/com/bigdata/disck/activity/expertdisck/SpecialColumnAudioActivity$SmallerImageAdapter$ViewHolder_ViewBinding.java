/*
 * Binds the image view and the shadow text view of one SmallerImageAdapter row holder in
 * SpecialColumnAudioActivity, and releases both on unbind; each binding object serves one holder
 * and one unbind.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnAudioActivity$SmallerImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialColumnAudioActivity.SmallerImageAdapter.ViewHolder target;

  @UiThread
  public SpecialColumnAudioActivity$SmallerImageAdapter$ViewHolder_ViewBinding(SpecialColumnAudioActivity.SmallerImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the row view lacks the id or holds a different
    // view class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvShadow = Utils.findRequiredViewAsType(source, R.id.tv_shadow, "field 'tvShadow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnAudioActivity.SmallerImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call stops at the null check above.
    this.target = null;

    target.imageView = null;
    target.tvShadow = null;
  }
}

/*
 * Binds the background image and title fields of a special-column item holder to the matching
 * views in its row, and sets both fields back to null on unbind.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomePerusalFragment$SpecialColumnAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AppreciateHomePerusalFragment.SpecialColumnAdapter.ItemViewHolder target;

  @UiThread
  public AppreciateHomePerusalFragment$SpecialColumnAdapter$ItemViewHolder_ViewBinding(AppreciateHomePerusalFragment.SpecialColumnAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id in the row view given as source and casts it to the field's type.
    // The quoted text names the field for the error raised when the view is missing.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomePerusalFragment.SpecialColumnAdapter.ItemViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.tvTitle = null;
  }
}

/*
 * Wires the title, duration and icon text views of one SpecialColumnVideoActivity.PopAdapter row
 * into its ItemViewHolder and releases them on unbind. It uses the same ids as the audio
 * activity's pop row binding, so both row layouts must define tv_title, tv_duration and tv_icon.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnVideoActivity$PopAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SpecialColumnVideoActivity.PopAdapter.ItemViewHolder target;

  @UiThread
  public SpecialColumnVideoActivity$PopAdapter$ItemViewHolder_ViewBinding(SpecialColumnVideoActivity.PopAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnVideoActivity.PopAdapter.ItemViewHolder target = this.target;
    // Only the first unbind gets past this check; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDuration = null;
    target.tvIcon = null;
  }
}

/*
 * Fills the selected image, its container and the unselected image of a SpecialColumnAudioActivity
 * image-adapter holder from its item view. unbind later nulls all three fields, and it may run
 * only once per binding.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnAudioActivity$BiggerImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialColumnAudioActivity.BiggerImageAdapter.ViewHolder target;

  @UiThread
  public SpecialColumnAudioActivity$BiggerImageAdapter$ViewHolder_ViewBinding(SpecialColumnAudioActivity.BiggerImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under its id; otherwise it throws, and the
    // message names the field.
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rlSelected'", RelativeLayout.class);
    target.ivUnselected = Utils.findRequiredViewAsType(source, R.id.iv_unselected, "field 'ivUnselected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnAudioActivity.BiggerImageAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelected = null;
    target.rlSelected = null;
    target.ivUnselected = null;
  }
}

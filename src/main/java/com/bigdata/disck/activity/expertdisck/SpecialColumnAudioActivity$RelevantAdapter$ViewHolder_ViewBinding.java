/*
 * Fills the eight view fields of one related-item row holder in
 * SpecialColumnAudioActivity.RelevantAdapter from the row's view, and empties them again on
 * unbind. The binding keeps the holder as target so that unbind can reach it. After unbind the
 * target is null and this object is spent, so a row that needs binding again needs a new binding
 * object.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnAudioActivity$RelevantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialColumnAudioActivity.RelevantAdapter.ViewHolder target;

  @UiThread
  public SpecialColumnAudioActivity$RelevantAdapter$ViewHolder_ViewBinding(SpecialColumnAudioActivity.RelevantAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, so the ids must belong to the row layout; a missing
    // id or a view of another class throws IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", TextView.class);
    target.ivImageNotes = Utils.findRequiredViewAsType(source, R.id.iv_image_notes, "field 'ivImageNotes'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPageView = Utils.findRequiredViewAsType(source, R.id.tv_page_view, "field 'tvPageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnAudioActivity.RelevantAdapter.ViewHolder target = this.target;
    // A repeat call finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPlayer = null;
    target.ivImageNotes = null;
    target.imageView = null;
    target.rlImage = null;
    target.tvProfile = null;
    target.tvCreateTime = null;
    target.tvPageView = null;
  }
}

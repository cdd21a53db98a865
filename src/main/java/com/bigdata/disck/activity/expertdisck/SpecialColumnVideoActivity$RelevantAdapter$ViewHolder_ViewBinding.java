/*
 * Binds the eight views of one SpecialColumnVideoActivity.RelevantAdapter row into its ViewHolder
 * and nulls them on unbind. It uses the same ids and field names as the audio activity's related
 * row, only looked up in another order. The order has no effect, because each lookup stands alone
 * and any failure aborts the whole constructor.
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

public class SpecialColumnVideoActivity$RelevantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialColumnVideoActivity.RelevantAdapter.ViewHolder target;

  @UiThread
  public SpecialColumnVideoActivity$RelevantAdapter$ViewHolder_ViewBinding(SpecialColumnVideoActivity.RelevantAdapter.ViewHolder target, View source) {
    this.target = target;

    // source is the row's item view, so every id here must exist in the row layout itself. A
    // missing id throws IllegalStateException naming the field, and any fields set before it stay
    // assigned.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.ivImageNotes = Utils.findRequiredViewAsType(source, R.id.iv_image_notes, "field 'ivImageNotes'", ImageView.class);
    target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.tvPageView = Utils.findRequiredViewAsType(source, R.id.tv_page_view, "field 'tvPageView'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnVideoActivity.RelevantAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.rlImage = null;
    target.ivImageNotes = null;
    target.tvPlayer = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvProfile = null;
    target.tvPageView = null;
    target.tvCreateTime = null;
  }
}

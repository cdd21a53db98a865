/*
 * Binds the six views of an ItemViewHolder row by looking each up by ID in the row view: a player
 * area with a CircleProgressView and icon, a left image, and title and duration text. There are no
 * click bindings, so unbind() only clears fields.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.widget.CircleProgressView;
import com.bigdata.disck.R;

public class StudyDetailActivity$MyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StudyDetailActivity.MyAdapter.ItemViewHolder target;

  /**
   * Lookups run in the order written; the first missing or mistyped view throws
   * IllegalStateException and leaves the later fields unset.
   */
  @UiThread
  public StudyDetailActivity$MyAdapter$ItemViewHolder_ViewBinding(StudyDetailActivity.MyAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.rlPlayer = Utils.findRequiredViewAsType(source, R.id.rl_player, "field 'rlPlayer'", RelativeLayout.class);
    // cpv_player must be a CircleProgressView or a subclass for the cast to succeed.
    target.cpvPlayer = Utils.findRequiredViewAsType(source, R.id.cpv_player, "field 'cpvPlayer'", CircleProgressView.class);
    target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailActivity.MyAdapter.ItemViewHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPlayer = null;
    target.cpvPlayer = null;
    target.ivPlayer = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvDuration = null;
  }
}

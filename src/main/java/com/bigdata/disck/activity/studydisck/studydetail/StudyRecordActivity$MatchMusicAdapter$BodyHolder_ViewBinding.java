/*
 * Binds the four views of a BodyHolder row, two images and two text labels, from its item view,
 * and clears them on unbind. No listeners are set, so this class does no click handling for the
 * row.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyRecordActivity$MatchMusicAdapter$BodyHolder_ViewBinding implements Unbinder {
  private StudyRecordActivity.MatchMusicAdapter.BodyHolder target;

  /**
   * Each lookup throws IllegalStateException on a missing ID or wrong type. For example, an
   * iv_selector that is not an ImageView fails before the holder is usable.
   */
  @UiThread
  public StudyRecordActivity$MatchMusicAdapter$BodyHolder_ViewBinding(StudyRecordActivity.MatchMusicAdapter.BodyHolder target, View source) {
    this.target = target;

    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_timeLength, "field 'tvTimeLength'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity.MatchMusicAdapter.BodyHolder target = this.target;
    // Nulling target first means a second unbind() throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelected = null;
    target.tvTimeLength = null;
    target.tvTitle = null;
    target.ivSelector = null;
  }
}

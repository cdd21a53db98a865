/*
 * Binds the one TextView of a HeaderHolder, stored in a field named tvTitle but looked up by the
 * ID tv_header, and clears it on unbind.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyRecordActivity$MatchMusicAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private StudyRecordActivity.MatchMusicAdapter.HeaderHolder target;

  /**
   * The source is the header's item view; a missing tv_header throws IllegalStateException.
   */
  @UiThread
  public StudyRecordActivity$MatchMusicAdapter$HeaderHolder_ViewBinding(StudyRecordActivity.MatchMusicAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity.MatchMusicAdapter.HeaderHolder target = this.target;
    // Throws on a repeated call, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}

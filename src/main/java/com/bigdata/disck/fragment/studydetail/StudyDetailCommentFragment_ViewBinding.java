/*
 * Binds StudyDetailCommentFragment's tv_comment to the TextView found by id in source, and nulls
 * it again in unbind(). findRequiredViewAsType throws if that view is missing or is not a
 * TextView, and a second unbind() throws because target is already null.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyDetailCommentFragment_ViewBinding implements Unbinder {
  private StudyDetailCommentFragment target;

  @UiThread
  public StudyDetailCommentFragment_ViewBinding(StudyDetailCommentFragment target, View source) {
    this.target = target;

    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_commentAppreciation_AppreciateDetailCommentFragment, "field 'tv_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
  }
}

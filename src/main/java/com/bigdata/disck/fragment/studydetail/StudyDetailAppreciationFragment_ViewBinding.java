/*
 * Binds StudyDetailAppreciationFragment's recyclerviewAppreciation to the RecyclerView with id
 * recyclerview_appreciateDetailAppreciationFragment in source, and nulls it again in unbind().
 * findRequiredViewAsType throws if that view is missing or is not a RecyclerView, and a second
 * unbind() throws because target is already null.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyDetailAppreciationFragment_ViewBinding implements Unbinder {
  private StudyDetailAppreciationFragment target;

  @UiThread
  public StudyDetailAppreciationFragment_ViewBinding(StudyDetailAppreciationFragment target,
      View source) {
    this.target = target;

    target.recyclerviewAppreciation = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciateDetailAppreciationFragment, "field 'recyclerviewAppreciation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailAppreciationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewAppreciation = null;
  }
}

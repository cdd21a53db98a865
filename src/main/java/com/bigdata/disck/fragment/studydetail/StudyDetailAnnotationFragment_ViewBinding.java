/*
 * Binds StudyDetailAnnotationFragment's recyclerviewAnnotation to the RecyclerView with id
 * recyclerview_annotation in source, and nulls it again in unbind(). findRequiredViewAsType throws
 * if that view is missing or is not a RecyclerView, and a second unbind() throws because target is
 * already null.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyDetailAnnotationFragment_ViewBinding implements Unbinder {
  private StudyDetailAnnotationFragment target;

  @UiThread
  public StudyDetailAnnotationFragment_ViewBinding(StudyDetailAnnotationFragment target,
      View source) {
    this.target = target;

    target.recyclerviewAnnotation = Utils.findRequiredViewAsType(source, R.id.recyclerview_annotation, "field 'recyclerviewAnnotation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailAnnotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewAnnotation = null;
  }
}

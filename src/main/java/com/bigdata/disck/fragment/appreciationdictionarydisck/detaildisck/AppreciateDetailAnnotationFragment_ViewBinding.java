/*
 * Attaches the annotation fragment's RecyclerView from an inflated view by id and detaches it
 * again. The constructor fails if the view is missing or has another type.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailAnnotationFragment_ViewBinding implements Unbinder {
  private AppreciateDetailAnnotationFragment target;

  @UiThread
  public AppreciateDetailAnnotationFragment_ViewBinding(AppreciateDetailAnnotationFragment target,
      View source) {
    this.target = target;

    target.recyclerviewAnnotation = Utils
        .findRequiredViewAsType(source, R.id.recyclerview_annotation, "field 'recyclerviewAnnotation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailAnnotationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind one-shot: a second call finds null and throws instead of
    // silently clearing the field again.
    this.target = null;

    target.recyclerviewAnnotation = null;
  }
}

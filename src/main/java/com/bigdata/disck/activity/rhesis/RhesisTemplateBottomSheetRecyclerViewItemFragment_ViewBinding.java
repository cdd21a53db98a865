/*
 * Finds the RecyclerView with id recyclerview_item in the fragment's inflated layout and assigns
 * it to the fragment's field. The ButterKnife.bind call in onCreateView triggers this, and unbind
 * nulls the field again.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisTemplateBottomSheetRecyclerViewItemFragment_ViewBinding implements Unbinder {
  private RhesisTemplateBottomSheetRecyclerViewItemFragment target;

  @UiThread
  public RhesisTemplateBottomSheetRecyclerViewItemFragment_ViewBinding(RhesisTemplateBottomSheetRecyclerViewItemFragment target,
      View source) {
    this.target = target;

    target.recyclerview_item = Utils.findRequiredViewAsType(source, R.id.recyclerview_item, "field 'recyclerview_item'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisTemplateBottomSheetRecyclerViewItemFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_item = null;
  }
}

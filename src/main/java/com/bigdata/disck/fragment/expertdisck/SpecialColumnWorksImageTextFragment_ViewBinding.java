/*
 * Connects SpecialColumnWorksImageTextFragment's three view fields to views in its inflated layout
 * and clears them again on unbind. The constructor finds each id in the source view and casts it
 * to the field's type; Butter Knife's findRequiredViewAsType throws if a view is missing.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnWorksImageTextFragment_ViewBinding implements Unbinder {
  private SpecialColumnWorksImageTextFragment target;

  @UiThread
  public SpecialColumnWorksImageTextFragment_ViewBinding(SpecialColumnWorksImageTextFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBodyNothing = Utils.findRequiredViewAsType(source, R.id.ll_body_nothing, "field 'llBodyNothing'", LinearLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnWorksImageTextFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; the views themselves are left untouched.
    target.recyclerView = null;
    target.llBodyNothing = null;
    target.llBody = null;
  }
}

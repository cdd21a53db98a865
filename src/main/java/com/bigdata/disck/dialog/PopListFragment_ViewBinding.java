/*
 * Binds PopListFragment to its layout. It stores the RecyclerView and the cancel TextView in the
 * fragment's fields and wires the cancel click; unbind clears both fields and the listener, and
 * throws if run twice.
 */
package com.bigdata.disck.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PopListFragment_ViewBinding implements Unbinder {
  private PopListFragment target;

  private View viewTvCancel;

  @UiThread
  public PopListFragment_ViewBinding(final PopListFragment target, View source) {
    this.target = target;

    View view;
    // The list gets no listener; it is only stored in the field.
    target.recyclerviewPopList = Utils.findRequiredViewAsType(source, R.id.recyclerview_PopListFragment, "field 'recyclerviewPopList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel_PopListFragment, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel_PopListFragment, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the fragment's onViewClicked takes no
        // arguments; only one view uses it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewPopList = null;
    target.tvCancel = null;

    // Removing the listener stops cancel clicks from reaching the unbound fragment.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}

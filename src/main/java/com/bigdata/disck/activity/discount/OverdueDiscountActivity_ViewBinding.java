/*
 * Connects the activity's toolbar, list, empty-state text and refresh view fields to views in its
 * layout. It also routes clicks on the back button to onViewClicked. The one-argument constructor
 * uses the window's decor view as the root for the lookups. unbind must be called only once; it
 * nulls the fields and removes the click listener.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;

public class OverdueDiscountActivity_ViewBinding implements Unbinder {
  private OverdueDiscountActivity target;

  /**
   * The back view is kept here so unbind can detach its listener after the activity's field is
   * nulled.
   */
  private View basetoolbarWhiteBackView;

  @UiThread
  public OverdueDiscountActivity_ViewBinding(OverdueDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverdueDiscountActivity_ViewBinding(final OverdueDiscountActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // view reports each use.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    basetoolbarWhiteBackView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_OverdueDiscountActivity, "field 'mRecyclerview'", RecyclerView.class);
    target.tvDiscountNoMore = Utils.findRequiredViewAsType(source, R.id.tvDiscountNoMore_OverdueDiscountActivity, "field 'tvDiscountNoMore'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_OverdueDiscountActivity, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverdueDiscountActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.mRecyclerview = null;
    target.tvDiscountNoMore = null;
    target.xRefreshView = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    basetoolbarWhiteBackView.setOnClickListener(null);
    basetoolbarWhiteBackView = null;
  }
}

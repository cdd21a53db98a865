/*
 * Binds the result fragment's recycler view, scroll view, refresh view and back-to-top button from
 * the inflated layout. It routes clicks on the recycler and the button to the fragment's
 * onViewClicked through debouncing listeners. unbind nulls the fields, removes both listeners and
 * works only once.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class RhesisSearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared.
   */
  private RhesisSearchResultFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's field has been nulled.
   */
  private View rvProficientView;

  private View btnBackToTopView;

  @UiThread
  public RhesisSearchResultFragment_ViewBinding(final RhesisSearchResultFragment target, View source) {
    this.target = target;

    View view;
    // The recycler view is both a field and a click source, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.rv_proficient, "field 'rvProficient' and method 'onViewClicked'");
    target.rvProficient = Utils.castView(view, R.id.rv_proficient, "field 'rvProficient'", RecyclerView.class);
    rvProficientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.btn_backToTop, "field 'btnBackToTop' and method 'onViewClicked'");
    target.btnBackToTop = Utils.castView(view, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
    btnBackToTopView = view;
    // Both registered views forward to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisSearchResultFragment target = this.target;
    // A repeated unbind throws instead of touching already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProficient = null;
    target.xScrollView = null;
    target.xRefreshView = null;
    target.btnBackToTop = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    rvProficientView.setOnClickListener(null);
    rvProficientView = null;
    btnBackToTopView.setOnClickListener(null);
    btnBackToTopView = null;
  }
}

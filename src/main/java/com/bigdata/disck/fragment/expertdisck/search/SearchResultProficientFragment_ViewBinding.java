/*
 * Binds a SearchResultProficientFragment to its layout with ButterKnife. The constructor fills six
 * fields, including the XScrollView and XRefreshView from the com.andview.refreshview library. The
 * results RecyclerView and the back-to-top button both route clicks into onViewClicked. unbind
 * nulls the fields and detaches the two listeners, and a second call throws.
 */
package com.bigdata.disck.fragment.expertdisck.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class SearchResultProficientFragment_ViewBinding implements Unbinder {
  private SearchResultProficientFragment target;

  /**
   * Keeps the views that carry listeners, because unbind nulls the fragment's fields before it
   * removes the listeners.
   */
  private View rvProficientView;

  private View btnBackToTopView;

  @UiThread
  public SearchResultProficientFragment_ViewBinding(
      final SearchResultProficientFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the description if rv_proficient is absent. Binding
    // happens in one pass, so a failure here leaves the fields that follow unset.
    view = Utils.findRequiredView(source, R.id.rv_proficient, "field 'rvProficient' and method 'onViewClicked'");
    target.rvProficient = Utils.castView(view, R.id.rv_proficient, "field 'rvProficient'", RecyclerView.class);
    rvProficientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only assigned; no listener is attached to them, so unbind clears them
    // without saving any extra reference.
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.btn_backToTop, "field 'btnBackToTop' and method 'onViewClicked'");
    target.btnBackToTop = Utils.castView(view, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
    btnBackToTopView = view;
    // The debouncing wrapper lets one click through and then ignores the rest until the main
    // thread has run again. This stops a burst of taps from triggering repeated back-to-top
    // handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.llBodyNothing = Utils.findRequiredViewAsType(source, R.id.ll_body_nothing, "field 'llBodyNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultProficientFragment target = this.target;
    // Throws if bindings were already cleared, so each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProficient = null;
    target.xScrollView = null;
    target.xRefreshView = null;
    target.btnBackToTop = null;
    target.rlBody = null;
    target.llBodyNothing = null;

    // Runs after the target fields are nulled. It relies on the saved views rather than the
    // fragment's fields, which are already null at this point.
    rvProficientView.setOnClickListener(null);
    rvProficientView = null;
    btnBackToTopView.setOnClickListener(null);
    btnBackToTopView = null;
  }
}

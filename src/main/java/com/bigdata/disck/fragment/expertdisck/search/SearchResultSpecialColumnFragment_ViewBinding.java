/*
 * Binds a SearchResultSpecialColumnFragment to its layout with ButterKnife. The constructor
 * assigns six view fields and attaches debounced click listeners to the back-to-top button and the
 * results RecyclerView, both calling onViewClicked. unbind clears the fields first, then removes
 * the listeners through references kept in this object. Any missing id or wrong view type throws
 * during construction.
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

public class SearchResultSpecialColumnFragment_ViewBinding implements Unbinder {
  private SearchResultSpecialColumnFragment target;

  /**
   * Saved only for unbind, which has to detach this view's listener after the fragment's field is
   * cleared.
   */
  private View btnBackToTopView;

  private View rvSpecialColumnView;

  @UiThread
  public SearchResultSpecialColumnFragment_ViewBinding(
      final SearchResultSpecialColumnFragment target, View source) {
    this.target = target;

    View view;
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    // findRequiredView fails with this description if btn_backToTop is missing. castView then
    // checks that the view is a Button before it is stored.
    view = Utils.findRequiredView(source, R.id.btn_backToTop, "field 'btnBackToTop' and method 'onViewClicked'");
    target.btnBackToTop = Utils.castView(view, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
    btnBackToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_specialColumn, "field 'rvSpecialColumn' and method 'onViewClicked'");
    target.rvSpecialColumn = Utils.castView(view, R.id.rv_specialColumn, "field 'rvSpecialColumn'", RecyclerView.class);
    rvSpecialColumnView = view;
    // Like the button, the RecyclerView forwards clicks to the same onViewClicked, which receives
    // the clicked view as its argument. Repeat clicks are dropped until the main thread has run
    // again.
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
    SearchResultSpecialColumnFragment target = this.target;
    // Throws on a second unbind, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xScrollView = null;
    target.xRefreshView = null;
    target.btnBackToTop = null;
    target.rvSpecialColumn = null;
    target.rlBody = null;
    target.llBodyNothing = null;

    // Detaching the listeners removes the callbacks that capture the fragment, so the views stop
    // reaching it after unbind.
    btnBackToTopView.setOnClickListener(null);
    btnBackToTopView = null;
    rvSpecialColumnView.setOnClickListener(null);
    rvSpecialColumnView = null;
  }
}

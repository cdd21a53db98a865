/*
 * Connects SearchResultFragment's list, scroll view, refresh view and back-to-top button to views
 * found by id, and routes clicks on the list and on the button to onViewClicked. The constructor
 * keeps the two clickable views so that unbind() can remove their listeners after it nulls the
 * fragment's fields. unbind() works once, because it clears target first and throws on a second
 * call.
 */
package com.bigdata.disck.fragment.studydetail;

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

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  private View rvProficientView;

  private View btnBackToTopView;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // RecyclerView; the quoted text names the field and the method in those errors.
    view = Utils.findRequiredView(source, R.id.rv_proficient, "field 'rvProficient' and method 'onViewClicked'");
    target.rvProficient = Utils.castView(view, R.id.rv_proficient, "field 'rvProficient'", RecyclerView.class);
    rvProficientView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // and forwards each accepted click to onViewClicked.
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
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProficient = null;
    target.xScrollView = null;
    target.xRefreshView = null;
    target.btnBackToTop = null;

    rvProficientView.setOnClickListener(null);
    rvProficientView = null;
    btnBackToTopView.setOnClickListener(null);
    btnBackToTopView = null;
  }
}

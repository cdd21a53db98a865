/*
 * Connects ThemePoemsSelectorActivity's view fields to views in its layout, including a
 * RecyclerView inside an XRefreshView and XScrollView, and routes clicks on six of them to the
 * activity's one onViewClicked(View) method. The constructor finds each view by ID, checks its
 * type and writes it into the activity; clickable ones are also kept in this object's own fields.
 * unbind() reverses both steps. The two phases run in that order, once each, on the UI thread.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ThemePoemsSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); a null here means the bindings were already
   * cleared.
   */
  private ThemePoemsSelectorActivity target;

  /**
   * These six references exist only so unbind() can detach listeners; each is the same object as
   * the matching activity field, e.g. viewLlAdd and target.llAdd.
   */
  private View viewRlToolBarBack;

  private View viewTvToolbarSave;

  private View viewTvSelectedPoemsCount;

  private View viewTvSelectAll;

  private View viewTvSelectNone;

  private View viewLlAdd;

  @UiThread
  public ThemePoemsSelectorActivity_ViewBinding(ThemePoemsSelectorActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemePoemsSelectorActivity_ViewBinding(final ThemePoemsSelectorActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView then castView, not one typed lookup, because the untyped View is
    // needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    viewRlToolBarBack = view;
    // Every listener here calls the same onViewClicked, so that method must branch on the clicked
    // view. The debouncing base class ignores clicks on any debounced view until a re-enable task
    // it posts runs, so a rapid double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use the combined find-and-cast call; a missing ID or wrong
    // class throws IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // This class only stores xRefreshView and xScrollView and attaches nothing to them.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.btnBackToTop = Utils.findRequiredViewAsType(source, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_toolbar_title, "field 'txToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_save, "field 'tvToolbarSave' and method 'onViewClicked'");
    target.tvToolbarSave = Utils.castView(view, R.id.tv_toolbar_save, "field 'tvToolbarSave'", TextView.class);
    viewTvToolbarSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The selected-count label is clickable too, and its clicks reach the same handler as
    // select-all and select-none.
    view = Utils.findRequiredView(source, R.id.tv_selected_poemsCount, "field 'tvSelectedPoemsCount' and method 'onViewClicked'");
    target.tvSelectedPoemsCount = Utils.castView(view, R.id.tv_selected_poemsCount, "field 'tvSelectedPoemsCount'", TextView.class);
    viewTvSelectedPoemsCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectAll, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_selectAll, "field 'tvSelectAll'", TextView.class);
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectNone, "field 'tvSelectNone' and method 'onViewClicked'");
    target.tvSelectNone = Utils.castView(view, R.id.tv_selectNone, "field 'tvSelectNone'", TextView.class);
    viewTvSelectNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAdd is cast to LinearLayout, so the layout must declare ll_add as that class or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    viewLlAdd = view;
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
    ThemePoemsSelectorActivity target = this.target;
    // Because target is nulled on the first call, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields read null, so code in the activity that runs
    // later must not dereference them.
    target.rlToolBarBack = null;
    target.toolbar = null;
    target.rvContent = null;
    target.xRefreshView = null;
    target.xScrollView = null;
    target.btnBackToTop = null;
    target.txToolbarTitle = null;
    target.tvToolbarSave = null;
    target.tvSelectedPoemsCount = null;
    target.tvSelectAll = null;
    target.tvSelectNone = null;
    target.llAdd = null;

    // Listeners are removed through this object's own references, since the matching activity
    // fields were just nulled.
    viewRlToolBarBack.setOnClickListener(null);
    viewRlToolBarBack = null;
    viewTvToolbarSave.setOnClickListener(null);
    viewTvToolbarSave = null;
    viewTvSelectedPoemsCount.setOnClickListener(null);
    viewTvSelectedPoemsCount = null;
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
    viewTvSelectNone.setOnClickListener(null);
    viewTvSelectNone = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
  }
}

/*
 * Looks up the search screen's toolbar, hot-search, history and result-panel views by id under one
 * root view and stores them in the activity's fields. It also wires three of them (search button,
 * clear-history text and back area) to the activity's single onViewClicked method. The constructor
 * does every lookup at once, so the layout must already be in place. unbind reverses this by
 * nulling each field and detaching the three listeners, and it may run only once per instance. The
 * three private View fields keep the clickable views so their listeners can still be removed after
 * the activity's own fields are cleared.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.EditText_Clear;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RhesisSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null to detect a second unbind.
   */
  private RhesisSearchActivity target;

  /**
   * Held here as well as in target.tvToolbarSearch so unbind can still reach the view after
   * nulling the activity field.
   */
  private View tvToolbarSearchView;

  private View tvSearchHistoryCleanView;

  private View rlToolBarBackView;

  @UiThread
  public RhesisSearchActivity_ViewBinding(RhesisSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RhesisSearchActivity_ViewBinding(final RhesisSearchActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not an EditText_Clear; the quoted
    // text names the field in that error.
    target.etToolbarInput = Utils.findRequiredViewAsType(source, R.id.et_toolbar_input, "field 'etToolbarInput'", EditText_Clear.class);
    View view;
    // The description names both the field and the handler method, so a missing view is reported
    // for both uses.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_search, "field 'tvToolbarSearch' and method 'onViewClicked'");
    target.tvToolbarSearch = Utils.castView(view, R.id.tv_toolbar_search, "field 'tvToolbarSearch'", TextView.class);
    tvToolbarSearchView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which has to tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tflHotSearch = Utils.findRequiredViewAsType(source, R.id.tfl_hotSearch, "field 'tflHotSearch'", TagFlowLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotSearch, "field 'llHotSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_searchHistory_clean, "field 'tvSearchHistoryClean' and method 'onViewClicked'");
    target.tvSearchHistoryClean = Utils.castView(view, R.id.tv_searchHistory_clean, "field 'tvSearchHistoryClean'", TextView.class);
    tvSearchHistoryCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_searchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_searchHistory, "field 'llSearchHistory'", RelativeLayout.class);
    target.llSearchBodyHome = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_home, "field 'llSearchBodyHome'", LinearLayout.class);
    target.rvSearchMatchList = Utils.findRequiredViewAsType(source, R.id.rv_search_matchList, "field 'rvSearchMatchList'", RecyclerView.class);
    target.llSearchBodyMatchList = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_matchList, "field 'llSearchBodyMatchList'", LinearLayout.class);
    target.llSearchBodyNothingMatched = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_nothingMatched, "field 'llSearchBodyNothingMatched'", LinearLayout.class);
    target.llSearchBodyResult = Utils.findRequiredViewAsType(source, R.id.ll_searchBody_result, "field 'llSearchBodyResult'", LinearLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    rlToolBarBackView = view;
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
    RhesisSearchActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance counts as unbound even if a later step throws.
    this.target = null;

    target.etToolbarInput = null;
    target.tvToolbarSearch = null;
    target.toolbar = null;
    target.tflHotSearch = null;
    target.llHotSearch = null;
    target.tvSearchHistoryClean = null;
    target.rvSearchHistory = null;
    target.llSearchHistory = null;
    target.llSearchBodyHome = null;
    target.rvSearchMatchList = null;
    target.llSearchBodyMatchList = null;
    target.llSearchBodyNothingMatched = null;
    target.llSearchBodyResult = null;
    target.flContent = null;
    target.rlToolBarBack = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    tvToolbarSearchView.setOnClickListener(null);
    tvToolbarSearchView = null;
    tvSearchHistoryCleanView.setOnClickListener(null);
    tvSearchHistoryCleanView = null;
    rlToolBarBackView.setOnClickListener(null);
    rlToolBarBackView = null;
  }
}

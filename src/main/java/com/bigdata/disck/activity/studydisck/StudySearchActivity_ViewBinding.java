/*
 * Binds the views of a StudySearchActivity layout to the activity's fields and routes taps on the
 * search button, the clear-history text and the back area to the activity's onViewClicked.
 * Construction looks up every view by id under a root view, casts it to the field's type and
 * stores it; unbind later reverses this. The three clickable views are also kept in this object's
 * own fields so unbind can detach their listeners after the activity's fields are nulled. unbind
 * must be called at most once, after construction.
 */
package com.bigdata.disck.activity.studydisck;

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

public class StudySearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private StudySearchActivity target;

  /**
   * Kept separately from the activity field so its listener can still be removed in unbind after
   * that field is cleared.
   */
  private View viewTvToolbarSearch;

  private View viewTvSearchHistoryClean;

  private View viewRlToolBarBack;

  @UiThread
  public StudySearchActivity_ViewBinding(StudySearchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySearchActivity_ViewBinding(final StudySearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent or the view
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.etToolbarInput = Utils.findRequiredViewAsType(source, R.id.et_toolbar_input, "field 'etToolbarInput'", EditText_Clear.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_search, "field 'tvToolbarSearch' and method 'onViewClicked'");
    target.tvToolbarSearch = Utils.castView(view, R.id.tv_toolbar_search, "field 'tvToolbarSearch'", TextView.class);
    viewTvToolbarSearch = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, which must tell them apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tflHotSearch = Utils.findRequiredViewAsType(source, R.id.tfl_hotSearch, "field 'tflHotSearch'", TagFlowLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotSearch, "field 'llHotSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_searchHistory_clean, "field 'tvSearchHistoryClean' and method 'onViewClicked'");
    target.tvSearchHistoryClean = Utils.castView(view, R.id.tv_searchHistory_clean, "field 'tvSearchHistoryClean'", TextView.class);
    viewTvSearchHistoryClean = view;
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
    viewRlToolBarBack = view;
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
    StudySearchActivity target = this.target;
    // The target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after it is unbound.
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

    // Removing the listeners drops the anonymous listeners, and with them their reference to the
    // activity.
    viewTvToolbarSearch.setOnClickListener(null);
    viewTvToolbarSearch = null;
    viewTvSearchHistoryClean.setOnClickListener(null);
    viewTvSearchHistoryClean = null;
    viewRlToolBarBack.setOnClickListener(null);
    viewRlToolBarBack = null;
  }
}

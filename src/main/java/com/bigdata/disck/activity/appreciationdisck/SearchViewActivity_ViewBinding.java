/*
 * Connects the view fields of SearchViewActivity to the views found under a root view, and sends
 * clicks on five of them to the activity's single onViewClicked(View) handler. The constructor
 * looks up each required view, casts it to the field's type and stores it on the target. For the
 * clickable views it also keeps its own reference, so that unbind can later detach their
 * listeners. unbind clears every field and listener it set, and may be called only once per
 * binding.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.EditText_Clear;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SearchViewActivity target;

  /**
   * Each view2131755... field holds one clickable view found in the constructor. It is kept only
   * so unbind can remove that view's click listener without looking it up again.
   */
  private View view2131755347;

  private View view2131755348;

  private View view2131755352;

  private View view2131755355;

  private View view2131755354;

  @UiThread
  public SearchViewActivity_ViewBinding(SearchViewActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must be in the
    // activity's inflated content. Bind only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchViewActivity_ViewBinding(final SearchViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing under source. The
    // quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back_searchDefaultActivity, "field 'tvBackSearchDefaultActivity' and method 'onViewClicked'");
    // castView checks the found view against TextView, so if the layout changes this widget to
    // another class, binding fails here and names the field.
    target.tvBackSearchDefaultActivity = Utils.castView(view, R.id.tv_back_searchDefaultActivity, "field 'tvBackSearchDefaultActivity'", TextView.class);
    view2131755347 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler and pass in the clicked view, so the
        // activity can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and typed in one call. No reference is kept for
    // them, because unbind has no listener of theirs to clear.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.edittext_searchDefaultActivity, "field 'et_search'", EditText_Clear.class);
    view = Utils.findRequiredView(source, R.id.tv_search_searchDefaultActivity, "field 'tvSearchSearchDefaultActivity' and method 'onViewClicked'");
    target.tvSearchSearchDefaultActivity = Utils.castView(view, R.id.tv_search_searchDefaultActivity, "field 'tvSearchSearchDefaultActivity'", TextView.class);
    view2131755348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_changeHotSearch_searchDefaultActivity, "field 'tvChangeHotSearchSearchDefaultActivity' and method 'onViewClicked'");
    target.tvChangeHotSearchSearchDefaultActivity = Utils.castView(view, R.id.tv_changeHotSearch_searchDefaultActivity, "field 'tvChangeHotSearchSearchDefaultActivity'", TextView.class);
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayout_hotSearch = Utils.findRequiredViewAsType(source, R.id.flowlayout_hotSearch_searchDefaultActivity, "field 'flowlayout_hotSearch'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_historySearch_searchDefaultActivity, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_historySearch_searchDefaultActivity, "field 'tvClearHistory'", TextView.class);
    view2131755355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerview_historySearch_searchDefaultActivity, "field 'recyclerviewHistory'", RecyclerView.class);
    // The history container is clickable as well as its clear button, so taps on either one reach
    // onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.ll_container_historySearch_searchDefaultActivity, "field 'llContainerHistorySearchSearchDefaultActivity' and method 'onViewClicked'");
    target.llContainerHistorySearchSearchDefaultActivity = Utils.castView(view, R.id.ll_container_historySearch_searchDefaultActivity, "field 'llContainerHistorySearchSearchDefaultActivity'", LinearLayout.class);
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchHistoryLinearLayout = Utils.findRequiredViewAsType(source, R.id.tv_search_history_linearLayout, "field 'tvSearchHistoryLinearLayout'", LinearLayout.class);
    target.tvSearchListLinearLayout = Utils.findRequiredViewAsType(source, R.id.tv_search_list_linearLayout, "field 'tvSearchListLinearLayout'", LinearLayout.class);
    target.tvSearchListNothingLinearLayout = Utils.findRequiredViewAsType(source, R.id.tv_search_list_nothing_linearLayout, "field 'tvSearchListNothingLinearLayout'", LinearLayout.class);
    target.recyclerviewSearchList = Utils.findRequiredViewAsType(source, R.id.recyclerview_search_list, "field 'recyclerviewSearchList'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_main_navigation_view, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
    target.searchFrame = Utils.findRequiredViewAsType(source, R.id.search_frame, "field 'searchFrame'", FrameLayout.class);
    target.tvSearchResulTlistLinearLayout = Utils.findRequiredViewAsType(source, R.id.tv_search_resul_tlist_linearLayout, "field 'tvSearchResulTlistLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewActivity target = this.target;
    // The first unbind leaves target null, so a repeat call throws here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked released before the fields and listeners are
    // dropped.
    this.target = null;

    // Nulling these fields lets the activity let go of its views once they are gone.
    target.tvBackSearchDefaultActivity = null;
    target.et_search = null;
    target.tvSearchSearchDefaultActivity = null;
    target.moreAuthorToolbar = null;
    target.tvChangeHotSearchSearchDefaultActivity = null;
    target.flowlayout_hotSearch = null;
    target.tvClearHistory = null;
    target.recyclerviewHistory = null;
    target.llContainerHistorySearchSearchDefaultActivity = null;
    target.tvSearchHistoryLinearLayout = null;
    target.tvSearchListLinearLayout = null;
    target.tvSearchListNothingLinearLayout = null;
    target.recyclerviewSearchList = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.searchFrame = null;
    target.tvSearchResulTlistLinearLayout = null;

    // Each stored view loses its listener, because that anonymous listener holds the target
    // activity. The stored reference is then dropped as well.
    view2131755347.setOnClickListener(null);
    view2131755347 = null;
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
  }
}

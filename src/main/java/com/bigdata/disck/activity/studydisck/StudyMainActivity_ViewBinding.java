/*
 * Connects StudyMainActivity to its layout: the constructor finds every view field by id and, for
 * the seven clickable views, installs a listener that calls the activity's onViewClicked with the
 * tapped view. Each clickable view is also kept in a private field so that unbind can detach its
 * listener after the activity fields are nulled. Binding needs setContentView to have run, and
 * unbind may be called only once.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyMainActivity_ViewBinding implements Unbinder {
  private StudyMainActivity target;

  private View viewRlToolBarBack;

  private View viewTvToolbarSearch;

  private View viewTvStartLearning;

  private View viewTvAddPlan;

  private View viewTvMyPlan;

  private View viewTvAllPlan;

  private View viewTvCustomPlan;

  @UiThread
  public StudyMainActivity_ViewBinding(StudyMainActivity target) {
    // Searches the window's decor view, which holds the content set by setContentView; if this
    // runs earlier, every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyMainActivity_ViewBinding(final StudyMainActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is only looked up; it gets no click handler.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws, naming both the field and onViewClicked, when the id is missing,
    // and castView then checks the view type separately.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    viewRlToolBarBack = view;
    // Debouncing drops a further click that arrives before the main thread re-enables clicks, so
    // one fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_search, "field 'tvToolbarSearch' and method 'onViewClicked'");
    target.tvToolbarSearch = Utils.castView(view, R.id.tv_toolbar_search, "field 'tvToolbarSearch'", TextView.class);
    viewTvToolbarSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plan card views get no listener; only tvStartLearning inside the card is clickable.
    target.llPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'llPlan'", LinearLayout.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_planName, "field 'tvPlanName'", TextView.class);
    target.tvPlanProgress = Utils.findRequiredViewAsType(source, R.id.tv_planProgress, "field 'tvPlanProgress'", TextView.class);
    target.tvRemainingDays = Utils.findRequiredViewAsType(source, R.id.tv_remainingDays, "field 'tvRemainingDays'", TextView.class);
    target.tvTodayProgress = Utils.findRequiredViewAsType(source, R.id.tv_todayProgress, "field 'tvTodayProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_startLearning, "field 'tvStartLearning' and method 'onViewClicked'");
    target.tvStartLearning = Utils.castView(view, R.id.tv_startLearning, "field 'tvStartLearning'", TextView.class);
    viewTvStartLearning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoPlan = Utils.findRequiredViewAsType(source, R.id.ll_noPlan, "field 'llNoPlan'", LinearLayout.class);
    // tvAddPlan and tvAllPlan each get their own listener, although onViewClicked sends both to
    // the same all-plans screen.
    view = Utils.findRequiredView(source, R.id.tv_addPlan, "field 'tvAddPlan' and method 'onViewClicked'");
    target.tvAddPlan = Utils.castView(view, R.id.tv_addPlan, "field 'tvAddPlan'", TextView.class);
    viewTvAddPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myPlan, "field 'tvMyPlan' and method 'onViewClicked'");
    target.tvMyPlan = Utils.castView(view, R.id.tv_myPlan, "field 'tvMyPlan'", TextView.class);
    viewTvMyPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allPlan, "field 'tvAllPlan' and method 'onViewClicked'");
    target.tvAllPlan = Utils.castView(view, R.id.tv_allPlan, "field 'tvAllPlan'", TextView.class);
    viewTvAllPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customPlan, "field 'tvCustomPlan' and method 'onViewClicked'");
    target.tvCustomPlan = Utils.castView(view, R.id.tv_customPlan, "field 'tvCustomPlan'", TextView.class);
    viewTvCustomPlan = view;
    // All seven listeners call the same onViewClicked, which tells them apart by view id, so a
    // clickable id added to the activity's @OnClick list also needs a branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    // The recommendation list is bound without a listener; its rows handle their own clicks
    // through RecommendAdapter.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMainActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; the listener removal below goes through the saved views,
    // which are still set.
    target.toolbar = null;
    target.rlToolBarBack = null;
    target.tvToolbarSearch = null;
    target.llPlan = null;
    target.tvPlanName = null;
    target.tvPlanProgress = null;
    target.tvRemainingDays = null;
    target.tvTodayProgress = null;
    target.tvStartLearning = null;
    target.llNoPlan = null;
    target.tvAddPlan = null;
    target.tvMyPlan = null;
    target.tvAllPlan = null;
    target.tvCustomPlan = null;
    target.llRecommend = null;
    target.rvRecommend = null;

    // Removing each listener stops the views from holding, through the anonymous listener, a
    // reference to the activity after unbind.
    viewRlToolBarBack.setOnClickListener(null);
    viewRlToolBarBack = null;
    viewTvToolbarSearch.setOnClickListener(null);
    viewTvToolbarSearch = null;
    viewTvStartLearning.setOnClickListener(null);
    viewTvStartLearning = null;
    viewTvAddPlan.setOnClickListener(null);
    viewTvAddPlan = null;
    viewTvMyPlan.setOnClickListener(null);
    viewTvMyPlan = null;
    viewTvAllPlan.setOnClickListener(null);
    viewTvAllPlan = null;
    viewTvCustomPlan.setOnClickListener(null);
    viewTvCustomPlan = null;
  }
}

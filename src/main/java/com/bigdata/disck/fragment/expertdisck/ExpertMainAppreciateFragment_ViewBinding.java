/*
 * Looks up the recommend and hot sections of ExpertMainAppreciateFragment's layout by id and
 * stores each view in the matching fragment field. Five of them (the two "more" labels, the two
 * "reset" labels and rlNone) are wired to the fragment's single onViewClicked handler. That
 * handler receives the clicked view, so it can tell them apart by id. The same five views are also
 * kept in this object's own fields, so unbind can first null the fragment's fields and then detach
 * their listeners. unbind may run only once.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ExpertMainAppreciateFragment_ViewBinding implements Unbinder {
  private ExpertMainAppreciateFragment target;

  /**
   * These are held apart from the fragment's fields because unbind nulls those fields first and
   * still needs these views to remove their click listeners.
   */
  private View tvRecommendMoreView;
  private View tvHotMoreView;
  private View tvRecommendResetView;
  private View tvHotResetView;
  private View rlNoneView;

  @UiThread
  public ExpertMainAppreciateFragment_ViewBinding(final ExpertMainAppreciateFragment target,
      View source) {
    this.target = target;

    target.viewRecommendUseless = Utils.findRequiredView(source, R.id.view_recommend_useless, "field 'viewRecommendUseless'");
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // view is reused for each clickable id. It is looked up once as a plain View, then cast for
    // the field and given a listener.
    View view;
    // The description names both the field and the handler method. It appears in the exception
    // thrown if tv_recommend_more is missing.
    view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    tvRecommendMoreView = view;
    // The debouncing listener ignores a click that closely follows another, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewHotUseless = Utils.findRequiredView(source, R.id.view_hot_useless, "field 'viewHotUseless'");
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_more, "field 'tvHotMore' and method 'onViewClicked'");
    target.tvHotMore = Utils.castView(view, R.id.tv_hot_more, "field 'tvHotMore'", TextView.class);
    tvHotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists are only bound here. Filling them with adapters and data is left to the
    // fragment.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_reset, "field 'tvRecommendReset' and method 'onViewClicked'");
    target.tvRecommendReset = Utils.castView(view, R.id.tv_recommend_reset, "field 'tvRecommendReset'", TextView.class);
    tvRecommendResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_reset, "field 'tvHotReset' and method 'onViewClicked'");
    target.tvHotReset = Utils.castView(view, R.id.tv_hot_reset, "field 'tvHotReset'", TextView.class);
    tvHotResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svBody = Utils.findRequiredViewAsType(source, R.id.sv_body, "field 'svBody'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_none, "field 'rlNone' and method 'onViewClicked'");
    // castView throws if the view with id rl_none is not a LinearLayout.
    target.rlNone = Utils.castView(view, R.id.rl_none, "field 'rlNone'", LinearLayout.class);
    rlNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change rows and section containers are bound without click handlers.
    target.rlRecommendChange = Utils.findRequiredViewAsType(source, R.id.rl_recommend_change, "field 'rlRecommendChange'", RelativeLayout.class);
    target.rlHotChange = Utils.findRequiredViewAsType(source, R.id.rl_hot_change, "field 'rlHotChange'", RelativeLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertMainAppreciateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so a repeated unbind throws at the check above rather
    // than working on a cleared binding.
    this.target = null;

    target.viewRecommendUseless = null;
    target.tvRecommend = null;
    target.tvRecommendMore = null;
    target.viewHotUseless = null;
    target.tvHot = null;
    target.tvHotMore = null;
    target.rvRecommend = null;
    target.rvHot = null;
    target.tvRecommendReset = null;
    target.tvHotReset = null;
    target.svBody = null;
    target.rlNone = null;
    target.rlRecommendChange = null;
    target.rlHotChange = null;
    target.llRecommend = null;
    target.llHot = null;

    // Removing the listeners drops the anonymous listeners that capture the fragment. After this
    // the views no longer hold a path back to it.
    tvRecommendMoreView.setOnClickListener(null);
    tvRecommendMoreView = null;
    tvHotMoreView.setOnClickListener(null);
    tvHotMoreView = null;
    tvRecommendResetView.setOnClickListener(null);
    tvRecommendResetView = null;
    tvHotResetView.setOnClickListener(null);
    tvHotResetView = null;
    rlNoneView.setOnClickListener(null);
    rlNoneView = null;
  }
}

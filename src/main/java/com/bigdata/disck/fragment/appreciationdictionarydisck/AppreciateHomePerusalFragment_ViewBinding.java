/*
 * Wires AppreciateHomePerusalFragment to its inflated view. The constructor looks up every
 * required view by id, casts most of them to a field type and assigns them to the fragment. It
 * also attaches a debounced click listener to seven views, all forwarding to one
 * onViewClicked(View), which must dispatch on the view it is given. The free, vip and pay views
 * are bound for the click only and get no field. unbind runs once: it drops the target, nulls each
 * field set here and detaches all seven listeners.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class AppreciateHomePerusalFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on that.
   */
  private AppreciateHomePerusalFragment target;

  /**
   * Each holds a view that received a listener, so unbind can detach it. For the free, vip and pay
   * views, this is the only reference the binding keeps.
   */
  private View viewTvHotMore;
  private View viewTvHotSCMore;
  private View viewTvSCOneMore;
  private View viewTvSCTwoMore;
  private View viewTvFreeMore;
  private View viewTvVipMore;
  private View viewTvPayMore;

  /**
   * Must run on the main thread. target is final because the anonymous listeners capture it. Views
   * are bound in the order listed, and the first missing or wrongly typed one aborts the
   * constructor with an exception that names it, leaving the fields assigned before it already set
   * on the fragment.
   */
  @UiThread
  public AppreciateHomePerusalFragment_ViewBinding(final AppreciateHomePerusalFragment target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then cast for the field and also stored in viewTvHotMore;
    // both refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_hot_more, "field 'tvHotMore' and method 'onViewClicked'");
    target.tvHotMore = Utils.castView(view, R.id.tv_hot_more, "field 'tvHotMore'", TextView.class);
    viewTvHotMore = view;
    // Clicks that follow a handled one before the next main-thread pass are ignored, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotSC_more, "field 'tvHotSCMore' and method 'onViewClicked'");
    target.tvHotSCMore = Utils.castView(view, R.id.tv_hotSC_more, "field 'tvHotSCMore'", TextView.class);
    viewTvHotSCMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHotSC = Utils.findRequiredViewAsType(source, R.id.rv_hotSC, "field 'rvHotSC'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_SCOne_more, "field 'tvSCOneMore' and method 'onViewClicked'");
    target.tvSCOneMore = Utils.castView(view, R.id.tv_SCOne_more, "field 'tvSCOneMore'", TextView.class);
    viewTvSCOneMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSCOne = Utils.findRequiredViewAsType(source, R.id.rv_SCOne, "field 'rvSCOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_SCTwo_more, "field 'tvSCTwoMore' and method 'onViewClicked'");
    target.tvSCTwoMore = Utils.castView(view, R.id.tv_SCTwo_more, "field 'tvSCTwoMore'", TextView.class);
    viewTvSCTwoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSCTwo = Utils.findRequiredViewAsType(source, R.id.rv_SCTwo, "field 'rvSCTwo'", RecyclerView.class);
    target.tvScOne = Utils.findRequiredViewAsType(source, R.id.tv_scOne, "field 'tvScOne'", TextView.class);
    target.tvScTwo = Utils.findRequiredViewAsType(source, R.id.tv_scTwo, "field 'tvScTwo'", TextView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    // These four ids must be LinearLayout views, or subclasses of it, in the layout, or castView
    // throws; the fields' declared types must accept a LinearLayout.
    target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", LinearLayout.class);
    target.rlHotSC = Utils.findRequiredViewAsType(source, R.id.rl_hotSC, "field 'rlHotSC'", LinearLayout.class);
    target.rlScOne = Utils.findRequiredViewAsType(source, R.id.rl_scOne, "field 'rlScOne'", LinearLayout.class);
    target.rlScTwo = Utils.findRequiredViewAsType(source, R.id.rl_scTwo, "field 'rlScTwo'", LinearLayout.class);
    target.tvBackgroundNone = Utils.findRequiredViewAsType(source, R.id.tv_background_none, "field 'tvBackgroundNone'", TextView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.ivFreeCover = Utils.findRequiredViewAsType(source, R.id.iv_free_cover, "field 'ivFreeCover'", ImageView.class);
    target.rvFreeList = Utils.findRequiredViewAsType(source, R.id.rv_free_list, "field 'rvFreeList'", RecyclerView.class);
    target.llFreeSc = Utils.findRequiredViewAsType(source, R.id.ll_free_sc, "field 'llFreeSc'", LinearLayout.class);
    target.ivVipCover = Utils.findRequiredViewAsType(source, R.id.iv_vip_cover, "field 'ivVipCover'", ImageView.class);
    target.ivVipPrompt = Utils.findRequiredViewAsType(source, R.id.iv_vip_prompt, "field 'ivVipPrompt'", ImageView.class);
    target.rvVipList = Utils.findRequiredViewAsType(source, R.id.rv_vip_list, "field 'rvVipList'", RecyclerView.class);
    target.llVipSc = Utils.findRequiredViewAsType(source, R.id.ll_vip_sc, "field 'llVipSc'", LinearLayout.class);
    target.rvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rvPayList'", RecyclerView.class);
    target.tvFreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_title, "field 'tvFreeTitle'", TextView.class);
    target.tvFreeProfile = Utils.findRequiredViewAsType(source, R.id.tv_free_profile, "field 'tvFreeProfile'", TextView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvVipProfile = Utils.findRequiredViewAsType(source, R.id.tv_vip_profile, "field 'tvVipProfile'", TextView.class);
    target.ivFreeHasVoices = Utils.findRequiredViewAsType(source, R.id.iv_free_has_voices, "field 'ivFreeHasVoices'", ImageView.class);
    target.ivVipHasVoices = Utils.findRequiredViewAsType(source, R.id.iv_vip_has_voices, "field 'ivVipHasVoices'", ImageView.class);
    target.llPaySc = Utils.findRequiredViewAsType(source, R.id.ll_pay_sc, "field 'llPaySc'", LinearLayout.class);
    target.rlFreeOne = Utils.findRequiredViewAsType(source, R.id.rl_free_one, "field 'rlFreeOne'", RelativeLayout.class);
    target.rlVipOne = Utils.findRequiredViewAsType(source, R.id.rl_vip_one, "field 'rlVipOne'", RelativeLayout.class);
    // Only the method is named in the description because no field receives this view; without
    // viewTvFreeMore, nothing here would keep it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_free_more, "method 'onViewClicked'");
    viewTvFreeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_more, "method 'onViewClicked'");
    viewTvVipMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_more, "method 'onViewClicked'");
    viewTvPayMore = view;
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
    AppreciateHomePerusalFragment target = this.target;
    // The throw also guarantees the seven view fields below are still non-null when they are
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were assigned in the constructor, 35 in all; a
    // field added to the constructor needs a matching line here.
    target.tvHotMore = null;
    target.rvHot = null;
    target.tvHotSCMore = null;
    target.rvHotSC = null;
    target.tvSCOneMore = null;
    target.rvSCOne = null;
    target.tvSCTwoMore = null;
    target.rvSCTwo = null;
    target.tvScOne = null;
    target.tvScTwo = null;
    target.xScrollView = null;
    target.xRefreshView = null;
    target.rlHot = null;
    target.rlHotSC = null;
    target.rlScOne = null;
    target.rlScTwo = null;
    target.tvBackgroundNone = null;
    target.llBody = null;
    target.ivFreeCover = null;
    target.rvFreeList = null;
    target.llFreeSc = null;
    target.ivVipCover = null;
    target.ivVipPrompt = null;
    target.rvVipList = null;
    target.llVipSc = null;
    target.rvPayList = null;
    target.tvFreeTitle = null;
    target.tvFreeProfile = null;
    target.tvVipTitle = null;
    target.tvVipProfile = null;
    target.ivFreeHasVoices = null;
    target.ivVipHasVoices = null;
    target.llPaySc = null;
    target.rlFreeOne = null;
    target.rlVipOne = null;

    // Detaching each listener drops its captured reference to the fragment, so these views no
    // longer keep the fragment reachable through it.
    viewTvHotMore.setOnClickListener(null);
    viewTvHotMore = null;
    viewTvHotSCMore.setOnClickListener(null);
    viewTvHotSCMore = null;
    viewTvSCOneMore.setOnClickListener(null);
    viewTvSCOneMore = null;
    viewTvSCTwoMore.setOnClickListener(null);
    viewTvSCTwoMore = null;
    viewTvFreeMore.setOnClickListener(null);
    viewTvFreeMore = null;
    viewTvVipMore.setOnClickListener(null);
    viewTvVipMore = null;
    viewTvPayMore.setOnClickListener(null);
    viewTvPayMore = null;
  }
}

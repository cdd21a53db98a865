/*
 * Looks up the views of a SpecialColumnActivity layout by resource id, stores them in the
 * activity's fields, and routes clicks on nine of them to the activity's single onViewClicked
 * handler. The constructor does all lookups and wiring in one pass, failing fast if a required
 * view is absent or of the wrong type. The binder keeps its own references to the clickable views
 * so that unbind can detach their listeners. unbind must be called exactly once: it nulls every
 * bound field on the activity, clears the listeners, and throws if called again.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

/**
 * Holds the binding state between construction and unbind; the activity fields it fills must be
 * non-private because they are assigned directly.
 */
public class SpecialColumnActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, which uses a null value to detect a second unbind
   * call.
   */
  private SpecialColumnActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their click listeners after it has nulled the activity fields.
   */
  private View rlToolBarBackView;
  private View rlToolbarMoreView;
  private View txToolbarTitleView;
  private View llPlayControlView;
  private View llSubscribeView;
  private View llBuyView;
  private View llShareView;
  private View btnBackToTopView;
  private View tvBuyVipView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs or every required lookup fails.
   */
  @UiThread
  public SpecialColumnActivity_ViewBinding(SpecialColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, so a layout change that drops or
   * retypes any listed view makes binding fail at once rather than leaving a null field. The
   * description strings are only used in those error messages.
   */
  @UiThread
  public SpecialColumnActivity_ViewBinding(final SpecialColumnActivity target, View source) {
    this.target = target;

    // Clickable views are found untyped first, so the same reference can both be cast into the
    // field and kept for listener removal.
    View view =
        Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method "
            + "'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'",
        RelativeLayout.class);
    rlToolBarBackView = view;
    // Every click listener here forwards to the same onViewClicked, so the activity must tell the
    // views apart by the View argument, typically by its id. The debouncing listener drops
    // repeated clicks that arrive before it re-enables itself, so rapid double taps produce one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use a single typed lookup because no separate reference is needed for
    // unbind.
    target.txToolbarMore =
        Utils.findRequiredViewAsType(source, R.id.tx_toolbar_more, "field 'txToolbarMore'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.rl_toolbar_more, "field 'rlToolbarMore' and method "
            + "'onViewClicked'");
    target.rlToolbarMore = Utils.castView(view, R.id.rl_toolbar_more, "field 'rlToolbarMore'",
        RelativeLayout.class);
    rlToolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar title is both a TextView field and a click target, so it is wired like the
    // layout containers.
    view =
        Utils.findRequiredView(source, R.id.tx_toolbar_title, "field 'txToolbarTitle' and method "
            + "'onViewClicked'");
    target.txToolbarTitle = Utils.castView(view, R.id.tx_toolbar_title, "field 'txToolbarTitle'",
        TextView.class);
    txToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlayControl =
        Utils.findRequiredViewAsType(source, R.id.iv_playControl, "field 'ivPlayControl'",
            ImageView.class);
    view =
        Utils.findRequiredView(source, R.id.ll_playControl, "field 'llPlayControl' and method "
            + "'onViewClicked'");
    target.llPlayControl = Utils.castView(view, R.id.ll_playControl, "field 'llPlayControl'",
        LinearLayout.class);
    llPlayControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPoetryTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_poetryTitle, "field 'tvPoetryTitle'",
            TextView.class);
    target.llToolbarPlay =
        Utils.findRequiredViewAsType(source, R.id.ll_toolbar_play, "field 'llToolbarPlay'",
            LinearLayout.class);
    target.bottomContainer =
        Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'",
            FrameLayout.class);
    target.imageView =
        Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.ivImageNotes =
        Utils.findRequiredViewAsType(source, R.id.iv_image_notes, "field 'ivImageNotes'",
            ImageView.class);
    target.rlImage =
        Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        TextView.class);
    target.llPrice =
        Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvArticleCount =
        Utils.findRequiredViewAsType(source, R.id.tv_articleCount, "field 'tvArticleCount'",
            TextView.class);
    target.tvCreateTime =
        Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method "
            + "'onViewClicked'");
    target.llSubscribe = Utils.castView(view, R.id.ll_subscribe, "field 'llSubscribe'",
        LinearLayout.class);
    llSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy, subscribe and share rows all share the one handler; changing one of their ids
    // requires updating the activity's dispatch as well.
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewJudgeFlattingBar =
        Utils.findRequiredView(source, R.id.view_judge_flattingBar, "field 'viewJudgeFlattingBar'");
    target.rvNavigation =
        Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'",
            RecyclerView.class);
    target.flContent =
        Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'",
            FrameLayout.class);
    target.xScrollView =
        Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'",
            XScrollView.class);
    target.xRefreshView =
        Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'",
            XRefreshView.class);
    target.rvDrawerNavigation =
        Utils.findRequiredViewAsType(source, R.id.rv_drawer_navigation, "field "
            + "'rvDrawerNavigation'", RecyclerView.class);
    target.llDrawer =
        Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    view =
        Utils.findRequiredView(source, R.id.btn_backToTop, "field 'btnBackToTop' and method "
            + "'onViewClicked'");
    target.btnBackToTop = Utils.castView(view, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
    btnBackToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent =
        Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // Also left as a plain View, so the layout may use any widget for this id.
    target.lineDd = Utils.findRequiredView(source, R.id.line_dd, "field 'lineDd'");
    target.llLineContainer =
        Utils.findRequiredViewAsType(source, R.id.ll_line_container, "field 'llLineContainer'",
            LinearLayout.class);
    target.tvPageView =
        Utils.findRequiredViewAsType(source, R.id.tv_page_view, "field 'tvPageView'", TextView.class);
    target.ivSubscribe =
        Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    target.tvSubscribe =
        Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    target.tvOriginalPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tvOriginalPrice'",
            TextView.class);
    target.tvDiscountPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_discountPrice, "field 'tvDiscountPrice'",
            TextView.class);
    // The VIP purchase text is the last clickable view; its reference is kept in tvBuyVipView for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_buyVip, "field 'tvBuyVip' and method 'onViewClicked'");
    target.tvBuyVip = Utils.castView(view, R.id.tv_buyVip, "field 'tvBuyVip'", TextView.class);
    tvBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final lookup; if any earlier lookup threw, the fields already assigned stay set and no
    // listener is attached to views after the failing one.
    target.tvVipDiscount =
        Utils.findRequiredViewAsType(source, R.id.tv_vipDiscount, "field 'tvVipDiscount'",
            TextView.class);
  }

  /**
   * Must run on the same binder only once, usually when the activity is destroyed; subclasses
   * overriding it have to call through so these fields and listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnActivity target = this.target;
    // A second call finds target already null and throws, which catches double unbinding instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binder drops its hold on the activity even though
    // the local copy is used for the rest of the method.
    this.target = null;

    // Nulling the activity's view fields stops them keeping the view tree reachable; code in the
    // activity that touches these fields after unbind will hit null.
    target.rlToolBarBack = null;
    target.txToolbarMore = null;
    target.rlToolbarMore = null;
    target.txToolbarTitle = null;
    target.ivPlayControl = null;
    target.llPlayControl = null;
    target.tvPoetryTitle = null;
    target.llToolbarPlay = null;
    target.bottomContainer = null;
    target.imageView = null;
    target.ivImageNotes = null;
    target.rlImage = null;
    target.tvTitle = null;
    target.llPrice = null;
    target.tvArticleCount = null;
    target.tvCreateTime = null;
    target.llSubscribe = null;
    target.llBuy = null;
    target.llShare = null;
    target.viewJudgeFlattingBar = null;
    target.rvNavigation = null;
    target.flContent = null;
    target.xScrollView = null;
    target.xRefreshView = null;
    target.rvDrawerNavigation = null;
    target.llDrawer = null;
    target.btnBackToTop = null;
    target.rlContent = null;
    target.lineDd = null;
    target.llLineContainer = null;
    target.tvPageView = null;
    target.ivSubscribe = null;
    target.tvSubscribe = null;
    target.tvOriginalPrice = null;
    target.tvDiscountPrice = null;
    target.tvBuyVip = null;
    target.tvVipDiscount = null;

    // Removing listeners breaks the reference from each view back to this binder and the activity;
    // the stored references are then nulled so the binder holds no views.
    rlToolBarBackView.setOnClickListener(null);
    rlToolBarBackView = null;
    rlToolbarMoreView.setOnClickListener(null);
    rlToolbarMoreView = null;
    txToolbarTitleView.setOnClickListener(null);
    txToolbarTitleView = null;
    llPlayControlView.setOnClickListener(null);
    llPlayControlView = null;
    llSubscribeView.setOnClickListener(null);
    llSubscribeView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnBackToTopView.setOnClickListener(null);
    btnBackToTopView = null;
    tvBuyVipView.setOnClickListener(null);
    tvBuyVipView = null;
  }
}

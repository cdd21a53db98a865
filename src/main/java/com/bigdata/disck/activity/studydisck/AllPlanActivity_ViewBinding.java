/*
 * Binds the AllPlanActivity's toolbar, section containers, recycler views and section titles from
 * its layout into the activity's fields. It also routes taps on thirteen clickable views to a
 * single onViewClicked method: the toolbar save text, the back area, the userDefined layout, and a
 * "more" and "retract" pair for each of five sections. The one-argument constructor uses the
 * window's decor view as the search root and delegates to the two-argument constructor, which does
 * all lookups in order and attaches the listeners as it goes. unbind nulls every target field,
 * then detaches and drops each stored clickable view. Each binding can be unbound only once.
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

public class AllPlanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; null afterwards, which unbind uses
   * to reject a repeat call.
   */
  private AllPlanActivity target;

  /**
   * This field and the next twelve keep one clickable view each, so that unbind can still reach
   * them to clear their listeners after the target's fields are nulled.
   */
  private View view2131755922;

  private View view2131755930;

  private View view2131755935;

  private View view2131755940;

  private View view2131755923;

  private View view2131755926;

  private View view2131755927;

  private View view2131755931;

  private View view2131755936;

  private View view2131755941;

  private View view2131755945;

  private View view2131755946;

  private View view2131755455;

  @UiThread
  public AllPlanActivity_ViewBinding(AllPlanActivity target) {
    // The window's decor view must already hold the inflated content, since every lookup below is
    // required and throws when its ID is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPlanActivity_ViewBinding(final AllPlanActivity target, View source) {
    // Stored before any lookup because the click listeners capture target, and unbind reads this
    // field to find what to clear.
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or of another class; the quoted string
    // only labels the field in that error.
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_toolbar_title, "field 'txToolbarTitle'", TextView.class);
    // Clickable views take the two-step find-then-cast path so the raw View can also be kept in
    // its own field and given a listener.
    view = Utils.findRequiredView(source, R.id.tx_toolbar_save, "field 'txToolbarSave' and method 'onViewClicked'");
    target.txToolbarSave = Utils.castView(view, R.id.tx_toolbar_save, "field 'txToolbarSave'", TextView.class);
    view2131755922 = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same handler with the tapped view, so the
        // handler must branch on that view to tell save, back, userDefined and the ten more or
        // retract controls apart.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    target.rvExcellent = Utils.findRequiredViewAsType(source, R.id.rv_excellent, "field 'rvExcellent'", RecyclerView.class);
    // Each of the custom, excellent, primary, middle and high sections gets a "more" and a
    // "retract" control, bound in the same way with separate listeners.
    view = Utils.findRequiredView(source, R.id.ll_excellent_more, "field 'llExcellentMore' and method 'onViewClicked'");
    target.llExcellentMore = Utils.castView(view, R.id.ll_excellent_more, "field 'llExcellentMore'", LinearLayout.class);
    view2131755930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExcellent = Utils.findRequiredViewAsType(source, R.id.ll_excellent, "field 'llExcellent'", LinearLayout.class);
    target.rvPrimary = Utils.findRequiredViewAsType(source, R.id.rv_primary, "field 'rvPrimary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_primary_more, "field 'llPrimaryMore' and method 'onViewClicked'");
    target.llPrimaryMore = Utils.castView(view, R.id.ll_primary_more, "field 'llPrimaryMore'", LinearLayout.class);
    view2131755935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrimary = Utils.findRequiredViewAsType(source, R.id.ll_primary, "field 'llPrimary'", LinearLayout.class);
    target.rvMiddle = Utils.findRequiredViewAsType(source, R.id.rv_middle, "field 'rvMiddle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_middle_more, "field 'llMiddleMore' and method 'onViewClicked'");
    target.llMiddleMore = Utils.castView(view, R.id.ll_middle_more, "field 'llMiddleMore'", LinearLayout.class);
    view2131755940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    // This container is both stored and made clickable, unlike llCustom above, which is only
    // stored.
    view = Utils.findRequiredView(source, R.id.ll_userDefined, "field 'llUserDefined' and method 'onViewClicked'");
    target.llUserDefined = Utils.castView(view, R.id.ll_userDefined, "field 'llUserDefined'", LinearLayout.class);
    view2131755923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCustom = Utils.findRequiredViewAsType(source, R.id.rv_custom, "field 'rvCustom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_custom_more, "field 'llCustomMore' and method 'onViewClicked'");
    target.llCustomMore = Utils.castView(view, R.id.ll_custom_more, "field 'llCustomMore'", LinearLayout.class);
    view2131755926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Retract controls are kept apart from their matching "more" controls, so each needs its own
    // stored view and listener for unbind to clear.
    view = Utils.findRequiredView(source, R.id.ll_custom_retract, "field 'llCustomRetract' and method 'onViewClicked'");
    target.llCustomRetract = Utils.castView(view, R.id.ll_custom_retract, "field 'llCustomRetract'", LinearLayout.class);
    view2131755927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_excellent_retract, "field 'llExcellentRetract' and method 'onViewClicked'");
    target.llExcellentRetract = Utils.castView(view, R.id.ll_excellent_retract, "field 'llExcellentRetract'", LinearLayout.class);
    view2131755931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_primary_retract, "field 'llPrimaryRetract' and method 'onViewClicked'");
    target.llPrimaryRetract = Utils.castView(view, R.id.ll_primary_retract, "field 'llPrimaryRetract'", LinearLayout.class);
    view2131755936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_middle_retract, "field 'llMiddleRetract' and method 'onViewClicked'");
    target.llMiddleRetract = Utils.castView(view, R.id.ll_middle_retract, "field 'llMiddleRetract'", LinearLayout.class);
    view2131755941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order has no effect on the result, but each lookup must succeed before the next runs,
    // so the first missing ID stops the binding.
    target.rvHigh = Utils.findRequiredViewAsType(source, R.id.rv_high, "field 'rvHigh'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_high_more, "field 'llHighMore' and method 'onViewClicked'");
    target.llHighMore = Utils.castView(view, R.id.ll_high_more, "field 'llHighMore'", LinearLayout.class);
    view2131755945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high_retract, "field 'llHighRetract' and method 'onViewClicked'");
    target.llHighRetract = Utils.castView(view, R.id.ll_high_retract, "field 'llHighRetract'", LinearLayout.class);
    view2131755946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHigh = Utils.findRequiredViewAsType(source, R.id.ll_high, "field 'llHigh'", LinearLayout.class);
    target.tvPrimaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_primary_title, "field 'tvPrimaryTitle'", TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvHighTitle = Utils.findRequiredViewAsType(source, R.id.tv_high_title, "field 'tvHighTitle'", TextView.class);
    // The back control is a RelativeLayout rather than a TextView, so the cast here must match the
    // layout's element type or it throws.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    view2131755455 = view;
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
    AllPlanActivity target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as unbound even if a later step fails.
    this.target = null;

    // All twenty-eight view fields on the activity are nulled, including the clickable ones, so
    // the activity no longer holds its views after unbinding.
    target.txToolbarTitle = null;
    target.txToolbarSave = null;
    target.toolbar = null;
    target.llCustom = null;
    target.rvExcellent = null;
    target.llExcellentMore = null;
    target.llExcellent = null;
    target.rvPrimary = null;
    target.llPrimaryMore = null;
    target.llPrimary = null;
    target.rvMiddle = null;
    target.llMiddleMore = null;
    target.llMiddle = null;
    target.llUserDefined = null;
    target.rvCustom = null;
    target.llCustomMore = null;
    target.llCustomRetract = null;
    target.llExcellentRetract = null;
    target.llPrimaryRetract = null;
    target.llMiddleRetract = null;
    target.rvHigh = null;
    target.llHighMore = null;
    target.llHighRetract = null;
    target.llHigh = null;
    target.tvPrimaryTitle = null;
    target.tvMiddleTitle = null;
    target.tvHighTitle = null;
    target.rlToolBarBack = null;

    // Each listener is detached before its field is dropped; the anonymous listeners capture
    // target, so leaving them set would keep the activity reachable through its views.
    view2131755922.setOnClickListener(null);
    view2131755922 = null;
    view2131755930.setOnClickListener(null);
    view2131755930 = null;
    view2131755935.setOnClickListener(null);
    view2131755935 = null;
    view2131755940.setOnClickListener(null);
    view2131755940 = null;
    view2131755923.setOnClickListener(null);
    view2131755923 = null;
    view2131755926.setOnClickListener(null);
    view2131755926 = null;
    view2131755927.setOnClickListener(null);
    view2131755927 = null;
    view2131755931.setOnClickListener(null);
    view2131755931 = null;
    view2131755936.setOnClickListener(null);
    view2131755936 = null;
    view2131755941.setOnClickListener(null);
    view2131755941 = null;
    view2131755945.setOnClickListener(null);
    view2131755945 = null;
    view2131755946.setOnClickListener(null);
    view2131755946 = null;
    // The back area is cleared last, matching the order in which the constructor bound it.
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
  }
}

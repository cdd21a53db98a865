/*
 * Wires PayPageActivity's views into its fields and sends clicks on five views to its single
 * onViewClicked(View) handler. The two-argument constructor looks up each view by resource id
 * under source and stores it in the activity's field. For each clickable view it also keeps a
 * private reference, so unbind can detach the listener later. unbind must run once after
 * construction: it clears every field and listener, and a second call throws.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PayPageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private PayPageActivity target;

  /**
   * Each view field in this class is kept only so unbind can remove its click listener. This one
   * holds the back button; the others hold the pay button, the discount chooser and the two
   * payment-option rows.
   */
  private View view2131755766;

  private View view2131755659;

  private View view2131755650;

  private View view2131755652;

  private View view2131755654;

  @UiThread
  public PayPageActivity_ViewBinding(PayPageActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView,
    // when every bound id already exists somewhere in the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPageActivity_ViewBinding(final PayPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description goes into the error
    // message. castView then checks that the view really is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    // All five listeners forward the clicked view to the same onViewClicked, which has to tell
    // them apart by the view's id. The debouncing listener drops a click that arrives before the
    // re-enable posted after the previous click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call. A missing or mistyped
    // view throws in the middle of construction, so the fields after it stay unset.
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName_PayPageActivity, "field 'tvGoodsName'", TextView.class);
    target.tvPayForm = Utils.findRequiredViewAsType(source, R.id.tvPayForm_PayPageActivity, "field 'tvPayForm'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice_PayPageActivity, "field 'tvGoodsPrice'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb_PayPageActivity, "field 'tvZfb'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat_PayPageActivity, "field 'tvWechat'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney_PayPageActivity, "field 'tvTotalMoney'", TextView.class);
    // The pay button is both a field on the activity and a click source, so it goes through the
    // same find, cast, store and listen steps as the back button.
    view = Utils.findRequiredView(source, R.id.tvToPay_PayPageActivity, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tvToPay_PayPageActivity, "field 'tvToPay'", TextView.class);
    view2131755659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUndiscount = Utils.findRequiredViewAsType(source, R.id.tvUndiscountGoodsPrice_PayPageActivity, "field 'tvUndiscount'", TextView.class);
    target.tvPromptTitle = Utils.findRequiredViewAsType(source, R.id.tv_prompt_title, "field 'tvPromptTitle'", TextView.class);
    target.tvPromptCont = Utils.findRequiredViewAsType(source, R.id.tv_prompt_cont, "field 'tvPromptCont'", TextView.class);
    target.llVipDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llContainer_vipDiscount_PayPageActivity, "field 'llVipDiscountContainer'", LinearLayout.class);
    target.tvVipDiscount = Utils.findRequiredViewAsType(source, R.id.tvVipDicount_PayPageActivity, "field 'tvVipDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDiscountChooseContainer_PayPageActivity, "field 'llDiscountChooseContainer' and method 'onViewClicked'");
    target.llDiscountChooseContainer = Utils.castView(view, R.id.llDiscountChooseContainer_PayPageActivity, "field 'llDiscountChooseContainer'", LinearLayout.class);
    view2131755650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountChoose = Utils.findRequiredViewAsType(source, R.id.tvDicountChoose_PayPageActivity, "field 'tvDiscountChoose'", TextView.class);
    // The two payment-option rows are bound only for clicks and have no activity field. The
    // private view field is their only reference here, and unbind depends on it.
    view = Utils.findRequiredView(source, R.id.ll_zfb_PayPageActivity, "method 'onViewClicked'");
    view2131755652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_PayPageActivity, "method 'onViewClicked'");
    view2131755654 = view;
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
    PayPageActivity target = this.target;
    // Reading target into a local, checking it and clearing it first makes unbind single-use, so a
    // second call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means the activity no longer holds on to views from
    // the torn-down layout.
    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbarMain = null;
    target.tvGoodsName = null;
    target.tvPayForm = null;
    target.tvGoodsPrice = null;
    target.tvZfb = null;
    target.tvWechat = null;
    target.tvTotalMoney = null;
    target.tvToPay = null;
    target.tvUndiscount = null;
    target.tvPromptTitle = null;
    target.tvPromptCont = null;
    target.llVipDiscountContainer = null;
    target.tvVipDiscount = null;
    target.llDiscountChooseContainer = null;
    target.tvDiscountChoose = null;

    // Listeners are removed through the saved references, because two of these views have no
    // activity field. Removing them also stops a late click from calling onViewClicked on the
    // cleared activity.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755659.setOnClickListener(null);
    view2131755659 = null;
    view2131755650.setOnClickListener(null);
    view2131755650 = null;
    view2131755652.setOnClickListener(null);
    view2131755652 = null;
    view2131755654.setOnClickListener(null);
    view2131755654 = null;
  }
}

/*
 * Connects an AccountBindingActivity to its layout. Five text views are stored in the activity: a
 * toolbar title and one status label each for phone, WeChat, Sina Weibo and QQ. Five views get
 * debounced click listeners: the back view and the four binding rows, all calling
 * onViewClicked(View) with the tapped view. The source defaults to the window decor view, and a
 * missing id throws during construction. unbind clears the labels and listeners once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AccountBindingActivity_ViewBinding implements Unbinder {
  private AccountBindingActivity target;

  private View viewTvBasetoolbarBack;

  private View viewRlBindingPhone;

  private View viewRlBindingWeChat;

  private View viewRlBindingQq;

  private View viewRlBindingWeibo;

  @UiThread
  public AccountBindingActivity_ViewBinding(AccountBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
    this.target = target;

    View view;
    // The title id carries a myCollection prefix but is looked up in this activity's layout, so it
    // must be present there.
    target.tvMyCollectionBasetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_myCollection_basetoolbar_title, "field 'tvMyCollectionBasetoolbarTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // These three label ids end in the activity's name, and the layout must use exactly these ids
    // or construction throws.
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat_AccountBindingActivity, "field 'tvWechat'", TextView.class);
    target.tvSinaWeibo = Utils.findRequiredViewAsType(source, R.id.tv_sinaWeibo_AccountBindingActivity, "field 'tvSinaWeibo'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq_AccountBindingActivity, "field 'tvQq'", TextView.class);
    // All five clickable views share onViewClicked(View), so the handler distinguishes back,
    // phone, WeChat, QQ and Weibo by the view passed as p0.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each binding row is a separate view from its status label above, so tapping the row, not the
    // label id, triggers the handler.
    view = Utils.findRequiredView(source, R.id.rl_binding_phone, "method 'onViewClicked'");
    viewRlBindingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_weChat, "method 'onViewClicked'");
    viewRlBindingWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_qq, "method 'onViewClicked'");
    viewRlBindingQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_binding_weibo, "method 'onViewClicked'");
    viewRlBindingWeibo = view;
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
    // A second unbind throws here because the first one cleared target.
    AccountBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyCollectionBasetoolbarTitle = null;
    target.tvPhone = null;
    target.tvWechat = null;
    target.tvSinaWeibo = null;
    target.tvQq = null;

    // The listeners are anonymous classes holding target, so removing them keeps the views from
    // retaining the activity.
    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewRlBindingPhone.setOnClickListener(null);
    viewRlBindingPhone = null;
    viewRlBindingWeChat.setOnClickListener(null);
    viewRlBindingWeChat = null;
    viewRlBindingQq.setOnClickListener(null);
    viewRlBindingQq = null;
    viewRlBindingWeibo.setOnClickListener(null);
    viewRlBindingWeibo = null;
  }
}

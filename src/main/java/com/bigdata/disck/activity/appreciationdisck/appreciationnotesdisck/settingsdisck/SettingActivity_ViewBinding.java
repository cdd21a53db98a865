/*
 * Connects a SettingActivity to its layout. The cache-size text view is stored in the activity,
 * and the exit-login view is both stored and made clickable. Eleven more views get click listeners
 * only. Every listener calls onViewClicked(View) with the tapped view, so one handler covers all
 * twelve. Lookups start from the decor view by default and throw on a missing id or a wrong type.
 * unbind clears the two fields and all twelve listeners, and a second call throws.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * This view is kept here as well as in the activity's tvExitLogin field, because unbind needs it
   * to remove the listener after that field is cleared.
   */
  private View viewTvExitLogin;

  /**
   * The remaining eleven fields exist only so their listeners can be removed in unbind.
   */
  private View viewTvBasetoolbarBack;

  private View viewTvAccountBinding;

  private View viewTvSecuritySetting;

  private View viewTvCancelAccount;

  private View viewRlScavengingCaching;

  private View viewTvCharacteristicFunction;

  private View viewTvNewVersionFunction;

  private View viewTvCheckUpdate;

  private View viewTvPrivacyPolicy;

  private View viewTvPrivacy;

  private View viewTvAbout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvCachingSize = Utils.findRequiredViewAsType(source, R.id.tv_caching_size, "field 'tvCachingSize'", TextView.class);
    // A single lookup serves both roles, and the description names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    // castView checks the view found above against TextView, and a type mismatch throws rather
    // than storing a wrongly typed view.
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    viewTvExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, every clickable view is found only for its listener, and all of them pass p0
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_binding, "method 'onViewClicked'");
    viewTvAccountBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_security_setting, "method 'onViewClicked'");
    viewTvSecuritySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_account, "method 'onViewClicked'");
    viewTvCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a RelativeLayout-style id, not a text view, but it is bound the same way because
    // only View is needed to attach a listener.
    view = Utils.findRequiredView(source, R.id.rl_scavenging_caching, "method 'onViewClicked'");
    viewRlScavengingCaching = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_characteristic_function, "method 'onViewClicked'");
    viewTvCharacteristicFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_version_function, "method 'onViewClicked'");
    viewTvNewVersionFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'onViewClicked'");
    viewTvCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewTvPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewTvAbout = view;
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
    // target is nulled after the check, so only the first unbind runs the cleanup.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCachingSize = null;
    // The activity's field is cleared here, and the view itself is released through
    // viewTvExitLogin below.
    target.tvExitLogin = null;

    // Listeners capture target, so they are removed before the view references are dropped.
    viewTvExitLogin.setOnClickListener(null);
    viewTvExitLogin = null;
    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewTvAccountBinding.setOnClickListener(null);
    viewTvAccountBinding = null;
    viewTvSecuritySetting.setOnClickListener(null);
    viewTvSecuritySetting = null;
    viewTvCancelAccount.setOnClickListener(null);
    viewTvCancelAccount = null;
    viewRlScavengingCaching.setOnClickListener(null);
    viewRlScavengingCaching = null;
    viewTvCharacteristicFunction.setOnClickListener(null);
    viewTvCharacteristicFunction = null;
    viewTvNewVersionFunction.setOnClickListener(null);
    viewTvNewVersionFunction = null;
    viewTvCheckUpdate.setOnClickListener(null);
    viewTvCheckUpdate = null;
    viewTvPrivacyPolicy.setOnClickListener(null);
    viewTvPrivacyPolicy = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
  }
}

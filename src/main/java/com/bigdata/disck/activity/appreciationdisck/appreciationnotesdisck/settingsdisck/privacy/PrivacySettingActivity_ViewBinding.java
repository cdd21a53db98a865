/*
 * Wires a PrivacySettingActivity to its layout. The privacy switch is stored in the target's
 * field, and both the switch and the toolbar back view send clicks to onViewClicked(View) with the
 * clicked view, so that one method must tell the two apart by the view passed in. The back view is
 * tracked here only for its listener and is not assigned to any field of the target.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.privacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  private View viewPrivacySwitch;

  private View viewTvBasetoolbarBack;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.privacy_switch, "field 'privacySwitch' and method 'onViewClicked'");
    target.privacySwitch = Utils.castView(view, R.id.privacy_switch, "field 'privacySwitch'", Switch.class);
    viewPrivacySwitch = view;
    // The debouncing listener lets only one click through until the main thread re-enables it, so
    // a rapid double tap on the switch calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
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
    PrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacySwitch = null;

    viewPrivacySwitch.setOnClickListener(null);
    viewPrivacySwitch = null;
    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
  }
}

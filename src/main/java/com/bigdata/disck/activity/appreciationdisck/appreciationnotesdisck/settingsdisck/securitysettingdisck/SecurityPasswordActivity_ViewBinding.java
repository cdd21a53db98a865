/*
 * Binds the eleven views of SecurityPasswordActivity by resource id and sends clicks on the back,
 * get-code, two show-password and confirm views to its single onViewClicked, which tells them
 * apart by view id. References to those five clickable views are kept here so unbind can remove
 * their listeners after clearing the activity's fields.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SecurityPasswordActivity_ViewBinding implements Unbinder {
  private SecurityPasswordActivity target;

  /**
   * These view references are used only by unbind, after the activity's own fields have already
   * been set to null.
   */
  private View backView;

  private View getVerificationCodeView;

  private View showPassView;

  private View showPassAgainView;

  private View btnSureView;

  @UiThread
  public SecurityPasswordActivity_ViewBinding(SecurityPasswordActivity target) {
    // Uses the decor view as root, so setContentView must already have run; the activity calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPasswordActivity_ViewBinding(final SecurityPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method in its message when the id is
    // absent, so a layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_back_RegisterPasswordActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_RegisterPasswordActivity, "field 'tvBack'", TextView.class);
    backView = view;
    // Every listener forwards to the same onViewClicked. The debouncing base class drops a second
    // tap that arrives before the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The generic id textView is bound to tvResetTitle, which the activity hides in onCreate.
    target.tvResetTitle = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tvResetTitle'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode_ResetPasswordActivity, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerificationCode_ResetPasswordActivity, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_getVerificationCode_ResetPasswordActivity, "field 'tvGetVerificationCode'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserPass = Utils.findRequiredViewAsType(source, R.id.et_userPass_ResetPasswordActivity, "field 'etUserPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_showPass_ResetPasswordActivity, "field 'tvShowPass' and method 'onViewClicked'");
    target.tvShowPass = Utils.castView(view, R.id.tv_showPass_ResetPasswordActivity, "field 'tvShowPass'", TextView.class);
    showPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPassHint = Utils.findRequiredViewAsType(source, R.id.tv_userPass_hint_ResetPasswordActivity, "field 'tvUserPassHint'", TextView.class);
    target.etUserPassAgain = Utils.findRequiredViewAsType(source, R.id.et_userPass_again_ResetPasswordActivity, "field 'etUserPassAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_showPass_again_ResetPasswordActivity, "field 'tvShowPassAgain' and method 'onViewClicked'");
    target.tvShowPassAgain = Utils.castView(view, R.id.tv_showPass_again_ResetPasswordActivity, "field 'tvShowPassAgain'", TextView.class);
    showPassAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPassAgainHint = Utils.findRequiredViewAsType(source, R.id.tv_userPass_again_hint_ResetPasswordActivity, "field 'tvUserPassAgainHint'", TextView.class);
    // Attaching a click listener makes the confirm view clickable, so the activity can disable it
    // only after this binding has run.
    view = Utils.findRequiredView(source, R.id.btn_sure_ResetPasswordActivity, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure_ResetPasswordActivity, "field 'btnSure'", TextView.class);
    btnSureView = view;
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
    SecurityPasswordActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of using
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the bound views.
    target.tvBack = null;
    target.tvResetTitle = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.etUserPass = null;
    target.tvShowPass = null;
    target.tvUserPassHint = null;
    target.etUserPassAgain = null;
    target.tvShowPassAgain = null;
    target.tvUserPassAgainHint = null;
    target.btnSure = null;

    // Removing the listeners drops the anonymous classes, and with them their captured reference
    // to the activity through the final target.
    backView.setOnClickListener(null);
    backView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    showPassView.setOnClickListener(null);
    showPassView = null;
    showPassAgainView.setOnClickListener(null);
    showPassAgainView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

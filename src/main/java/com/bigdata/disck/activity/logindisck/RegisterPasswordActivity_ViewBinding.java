/*
 * Finds each view the activity's @BindView fields need under a source view, stores it on the
 * target, and routes clicks from the five clickable views to onViewClicked. The views that carry
 * listeners are kept in fields so that unbind can detach those listeners and null the target's
 * view fields. After unbind the binding is spent, and a second call throws.
 */
package com.bigdata.disck.activity.logindisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RegisterPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind nulls it, and that null is what marks the bindings as
   * already cleared.
   */
  private RegisterPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the four fields below
   * serve the same purpose.
   */
  private View tvBackView;
  private View tvGetVerificationCodeView;
  private View tvShowPassView;
  private View tvShowPassAgainView;
  private View btnSureView;

  @UiThread
  public RegisterPasswordActivity_ViewBinding(RegisterPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPasswordActivity_ViewBinding(final RegisterPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The descriptive string goes into the error raised when the id is missing, since
    // findRequiredView fails rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_back_RegisterPasswordActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_RegisterPasswordActivity, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener filters near-simultaneous repeat clicks before forwarding a click
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call, and there is no listener to
    // detach later.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode_RegisterPasswordActivity, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerificationCode_RegisterPasswordActivity, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_getVerificationCode_RegisterPasswordActivity, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserPass = Utils.findRequiredViewAsType(source, R.id.et_userPass_RegisterPasswordActivity, "field 'etUserPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_showPass_RegisterPasswordActivity, "field 'tvShowPass' and method 'onViewClicked'");
    target.tvShowPass = Utils.castView(view, R.id.tv_showPass_RegisterPasswordActivity, "field 'tvShowPass'", TextView.class);
    tvShowPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPassHint = Utils.findRequiredViewAsType(source, R.id.tv_userPass_hint_RegisterPasswordActivity, "field 'tvUserPassHint'", TextView.class);
    target.etUserPassAgain = Utils.findRequiredViewAsType(source, R.id.et_userPass_again_RegisterPasswordActivity, "field 'etUserPassAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_showPass_again_RegisterPasswordActivity, "field 'tvShowPassAgain' and method 'onViewClicked'");
    target.tvShowPassAgain = Utils.castView(view, R.id.tv_showPass_again_RegisterPasswordActivity, "field 'tvShowPassAgain'", TextView.class);
    tvShowPassAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPassAgainHint = Utils.findRequiredViewAsType(source, R.id.tv_userPass_again_hint_RegisterPasswordActivity, "field 'tvUserPassAgainHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_RegisterPasswordActivity, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure_RegisterPasswordActivity, "field 'btnSure'", TextView.class);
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
    RegisterPasswordActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.etUserPass = null;
    target.tvShowPass = null;
    target.tvUserPassHint = null;
    target.etUserPassAgain = null;
    target.tvShowPassAgain = null;
    target.tvUserPassAgainHint = null;
    target.btnSure = null;

    // Listeners are removed so the views stop holding the activity through these anonymous
    // listener classes.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    tvShowPassView.setOnClickListener(null);
    tvShowPassView = null;
    tvShowPassAgainView.setOnClickListener(null);
    tvShowPassAgainView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}

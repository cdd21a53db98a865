/*
 * Binds ResetPasswordActivity's views in the ButterKnife way. The constructor finds each view by
 * id in the source view, casts it and assigns it to the activity's field. For the five clickable
 * views it also attaches a listener that forwards to onViewClicked, and it keeps those views in
 * its own fields so unbind can remove their listeners. Binding must happen before the activity
 * touches its fields, and unbind can succeed only once.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View tvBackView;
  private View getVerificationCodeView;
  private View showPassView;
  private View showPassAgainView;
  private View btnSureView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // With no explicit source, views are searched in the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_back_RegisterPasswordActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_RegisterPasswordActivity, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, then calls
    // doClick, which passes the view to onViewClicked; the activity switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not stored here, since
    // unbind has no listener to remove from them.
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
    ResetPasswordActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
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

    // Listeners are removed so the views no longer reach back to the activity through
    // onViewClicked.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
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

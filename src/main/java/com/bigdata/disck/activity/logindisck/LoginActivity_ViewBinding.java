/*
 * Binds LoginActivity's form views and sends clicks on twelve of them to the one
 * onViewClicked(View). The twelve are back, look, register, show-password, login, forgot-password,
 * the three third-party buttons, get-code and two agreement links. That method receives the tapped
 * view, which is how the activity can tell them apart. Fields are filled from the window's root
 * view in the constructor, and each clickable view is also kept in a private field so that unbind
 * can clear both the activity's fields and the listeners. The content view must be set before
 * binding, and unbind may run only once.
 */
package com.bigdata.disck.activity.logindisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These twelve private references exist only to detach listeners in unbind. The two agreement
   * links have no field on the activity, so this is the only place they are referenced.
   */
  private View viewTvBack;

  private View viewTvLook;

  private View viewTvRegister;

  private View viewTvShowPass;

  private View viewBtnLogin;

  private View viewTvForgetPass;

  private View viewBtnWechat;

  private View viewBtnQq;

  private View viewBtnBlog;

  private View viewTvGetVertification;

  private View viewTvAgreementRegisterActivity;

  private View viewTvAgreementRegisterActivity2;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view, the window's root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so the exception thrown for a missing id
    // says what the view was needed for.
    view = Utils.findRequiredView(source, R.id.tv_back_LoginActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_LoginActivity, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // Each listener captures target, so while it is attached the view keeps the activity reachable
    // until unbind removes it. Debouncing ignores a second tap that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, the only thing that tells the shared handler which of
        // the twelve views fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_LoginActivity, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look_LoginActivity, "field 'tvLook'", TextView.class);
    viewTvLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_LoginActivity, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register_LoginActivity, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields are found and typed in one step because they need no listener.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_LoginActivity, "field 'etUserName'", EditText.class);
    target.etUserPass = Utils.findRequiredViewAsType(source, R.id.et_userPass_LoginActivity, "field 'etUserPass'", EditText.class);
    // The show-password toggle is bound both as a field and for clicks, so the activity can both
    // change it and react to taps on it.
    view = Utils.findRequiredView(source, R.id.tv_showPass_LoginActivity, "field 'tvShowPass' and method 'onViewClicked'");
    target.tvShowPass = Utils.castView(view, R.id.tv_showPass_LoginActivity, "field 'tvShowPass'", TextView.class);
    viewTvShowPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_LoginActivity, "field 'btnLogin' and method 'onViewClicked'");
    // btnLogin is cast to TextView, so the view with this id may be any TextView, a Button
    // included.
    target.btnLogin = Utils.castView(view, R.id.btn_login_LoginActivity, "field 'btnLogin'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPass_LoginActivity, "field 'tvForgetPass' and method 'onViewClicked'");
    target.tvForgetPass = Utils.castView(view, R.id.tv_forgetPass_LoginActivity, "field 'tvForgetPass'", TextView.class);
    viewTvForgetPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_LoginActivity, "field 'btnWechat' and method 'onViewClicked'");
    // The three third-party entries must be Button views, otherwise castView throws
    // IllegalStateException.
    target.btnWechat = Utils.castView(view, R.id.btn_wechat_LoginActivity, "field 'btnWechat'", Button.class);
    viewBtnWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_LoginActivity, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = Utils.castView(view, R.id.btn_qq_LoginActivity, "field 'btnQq'", Button.class);
    viewBtnQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_blog_LoginActivity, "field 'btnBlog' and method 'onViewClicked'");
    target.btnBlog = Utils.castView(view, R.id.btn_blog_LoginActivity, "field 'btnBlog'", Button.class);
    viewBtnBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box, error labels, radio group with its two buttons and the two login-mode
    // containers are bound without listeners; any reaction to them has to be set up by the
    // activity itself.
    target.checkPolicy = Utils.findRequiredViewAsType(source, R.id.check_Policy, "field 'checkPolicy'", CheckBox.class);
    target.tvUserNameError = Utils.findRequiredViewAsType(source, R.id.tv_userName_error_LoginActivity, "field 'tvUserNameError'", TextView.class);
    target.tvUserPassError = Utils.findRequiredViewAsType(source, R.id.tv_userPass_error_LoginActivity, "field 'tvUserPassError'", TextView.class);
    target.radioGroupLogin = Utils.findRequiredViewAsType(source, R.id.radiogroup_LoginActivity, "field 'radioGroupLogin'", RadioGroup.class);
    target.radioButtonPasswordLogin = Utils.findRequiredViewAsType(source, R.id.radioButton_passwordLogin, "field 'radioButtonPasswordLogin'", RadioButton.class);
    target.radioButtonVertificationCodeLogin = Utils.findRequiredViewAsType(source, R.id.radioButton_verificationCodedLogin, "field 'radioButtonVertificationCodeLogin'", RadioButton.class);
    target.ll_passwordLogin = Utils.findRequiredViewAsType(source, R.id.ll_passwordLogin_LoginActivity, "field 'll_passwordLogin'", LinearLayout.class);
    target.etVertification = Utils.findRequiredViewAsType(source, R.id.et_verificationCode_LoginActivity, "field 'etVertification'", EditText.class);
    target.ll_vertificationCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_verificationCodeLogin_LoginActivity, "field 'll_vertificationCodeLogin'", LinearLayout.class);
    // The get-code view is the last clickable view that also gets an activity field.
    view = Utils.findRequiredView(source, R.id.tv_getVerificationCode_LoginActivity, "field 'tvGetVertification' and method 'onViewClicked'");
    target.tvGetVertification = Utils.castView(view, R.id.tv_getVerificationCode_LoginActivity, "field 'tvGetVertification'", TextView.class);
    viewTvGetVertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the click only, with no activity field. RegisterActivity's binding uses these same
    // two agreement ids, so both layouts must define them or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_agreement_RegisterActivity, "method 'onViewClicked'");
    viewTvAgreementRegisterActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_RegisterActivity2, "method 'onViewClicked'");
    viewTvAgreementRegisterActivity2 = view;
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
    LoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.tvBack = null;
    target.tvLook = null;
    target.tvRegister = null;
    target.etUserName = null;
    target.etUserPass = null;
    target.tvShowPass = null;
    target.btnLogin = null;
    target.tvForgetPass = null;
    target.btnWechat = null;
    target.btnQq = null;
    target.btnBlog = null;
    target.checkPolicy = null;
    target.tvUserNameError = null;
    target.tvUserPassError = null;
    target.radioGroupLogin = null;
    target.radioButtonPasswordLogin = null;
    target.radioButtonVertificationCodeLogin = null;
    target.ll_passwordLogin = null;
    target.etVertification = null;
    target.ll_vertificationCodeLogin = null;
    target.tvGetVertification = null;

    // Detaching each listener breaks the link from view to activity; the order among them does not
    // matter.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvLook.setOnClickListener(null);
    viewTvLook = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvShowPass.setOnClickListener(null);
    viewTvShowPass = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgetPass.setOnClickListener(null);
    viewTvForgetPass = null;
    viewBtnWechat.setOnClickListener(null);
    viewBtnWechat = null;
    viewBtnQq.setOnClickListener(null);
    viewBtnQq = null;
    viewBtnBlog.setOnClickListener(null);
    viewBtnBlog = null;
    viewTvGetVertification.setOnClickListener(null);
    viewTvGetVertification = null;
    viewTvAgreementRegisterActivity.setOnClickListener(null);
    viewTvAgreementRegisterActivity = null;
    viewTvAgreementRegisterActivity2.setOnClickListener(null);
    viewTvAgreementRegisterActivity2 = null;
  }
}

/*
 * Binds RegisterActivity's back button, user-name field, next button, hint label and policy check
 * box, and sends clicks on back, next and two agreement links to onViewClicked(View). The
 * constructor works on the window's root view, so the content view must be set first. unbind
 * clears the activity's fields and the four listeners, and may run only once.
 */
package com.bigdata.disck.activity.logindisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewTvBack;

  private View viewBtnNext;

  /**
   * The agreement links have no activity field, so these references are the only way unbind can
   * reach them.
   */
  private View viewTvAgreementRegisterActivity;

  private View viewTvAgreementRegisterActivity2;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view covers the whole window, so any id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_RegisterActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_RegisterActivity, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // The listener captures the activity and ignores a tap that arrives before the previous one
    // has been handled; p0 tells onViewClicked which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_RegisterActivity, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_RegisterActivity, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next_RegisterActivity, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNameHint = Utils.findRequiredViewAsType(source, R.id.tv_userName_hint_RegisterActivity, "field 'tvUserNameHint'", TextView.class);
    target.checkPolicy = Utils.findRequiredViewAsType(source, R.id.check_Policy, "field 'checkPolicy'", CheckBox.class);
    // These are the same agreement ids as in LoginActivity's binding, so both layouts must contain
    // views with them or binding throws.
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
    RegisterActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etUserName = null;
    target.btnNext = null;
    target.tvUserNameHint = null;
    target.checkPolicy = null;

    // Removing the listeners releases the views' references to the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvAgreementRegisterActivity.setOnClickListener(null);
    viewTvAgreementRegisterActivity = null;
    viewTvAgreementRegisterActivity2.setOnClickListener(null);
    viewTvAgreementRegisterActivity2 = null;
  }
}

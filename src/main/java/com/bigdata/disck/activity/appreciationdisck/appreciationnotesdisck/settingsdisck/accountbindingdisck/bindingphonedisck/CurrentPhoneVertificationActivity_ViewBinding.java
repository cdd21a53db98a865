/*
 * Connects CurrentPhoneVertificationActivity's annotated fields and its single click handler to
 * views in the layout, as a ButterKnife Unbinder. Each required view is looked up by id and cast
 * to its field's type. The back label, get-code label and next button also receive
 * DebouncingOnClickListeners that forward to target.onViewClicked, so all three clicks share one
 * switch on view id. Those three views are held in view2131755227, view2131755398 and
 * view2131755399 so unbind can detach them.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.bindingphonedisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CurrentPhoneVertificationActivity_ViewBinding implements Unbinder {
  private CurrentPhoneVertificationActivity target;

  private View view2131755227;

  private View view2131755398;

  private View view2131755399;

  @UiThread
  public CurrentPhoneVertificationActivity_ViewBinding(CurrentPhoneVertificationActivity target) {
    // The decor view is the window's root, so every id in the content view can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentPhoneVertificationActivity_ViewBinding(final CurrentPhoneVertificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "field 'tvBasetoolbarBack' and method 'onViewClicked'");
    target.tvBasetoolbarBack = Utils.castView(view, R.id.tv_basetoolbar_back, "field 'tvBasetoolbarBack'", TextView.class);
    view2131755227 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // has run, so two very quick taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCollectionBasetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_myCollection_basetoolbar_title, "field 'tvMyCollectionBasetoolbarTitle'", TextView.class);
    target.tvUnbundling = Utils.findRequiredViewAsType(source, R.id.tv_unbundling, "field 'tvUnbundling'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode_BindingPhoneActivity, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerificationCode_BindingPhoneActivity, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_getVerificationCode_BindingPhoneActivity, "field 'tvGetVerificationCode'", TextView.class);
    view2131755398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding_determine, "field 'btnNext' and method 'onViewClicked'");
    // btnNext is cast to Button while the other clickable views are TextViews; a layout element of
    // another type fails the cast at bind time.
    target.btnNext = Utils.castView(view, R.id.btn_binding_determine, "field 'btnNext'", Button.class);
    view2131755399 = view;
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
    CurrentPhoneVertificationActivity target = this.target;
    // A second unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetoolbarBack = null;
    target.tvMyCollectionBasetoolbarTitle = null;
    target.tvUnbundling = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnNext = null;

    // Detaching the listeners drops their reference to target, so these views no longer point at
    // the activity.
    view2131755227.setOnClickListener(null);
    view2131755227 = null;
    view2131755398.setOnClickListener(null);
    view2131755398 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;
  }
}

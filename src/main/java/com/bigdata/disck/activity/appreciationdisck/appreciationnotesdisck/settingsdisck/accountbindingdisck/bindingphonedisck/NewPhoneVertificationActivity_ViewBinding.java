/*
 * Connects NewPhoneVertificationActivity's six views to its fields and sends clicks on the back
 * text, the code link and the confirm button to onViewClicked, which switches on the view id.
 * Views without a click handler are looked up with findRequiredViewAsType. Clickable views use
 * findRequiredView plus castView, so the same View object can also receive a listener. unbind sets
 * every field to null and detaches the three listeners, and a second call throws.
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

public class NewPhoneVertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind is detected.
   */
  private NewPhoneVertificationActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners. The other three need
   * no such reference.
   */
  private View tvBasetoolbarBackView;
  private View tvGetVerificationCodeView;
  private View btnNextView;

  @UiThread
  public NewPhoneVertificationActivity_ViewBinding(NewPhoneVertificationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneVertificationActivity_ViewBinding(final NewPhoneVertificationActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports every binding that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "field 'tvBasetoolbarBack' and method 'onViewClicked'");
    target.tvBasetoolbarBack = Utils.castView(view, R.id.tv_basetoolbar_back, "field 'tvBasetoolbarBack'", TextView.class);
    tvBasetoolbarBackView = view;
    // Each clickable view gets a debouncing listener that forwards the tapped view, so
    // onViewClicked can tell the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler. They are only looked up and checked against their
    // declared types.
    target.tvMyCollectionBasetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_myCollection_basetoolbar_title, "field 'tvMyCollectionBasetoolbarTitle'", TextView.class);
    target.tvUnbundling = Utils.findRequiredViewAsType(source, R.id.tv_unbundling, "field 'tvUnbundling'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode_BindingPhoneActivity, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerificationCode_BindingPhoneActivity, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_getVerificationCode_BindingPhoneActivity, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding_determine, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_binding_determine, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    NewPhoneVertificationActivity target = this.target;
    // Guards against a second unbind. target is cleared right after, so any later call reaches
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetoolbarBack = null;
    target.tvMyCollectionBasetoolbarTitle = null;
    target.tvUnbundling = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnNext = null;

    // Listeners are removed through the stored views because the activity's fields were set to
    // null just above.
    tvBasetoolbarBackView.setOnClickListener(null);
    tvBasetoolbarBackView = null;
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

/*
 * Connects CancelAccountCheckActivity's annotated fields to the views in its layout, and sends
 * clicks on the back, get-code and commit views to its onViewClicked. The one-argument constructor
 * binds against the activity's window decor view and hands it to the two-argument constructor,
 * which does the lookups. unbind undoes all of it once: it nulls the activity's view fields,
 * removes the three click listeners and drops its own references. A second call to unbind throws
 * IllegalStateException.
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

public class CancelAccountCheckActivity_ViewBinding implements Unbinder {
  private CancelAccountCheckActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View basetoolbarWhiteBackView;

  private View tvGetVerificationCodeView;

  private View commitBtnView;

  @UiThread
  public CancelAccountCheckActivity_ViewBinding(CancelAccountCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountCheckActivity_ViewBinding(final CancelAccountCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    basetoolbarWhiteBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one it has just handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.verificationCode_cancelAccountCheck, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getVerificationCode_cancelAccountCheck, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.getVerificationCode_cancelAccountCheck, "field 'tvGetVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_cancelAccountCheck, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_cancelAccountCheck, "field 'commitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountCheckActivity target = this.target;
    // Nulling target right after this check makes a second unbind fail instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.commitBtn = null;
    target.userPhone = null;

    // Removing the listeners means the views no longer hold listener objects that point back to
    // the activity.
    basetoolbarWhiteBackView.setOnClickListener(null);
    basetoolbarWhiteBackView = null;
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}

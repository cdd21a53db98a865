/*
 * Connects the third-party verification screen's views to fields of
 * ThirdPartyVertificationActivity and routes clicks on its back, get-code and confirm views to the
 * activity's one onViewClicked method. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one takes any root view. unbind reverses all of it and may
 * run only once.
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

public class ThirdPartyVertificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private ThirdPartyVertificationActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View view2131756066;

  private View view2131756069;

  private View view2131756070;

  @UiThread
  public ThirdPartyVertificationActivity_ViewBinding(ThirdPartyVertificationActivity target) {
    // Using the decor view as the search root covers the whole window, so this only finds the
    // views after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdPartyVertificationActivity_ViewBinding(final ThirdPartyVertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is missing, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_back_ThirdPartVertificationActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_ThirdPartVertificationActivity, "field 'tvBack'", TextView.class);
    view2131756066 = view;
    // All three clickable views share one handler, so onViewClicked must tell them apart by the id
    // of the view it receives; the debouncing listener drops quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThirdPartName = Utils.findRequiredViewAsType(source, R.id.textView_ThirdPartVertificationActivity, "field 'tvThirdPartName'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode_ThirdPartVertificationActivity, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerificationCode_ThirdPartVertificationActivity, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_getVerificationCode_ThirdPartVertificationActivity, "field 'tvGetVerificationCode'", TextView.class);
    view2131756069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_ThirdPartVertificationActivity, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure_ThirdPartVertificationActivity, "field 'btnSure'", TextView.class);
    view2131756070 = view;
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
    ThirdPartyVertificationActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvThirdPartName = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnSure = null;

    // Removing the listener matters because the anonymous listener holds the activity, and the
    // view could otherwise keep it reachable after unbind.
    view2131756066.setOnClickListener(null);
    view2131756066 = null;
    view2131756069.setOnClickListener(null);
    view2131756069 = null;
    view2131756070.setOnClickListener(null);
    view2131756070 = null;
  }
}

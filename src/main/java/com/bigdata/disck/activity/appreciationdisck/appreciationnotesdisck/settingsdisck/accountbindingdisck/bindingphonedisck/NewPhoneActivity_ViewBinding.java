/*
 * Connects NewPhoneActivity's layout views to its fields and sends clicks on the back text and the
 * Next button to onViewClicked. The one-argument constructor looks views up from the activity
 * window's decor view, and the two-argument form takes any root view. unbind clears the fields and
 * detaches the listeners, and it may run only once.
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

public class NewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The check at the top of unbind relies on this to detect a second call.
   */
  private NewPhoneActivity target;

  /**
   * Kept only so unbind can detach the click listeners attached below.
   */
  private View tvBackView;
  private View btnNextView;

  @UiThread
  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_back_NewPhoneActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_NewPhoneActivity, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops taps that repeat in quick succession before forwarding the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_NewPhoneActivity, "field 'etUserName'", EditText.class);
    target.tvUserNameHint = Utils.findRequiredViewAsType(source, R.id.tv_userName_hint_NewPhoneActivity, "field 'tvUserNameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_NewPhoneActivity, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next_NewPhoneActivity, "field 'btnNext'", Button.class);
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
    NewPhoneActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etUserName = null;
    target.tvUserNameHint = null;
    target.btnNext = null;

    // Listeners are removed through the stored views because the activity's fields were set to
    // null just above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

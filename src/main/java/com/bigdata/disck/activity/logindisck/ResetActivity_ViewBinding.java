/*
 * Binds ResetActivity's back button, user-name field, next button and hint label, and routes
 * clicks on back and next to onViewClicked(View). All lookups use ids with the ResetPhoneActivity
 * suffix, so the activity's layout must carry those ids. A missing one throws
 * IllegalStateException at bind time.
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

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  /**
   * Kept so unbind can detach the two click listeners, which hold the activity.
   */
  private View viewTvBack;

  private View viewBtnNext;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // The window's decor view is used as source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_ResetPhoneActivity, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_ResetPhoneActivity, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_ResetPhoneActivity, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_ResetPhoneActivity, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next_ResetPhoneActivity, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    // p0 is the tapped view, so onViewClicked can tell back from next; debouncing ignores a tap
    // that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNameHintResetPhoneActivity = Utils.findRequiredViewAsType(source, R.id.tv_userName_hint_ResetPhoneActivity, "field 'tvUserNameHintResetPhoneActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    // Throws on a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.etUserName = null;
    target.btnNext = null;
    target.tvUserNameHintResetPhoneActivity = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

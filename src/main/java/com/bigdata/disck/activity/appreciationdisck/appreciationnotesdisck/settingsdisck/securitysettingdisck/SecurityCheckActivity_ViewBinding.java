/*
 * Binds SecurityCheckActivity's toolbar back, title, hint, phone and send-code TextViews by
 * resource id, and sends clicks on the back and send-code views to the activity's onViewClicked.
 * The binding keeps its own references to those two clickable views so unbind can detach their
 * listeners after clearing the activity's fields; unbind may run only once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SecurityCheckActivity_ViewBinding implements Unbinder {
  private SecurityCheckActivity target;

  private View basetoolbarWhiteBackView;

  private View tvSendVertificationView;

  @UiThread
  public SecurityCheckActivity_ViewBinding(SecurityCheckActivity target) {
    // With no explicit root, every lookup searches the whole window through its decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCheckActivity_ViewBinding(final SecurityCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method if the id is missing
    // from the layout, so a wrong layout fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    basetoolbarWhiteBackView = view;
    // The debouncing listener drops a tap that arrives before the main thread has run again after
    // the previous one, so a quick double press gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint_SecurityCheckActivity, "field 'tvHint'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone_SecurityCheckActivity, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSendVertification_SecurityCheckActivity, "field 'tvSendVertification' and method 'onViewClicked'");
    target.tvSendVertification = Utils.castView(view, R.id.tvSendVertification_SecurityCheckActivity, "field 'tvSendVertification'", TextView.class);
    tvSendVertificationView = view;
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
    SecurityCheckActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.tvHint = null;
    target.tvPhone = null;
    target.tvSendVertification = null;

    basetoolbarWhiteBackView.setOnClickListener(null);
    basetoolbarWhiteBackView = null;
    tvSendVertificationView.setOnClickListener(null);
    tvSendVertificationView = null;
  }
}

/*
 * Connects BindDiscountActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id under a root view and casts it into the matching field. It
 * gives the back, action and confirm views a debouncing listener that forwards to onViewClicked.
 * Those three views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class BindDiscountActivity_ViewBinding implements Unbinder {
  private BindDiscountActivity target;

  private View view2131755766;

  private View view2131755768;

  private View view2131755390;

  @UiThread
  public BindDiscountActivity_ViewBinding(BindDiscountActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDiscountActivity_ViewBinding(final BindDiscountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, limiting double submissions from the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteRight' and method 'onViewClicked'");
    target.basetoolbarWhiteRight = Utils.castView(view, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteRight'", TextView.class);
    view2131755768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRedeemCode = Utils.findRequiredViewAsType(source, R.id.et_redeemCode_BindDiscountActivity, "field 'etRedeemCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_BindDiscountActivity, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure_BindDiscountActivity, "field 'tvSure'", TextView.class);
    view2131755390 = view;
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
    BindDiscountActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteRight = null;
    target.etRedeemCode = null;
    target.tvSure = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755768.setOnClickListener(null);
    view2131755768 = null;
    view2131755390.setOnClickListener(null);
    view2131755390 = null;
  }
}

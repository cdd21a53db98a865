/*
 * Wires CustomRewardMoneyActivity to its layout: each bound view is looked up by id and stored in
 * the activity's fields. Clicks on the back button and the confirm view are routed to the
 * activity's onViewClicked. Calling unbind drops the views and listeners again, and a second
 * unbind throws.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CustomRewardMoneyActivity_ViewBinding implements Unbinder {
  private CustomRewardMoneyActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after it has cleared
   * the activity's fields.
   */
  private View viewBasetoolbarWhiteBack;

  private View viewTvSure;

  @UiThread
  public CustomRewardMoneyActivity_ViewBinding(CustomRewardMoneyActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomRewardMoneyActivity_ViewBinding(final CustomRewardMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBasetoolbarWhiteBack = view;
    // A click that follows another before the main looper has moved on is dropped, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney_CustomRewardMoneyActivity, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSure_CustomRewardMoneyActivity, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure_CustomRewardMoneyActivity, "field 'tvSure'", TextView.class);
    viewTvSure = view;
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
    CustomRewardMoneyActivity target = this.target;
    // Setting target to null below makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbarMain = null;
    target.etMoney = null;
    target.tvSure = null;

    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}

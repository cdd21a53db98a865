/*
 * Binds the amount TextView of a money-list row holder when the binding is constructed, and sets
 * it back to null on unbind; each binding instance serves one holder.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RewardActivity$MoneyAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private RewardActivity.MoneyAdapter.MoneyHolder target;

  @UiThread
  public RewardActivity$MoneyAdapter$MoneyHolder_ViewBinding(
      RewardActivity.MoneyAdapter.MoneyHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this view or the view is not a TextView.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney_recyclerview_item_RewardActivity, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity.MoneyAdapter.MoneyHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
  }
}

/*
 * Connects RewardActivity's annotated fields to the views in its layout and routes clicks on the
 * back view and the "other amount" view to onViewClicked. unbind reverses this: it nulls the
 * fields and removes both click listeners. The one-argument constructor searches the window's
 * decor view, and the two-argument form accepts any root view.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131755766;

  /**
   * Keeps the "other amount" view so unbind can remove its listener.
   */
  private View view2131755772;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view. The description string names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.recyclerviewPerson = Utils.findRequiredViewAsType(source, R.id.recyclerview_person_RewardActivity, "field 'recyclerviewPerson'", RecyclerView.class);
    target.recyclerviewMoney = Utils.findRequiredViewAsType(source, R.id.recyclerview_money_RewardActivity, "field 'recyclerviewMoney'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvOtherMoney_RewardActivity, "field 'tvOtherMoney' and method 'onViewClicked'");
    target.tvOtherMoney = Utils.castView(view, R.id.tvOtherMoney_RewardActivity, "field 'tvOtherMoney'", TextView.class);
    view2131755772 = view;
    // Same routing as the back view; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherPerson = Utils.findRequiredViewAsType(source, R.id.tvOtherPerson_RewardActivity, "field 'tvOtherPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.recyclerviewPerson = null;
    target.recyclerviewMoney = null;
    target.tvOtherMoney = null;
    target.tvOtherPerson = null;

    // Removing the listeners drops their references to the activity held in target.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755772.setOnClickListener(null);
    view2131755772 = null;
  }
}

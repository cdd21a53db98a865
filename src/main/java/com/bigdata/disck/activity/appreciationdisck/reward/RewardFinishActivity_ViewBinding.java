/*
 * Wires RewardFinishActivity to its layout by storing the back button, the title and the
 * page-switch view in the activity's fields. Clicks on the back button and the page-switch view go
 * to the one onViewClicked, which tells them apart by view id. unbind clears these fields and
 * listeners; calling it twice throws.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RewardFinishActivity_ViewBinding implements Unbinder {
  private RewardFinishActivity target;

  private View viewBasetoolbarWhiteBack;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View viewTvSwitchPage;

  @UiThread
  public RewardFinishActivity_ViewBinding(RewardFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardFinishActivity_ViewBinding(final RewardFinishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBasetoolbarWhiteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    // A layout without this id fails here, at bind time, with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.tvSwitchPage_RewardFinishActivity, "field 'tvSwitchPage' and method 'onViewClicked'");
    target.tvSwitchPage = Utils.castView(view, R.id.tvSwitchPage_RewardFinishActivity, "field 'tvSwitchPage'", TextView.class);
    viewTvSwitchPage = view;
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
    RewardFinishActivity target = this.target;
    // target is cleared just below, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.tvSwitchPage = null;

    // Removing the listeners stops the views from reaching the activity through their click
    // handlers.
    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
    viewTvSwitchPage.setOnClickListener(null);
    viewTvSwitchPage = null;
  }
}

/*
 * Binds a MyTimeLengthActivity's purchase-item RecyclerView and its notice title, purchase notice,
 * remaining-time and price TextViews into the target. Clicks on the toolbar back view and on the
 * payment view go to onViewClicked(View) with the clicked view. Neither clickable view is stored
 * on the target; the binding keeps them only to remove their listeners in unbind.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyTimeLengthActivity_ViewBinding implements Unbinder {
  private MyTimeLengthActivity target;

  private View viewTvBasetoolbarBack;

  private View viewTvPayment;

  @UiThread
  public MyTimeLengthActivity_ViewBinding(MyTimeLengthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTimeLengthActivity_ViewBinding(final MyTimeLengthActivity target, View source) {
    this.target = target;

    View view;
    target.rvPurchaseItem = Utils.findRequiredViewAsType(source, R.id.rv_purchase_item, "field 'rvPurchaseItem'", RecyclerView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvPurchaseNotice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_notice, "field 'tvPurchaseNotice'", TextView.class);
    // The field tvSurplusTimeLength is bound to the view with id
    // tvLimitDate_PurchaseTimeLengthActivity, so this screen's layout must carry that id even
    // though the id names another screen.
    target.tvSurplusTimeLength = Utils.findRequiredViewAsType(source, R.id.tvLimitDate_PurchaseTimeLengthActivity, "field 'tvSurplusTimeLength'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners call the same method, so the target tells back from payment by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_payment, "method 'onViewClicked'");
    viewTvPayment = view;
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
    MyTimeLengthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above and throws instead of touching the
    // released views.
    this.target = null;

    target.rvPurchaseItem = null;
    target.tvNoticeTitle = null;
    target.tvPurchaseNotice = null;
    target.tvSurplusTimeLength = null;
    target.tvPrice = null;

    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
  }
}

/*
 * Fills a purchase-choice row holder's five view fields from the row's item view, each looked up
 * by id and cast to the expected type, and nulls them again on unbind. There is no click wiring
 * here; row clicks are set by the adapter when a row is bound. unbind throws if the holder was
 * already released, so it must be called at most once per binding.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyTimeLengthActivity$PurchaseChioceAdapter$PurchaseChioceHolder_ViewBinding implements Unbinder {
  private MyTimeLengthActivity.PurchaseChioceAdapter.PurchaseChioceHolder target;

  @UiThread
  public MyTimeLengthActivity$PurchaseChioceAdapter$PurchaseChioceHolder_ViewBinding(MyTimeLengthActivity.PurchaseChioceAdapter.PurchaseChioceHolder target,
      View source) {
    this.target = target;

    target.ivIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_is_recommend, "field 'ivIsRecommend'", ImageView.class);
    target.tvDaysNumber = Utils.findRequiredViewAsType(source, R.id.tv_days_number, "field 'tvDaysNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlPurchaseItem = Utils.findRequiredViewAsType(source, R.id.rl_purchase_item, "field 'rlPurchaseItem'", RelativeLayout.class);
    // The field name differs from the id: tvUndiscountPrice is bound to tv_price_undiscount.
    target.tvUndiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_undiscount, "field 'tvUndiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTimeLengthActivity.PurchaseChioceAdapter.PurchaseChioceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsRecommend = null;
    target.tvDaysNumber = null;
    target.tvPrice = null;
    target.rlPurchaseItem = null;
    target.tvUndiscountPrice = null;
  }
}

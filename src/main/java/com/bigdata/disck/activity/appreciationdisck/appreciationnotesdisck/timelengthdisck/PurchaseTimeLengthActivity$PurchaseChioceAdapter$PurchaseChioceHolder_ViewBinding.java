/*
 * Wires the five views of one purchase-option grid cell into its holder's fields and clears them
 * again; the constructor looks up each view by id under the given source view, and unbind nulls
 * the same five fields once.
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

public class PurchaseTimeLengthActivity$PurchaseChioceAdapter$PurchaseChioceHolder_ViewBinding implements Unbinder {
  private PurchaseTimeLengthActivity.PurchaseChioceAdapter.PurchaseChioceHolder target;

  @UiThread
  public PurchaseTimeLengthActivity$PurchaseChioceAdapter$PurchaseChioceHolder_ViewBinding(
      PurchaseTimeLengthActivity.PurchaseChioceAdapter.PurchaseChioceHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so the item layout must contain all five ids with these view types.
    target.ivIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_is_recommend, "field 'ivIsRecommend'", ImageView.class);
    target.tvDaysNumber = Utils.findRequiredViewAsType(source, R.id.tv_days_number, "field 'tvDaysNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlPurchaseItem = Utils.findRequiredViewAsType(source, R.id.rl_purchase_item, "field 'rlPurchaseItem'", RelativeLayout.class);
    target.tvUndiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_undiscount, "field 'tvUndiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseTimeLengthActivity.PurchaseChioceAdapter.PurchaseChioceHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsRecommend = null;
    target.tvDaysNumber = null;
    target.tvPrice = null;
    target.rlPurchaseItem = null;
    target.tvUndiscountPrice = null;
  }
}

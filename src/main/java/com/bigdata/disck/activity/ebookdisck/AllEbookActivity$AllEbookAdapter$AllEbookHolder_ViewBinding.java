/*
 * Connects each view field of one book row's holder to its child view in the inflated row layout
 * when the holder is built, and sets those fields back to null on unbind. The holder's constructor
 * triggers the binding through ButterKnife.bind, so every row gets its own instance. After unbind
 * the holder's fields are null and this binding keeps no reference to the holder.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllEbookActivity$AllEbookAdapter$AllEbookHolder_ViewBinding implements Unbinder {
  private AllEbookActivity.AllEbookAdapter.AllEbookHolder target;

  @UiThread
  public AllEbookActivity$AllEbookAdapter$AllEbookHolder_ViewBinding(AllEbookActivity.AllEbookAdapter.AllEbookHolder target,
      View source) {
    // The holder is kept so unbind can later null the same fields it assigns here.
    this.target = target;

    // Each lookup searches only the row view passed in, and ButterKnife's required lookup throws
    // if an id is missing or its view is not the expected type, so the row layout must contain all
    // eight views.
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin_recyclerview_AllEbookActivity, "field 'tvJoin'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_recyclerview_AllEbookActivity, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_recyclerview_AllEbookActivity, "field 'tvName'", TextView.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tvCont_recyclerview_AllEbookActivity, "field 'tvCont'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney_recyclerview_AllEbookActivity, "field 'tvMoney'", TextView.class);
    target.tvBuyCar = Utils.findRequiredViewAsType(source, R.id.tvBuyCar_recyclerview_AllEbookActivity, "field 'tvBuyCar'", TextView.class);
    target.tvUndiscountMoney = Utils.findRequiredViewAsType(source, R.id.tvUndiscountMoney_recyclerview_AllEbookActivity, "field 'tvUndiscountMoney'", TextView.class);
    target.tvDiscountImage = Utils.findRequiredViewAsType(source, R.id.tv_discountImage_recyclerview_AllEbookActivity, "field 'tvDiscountImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEbookActivity.AllEbookAdapter.AllEbookHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means even the field resets below count as the one allowed unbind.
    this.target = null;

    target.tvJoin = null;
    target.imageView = null;
    target.tvName = null;
    target.tvCont = null;
    target.tvMoney = null;
    target.tvBuyCar = null;
    target.tvUndiscountMoney = null;
    target.tvDiscountImage = null;
  }
}

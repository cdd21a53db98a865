/*
 * Copies the seven row views of one HotHolder out of a row's view tree into the holder's fields by
 * resource id, and later clears those fields again. The constructor does every lookup at once, so
 * a view that is missing or of another type fails with an exception when the holder is built, not
 * when a row is bound. unbind drops the holder reference and nulls each field, and it may run only
 * once per binding.
 */
package com.bigdata.disck.fragment.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class HotRecommendFragment$HotAdapter$HotHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value here is what marks the binding as already cleared.
   */
  private HotRecommendFragment.HotAdapter.HotHolder target;

  @UiThread
  public HotRecommendFragment$HotAdapter$HotHolder_ViewBinding(HotRecommendFragment.HotAdapter.HotHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_recyclerview_HotRecommendFragment, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_recyclerview_HotRecommendFragment, "field 'tvName'", TextView.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tvCont_recyclerview_HotRecommendFragment, "field 'tvCont'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney_recyclerview_HotRecommendFragment, "field 'tvMoney'", TextView.class);
    target.tvBuyCar = Utils.findRequiredViewAsType(source, R.id.tvBuyCar_recyclerview_HotRecommendFragment, "field 'tvBuyCar'", TextView.class);
    target.tvUndiscountMoney = Utils.findRequiredViewAsType(source, R.id.tvUndiscountMoney_recyclerview_HotRecommendFragment, "field 'tvUndiscountMoney'", TextView.class);
    target.tvDiscountImage = Utils.findRequiredViewAsType(source, R.id.tv_discountImage_HotRecommendFragment, "field 'tvDiscountImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecommendFragment.HotAdapter.HotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvCont = null;
    target.tvMoney = null;
    target.tvBuyCar = null;
    target.tvUndiscountMoney = null;
    target.tvDiscountImage = null;
  }
}

/*
 * Wires the nine TextViews of one discount list row into a DiscountHolder, and later releases
 * them. The constructor looks up each view by id inside the row's source view and assigns it to
 * the holder's matching field. unbind clears its holder reference first and then nulls the same
 * fields, so a second unbind call throws instead of running again.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyDiscountListActivity$DiscountAdapter$DiscountHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  private MyDiscountListActivity.DiscountAdapter.DiscountHolder target;

  @UiThread
  public MyDiscountListActivity$DiscountAdapter$DiscountHolder_ViewBinding(MyDiscountListActivity.DiscountAdapter.DiscountHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, makes the lookup
    // fail, and the quoted field name is what the failure message reports.
    target.tvNumLeftPart = Utils.findRequiredViewAsType(source, R.id.tvNumLeftPart_recyclerview_MyDiscountListActivity, "field 'tvNumLeftPart'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum_recyclerview_MyDiscountListActivity, "field 'tvNum'", TextView.class);
    target.tvNumRightPart = Utils.findRequiredViewAsType(source, R.id.tvNumRightPart_recyclerview_MyDiscountListActivity, "field 'tvNumRightPart'", TextView.class);
    target.tvDiscountUsable = Utils.findRequiredViewAsType(source, R.id.tvDiscountUsable_recyclerview_MyDiscountListActivity, "field 'tvDiscountUsable'", TextView.class);
    target.tvDiscountClassifyContent = Utils.findRequiredViewAsType(source, R.id.tvDiscountClassifyContent_recyclerview_MyDiscountListActivity, "field 'tvDiscountClassifyContent'", TextView.class);
    target.tvLimitDate = Utils.findRequiredViewAsType(source, R.id.tvLimitDate_recyclerview_MyDiscountListActivity, "field 'tvLimitDate'", TextView.class);
    target.tvToUse = Utils.findRequiredViewAsType(source, R.id.tvToUse_recyclerview_MyDiscountListActivity, "field 'tvToUse'", TextView.class);
    target.tvProductClassify = Utils.findRequiredViewAsType(source, R.id.tvProductClassify_recyclerview_MyDiscountListActivity, "field 'tvProductClassify'", TextView.class);
    // The holder field tvValidDay is bound to the id named tvValid, not to an id named tvValidDay.
    target.tvValidDay = Utils.findRequiredViewAsType(source, R.id.tvValid_recyclerview_MyDiscountListActivity, "field 'tvValidDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountListActivity.DiscountAdapter.DiscountHolder target = this.target;
    // target is read and cleared before any field is touched, so a second call throws
    // IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumLeftPart = null;
    target.tvNum = null;
    target.tvNumRightPart = null;
    target.tvDiscountUsable = null;
    target.tvDiscountClassifyContent = null;
    target.tvLimitDate = null;
    target.tvToUse = null;
    target.tvProductClassify = null;
    target.tvValidDay = null;
  }
}

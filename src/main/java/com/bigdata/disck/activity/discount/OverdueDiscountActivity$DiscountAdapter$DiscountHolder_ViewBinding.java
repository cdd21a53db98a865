/*
 * Binds the seven text views of one discount row to the fields of a row holder, then clears them
 * again on unbind. The constructor looks up each view by id inside the row view. It fails at once
 * if a view is missing or is not a TextView. After the constructor runs, unbind may be called
 * exactly once, and it nulls the holder's fields.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class OverdueDiscountActivity$DiscountAdapter$DiscountHolder_ViewBinding implements Unbinder {
  private OverdueDiscountActivity.DiscountAdapter.DiscountHolder target;

  @UiThread
  public OverdueDiscountActivity$DiscountAdapter$DiscountHolder_ViewBinding(OverdueDiscountActivity.DiscountAdapter.DiscountHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not a TextView. The
    // quoted field name appears in that error message.
    target.tvNumLeftPart = Utils.findRequiredViewAsType(source, R.id.tvNumLeftPart_recyclerview_OverdueDiscountActivity, "field 'tvNumLeftPart'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum_recyclerview_OverdueDiscountActivity, "field 'tvNum'", TextView.class);
    target.tvNumRightPart = Utils.findRequiredViewAsType(source, R.id.tvNumRightPart_recyclerview_OverdueDiscountActivity, "field 'tvNumRightPart'", TextView.class);
    target.tvDiscountUsable = Utils.findRequiredViewAsType(source, R.id.tvDiscountUsable_recyclerview_OverdueDiscountActivity, "field 'tvDiscountUsable'", TextView.class);
    target.tvDiscountClassifyContent = Utils.findRequiredViewAsType(source, R.id.tvDiscountClassifyContent_recyclerview_OverdueDiscountActivity, "field 'tvDiscountClassifyContent'", TextView.class);
    target.tvLimitDate = Utils.findRequiredViewAsType(source, R.id.tvLimitDate_recyclerview_OverdueDiscountActivity, "field 'tvLimitDate'", TextView.class);
    target.tvProductClassify = Utils.findRequiredViewAsType(source, R.id.tvProductClassify_recyclerview_OverdueDiscountActivity, "field 'tvProductClassify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverdueDiscountActivity.DiscountAdapter.DiscountHolder target = this.target;
    // A second call finds target already null and throws, so the holder's fields are cleared only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumLeftPart = null;
    target.tvNum = null;
    target.tvNumRightPart = null;
    target.tvDiscountUsable = null;
    target.tvDiscountClassifyContent = null;
    target.tvLimitDate = null;
    target.tvProductClassify = null;
  }
}

/*
 * Binds the views of one coupon row to the fields of a DiscountHolder and clears them again. The
 * constructor looks up each view by resource ID inside the row's root view and casts it to the
 * field's type. unbind drops the holder reference first, then nulls every field, so a second
 * unbind call throws instead of running twice.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ChooseDiscountActivity$DiscountAdapter$DiscountHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set back to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ChooseDiscountActivity.DiscountAdapter.DiscountHolder target;

  @UiThread
  public ChooseDiscountActivity$DiscountAdapter$DiscountHolder_ViewBinding(
      ChooseDiscountActivity.DiscountAdapter.DiscountHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the ID is missing from
    // source or the view has a different type. The row layout must therefore contain all ten IDs.
    target.linearLayoutContainer = Utils.findRequiredViewAsType(source, R.id.llContainer_recyclerview_ChooseDiscountActivity, "field 'linearLayoutContainer'", LinearLayout.class);
    target.tvNumLeftPart = Utils.findRequiredViewAsType(source, R.id.tvNumLeftPart_recyclerview_ChooseDiscountActivity, "field 'tvNumLeftPart'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum_recyclerview_ChooseDiscountActivity, "field 'tvNum'", TextView.class);
    target.tvNumRightPart = Utils.findRequiredViewAsType(source, R.id.tvNumRightPart_recyclerview_ChooseDiscountActivity, "field 'tvNumRightPart'", TextView.class);
    target.tvDiscountUsable = Utils.findRequiredViewAsType(source, R.id.tvDiscountUsable_recyclerview_ChooseDiscountActivity, "field 'tvDiscountUsable'", TextView.class);
    target.tvDiscountClassifyContent = Utils.findRequiredViewAsType(source, R.id.tvDiscountClassifyContent_recyclerview_ChooseDiscountActivity, "field 'tvDiscountClassifyContent'", TextView.class);
    target.tvLimitDate = Utils.findRequiredViewAsType(source, R.id.tvLimitDate_recyclerview_ChooseDiscountActivity, "field 'tvLimitDate'", TextView.class);
    target.imageViewChooseStatus = Utils.findRequiredViewAsType(source, R.id.imageChooseStatus_recyclerview_ChooseDiscountActivity, "field 'imageViewChooseStatus'", ImageView.class);
    target.tvProductClassify = Utils.findRequiredViewAsType(source, R.id.tvProductClassify_recyclerview_ChooseDiscountActivity, "field 'tvProductClassify'", TextView.class);
    target.tvValidDay = Utils.findRequiredViewAsType(source, R.id.tvValid_recyclerview_ChooseDiscountActivity, "field 'tvValidDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDiscountActivity.DiscountAdapter.DiscountHolder target = this.target;
    // The reference is checked and cleared before any field is touched, so a call after the first
    // one fails here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder release the row's views once unbinding is done.
    target.linearLayoutContainer = null;
    target.tvNumLeftPart = null;
    target.tvNum = null;
    target.tvNumRightPart = null;
    target.tvDiscountUsable = null;
    target.tvDiscountClassifyContent = null;
    target.tvLimitDate = null;
    target.imageViewChooseStatus = null;
    target.tvProductClassify = null;
    target.tvValidDay = null;
  }
}

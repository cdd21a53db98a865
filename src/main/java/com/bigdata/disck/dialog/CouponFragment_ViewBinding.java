/*
 * Connects CouponFragment to its layout. The constructor looks up the coupon and close images,
 * stores them in the fragment's fields and routes their clicks to onViewClicked; unbind undoes all
 * of it.
 */
package com.bigdata.disck.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  private View viewIvCoupon;

  private View viewIvClose;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_coupon_CouponFragment, "field 'ivCoupon' and method 'onViewClicked'");
    target.ivCoupon = Utils.castView(view, R.id.iv_coupon_CouponFragment, "field 'ivCoupon'", ImageView.class);
    viewIvCoupon = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_CouponFragment, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close_CouponFragment, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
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
    CouponFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoupon = null;
    target.ivClose = null;

    // Removing the listeners drops their reference to the fragment.
    viewIvCoupon.setOnClickListener(null);
    viewIvCoupon = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

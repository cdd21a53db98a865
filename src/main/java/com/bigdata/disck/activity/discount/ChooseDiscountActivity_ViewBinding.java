/*
 * Binds the activity's six view fields and connects the back button and the no-coupon row to
 * onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one looks up each ID inside source and casts it to the field's type. The two
 * clickable views are also kept here, so unbind can remove their listeners after nulling the
 * activity's fields. Calling unbind a second time throws.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ChooseDiscountActivity_ViewBinding implements Unbinder {
  private ChooseDiscountActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View basetoolbarWhiteBackView;

  private View llNoUseDiscountView;

  @UiThread
  public ChooseDiscountActivity_ViewBinding(ChooseDiscountActivity target) {
    // The decor view is the root of the window, so IDs anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDiscountActivity_ViewBinding(final ChooseDiscountActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used twice: cast into the typed field, and given the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    basetoolbarWhiteBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.imageviewNoUseDiscount = Utils.findRequiredViewAsType(source, R.id.imageviewNoUseDiscount_ChooseDiscountActivity, "field 'imageviewNoUseDiscount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llNoUseDiscount_ChooseDiscountActivity, "field 'llNoUseDiscount' and method 'onViewClicked'");
    target.llNoUseDiscount = Utils.castView(view, R.id.llNoUseDiscount_ChooseDiscountActivity, "field 'llNoUseDiscount'", LinearLayout.class);
    llNoUseDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_ChooseDiscountActivity, "field 'mRecyclerview'", RecyclerView.class);
    target.tvDiscountNoMore = Utils.findRequiredViewAsType(source, R.id.tvDiscountNoMore_ChooseDiscountActivity, "field 'tvDiscountNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDiscountActivity target = this.target;
    // Checking and clearing target first makes a repeated unbind fail before it touches anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.imageviewNoUseDiscount = null;
    target.llNoUseDiscount = null;
    target.mRecyclerview = null;
    target.tvDiscountNoMore = null;

    // Removing the listeners drops the anonymous classes that still hold a reference to the
    // activity.
    basetoolbarWhiteBackView.setOnClickListener(null);
    basetoolbarWhiteBackView = null;
    llNoUseDiscountView.setOnClickListener(null);
    llNoUseDiscountView = null;
  }
}

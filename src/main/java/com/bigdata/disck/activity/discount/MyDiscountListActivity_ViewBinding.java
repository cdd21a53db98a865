/*
 * Wires seven view fields of MyDiscountListActivity to views found by id, and routes clicks on
 * four of them to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity's decor view, while the two-argument constructor accepts any root. The four clickable
 * views are also kept in fields of their own, so that unbind can detach their listeners after the
 * activity's fields are nulled. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyDiscountListActivity_ViewBinding implements Unbinder {
  private MyDiscountListActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners. The activity's own
   * fields are nulled separately.
   */
  private View basetoolbarWhiteBackView;

  private View basetoolbarWhiteActionView;

  private View tvLookOverdueDiscountView;

  private View tvDiscountInstructionView;

  @UiThread
  public MyDiscountListActivity_ViewBinding(MyDiscountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountListActivity_ViewBinding(final MyDiscountListActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, the lookup and the cast are done in separate steps, so that the untyped
    // view can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    basetoolbarWhiteBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, recycler view and footer text have no click handling, so each is looked up and
    // cast in a single step.
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteRight' and method 'onViewClicked'");
    target.basetoolbarWhiteRight = Utils.castView(view, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteRight'", TextView.class);
    basetoolbarWhiteActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_MyDiscountListActivity, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLookOverdueDiscount_MyDiscountListActivity, "field 'tvLookOverdueDiscount' and method 'onViewClicked'");
    target.tvLookOverdueDiscount = Utils.castView(view, R.id.tvLookOverdueDiscount_MyDiscountListActivity, "field 'tvLookOverdueDiscount'", TextView.class);
    tvLookOverdueDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiscountInstruction_MyDiscountListActivity, "field 'tvDiscountInstruction' and method 'onViewClicked'");
    target.tvDiscountInstruction = Utils.castView(view, R.id.tvDiscountInstruction_MyDiscountListActivity, "field 'tvDiscountInstruction'", TextView.class);
    tvDiscountInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoreDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscountNoMore_MyDiscountListActivity, "field 'tvMoreDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteRight = null;
    target.mRecyclerview = null;
    target.tvLookOverdueDiscount = null;
    target.tvDiscountInstruction = null;
    target.tvMoreDiscount = null;

    // The constructor sets these fields, so they are non-null on the first unbind. Removing the
    // listeners stops clicks from reaching the activity after its fields are nulled.
    basetoolbarWhiteBackView.setOnClickListener(null);
    basetoolbarWhiteBackView = null;
    basetoolbarWhiteActionView.setOnClickListener(null);
    basetoolbarWhiteActionView = null;
    tvLookOverdueDiscountView.setOnClickListener(null);
    tvLookOverdueDiscountView = null;
    tvDiscountInstructionView.setOnClickListener(null);
    tvDiscountInstructionView = null;
  }
}

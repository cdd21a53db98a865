/*
 * Binds a CalligraphySinglePicActivity's back view, title, action text and large image into its
 * fields. It sends taps on the back view and on the image to the activity's single onViewClicked,
 * and unbind reverses both. Each lookup is required, so the layout must already be set when the
 * constructor runs; unbind may be called only once.
 */
package com.bigdata.disck.activity.appreciationdisck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CalligraphySinglePicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what marks the binding as already released.
   */
  private CalligraphySinglePicActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view and detach its
   * listener after that field is nulled.
   */
  private View viewBasetoolbarWhiteBack;

  private View viewImgBig;

  @UiThread
  public CalligraphySinglePicActivity_ViewBinding(CalligraphySinglePicActivity target) {
    // The window's decor view is the search root, so an id anywhere in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalligraphySinglePicActivity_ViewBinding(final CalligraphySinglePicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBasetoolbarWhiteBack = view;
    // The debouncing listener ignores taps that arrive right after one already being handled, so a
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBig, "field 'imgBig' and method 'onViewClicked'");
    target.imgBig = Utils.castView(view, R.id.imgBig, "field 'imgBig'", ImageView.class);
    viewImgBig = view;
    // Same onViewClicked as the back view; the activity tells the two apart by the clicked view's
    // id.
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
    CalligraphySinglePicActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.imgBig = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // activity.
    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
    viewImgBig.setOnClickListener(null);
    viewImgBig = null;
  }
}

/*
 * Looks up QupaiDetailActivity's toolbar text views, its four profile and qupai text views and its
 * list by resource id in a source view, and assigns them to the activity's fields. The back view
 * also gets a debouncing click listener that calls the no-argument onViewClicked(), which finishes
 * the activity. unbind() reverses this: it nulls each field and removes the listener, and it
 * throws on a second call.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class QupaiDetailActivity_ViewBinding implements Unbinder {
  private QupaiDetailActivity target;

  /**
   * Kept only so that unbind() can clear the listener registered on the back view.
   */
  private View view2131755766;

  @UiThread
  public QupaiDetailActivity_ViewBinding(QupaiDetailActivity target) {
    // The decor view covers the whole window, so the content view must be set before this runs, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QupaiDetailActivity_ViewBinding(final QupaiDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The message names both, so an error
    // for a missing id points at each of them.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so
    // finish() is not triggered several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName_QupaiDetailActivity, "field 'tvProfileName'", TextView.class);
    target.tvProfileContent = Utils.findRequiredViewAsType(source, R.id.tvProfileContent_QupaiDetailActivity, "field 'tvProfileContent'", TextView.class);
    target.tvQupaiName = Utils.findRequiredViewAsType(source, R.id.tvQupaiName_QupaiDetailActivity, "field 'tvQupaiName'", TextView.class);
    target.tvQupaiContent = Utils.findRequiredViewAsType(source, R.id.tvQupaiContent_QupaiDetailActivity, "field 'tvQupaiContent'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_QupaiDetailActivity, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QupaiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the null check above.
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.tvProfileName = null;
    target.tvProfileContent = null;
    target.tvQupaiName = null;
    target.tvQupaiContent = null;
    target.mRecyclerview = null;

    view2131755766.setOnClickListener(null);
    view2131755766 = null;
  }
}

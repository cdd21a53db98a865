/*
 * Assigns QupaiExpandActivity's toolbar text views, its Toolbar and its list to the activity's
 * fields by resource id in a source view. The back view also calls onViewClicked() through a
 * debouncing click listener. The single-argument constructor searches the window's decor view.
 * unbind() nulls all five fields, detaches the listener and throws if the bindings were already
 * cleared.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class QupaiExpandActivity_ViewBinding implements Unbinder {
  private QupaiExpandActivity target;

  /**
   * The back view reference is retained only so unbind() can remove its listener.
   */
  private View view2131755766;

  @UiThread
  public QupaiExpandActivity_ViewBinding(QupaiExpandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QupaiExpandActivity_ViewBinding(final QupaiExpandActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    // Construction throws if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_QupaiExpandActivity, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QupaiExpandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbarMain = null;
    target.mRecyclerview = null;

    // The constructor always sets this field, so on the first unbind it is non-null and the
    // listener can be removed.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
  }
}

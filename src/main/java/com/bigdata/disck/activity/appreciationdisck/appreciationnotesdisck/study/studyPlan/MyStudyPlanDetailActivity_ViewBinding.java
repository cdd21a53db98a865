/*
 * Connects a MyStudyPlanDetailActivity to its toolbar, list and pull-to-refresh views. The back
 * button is looked up once and serves both as the basetoolbarWhiteBack field, cast to TextView,
 * and as the click source. Its debounced listener forwards the clicked view to
 * onViewClicked(View). Every other view is found by id in the source view, by default the window's
 * decor view, and must exist with the stated type or the lookup fails.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.studyPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class MyStudyPlanDetailActivity_ViewBinding implements Unbinder {
  private MyStudyPlanDetailActivity target;

  /**
   * Holds the back button so unbind can detach its listener after the activity field itself is
   * nulled.
   */
  private View view2131755766;

  @UiThread
  public MyStudyPlanDetailActivity_ViewBinding(MyStudyPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudyPlanDetailActivity_ViewBinding(final MyStudyPlanDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyPlanDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.recyclerView = null;
    target.xScrollView = null;
    target.xRefreshView = null;

    view2131755766.setOnClickListener(null);
    view2131755766 = null;
  }
}

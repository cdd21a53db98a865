/*
 * Connects a MyStudyActivity to its views. The constructor finds the recycler view and the two
 * layouts in the source view, casting each to its expected type. It wires the toolbar back button
 * to the activity's onViewClicked through a listener that ignores repeat taps arriving before the
 * previous one is handled. The one-argument constructor uses the window's decor view as the
 * source. unbind nulls the activity fields, detaches the click listener and throws if the bindings
 * were already cleared.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyStudyActivity_ViewBinding implements Unbinder {
  private MyStudyActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131755227;

  @UiThread
  public MyStudyActivity_ViewBinding(MyStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudyActivity_ViewBinding(final MyStudyActivity target, View source) {
    this.target = target;

    View view;
    target.rvStudyPlan = Utils.findRequiredViewAsType(source, R.id.rv_study_plan, "field 'rvStudyPlan'", RecyclerView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    view2131755227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudyPlan = null;
    target.rlNotData = null;
    target.rlData = null;

    view2131755227.setOnClickListener(null);
    view2131755227 = null;
  }
}

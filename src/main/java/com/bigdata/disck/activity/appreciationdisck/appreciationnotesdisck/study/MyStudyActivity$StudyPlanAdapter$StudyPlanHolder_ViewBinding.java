/*
 * Fills a StudyPlanHolder's title and progress TextViews from its item view; the holder's
 * constructor in MyStudyActivity triggers this through ButterKnife.bind(this, itemView). There is
 * no click wiring, so unbind only nulls the two fields and throws if called twice.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyStudyActivity$StudyPlanAdapter$StudyPlanHolder_ViewBinding implements Unbinder {
  private MyStudyActivity.StudyPlanAdapter.StudyPlanHolder target;

  /**
   * There is only a two-argument constructor because a holder has no window; in MyStudyActivity
   * the source is the inflated item_my_study_plan row.
   */
  @UiThread
  public MyStudyActivity$StudyPlanAdapter$StudyPlanHolder_ViewBinding(MyStudyActivity.StudyPlanAdapter.StudyPlanHolder target, View source) {
    this.target = target;

    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.tvPlanProgress = Utils.findRequiredViewAsType(source, R.id.tv_plan_progress, "field 'tvPlanProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyActivity.StudyPlanAdapter.StudyPlanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanTitle = null;
    target.tvPlanProgress = null;
  }
}

/*
 * Connects a HelpAndFeedbackActivity to its layout: it looks up the problem list RecyclerView and
 * stores it in the activity, and it sends clicks on the toolbar back view and the opinion-feedback
 * view to onViewClicked(View). Construction fails if any of these ids is not found under the
 * source view, which defaults to the window's decor view. unbind drops the list reference and both
 * listeners, and it throws if called twice.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class HelpAndFeedbackActivity_ViewBinding implements Unbinder {
  private HelpAndFeedbackActivity target;

  /**
   * Neither clickable view has a field on the activity, so these references exist only for unbind.
   */
  private View viewTvBasetoolbarBack;

  private View viewTvOpinionFeedback;

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeedbackActivity_ViewBinding(final HelpAndFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.rvHelpProblem = Utils.findRequiredViewAsType(source, R.id.rv_help_problem, "field 'rvHelpProblem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views call the same onViewClicked(View) and pass p0, so the handler can
    // branch on the view.
    view = Utils.findRequiredView(source, R.id.tv_opinion_feedback, "method 'onViewClicked'");
    viewTvOpinionFeedback = view;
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
    HelpAndFeedbackActivity target = this.target;
    // Clearing target first makes a repeated unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHelpProblem = null;

    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewTvOpinionFeedback.setOnClickListener(null);
    viewTvOpinionFeedback = null;
  }
}

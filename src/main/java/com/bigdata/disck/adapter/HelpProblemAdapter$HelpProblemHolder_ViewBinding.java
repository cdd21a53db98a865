/*
 * Stores the problem-title TextView from the row view in
 * HelpProblemAdapter.HelpProblemHolder.tvProblemTitle and clears it again on unbind, which may run
 * only once.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class HelpProblemAdapter$HelpProblemHolder_ViewBinding implements Unbinder {
  private HelpProblemAdapter.HelpProblemHolder target;

  @UiThread
  public HelpProblemAdapter$HelpProblemHolder_ViewBinding(HelpProblemAdapter.HelpProblemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row view has no tv_problem_title, and names
    // tvProblemTitle in its message.
    target.tvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvProblemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpProblemAdapter.HelpProblemHolder target = this.target;
    // A repeated unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProblemTitle = null;
  }
}

/*
 * Binds FinishTodayLearningActivity to its layout. toolbar, txToolbarTitle and tvFinished are only
 * looked up, while the back button and llFinished are also wired to the activity's shared
 * onViewClicked. unbind nulls every field and detaches both listeners, and a second call throws.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class FinishTodayLearningActivity_ViewBinding implements Unbinder {
  private FinishTodayLearningActivity target;

  /**
   * Held only so unbind can detach the listener after the target's fields are cleared.
   */
  private View viewRlToolBarBack;

  private View viewLlFinished;

  @UiThread
  public FinishTodayLearningActivity_ViewBinding(FinishTodayLearningActivity target) {
    // Uses the decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishTodayLearningActivity_ViewBinding(final FinishTodayLearningActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View so the same instance gets the listener, then cast to RelativeLayout,
    // which fails if the class differs.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    viewRlToolBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finished, "field 'llFinished' and method 'onViewClicked'");
    target.llFinished = Utils.castView(view, R.id.ll_finished, "field 'llFinished'", LinearLayout.class);
    viewLlFinished = view;
    // Debounced: extra clicks are dropped until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_toolbar_title, "field 'txToolbarTitle'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tvFinished'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishTodayLearningActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlToolBarBack = null;
    target.llFinished = null;
    target.txToolbarTitle = null;
    target.tvFinished = null;

    // Removing the listeners drops their captured reference to the activity.
    viewRlToolBarBack.setOnClickListener(null);
    viewRlToolBarBack = null;
    viewLlFinished.setOnClickListener(null);
    viewLlFinished = null;
  }
}

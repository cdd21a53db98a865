/*
 * Binds CustomPlanActivity to its layout. The back, save, dynasty and theme views are stored in
 * the activity's fields and wired to its single onViewClicked, while flContent and toolbar are
 * only looked up. unbind reverses both steps, nulling the fields and detaching the listeners, and
 * may be called only once.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CustomPlanActivity_ViewBinding implements Unbinder {
  private CustomPlanActivity target;

  /**
   * Raw view references are kept here because unbind clears the target's typed fields first and
   * still has to remove the listeners afterwards.
   */
  private View viewRlToolBarBack;

  private View viewTxToolbarSave;

  private View viewTxToolbarDynasty;

  private View viewTxToolbarTheme;

  @UiThread
  public CustomPlanActivity_ViewBinding(CustomPlanActivity target) {
    // Looks up views from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomPlanActivity_ViewBinding(final CustomPlanActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, then cast; castView throws if
    // the view is of a different class.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    viewRlToolBarBack = view;
    // Debounced, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_toolbar_save, "field 'txToolbarSave' and method 'onViewClicked'");
    target.txToolbarSave = Utils.castView(view, R.id.tx_toolbar_save, "field 'txToolbarSave'", TextView.class);
    viewTxToolbarSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_toolbar_dynasty, "field 'txToolbarDynasty' and method 'onViewClicked'");
    target.txToolbarDynasty = Utils.castView(view, R.id.tx_toolbar_dynasty, "field 'txToolbarDynasty'", TextView.class);
    viewTxToolbarDynasty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_toolbar_theme, "field 'txToolbarTheme' and method 'onViewClicked'");
    target.txToolbarTheme = Utils.castView(view, R.id.tx_toolbar_theme, "field 'txToolbarTheme'", TextView.class);
    viewTxToolbarTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two have no click handler, so no extra reference is kept for unbind.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPlanActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlToolBarBack = null;
    target.txToolbarSave = null;
    target.txToolbarDynasty = null;
    target.txToolbarTheme = null;
    target.flContent = null;
    target.toolbar = null;

    // Removing the listeners drops their captured reference to the activity.
    viewRlToolBarBack.setOnClickListener(null);
    viewRlToolBarBack = null;
    viewTxToolbarSave.setOnClickListener(null);
    viewTxToolbarSave = null;
    viewTxToolbarDynasty.setOnClickListener(null);
    viewTxToolbarDynasty = null;
    viewTxToolbarTheme.setOnClickListener(null);
    viewTxToolbarTheme = null;
  }
}

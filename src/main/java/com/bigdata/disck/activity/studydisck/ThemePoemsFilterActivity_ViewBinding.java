/*
 * Wires ThemePoemsFilterActivity's view fields to views found by ID under a root view, and sends
 * clicks on three of them to the activity's single onViewClicked(View) method. The constructor
 * looks up and casts each view, writes it into the activity, and keeps its own reference to each
 * clickable view; unbind() later clears both. Binding happens once on the UI thread after the
 * layout exists, and unbind() may be called only once.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ThemePoemsFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private ThemePoemsFilterActivity target;

  /**
   * Kept apart from target.txToolbarBack so unbind() can still remove the listener after the
   * activity's fields are nulled.
   */
  private View viewTxToolbarBack;

  private View viewTvToolbarSave;

  private View viewTvAddMore;

  @UiThread
  public ThemePoemsFilterActivity_ViewBinding(ThemePoemsFilterActivity target) {
    // Searches the window's decor view, so the activity must have set its content view first;
    // otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemePoemsFilterActivity_ViewBinding(final ThemePoemsFilterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string only feeds the error message thrown when the ID is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tx_toolbar_back, "field 'txToolbarBack' and method 'onViewClicked'");
    target.txToolbarBack = Utils.castView(view, R.id.tx_toolbar_back, "field 'txToolbarBack'", TextView.class);
    viewTxToolbarBack = view;
    // All three listeners call the same onViewClicked, so the activity tells them apart by the
    // view passed in. The debouncing base class ignores clicks on any debounced view until a
    // re-enable task it posts runs, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_toolbar_title, "field 'txToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_save, "field 'tvToolbarSave' and method 'onViewClicked'");
    target.tvToolbarSave = Utils.castView(view, R.id.tv_toolbar_save, "field 'tvToolbarSave'", TextView.class);
    viewTvToolbarSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tflContent = Utils.findRequiredViewAsType(source, R.id.tfl_content, "field 'tflContent'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addMore, "field 'tvAddMore' and method 'onViewClicked'");
    target.tvAddMore = Utils.castView(view, R.id.tv_addMore, "field 'tvAddMore'", TextView.class);
    viewTvAddMore = view;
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
    ThemePoemsFilterActivity target = this.target;
    // Reading and nulling target first makes a second unbind() throw instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txToolbarBack = null;
    target.txToolbarTitle = null;
    target.tvToolbarSave = null;
    target.tflContent = null;
    target.tvAddMore = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the view
    // no longer holds a path to it.
    viewTxToolbarBack.setOnClickListener(null);
    viewTxToolbarBack = null;
    viewTvToolbarSave.setOnClickListener(null);
    viewTvToolbarSave = null;
    viewTvAddMore.setOnClickListener(null);
    viewTvAddMore = null;
  }
}

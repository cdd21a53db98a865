/*
 * Binds MineDownloadInfoActivity's toolbar, refresh view, scroll view, list and empty-page
 * layouts, RecyclerView and back-to-top button into its fields, and routes clicks on that button
 * to onViewClicked. The one-argument constructor searches the activity window's decor view; the
 * two-argument one takes any root. unbind nulls all nine fields and detaches the click listener,
 * and it may run only once.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class MineDownloadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MineDownloadInfoActivity target;

  /**
   * The button is kept here so unbind can detach its listener after the activity's field is
   * nulled.
   */
  private View view2131755602;

  @UiThread
  public MineDownloadInfoActivity_ViewBinding(MineDownloadInfoActivity target) {
    // The decor view covers the whole window, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDownloadInfoActivity_ViewBinding(final MineDownloadInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required and checks the type, so a missing id or a view of another class
    // throws at construction.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.XScrollView = Utils.findRequiredViewAsType(source, R.id.XScrollView, "field 'XScrollView'", XScrollView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131755602 = view;
    // The debouncing listener drops quick repeated taps before calling onViewClicked with the
    // button.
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
    MineDownloadInfoActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.xRefreshView = null;
    target.XScrollView = null;
    target.rlList = null;
    target.rlNothing = null;
    target.recyclerView = null;
    target.btnLocation = null;

    // Detaching the listener drops its reference to the activity held by the anonymous class.
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
  }
}

/*
 * Connects MineDzInfoActivity's annotated fields to the views in its content layout, and routes
 * clicks on the location button to onViewClicked. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView. unbind nulls every field, detaches the
 * click listener, and throws if called a second time.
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

public class MineDzInfoActivity_ViewBinding implements Unbinder {
  private MineDzInfoActivity target;

  /**
   * Kept separately so that unbind can remove the listener after the activity's field has been
   * nulled.
   */
  private View btnLocationView;

  @UiThread
  public MineDzInfoActivity_ViewBinding(MineDzInfoActivity target) {
    // The decor view is the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDzInfoActivity_ViewBinding(final MineDzInfoActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.XScrollView = Utils.findRequiredViewAsType(source, R.id.XScrollView, "field 'XScrollView'", XScrollView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, and the message names both uses
    // in case the view is missing.
    View view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    btnLocationView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding the clicked view to
    // onViewClicked.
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
    MineDzInfoActivity target = this.target;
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

    // Detaching the listener drops the anonymous listener's reference to the activity.
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
  }
}

/*
 * Connects RhesisListActivity to its layout. The constructor looks up thirteen views by id, stores
 * them on the activity and gives three of them click listeners, each calling its own no-argument
 * handler on the activity. unbind clears the same fields, detaches the three listeners and throws
 * if called a second time. Any missing id or wrong view type stops the bind with an exception that
 * names the field.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class RhesisListActivity_ViewBinding implements Unbinder {
  private RhesisListActivity target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131755782;

  private View view2131755780;

  private View view2131755602;

  @UiThread
  public RhesisListActivity_ViewBinding(RhesisListActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RhesisListActivity_ViewBinding(final RhesisListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    target.recyclerview_chooseBar = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_rhesis_chooseBar, "field 'recyclerview_chooseBar'", RecyclerView.class);
    // The choose bar's "more" text calls onViewClicked, the order row calls onViewClicked2 and the
    // location button calls onClick; no handler is given the clicked view.
    view = Utils.findRequiredView(source, R.id.textview_appreciate_home_rhesis_chooseBar_more, "field 'tv_chooseBarMore' and method 'onViewClicked'");
    target.tv_chooseBarMore = Utils.castView(view, R.id.textview_appreciate_home_rhesis_chooseBar_more, "field 'tv_chooseBarMore'", TextView.class);
    view2131755782 = view;
    // The debouncing listener ignores rapid repeat clicks before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerview_rhesis = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_rhesis_rhesis, "field 'recyclerview_rhesis'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_appreciate_home_rhesis_order, "field 'tvOrder'", TextView.class);
    // The order row is bound as a LinearLayout, and its text is held separately in tvOrder.
    view = Utils.findRequiredView(source, R.id.ll_appreciate_home_rhesis_order, "field 'llOrder' and method 'onViewClicked2'");
    target.llOrder = Utils.castView(view, R.id.ll_appreciate_home_rhesis_order, "field 'llOrder'", LinearLayout.class);
    view2131755780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    // The location button is the only one whose handler is named onClick; the field and its
    // listener are set from the same looked-up view.
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onClick'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These four views get no listeners; they are only stored for the activity to use.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_appreciate_home_rhesis, "field 'scrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshview_RhesisFragment, "field 'xRefreshView'", XRefreshView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar_appreciate_home_rhesis, "field 'rlBar'", RelativeLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing_AppreciateHomeRhesisFragment, "field 'rlNothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind fails at the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.recyclerview_chooseBar = null;
    target.tv_chooseBarMore = null;
    target.recyclerview_rhesis = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.btnLocation = null;
    target.scrollView = null;
    target.xRefreshView = null;
    target.rlBar = null;
    target.rlNothing = null;

    // Each listener is removed before its kept view reference is dropped; the order of the three
    // pairs does not matter.
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
    view2131755780.setOnClickListener(null);
    view2131755780 = null;
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
  }
}

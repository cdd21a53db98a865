/*
 * Connects MineShareInfoActivity to its layout. The constructor looks up nine views by id, stores
 * them on the activity and routes the location button's clicks to onViewClicked; unbind clears
 * those fields and the listener. The one-argument constructor searches the window's decor view, so
 * the content view must already be set.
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

public class MineShareInfoActivity_ViewBinding implements Unbinder {
  private MineShareInfoActivity target;

  /**
   * Keeps the location button so unbind can remove its click listener.
   */
  private View view2131755602;

  @UiThread
  public MineShareInfoActivity_ViewBinding(MineShareInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineShareInfoActivity_ViewBinding(final MineShareInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.XScrollView = Utils.findRequiredViewAsType(source, R.id.XScrollView, "field 'XScrollView'", XScrollView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131755602 = view;
    // The debouncing listener ignores rapid repeat clicks, then passes the view to onViewClicked,
    // which branches on its id.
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
    MineShareInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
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

    // The listener is removed from the kept view before that reference is dropped.
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
  }
}

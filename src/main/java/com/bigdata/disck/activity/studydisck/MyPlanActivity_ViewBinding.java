/*
 * Connects MyPlanActivity's view fields to the views in its layout and undoes that in unbind. The
 * constructor looks up each id in a source view and casts it to the field's type. For the time
 * filter row and the toolbar back button it also installs a click listener that forwards to
 * target.onViewClicked. Those two views are kept in fields so unbind can remove their listeners
 * after clearing every field on the target.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class MyPlanActivity_ViewBinding implements Unbinder {
  private MyPlanActivity target;

  /**
   * Kept only so unbind can detach the listener set on the time filter row.
   */
  private View view2131756031;
  /**
   * Kept only so unbind can detach the listener set on the toolbar back button.
   */
  private View view2131755455;

  @UiThread
  public MyPlanActivity_ViewBinding(MyPlanActivity target) {
    // Uses the activity window's decor view as the search root, so every id must be present in the
    // content view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlanActivity_ViewBinding(final MyPlanActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has a
    // different type.
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_toolbar_title, "field 'txToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMyStudies = Utils.findRequiredViewAsType(source, R.id.rv_myStudies, "field 'rvMyStudies'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvPoems = Utils.findRequiredViewAsType(source, R.id.rv_poems, "field 'rvPoems'", RecyclerView.class);
    target.tvTimeFilter = Utils.findRequiredViewAsType(source, R.id.tv_timeFilter, "field 'tvTimeFilter'", TextView.class);
    target.ivTimeFilter = Utils.findRequiredViewAsType(source, R.id.iv_timeFilter, "field 'ivTimeFilter'", ImageView.class);
    // The untyped lookup is used here because the raw view is needed both for the cast and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_timeFilter_position, "field 'llTimeFilterPosition' and method 'onViewClicked'");
    target.llTimeFilterPosition = Utils.castView(view, R.id.ll_timeFilter_position, "field 'llTimeFilterPosition'", LinearLayout.class);
    view2131756031 = view;
    // The debouncing listener collapses rapid repeated taps and passes the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_planTitle, "field 'tvPlanTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txToolbarTitle = null;
    target.toolbar = null;
    target.rvMyStudies = null;
    target.tvCount = null;
    target.rvPoems = null;
    target.tvTimeFilter = null;
    target.ivTimeFilter = null;
    target.llTimeFilterPosition = null;
    target.tvPlanTitle = null;
    target.rlToolBarBack = null;
    target.xScrollView = null;
    target.xRefreshView = null;

    // Removing the listeners drops their references to the activity, which each listener captured
    // as the final target.
    view2131756031.setOnClickListener(null);
    view2131756031 = null;
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
  }
}

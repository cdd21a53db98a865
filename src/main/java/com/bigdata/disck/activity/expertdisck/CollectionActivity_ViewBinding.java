/*
 * Binds CollectionActivity's views by resource id into its fields and sends clicks from four views
 * to the activity's onViewClicked(View). Those four are the toolbar back and more containers, the
 * tvEBook text and the back-to-top button. Construction must happen after the content view exists,
 * because each lookup throws when its id is missing or the view has the wrong type. unbind uses
 * the saved click views to detach their listeners, nulls all twenty-three fields, and may be
 * called only once.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It is cleared to null by unbind, and a null value here marks
   * the binding as already released.
   */
  private CollectionActivity target;

  /**
   * This and the next three view fields are kept only so unbind can detach the click listeners set
   * in the constructor.
   */
  private View view2131755455;

  private View view2131755467;

  private View view2131755346;

  private View view2131755457;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Searches from the window's decor view, so this constructor is valid only once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups: each finds the view, checks its class and assigns it. On failure the
    // exception message names the field from the quoted text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrowsingVolume = Utils.findRequiredViewAsType(source, R.id.tv_browsingVolume, "field 'tvBrowsingVolume'", TextView.class);
    target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // The back container is a RelativeLayout, and castView checks for that type. A layout change
    // to another type makes construction throw.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolbarBack' and method 'onViewClicked'");
    target.rlToolbarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolbarBack'", RelativeLayout.class);
    view2131755455 = view;
    // Every listener here forwards the clicked view to one shared handler, which distinguishes the
    // source by id. The debouncing wrapper ignores a click that arrives before the previous one's
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tx_toolbar_title, "field 'txToolbarTitle'", TextView.class);
    target.txToolbarMore = Utils.findRequiredViewAsType(source, R.id.tx_toolbar_more, "field 'txToolbarMore'", TextView.class);
    // Custom widget type from the app's own widget package. The type check fails if the layout
    // uses a different class for cv_image.
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'cvImage'", CircleView.class);
    target.tvPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_player_count, "field 'tvPlayerCount'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.llBrowsingVolume = Utils.findRequiredViewAsType(source, R.id.ll_browsingVolume, "field 'llBrowsingVolume'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_EBook, "field 'tvEBook' and method 'onViewClicked'");
    target.tvEBook = Utils.castView(view, R.id.tv_EBook, "field 'tvEBook'", TextView.class);
    view2131755467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.llClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    // The scroll and refresh containers come from the refresh library and are checked against its
    // classes, not the plain framework ones.
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.btn_backToTop, "field 'btnBackToTop' and method 'onViewClicked'");
    target.btnBackToTop = Utils.castView(view, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDrawerNavigation = Utils.findRequiredViewAsType(source, R.id.rv_drawer_navigation, "field 'rvDrawerNavigation'", RecyclerView.class);
    target.llDrawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    // Found without a cast, so the field is a plain View and any view type in the layout is
    // accepted under this id.
    target.viewJudgeFlattingBar = Utils.findRequiredView(source, R.id.view_judge_flattingBar, "field 'viewJudgeFlattingBar'");
    // Toolbar more container, the fourth and last click source, bound after the drawer views.
    view = Utils.findRequiredView(source, R.id.rl_toolbar_more, "field 'rlToolbarMore' and method 'onViewClicked'");
    target.rlToolbarMore = Utils.castView(view, R.id.rl_toolbar_more, "field 'rlToolbarMore'", RelativeLayout.class);
    view2131755457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    target.llExpert = Utils.findRequiredViewAsType(source, R.id.ll_expert, "field 'llExpert'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind finds target already null and throws, so it never runs the listener removal
    // on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBrowsingVolume = null;
    target.rvNavigation = null;
    target.flContent = null;
    target.rlToolbarBack = null;
    target.txToolbarTitle = null;
    target.txToolbarMore = null;
    target.cvImage = null;
    target.tvPlayerCount = null;
    target.rlImg = null;
    target.llBrowsingVolume = null;
    target.tvEBook = null;
    target.tvClassify = null;
    target.llClassify = null;
    target.xScrollView = null;
    target.xRefreshView = null;
    target.btnBackToTop = null;
    target.rvDrawerNavigation = null;
    target.llDrawer = null;
    target.viewJudgeFlattingBar = null;
    target.rlToolbarMore = null;
    target.tvExpert = null;
    target.llExpert = null;

    // Detaching the listeners before dropping the references means a pending click can no longer
    // reach the cleared activity.
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
    view2131755467.setOnClickListener(null);
    view2131755467 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
    view2131755457.setOnClickListener(null);
    view2131755457 = null;
  }
}

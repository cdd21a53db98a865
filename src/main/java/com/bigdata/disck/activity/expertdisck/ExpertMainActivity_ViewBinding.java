/*
 * Binds ExpertMainActivity's views by resource id into its fields and routes clicks on three
 * toolbar text views to the activity's onViewClicked(View). These are back, title and search. The
 * remaining eight views, including the banner, navigation lists, drawer and refresh containers,
 * are only looked up and type-checked. unbind first marks the binding released, then nulls every
 * field and detaches the three listeners; calling it again throws.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.youth.banner.Banner;

public class ExpertMainActivity_ViewBinding implements Unbinder {
  /**
   * Receiver of the bindings. unbind nulls it, and the null doubles as the "already cleared"
   * marker.
   */
  private ExpertMainActivity target;

  /**
   * The three view fields exist only so unbind can detach the listeners on the back, title and
   * search views.
   */
  private View view2131755476;

  private View view2131755456;

  private View view2131755477;

  @UiThread
  public ExpertMainActivity_ViewBinding(ExpertMainActivity target) {
    // Defaults the search root to the decor view, so it can only be called once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertMainActivity_ViewBinding(final ExpertMainActivity target, View source) {
    this.target = target;

    View view;
    // The banner widget comes from an external library, so the type check is against that
    // library's Banner class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tx_toolbar_back, "field 'txToolbarBack' and method 'onViewClicked'");
    target.txToolbarBack = Utils.castView(view, R.id.tx_toolbar_back, "field 'txToolbarBack'", TextView.class);
    view2131755476 = view;
    // All three toolbar listeners call the same onViewClicked with the clicked view, which has to
    // branch on its id. The debouncing wrapper drops a click that arrives before the previous
    // click's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is a click source here as well as a field, so taps on the toolbar title also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tx_toolbar_title, "field 'txToolbarTitle' and method 'onViewClicked'");
    target.txToolbarTitle = Utils.castView(view, R.id.tx_toolbar_title, "field 'txToolbarTitle'", TextView.class);
    view2131755456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_toolbar_search, "field 'txToolbarSearch' and method 'onViewClicked'");
    target.txToolbarSearch = Utils.castView(view, R.id.tx_toolbar_search, "field 'txToolbarSearch'", TextView.class);
    view2131755477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a type check, so the field is a plain View and any class in the layout is
    // accepted.
    target.viewJudgeFlatingBar = Utils.findRequiredView(source, R.id.view_judge_flatingBar, "field 'viewJudgeFlatingBar'");
    target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
    target.rvDrawerNavigation = Utils.findRequiredViewAsType(source, R.id.rv_drawer_navigation, "field 'rvDrawerNavigation'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llDrawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
    // Each required lookup throws if its id is missing or has the wrong class. An exception
    // partway leaves the later fields unset.
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", FrameLayout.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertMainActivity target = this.target;
    // Because target is checked and cleared before any other work, a second unbind throws without
    // touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.txToolbarBack = null;
    target.txToolbarTitle = null;
    target.txToolbarSearch = null;
    target.viewJudgeFlatingBar = null;
    target.rvNavigation = null;
    target.rvDrawerNavigation = null;
    target.flContent = null;
    target.llDrawer = null;
    target.bottomContainer = null;
    target.xScrollView = null;
    target.xRefreshView = null;

    // Listeners are removed through the saved references so that no late click can call into the
    // activity after its fields are gone.
    view2131755476.setOnClickListener(null);
    view2131755476 = null;
    view2131755456.setOnClickListener(null);
    view2131755456 = null;
    view2131755477.setOnClickListener(null);
    view2131755477 = null;
  }
}

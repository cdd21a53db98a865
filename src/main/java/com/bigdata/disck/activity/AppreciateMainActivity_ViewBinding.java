/*
 * Binds the activity's annotated views: the constructor finds each required view by id in the
 * source view, casts it to its field type and assigns it to the activity. It also routes clicks on
 * saoyisao to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and it throws if it is called a second time.
 */
package com.bigdata.disck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.UITabWidget;

import me.darkeet.android.view.ViewPagerFixed;

public class AppreciateMainActivity_ViewBinding implements Unbinder {
  private AppreciateMainActivity target;

  /**
   * Holds the saoyisao view so that unbind can detach its click listener.
   */
  private View view2131755318;

  @UiThread
  public AppreciateMainActivity_ViewBinding(AppreciateMainActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppreciateMainActivity_ViewBinding(final AppreciateMainActivity target, View source) {
    this.target = target;

    View view;
    target.basetoolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_back, "field 'basetoolbarBack'", ImageView.class);
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.appreciate_main_viewPager, "field 'viewPager'", ViewPagerFixed.class);
    target.maintabView = Utils.findRequiredViewAsType(source, R.id.appreciate_main_tab_view, "field 'maintabView'", UITabWidget.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
    // Required lookup: a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.saoyisao, "field 'saoyisao' and method 'onViewClicked'");
    target.saoyisao = Utils.castView(view, R.id.saoyisao, "field 'saoyisao'", TextView.class);
    view2131755318 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateMainActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.viewPager = null;
    target.maintabView = null;
    target.search = null;
    target.toolbar2 = null;
    target.saoyisao = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    view2131755318.setOnClickListener(null);
    view2131755318 = null;
  }
}

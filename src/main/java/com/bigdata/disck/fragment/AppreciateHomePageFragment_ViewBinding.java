/*
 * Looks up the tab layout and the view pager in the fragment's inflated view and assigns them to
 * its fields. unbind clears those fields and may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.bigdata.disck.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomePageFragment_ViewBinding implements Unbinder {
  private AppreciateHomePageFragment target;

  @UiThread
  public AppreciateHomePageFragment_ViewBinding(AppreciateHomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and uses
    // the quoted field name in its message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_main_navigation_view, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomePageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

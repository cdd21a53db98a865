/*
 * Binds the dialog fragment's tab layout and view pager by id when ButterKnife.bind runs on the
 * fragment's view, and fails if either view is missing or has the wrong type. unbind clears both
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisTemplateBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private RhesisTemplateBottomSheetDialogFragment target;

  @UiThread
  public RhesisTemplateBottomSheetDialogFragment_ViewBinding(
      RhesisTemplateBottomSheetDialogFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.id_main_navigation_view, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisTemplateBottomSheetDialogFragment target = this.target;
    // The target is cleared before the fields, so a repeated call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

/*
 * Connects a MyCollectionActivity to its layout: the tab layout, the view pager and the toolbar
 * title are looked up by id and stored in the activity's fields, and the white toolbar's back view
 * gets a click listener that calls onViewClicked(). The one-argument constructor searches the
 * activity's window decor view, so the content view must already be set when it runs. unbind
 * undoes both parts and may be called only once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Kept only so unbind can detach its click listener; the activity has no field for this view.
   */
  private View viewBasetoolbarWhiteBack;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_myCollection, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_myCollection, "field 'mViewPager'", ViewPager.class);
    target.tv_toolber_title = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'tv_toolber_title'", TextView.class);
    // The description string is used only in the message thrown when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "method 'onViewClicked'");
    viewBasetoolbarWhiteBack = view;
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
    MyCollectionActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_toolber_title = null;

    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
  }
}

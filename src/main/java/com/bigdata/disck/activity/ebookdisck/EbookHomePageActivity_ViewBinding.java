/*
 * Wires an EbookHomePageActivity's views to its fields and sends clicks on the toolbar's back and
 * action views to its onViewClicked handler. The constructor finds each required view under a
 * source view, casts it to the expected widget type and stores it on the target. The two clickable
 * views are also kept here so that unbind can detach their listeners. unbind clears the target's
 * view fields, removes both listeners and throws if it is called a second time.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class EbookHomePageActivity_ViewBinding implements Unbinder {
  private EbookHomePageActivity target;
  private View view2131689800;
  private View view2131689802;

  @UiThread
  public EbookHomePageActivity_ViewBinding(EbookHomePageActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EbookHomePageActivity_ViewBinding(final EbookHomePageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    view2131689800 = view;
    // Both clickable views call the same onViewClicked, so that handler must tell them apart by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click binding, so no reference to it is kept for unbinding.
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_action, "field 'basetoolbarAction' and method 'onViewClicked'");
    target.basetoolbarAction = Utils.castView(view, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
    view2131689802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_EbookHomePageActivity, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_EbookHomePageActivity, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is nulled before any cleanup, so a second call finds it null and throws
    // instead of clearing again.
    EbookHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.basetoolbarAction = null;
    target.toolbarMain = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Each anonymous listener holds the target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131689800.setOnClickListener(null);
    view2131689800 = null;
    view2131689802.setOnClickListener(null);
    view2131689802 = null;
  }
}

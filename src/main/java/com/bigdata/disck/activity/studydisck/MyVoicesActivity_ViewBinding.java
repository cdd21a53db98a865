/*
 * Binds MyVoicesActivity's toolbar, tab radio group and buttons, and view pager from its layout,
 * and routes clicks on the back area to the activity's onViewClicked. The back view is also kept
 * in its own field so that unbind can remove the listener after the activity fields are nulled.
 * Bind and unbind must pair one to one.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyVoicesActivity_ViewBinding implements Unbinder {
  private MyVoicesActivity target;

  private View viewRlToolBarBack;

  @UiThread
  public MyVoicesActivity_ViewBinding(MyVoicesActivity target) {
    // With only the activity given, the search root is the window's decor view, so setContentView
    // must already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoicesActivity_ViewBinding(final MyVoicesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_toolBar_back, "field 'rlToolBarBack' and method 'onViewClicked'");
    target.rlToolBarBack = Utils.castView(view, R.id.rl_toolBar_back, "field 'rlToolBarBack'", RelativeLayout.class);
    viewRlToolBarBack = view;
    // The debouncing listener drops a further click that arrives before the main thread re-enables
    // clicks, and it forwards the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.llLineContainer = Utils.findRequiredViewAsType(source, R.id.ll_line_container, "field 'llLineContainer'", LinearLayout.class);
    target.lineDd = Utils.findRequiredViewAsType(source, R.id.line_dd, "field 'lineDd'", View.class);
    target.rgContent = Utils.findRequiredViewAsType(source, R.id.rg_content, "field 'rgContent'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rbUpload = Utils.findRequiredViewAsType(source, R.id.rb_upload, "field 'rbUpload'", RadioButton.class);
    target.rbLocal = Utils.findRequiredViewAsType(source, R.id.rb_local, "field 'rbLocal'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlToolBarBack = null;
    target.tvToolbarTitle = null;
    target.llLineContainer = null;
    target.lineDd = null;
    target.rgContent = null;
    target.toolbar = null;
    target.viewPager = null;
    target.rbUpload = null;
    target.rbLocal = null;

    // The listener is removed through the saved view, not through target.rlToolBarBack, because
    // that field was already set to null above.
    viewRlToolBarBack.setOnClickListener(null);
    viewRlToolBarBack = null;
  }
}

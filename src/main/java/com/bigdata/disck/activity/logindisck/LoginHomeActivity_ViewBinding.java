/*
 * Wires the login home screen's views into a LoginHomeActivity. The constructor looks up three
 * clickable text views and six layout views under a root view and stores them in the activity's
 * fields. It routes taps on the three text views to the activity's onViewClicked, and keeps those
 * three views in its own fields so unbind can detach their listeners later. unbind clears the
 * activity's fields and the listeners; it works once per binding, and a second call throws.
 */
package com.bigdata.disck.activity.logindisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class LoginHomeActivity_ViewBinding implements Unbinder {
  private LoginHomeActivity target;

  private View view2131755584;

  private View view2131755585;

  private View view2131755586;

  @UiThread
  public LoginHomeActivity_ViewBinding(LoginHomeActivity target) {
    // With one argument the root is the window's decor view, so the activity's content must
    // already be set before binding, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginHomeActivity_ViewBinding(final LoginHomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent; the description string only serves to name the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvNoAccountEnter_LoginHomeActivity, "field 'tvNoAccountEnter' and method 'onViewClicked'");
    target.tvNoAccountEnter = Utils.castView(view, R.id.tvNoAccountEnter_LoginHomeActivity, "field 'tvNoAccountEnter'", TextView.class);
    // Kept here because unbind nulls the activity field first and still needs this view to remove
    // its listener.
    view2131755584 = view;
    // A debouncing listener collapses rapid repeated taps into a single onViewClicked call; all
    // three clickable views share that one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterEnter_LoginHomeActivity, "field 'tvRegisterEnter' and method 'onViewClicked'");
    target.tvRegisterEnter = Utils.castView(view, R.id.tvRegisterEnter_LoginHomeActivity, "field 'tvRegisterEnter'", TextView.class);
    view2131755585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginEnter_LoginHomeActivity, "field 'tvLoginEnter' and method 'onViewClicked'");
    target.tvLoginEnter = Utils.castView(view, R.id.tvLoginEnter_LoginHomeActivity, "field 'tvLoginEnter'", TextView.class);
    view2131755586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_LoginHomeActivity, "field 'viewPager'", ViewPager.class);
    target.llDotsContainer = Utils.findRequiredViewAsType(source, R.id.in_ll_LoginHomeActivity, "field 'llDotsContainer'", LinearLayout.class);
    target.ivLightDots = Utils.findRequiredViewAsType(source, R.id.iv_light_dots_LoginHomeActivity, "field 'ivLightDots'", ImageView.class);
    target.rlDots = Utils.findRequiredViewAsType(source, R.id.rl_dots_LoginHomeActivity, "field 'rlDots'", RelativeLayout.class);
    target.llLoginContainer = Utils.findRequiredViewAsType(source, R.id.ll_loginContainer_LoginHomeActivity, "field 'llLoginContainer'", LinearLayout.class);
    target.rlContainerAll = Utils.findRequiredViewAsType(source, R.id.rl_container_all_LoginHomeActivity, "field 'rlContainerAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHomeActivity target = this.target;
    // target is nulled just below, so a repeated unbind fails fast here instead of touching views
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoAccountEnter = null;
    target.tvRegisterEnter = null;
    target.tvLoginEnter = null;
    target.viewPager = null;
    target.llDotsContainer = null;
    target.ivLightDots = null;
    target.rlDots = null;
    target.llLoginContainer = null;
    target.rlContainerAll = null;

    // Listeners are cleared through the stored view references, since the activity fields were
    // already nulled above.
    view2131755584.setOnClickListener(null);
    view2131755584 = null;
    view2131755585.setOnClickListener(null);
    view2131755585 = null;
    view2131755586.setOnClickListener(null);
    view2131755586 = null;
  }
}

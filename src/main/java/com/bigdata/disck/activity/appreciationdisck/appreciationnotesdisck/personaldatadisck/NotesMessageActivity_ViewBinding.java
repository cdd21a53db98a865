/*
 * Connects a NotesMessageActivity to its layout: the message-type TabLayout and ViewPager are
 * looked up and stored in the activity, and the toolbar back view calls the no-argument
 * onViewClicked(). Lookups search the decor view unless a source view is passed, and a missing id
 * throws. unbind clears both fields and the listener, and may run once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.personaldatadisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class NotesMessageActivity_ViewBinding implements Unbinder {
  private NotesMessageActivity target;

  private View viewTvBasetoolbarBack;

  @UiThread
  public NotesMessageActivity_ViewBinding(NotesMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotesMessageActivity_ViewBinding(final NotesMessageActivity target, View source) {
    this.target = target;

    View view;
    // This binding only assigns the two fields; it does not link the tabs to the pager.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_message_type, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message_type, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler is called, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesMessageActivity target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
  }
}

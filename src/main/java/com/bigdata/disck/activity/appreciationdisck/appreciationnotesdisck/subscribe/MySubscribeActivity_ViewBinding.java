/*
 * Connects a MySubscribeActivity to its toolbar title, back button and subscription list. The back
 * button view fills the basetoolbarWhiteBack field and also gets a debounced listener that calls
 * the activity's no-argument onViewClicked. unbind nulls the three fields and removes that
 * listener, and it throws if called after the bindings were cleared.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MySubscribeActivity_ViewBinding implements Unbinder {
  private MySubscribeActivity target;

  /**
   * Keeps the back button after the activity field is cleared so its click listener can still be
   * removed.
   */
  private View view2131755766;

  @UiThread
  public MySubscribeActivity_ViewBinding(MySubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscribeActivity_ViewBinding(final MySubscribeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the same view object is cast and
    // listened to.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.rvMySubscribe = Utils.findRequiredViewAsType(source, R.id.rv_my_subscribe, "field 'rvMySubscribe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.rvMySubscribe = null;

    view2131755766.setOnClickListener(null);
    view2131755766 = null;
  }
}

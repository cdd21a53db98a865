/*
 * Assigns a SubscribeHolder's cover ImageView and its title, profile and more TextViews from the
 * row view passed in, which MySubscribeActivity inflates from item_my_special_column. Each lookup
 * is required, so a row layout missing any of the four ids throws IllegalStateException naming the
 * field. unbind nulls all four fields and fails on a second call; nothing else is held.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MySubscribeActivity$SubscribeAdapter$SubscribeHolder_ViewBinding implements Unbinder {
  private MySubscribeActivity.SubscribeAdapter.SubscribeHolder target;

  @UiThread
  public MySubscribeActivity$SubscribeAdapter$SubscribeHolder_ViewBinding(MySubscribeActivity.SubscribeAdapter.SubscribeHolder target, View source) {
    this.target = target;

    target.ivSpecialCover = Utils.findRequiredViewAsType(source, R.id.iv_special_cover, "field 'ivSpecialCover'", ImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialProfile = Utils.findRequiredViewAsType(source, R.id.tv_special_profile, "field 'tvSpecialProfile'", TextView.class);
    target.tvSpecialMore = Utils.findRequiredViewAsType(source, R.id.tv_special_more, "field 'tvSpecialMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before nulling this.target lets the lines below clear the
    // holder's fields after the binding has let go of it.
    MySubscribeActivity.SubscribeAdapter.SubscribeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialCover = null;
    target.tvSpecialTitle = null;
    target.tvSpecialProfile = null;
    target.tvSpecialMore = null;
  }
}

/*
 * Binds and releases the four row views of one share-list holder. The constructor looks up each
 * view by id inside the row's view and stores it on the holder, and unbind clears them again,
 * after which a second unbind throws.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;

public class MineShareInfoActivity$AuthorFragmentPoetryAdapter$AuthorFragmentPoetryHolder_ViewBinding implements Unbinder {
  private MineShareInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target;

  @UiThread
  public MineShareInfoActivity$AuthorFragmentPoetryAdapter$AuthorFragmentPoetryHolder_ViewBinding(MineShareInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, and
    // the quoted field name goes into that error message.
    target.cv_image = Utils.findRequiredViewAsType(source, R.id.circleview_userAvatar, "field 'cv_image'", CircleView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.crtTime = Utils.findRequiredViewAsType(source, R.id.crt_time, "field 'crtTime'", TextView.class);
    target.mjImage = Utils.findRequiredViewAsType(source, R.id.mj_image, "field 'mjImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineShareInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_image = null;
    target.userName = null;
    target.crtTime = null;
    target.mjImage = null;
  }
}

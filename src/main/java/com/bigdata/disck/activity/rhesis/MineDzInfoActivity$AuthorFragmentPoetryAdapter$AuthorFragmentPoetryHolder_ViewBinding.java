/*
 * Connects one liked-item row's four views (avatar, user name, time and image) to the holder's
 * fields, and clears them again. The constructor keeps the holder and looks each view up by id
 * inside the row's inflated view. unbind may run only once: it nulls the stored holder first, so a
 * second call throws IllegalStateException.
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

public class MineDzInfoActivity$AuthorFragmentPoetryAdapter$AuthorFragmentPoetryHolder_ViewBinding implements Unbinder {
  private MineDzInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target;

  @UiThread
  public MineDzInfoActivity$AuthorFragmentPoetryAdapter$AuthorFragmentPoetryHolder_ViewBinding(MineDzInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another
    // class; the quoted field name labels that failure.
    target.cv_image = Utils.findRequiredViewAsType(source, R.id.circleview_userAvatar, "field 'cv_image'", CircleView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.crtTime = Utils.findRequiredViewAsType(source, R.id.crt_time, "field 'crtTime'", TextView.class);
    target.mjImage = Utils.findRequiredViewAsType(source, R.id.mj_image, "field 'mjImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDzInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target = this.target;
    // A null target marks bindings already cleared, so unbind cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_image = null;
    target.userName = null;
    target.crtTime = null;
    target.mjImage = null;
  }
}

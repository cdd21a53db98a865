/*
 * Fills the four view fields of a download-list row holder from the row's root view and clears
 * them again on unbind. Every lookup is required, so a row layout without any one of these ids
 * fails when the holder is built, and unbind throws if it is called twice.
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

public class MineDownloadInfoActivity$AuthorFragmentPoetryAdapter$AuthorFragmentPoetryHolder_ViewBinding implements Unbinder {
  private MineDownloadInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target;

  @UiThread
  public MineDownloadInfoActivity$AuthorFragmentPoetryAdapter$AuthorFragmentPoetryHolder_ViewBinding(MineDownloadInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target, View source) {
    this.target = target;

    // The view is cast to the project's CircleView, so the layout must use that class for this id.
    target.cv_image = Utils.findRequiredViewAsType(source, R.id.circleview_userAvatar, "field 'cv_image'", CircleView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.crtTime = Utils.findRequiredViewAsType(source, R.id.crt_time, "field 'crtTime'", TextView.class);
    target.mjImage = Utils.findRequiredViewAsType(source, R.id.mj_image, "field 'mjImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDownloadInfoActivity.AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder target = this.target;
    // The null target is the only record that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_image = null;
    target.userName = null;
    target.crtTime = null;
    target.mjImage = null;
  }
}

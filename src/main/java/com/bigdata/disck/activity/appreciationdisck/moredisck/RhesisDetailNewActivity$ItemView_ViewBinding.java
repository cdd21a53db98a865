/*
 * Binds and releases the three views of one background-list row. The constructor looks each view
 * up by id in the row's root view and stores it on the holder, and fails if a view is absent or of
 * another type. unbind clears those references and may run only once per binding.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisDetailNewActivity$ItemView_ViewBinding implements Unbinder {
  private RhesisDetailNewActivity.ItemView target;

  @UiThread
  public RhesisDetailNewActivity$ItemView_ViewBinding(RhesisDetailNewActivity.ItemView target,
      View source) {
    this.target = target;

    target.recommendLikelistItemImage = Utils.findRequiredViewAsType(source, R.id.recommend_likelist_item_image, "field 'recommendLikelistItemImage'", ImageView.class);
    target.recommendLikelistItemImageNew = Utils.findRequiredViewAsType(source, R.id.recommend_likelist_item_image_new, "field 'recommendLikelistItemImageNew'", ImageView.class);
    target.recommendLikelistItemTitle = Utils.findRequiredViewAsType(source, R.id.recommend_likelist_item_title, "field 'recommendLikelistItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisDetailNewActivity.ItemView target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendLikelistItemImage = null;
    target.recommendLikelistItemImageNew = null;
    target.recommendLikelistItemTitle = null;
  }
}

/*
 * Connects an ItemView's image and title fields to one inflated row, and later releases them, as a
 * ButterKnife Unbinder. The constructor finds both views by id and type; unbind throws if called
 * twice and otherwise clears them.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisDetailAdapter$ItemView_ViewBinding implements Unbinder {
  private RhesisDetailAdapter.ItemView target;

  @UiThread
  public RhesisDetailAdapter$ItemView_ViewBinding(RhesisDetailAdapter.ItemView target, View source) {
    this.target = target;

    target.recommendLikelistItemImage = Utils.findRequiredViewAsType(source, R.id.recommend_likelist_item_image, "field 'recommendLikelistItemImage'", ImageView.class);
    // Throws if the row's view with this id is not a TextView or is missing.
    target.recommendLikelistItemTitle = Utils.findRequiredViewAsType(source, R.id.recommend_likelist_item_title, "field 'recommendLikelistItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisDetailAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above instead of touching the
    // holder again.
    this.target = null;

    target.recommendLikelistItemImage = null;
    target.recommendLikelistItemTitle = null;
  }
}

/*
 * Fills the eight widgets of one search-result row holder by looking them up under the row's root
 * view, and unbind clears them again exactly once; click handling for the row is set by the
 * adapter on each bind, not here.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;

public class RhesisSearchResultFragment$SearchResultPoemAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the binding as cleared.
   */
  private RhesisSearchResultFragment.SearchResultPoemAdapter.ItemView target;

  @UiThread
  public RhesisSearchResultFragment$SearchResultPoemAdapter$ItemView_ViewBinding(RhesisSearchResultFragment.SearchResultPoemAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so the row layout must
    // contain all eight ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleView.class);
    target.rhesisImage = Utils.findRequiredViewAsType(source, R.id.rhesis_image, "field 'rhesisImage'", ImageView.class);
    target.itemClickArea = Utils.findRequiredViewAsType(source, R.id.item_click_area, "field 'itemClickArea'", LinearLayout.class);
    target.likeNumber = Utils.findRequiredViewAsType(source, R.id.like_number, "field 'likeNumber'", TextView.class);
    target.downloadNumber = Utils.findRequiredViewAsType(source, R.id.download_number, "field 'downloadNumber'", TextView.class);
    target.shareNumber = Utils.findRequiredViewAsType(source, R.id.share_number, "field 'shareNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisSearchResultFragment.SearchResultPoemAdapter.ItemView target = this.target;
    // Calling unbind twice throws rather than nulling fields on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.ivAvatar = null;
    target.rhesisImage = null;
    target.itemClickArea = null;
    target.likeNumber = null;
    target.downloadNumber = null;
    target.shareNumber = null;
  }
}

/*
 * Fills the ten view fields of a HotPoetryAdapter.ItemView from its inflated row by resource id,
 * and clears them again on unbind. The constructor finds each id under source and casts it to the
 * field's type. unbind nulls the same fields and the stored target, so a second unbind call
 * throws.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class HotPoetryAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Set only from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private HotPoetryAdapter.ItemView target;

  @UiThread
  public HotPoetryAdapter$ItemView_ViewBinding(HotPoetryAdapter.ItemView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given view type. If it does not,
    // ButterKnife throws an exception naming the quoted field, so a changed layout id fails when
    // the row is created.
    target.recommendEverydayImageOne = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_imageOne, "field 'recommendEverydayImageOne'", ImageView.class);
    target.recommendEverydayImageTwo = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_imageTwo, "field 'recommendEverydayImageTwo'", ImageView.class);
    target.recommendEverydayLayout = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_layout, "field 'recommendEverydayLayout'", RelativeLayout.class);
    target.recommendHolistItemTitle = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_title, "field 'recommendHolistItemTitle'", TextView.class);
    target.recommendHolistItemAutohr = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_autohr, "field 'recommendHolistItemAutohr'", TextView.class);
    target.recommendHolistItemContent = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_content, "field 'recommendHolistItemContent'", TextView.class);
    target.recommendHolistItemPlayNum = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_playNum, "field 'recommendHolistItemPlayNum'", TextView.class);
    target.recommendHolistItemDianzanNum = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_dianzanNum, "field 'recommendHolistItemDianzanNum'", TextView.class);
    target.recommendHolistItemCommitNum = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_commitNum, "field 'recommendHolistItemCommitNum'", TextView.class);
    target.ivPlayImg = Utils.findRequiredViewAsType(source, R.id.iv_play_img, "field 'ivPlayImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotPoetryAdapter.ItemView target = this.target;
    // Guards against unbinding twice, because the fields below would otherwise be nulled on a
    // holder that may already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if clearing is
    // interrupted.
    this.target = null;

    target.recommendEverydayImageOne = null;
    target.recommendEverydayImageTwo = null;
    target.recommendEverydayLayout = null;
    target.recommendHolistItemTitle = null;
    target.recommendHolistItemAutohr = null;
    target.recommendHolistItemContent = null;
    target.recommendHolistItemPlayNum = null;
    target.recommendHolistItemDianzanNum = null;
    target.recommendHolistItemCommitNum = null;
    target.ivPlayImg = null;
  }
}

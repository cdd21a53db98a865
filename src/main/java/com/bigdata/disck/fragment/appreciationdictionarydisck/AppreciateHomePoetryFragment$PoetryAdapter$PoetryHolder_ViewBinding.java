/*
 * Binds the title, content, author, two image views, three count labels and the item layout of a
 * poetry row holder to its row view, and clears all nine fields on unbind. Field names are used
 * exactly as the holder declares them, including recommendHolistItemAutohr.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomePoetryFragment$PoetryAdapter$PoetryHolder_ViewBinding implements Unbinder {
  private AppreciateHomePoetryFragment.PoetryAdapter.PoetryHolder target;

  @UiThread
  public AppreciateHomePoetryFragment$PoetryAdapter$PoetryHolder_ViewBinding(AppreciateHomePoetryFragment.PoetryAdapter.PoetryHolder target, View source) {
    this.target = target;

    // Each field is filled from the id of the same name inside source, cast to the listed view
    // type. The quoted text names the field for the error raised when an id is missing.
    target.recommendHolistItemTitle = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_title, "field 'recommendHolistItemTitle'", TextView.class);
    target.recommendHolistItemContent = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_content, "field 'recommendHolistItemContent'", TextView.class);
    target.recommendHolistItemAutohr = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_autohr, "field 'recommendHolistItemAutohr'", TextView.class);
    target.recommendHolistItemImageOne = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_imageOne, "field 'recommendHolistItemImageOne'", ImageView.class);
    target.recommendHolistItemDianzanNum = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_dianzanNum, "field 'recommendHolistItemDianzanNum'", TextView.class);
    target.recommendHolistItemCommitNum = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_commitNum, "field 'recommendHolistItemCommitNum'", TextView.class);
    target.recommendHolistItemPlayNum = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_playNum, "field 'recommendHolistItemPlayNum'", TextView.class);
    target.recommendHolistItemImageTwo = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_imageTwo, "field 'recommendHolistItemImageTwo'", ImageView.class);
    target.recommendHolistItemLayout = Utils.findRequiredViewAsType(source, R.id.recommend_holist_item_layout, "field 'recommendHolistItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomePoetryFragment.PoetryAdapter.PoetryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared makes a repeated unbind throw at the
    // check above.
    this.target = null;

    // Every field set in the constructor is set back to null here, so the holder keeps no view
    // references after unbind.
    target.recommendHolistItemTitle = null;
    target.recommendHolistItemContent = null;
    target.recommendHolistItemAutohr = null;
    target.recommendHolistItemImageOne = null;
    target.recommendHolistItemDianzanNum = null;
    target.recommendHolistItemCommitNum = null;
    target.recommendHolistItemPlayNum = null;
    target.recommendHolistItemImageTwo = null;
    target.recommendHolistItemLayout = null;
  }
}

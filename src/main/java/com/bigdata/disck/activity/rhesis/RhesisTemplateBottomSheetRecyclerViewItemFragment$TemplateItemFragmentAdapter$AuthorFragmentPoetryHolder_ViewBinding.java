/*
 * Looks up the frame layout and thumbnail image inside one template grid cell and stores them on
 * the holder, then nulls them again on unbind. The fragment's adapter reads both fields each time
 * it binds a cell.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisTemplateBottomSheetRecyclerViewItemFragment$TemplateItemFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding implements Unbinder {
  private RhesisTemplateBottomSheetRecyclerViewItemFragment.TemplateItemFragmentAdapter.AuthorFragmentPoetryHolder target;

  @UiThread
  public RhesisTemplateBottomSheetRecyclerViewItemFragment$TemplateItemFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding(RhesisTemplateBottomSheetRecyclerViewItemFragment.TemplateItemFragmentAdapter.AuthorFragmentPoetryHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the cell layout or the view has another
    // type, so a layout change shows up when the cell is inflated.
    target.cardImageLayout = Utils.findRequiredViewAsType(source, R.id.card_image_layout, "field 'cardImageLayout'", LinearLayout.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisTemplateBottomSheetRecyclerViewItemFragment.TemplateItemFragmentAdapter.AuthorFragmentPoetryHolder target = this.target;
    // A second unbind is rejected because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImageLayout = null;
    target.cardImage = null;
  }
}

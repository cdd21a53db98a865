/*
 * Connects a poem-row holder's view fields to the views inside one inflated row, and later clears
 * those links. The constructor takes the holder and its row view and looks each field up by
 * resource id, checking it against the declared view type. The quoted field name appears in the
 * error thrown if a view is missing or has another type. unbind nulls the same eight fields and
 * drops the holder reference, so a second unbind call throws.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PoemsMenuDetailsActivity$PoemsMenuAdapter$PoemsMenuHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards.
   */
  private PoemsMenuDetailsActivity.PoemsMenuAdapter.PoemsMenuHolder target;

  @UiThread
  public PoemsMenuDetailsActivity$PoemsMenuAdapter$PoemsMenuHolder_ViewBinding(PoemsMenuDetailsActivity.PoemsMenuAdapter.PoemsMenuHolder target, View source) {
    this.target = target;

    target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    target.tvPoemsTitle = Utils.findRequiredViewAsType(source, R.id.tv_poems_title, "field 'tvPoemsTitle'", TextView.class);
    target.tvDynastyAndAuthor = Utils.findRequiredViewAsType(source, R.id.tv_dynasty_and_author, "field 'tvDynastyAndAuthor'", TextView.class);
    target.tvPoemsContent = Utils.findRequiredViewAsType(source, R.id.tv_poems_content, "field 'tvPoemsContent'", TextView.class);
    target.llPoemsInfo = Utils.findRequiredViewAsType(source, R.id.ll_poems_info, "field 'llPoemsInfo'", LinearLayout.class);
    target.llPoemsMore = Utils.findRequiredViewAsType(source, R.id.ll_poems_more, "field 'llPoemsMore'", LinearLayout.class);
    target.ivIsOpenChild = Utils.findRequiredViewAsType(source, R.id.iv_is_open_child, "field 'ivIsOpenChild'", ImageView.class);
    target.llOpenChild = Utils.findRequiredViewAsType(source, R.id.ll_open_child, "field 'llOpenChild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is read and cleared before the fields are nulled, so the null check
    // guards against a repeated unbind.
    PoemsMenuDetailsActivity.PoemsMenuAdapter.PoemsMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayState = null;
    target.tvPoemsTitle = null;
    target.tvDynastyAndAuthor = null;
    target.tvPoemsContent = null;
    target.llPoemsInfo = null;
    target.llPoemsMore = null;
    target.ivIsOpenChild = null;
    target.llOpenChild = null;
  }
}

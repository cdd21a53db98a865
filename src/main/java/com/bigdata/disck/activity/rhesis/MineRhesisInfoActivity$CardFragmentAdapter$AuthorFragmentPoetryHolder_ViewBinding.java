package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.StrokeTextView;

/**
 * Fills the row holder's view fields from the inflated item layout. Every id is required, and a
 * missing view or one of the wrong type throws during binding.
 */
public class MineRhesisInfoActivity$CardFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding implements Unbinder {
  private MineRhesisInfoActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target;

  @UiThread
  public MineRhesisInfoActivity$CardFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding(MineRhesisInfoActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target,
      View source) {
    this.target = target;

    target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
    target.likeNumber = Utils.findRequiredViewAsType(source, R.id.like_number, "field 'likeNumber'", StrokeTextView.class);
    target.viewNumber = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'viewNumber'", StrokeTextView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", LinearLayout.class);
    target.draftLayout = Utils.findRequiredViewAsType(source, R.id.draft_layout, "field 'draftLayout'", LinearLayout.class);
    target.relCard = Utils.findRequiredViewAsType(source, R.id.rel_card, "field 'relCard'", ImageView.class);
    target.delCard = Utils.findRequiredViewAsType(source, R.id.del_card, "field 'delCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRhesisInfoActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then each view field is nulled so the holder no
    // longer holds the row's views.
    this.target = null;

    target.cardBg = null;
    target.likeNumber = null;
    target.viewNumber = null;
    target.viewLayout = null;
    target.draftLayout = null;
    target.relCard = null;
    target.delCard = null;
  }
}

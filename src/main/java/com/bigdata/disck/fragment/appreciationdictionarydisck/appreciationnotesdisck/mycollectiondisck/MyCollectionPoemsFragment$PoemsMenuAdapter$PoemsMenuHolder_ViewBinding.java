/*
 * Binds the five row views of a poem-list holder by resource id and later releases them. The
 * constructor looks each view up under the given source view and stores it in the holder's fields.
 * unbind clears the same five fields and can run only once per binding.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyCollectionPoemsFragment$PoemsMenuAdapter$PoemsMenuHolder_ViewBinding implements Unbinder {
  private MyCollectionPoemsFragment.PoemsMenuAdapter.PoemsMenuHolder target;

  @UiThread
  public MyCollectionPoemsFragment$PoemsMenuAdapter$PoemsMenuHolder_ViewBinding(MyCollectionPoemsFragment.PoemsMenuAdapter.PoemsMenuHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source view or has another type,
    // ButterKnife throws, and the quoted field name goes into the error message.
    target.ivItemCoverPhoto = Utils.findRequiredViewAsType(source, R.id.iv_item_cover_photo, "field 'ivItemCoverPhoto'", ImageView.class);
    target.tvItemPoemsEmnuTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_poems_emnu_title, "field 'tvItemPoemsEmnuTitle'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvSongNum = Utils.findRequiredViewAsType(source, R.id.tv_song_num, "field 'tvSongNum'", TextView.class);
    target.llPoemsDetails = Utils.findRequiredViewAsType(source, R.id.ll_poems_details, "field 'llPoemsDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionPoemsFragment.PoemsMenuAdapter.PoemsMenuHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemCoverPhoto = null;
    target.tvItemPoemsEmnuTitle = null;
    target.llMore = null;
    target.tvSongNum = null;
    target.llPoemsDetails = null;
  }
}

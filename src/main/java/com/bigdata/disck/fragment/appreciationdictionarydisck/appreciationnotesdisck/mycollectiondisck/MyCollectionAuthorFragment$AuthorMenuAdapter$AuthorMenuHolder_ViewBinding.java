/*
 * Binds the views of one author row in the collection list to the holder's fields, and clears them
 * again. The constructor looks up nine ids in the row's root view and stores each one, cast to its
 * widget type, in the matching holder field. unbind() later sets every one of those fields back to
 * null. The constructor runs once for each row view, and unbind() may run only once after it.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;

public class MyCollectionAuthorFragment$AuthorMenuAdapter$AuthorMenuHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null once unbind() has run.
   */
  private MyCollectionAuthorFragment.AuthorMenuAdapter.AuthorMenuHolder target;

  @UiThread
  public MyCollectionAuthorFragment$AuthorMenuAdapter$AuthorMenuHolder_ViewBinding(MyCollectionAuthorFragment.AuthorMenuAdapter.AuthorMenuHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view has another type, so the layout must contain all nine ids.
    target.cv_image = Utils.findRequiredViewAsType(source, R.id.circleview_imageOne_item_recyclerview_poetry_appreciateHomeAuthorFragment, "field 'cv_image'", CircleView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.imageview_imageTwo_item_recyclerview_poetry_appreciateHomeAuthorFragment, "field 'iv_image'", ImageView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author_item_recyclerview_poetry_appreciateHomeAuthorFragment, "field 'tv_author'", TextView.class);
    target.tv_dynasty = Utils.findRequiredViewAsType(source, R.id.tv_dynasty_item_recyclerview_poetry_appreciateHomeAuthorFragment, "field 'tv_dynasty'", TextView.class);
    target.tv_poetryContent = Utils.findRequiredViewAsType(source, R.id.tv_poetryContent_item_recyclerview_poetry_appreciateHomeAuthorFragment, "field 'tv_poetryContent'", TextView.class);
    target.tv_browsingNumber = Utils.findRequiredViewAsType(source, R.id.tv_browsing_number, "field 'tv_browsingNumber'", TextView.class);
    target.tv_shareNumber = Utils.findRequiredViewAsType(source, R.id.tv_share_number, "field 'tv_shareNumber'", TextView.class);
    target.tv_collectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_collection_number, "field 'tv_collectionNumber'", TextView.class);
    target.tvCollectionAuthorMore = Utils.findRequiredViewAsType(source, R.id.tv_collection_author_more, "field 'tvCollectionAuthorMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAuthorFragment.AuthorMenuAdapter.AuthorMenuHolder target = this.target;
    // Because this.target is cleared first, a second call reaches this check and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_image = null;
    target.iv_image = null;
    target.tv_author = null;
    target.tv_dynasty = null;
    target.tv_poetryContent = null;
    target.tv_browsingNumber = null;
    target.tv_shareNumber = null;
    target.tv_collectionNumber = null;
    target.tvCollectionAuthorMore = null;
  }
}

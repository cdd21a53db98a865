/*
 * Wires the title and author text views of an album search row into
 * SearchResultAlbumAdapter.ItemView, and nulls them on unbind. Each view is found by id inside the
 * row and cast to TextView. ButterKnife's required lookup throws if the layout lacks either id.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultAlbumAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultAlbumAdapter.ItemView target;

  @UiThread
  public SearchResultAlbumAdapter$ItemView_ViewBinding(SearchResultAlbumAdapter.ItemView target,
      View source) {
    this.target = target;

    target.fmAppreciateSearchAlbumTitle = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_album_title, "field 'fmAppreciateSearchAlbumTitle'", TextView.class);
    target.fmAppreciateSearchAlbumAuthor = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_album_author, "field 'fmAppreciateSearchAlbumAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAlbumAdapter.ItemView target = this.target;
    // Once unbind has cleared the target, any further call throws, so the release happens only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAppreciateSearchAlbumTitle = null;
    target.fmAppreciateSearchAlbumAuthor = null;
  }
}

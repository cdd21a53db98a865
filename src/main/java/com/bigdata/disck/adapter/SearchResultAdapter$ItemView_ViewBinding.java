/*
 * Wires the image, name and author views of a search-result row into the fields of
 * SearchResultAdapter.ItemView, and clears them again on unbind. Each lookup is by resource id
 * within the source view and is cast to the field's type. ButterKnife's required lookup throws
 * when a view is missing from the inflated layout.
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

public class SearchResultAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultAdapter.ItemView target;

  @UiThread
  public SearchResultAdapter$ItemView_ViewBinding(SearchResultAdapter.ItemView target,
      View source) {
    this.target = target;

    target.activityAppreciateSearchListImage = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_list_image, "field 'activityAppreciateSearchListImage'", ImageView.class);
    target.activityAppreciateSearchListName = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_list_name, "field 'activityAppreciateSearchListName'", TextView.class);
    target.activityAppreciateSearchListAuthor = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_list_author, "field 'activityAppreciateSearchListAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.ItemView target = this.target;
    // A null target shows the bindings were already released, so a repeated unbind throws rather
    // than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAppreciateSearchListImage = null;
    target.activityAppreciateSearchListName = null;
    target.activityAppreciateSearchListAuthor = null;
  }
}

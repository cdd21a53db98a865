/*
 * Binds the three views of a fast-search result row onto the holder's fields when the holder is
 * built, and clears them on unbind. The constructor must run first, since unbind works on the
 * target it stores.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchViewActivity$FastSearchItemView_ViewBinding implements Unbinder {
  private SearchViewActivity.FastSearchItemView target;

  @UiThread
  public SearchViewActivity$FastSearchItemView_ViewBinding(SearchViewActivity.FastSearchItemView target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside the row and casts it to the field's type, failing
    // with an error that names the quoted field if the row layout lacks that id.
    target.activityAppreciateSearchListImage = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_list_image, "field 'activityAppreciateSearchListImage'", ImageView.class);
    target.activityAppreciateSearchListName = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_list_name, "field 'activityAppreciateSearchListName'", TextView.class);
    target.activityAppreciateSearchListAuthor = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_list_author, "field 'activityAppreciateSearchListAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewActivity.FastSearchItemView target = this.target;
    // The stored target is nulled before the fields, so a second unbind throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAppreciateSearchListImage = null;
    target.activityAppreciateSearchListName = null;
    target.activityAppreciateSearchListAuthor = null;
  }
}

/*
 * Binds the icon, name and delete views of a search-history row onto the holder's fields, and
 * clears them on unbind so the holder no longer references the row's views.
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

public class SearchViewActivity$ItemView_ViewBinding implements Unbinder {
  private SearchViewActivity.ItemView target;

  @UiThread
  public SearchViewActivity$ItemView_ViewBinding(SearchViewActivity.ItemView target, View source) {
    this.target = target;

    // A lookup fails with the quoted field name in its error when the row layout has no view with
    // that id.
    target.recommendThemeTypeAdd = Utils.findRequiredViewAsType(source, R.id.recommend_themeType_add, "field 'recommendThemeTypeAdd'", ImageView.class);
    target.activityAppreciateSearchHistoryName = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_history_name, "field 'activityAppreciateSearchHistoryName'", TextView.class);
    target.activityAppreciateSearchHistoryDelete = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_history_delete, "field 'activityAppreciateSearchHistoryDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewActivity.ItemView target = this.target;
    // A null target means unbind has already run once, so this throws rather than clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendThemeTypeAdd = null;
    target.activityAppreciateSearchHistoryName = null;
    target.activityAppreciateSearchHistoryDelete = null;
  }
}

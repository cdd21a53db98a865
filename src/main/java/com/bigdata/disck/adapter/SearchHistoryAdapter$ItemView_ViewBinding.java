/*
 * Wires the three views of a search-history row into the fields of SearchHistoryAdapter.ItemView,
 * and later clears them. The constructor looks up each view by resource id inside the source view
 * and casts it to the field's type. ButterKnife's required lookup throws if a view is absent.
 * unbind nulls the same three fields once and drops the target.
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

public class SearchHistoryAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ItemView target;

  @UiThread
  public SearchHistoryAdapter$ItemView_ViewBinding(SearchHistoryAdapter.ItemView target,
      View source) {
    this.target = target;

    target.recommendThemeTypeAdd = Utils.findRequiredViewAsType(source, R.id.recommend_themeType_add, "field 'recommendThemeTypeAdd'", ImageView.class);
    target.activityAppreciateSearchHistoryName = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_history_name, "field 'activityAppreciateSearchHistoryName'", TextView.class);
    target.activityAppreciateSearchHistoryDelete = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_history_delete, "field 'activityAppreciateSearchHistoryDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ItemView target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendThemeTypeAdd = null;
    target.activityAppreciateSearchHistoryName = null;
    target.activityAppreciateSearchHistoryDelete = null;
  }
}

/*
 * Binds the list, the no-data text and the refresh view of a SearchResultThemeFragment layout to
 * its fields in the constructor, and sets them back to null in unbind so the fragment no longer
 * holds them.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;

public class SearchResultThemeFragment_ViewBinding implements Unbinder {
  private SearchResultThemeFragment target;

  @UiThread
  public SearchResultThemeFragment_ViewBinding(SearchResultThemeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source has no view with that id
    // or the view is not of the expected class.
    target.fmAppreciateSearchThemeRecyclerview = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_theme_recyclerview, "field 'fmAppreciateSearchThemeRecyclerview'", RecyclerView.class);
    target.fmAppreciateSearchThemeNotData = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_theme_not_data, "field 'fmAppreciateSearchThemeNotData'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_theme_search, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultThemeFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind call throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAppreciateSearchThemeRecyclerview = null;
    target.fmAppreciateSearchThemeNotData = null;
    target.xRefreshView = null;
  }
}

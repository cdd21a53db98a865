/*
 * Assigns SearchResultAuthorFragment's result list, its no-data text and its XRefreshView from the
 * inflated layout. Each lookup throws if the id is missing or the view has another type. unbind
 * nulls the three fields and works only once.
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

public class SearchResultAuthorFragment_ViewBinding implements Unbinder {
  private SearchResultAuthorFragment target;

  @UiThread
  public SearchResultAuthorFragment_ViewBinding(SearchResultAuthorFragment target, View source) {
    this.target = target;

    target.fmAppreciateSearchAuthorRecyclerview = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_author_recyclerview, "field 'fmAppreciateSearchAuthorRecyclerview'", RecyclerView.class);
    target.fmAppreciateSearchAuthorNotData = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_author_not_data, "field 'fmAppreciateSearchAuthorNotData'", TextView.class);
    // The XRefreshView must be assigned here, before the fragment registers with EventBus, because
    // a sticky search event calls setLoadComplete on it during registration.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_author_search, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target nulled, any repeated unbind call throws IllegalStateException instead of
    // clearing the fields again.
    this.target = null;

    target.fmAppreciateSearchAuthorRecyclerview = null;
    target.fmAppreciateSearchAuthorNotData = null;
    target.xRefreshView = null;
  }
}

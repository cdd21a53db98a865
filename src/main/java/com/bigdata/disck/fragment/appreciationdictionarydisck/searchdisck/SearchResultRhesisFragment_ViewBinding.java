/*
 * Binds the list, the no-data text and the refresh view of a SearchResultRhesisFragment layout to
 * its fields in the constructor, and nulls them again in unbind so the fragment stops holding
 * them.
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

public class SearchResultRhesisFragment_ViewBinding implements Unbinder {
  private SearchResultRhesisFragment target;

  @UiThread
  public SearchResultRhesisFragment_ViewBinding(SearchResultRhesisFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source lacks that id or the view
    // found is of another class.
    target.recyclerview_rhesis = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_rhesis_rhesis, "field 'recyclerview_rhesis'", RecyclerView.class);
    target.fmAppreciateSearchRhesisNotData = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_rhesis_not_data, "field 'fmAppreciateSearchRhesisNotData'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_rhesis_search, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultRhesisFragment target = this.target;
    // target is nulled before the fields, so a second unbind call throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_rhesis = null;
    target.fmAppreciateSearchRhesisNotData = null;
    target.xRefreshView = null;
  }
}

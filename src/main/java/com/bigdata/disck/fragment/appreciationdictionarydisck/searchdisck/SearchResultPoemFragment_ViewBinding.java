/*
 * Binds the three views of a SearchResultPoemFragment layout to the fragment's fields in the
 * constructor, and sets them back to null in unbind so the fragment no longer holds them.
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

public class SearchResultPoemFragment_ViewBinding implements Unbinder {
  private SearchResultPoemFragment target;

  @UiThread
  public SearchResultPoemFragment_ViewBinding(SearchResultPoemFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source has no view with that id
    // or the view is not of the given class.
    target.PoemRecyclerview = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_recyclerview, "field 'PoemRecyclerview'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_poem_search, "field 'xRefreshView'", XRefreshView.class);
    target.fmAppreciateSearchPoemNotData = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_not_data, "field 'fmAppreciateSearchPoemNotData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultPoemFragment target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PoemRecyclerview = null;
    target.xRefreshView = null;
    target.fmAppreciateSearchPoemNotData = null;
  }
}

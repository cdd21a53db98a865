/*
 * Wires the four TextViews of one search-result row holder to views found by id in the row layout,
 * and detaches them again. The constructor looks up each view in source and stores it on the
 * holder, and unbind() sets the same four fields back to null.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultFragment$SearchResultPoemAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultFragment.SearchResultPoemAdapter.ItemView target;

  @UiThread
  public SearchResultFragment$SearchResultPoemAdapter$ItemView_ViewBinding(
      SearchResultFragment.SearchResultPoemAdapter.ItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not a
    // TextView; the quoted field text is used in that error message.
    target.fmAppreciateSearchPoemAuthor = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_author, "field 'fmAppreciateSearchPoemAuthor'", TextView.class);
    target.fmAppreciateSearchPoemTitle = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_title, "field 'fmAppreciateSearchPoemTitle'", TextView.class);
    target.fmAppreciateSearchPoemContent = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_content, "field 'fmAppreciateSearchPoemContent'", TextView.class);
    target.fmAppreciateSearchPoemCiname = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_ciname, "field 'fmAppreciateSearchPoemCiname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment.SearchResultPoemAdapter.ItemView target = this.target;
    // unbind() works only once per binding: target is cleared first, so a second call sees null
    // and throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAppreciateSearchPoemAuthor = null;
    target.fmAppreciateSearchPoemTitle = null;
    target.fmAppreciateSearchPoemContent = null;
    target.fmAppreciateSearchPoemCiname = null;
  }
}

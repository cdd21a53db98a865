/*
 * Fills the four TextView fields of a SearchResultPoemAdapter.ItemView from a row view and clears
 * them again. The constructor looks up each view by id in source and stores it on the holder.
 * unbind releases those references and may be called only once per binding.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultPoemAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultPoemAdapter.ItemView target;

  @UiThread
  public SearchResultPoemAdapter$ItemView_ViewBinding(SearchResultPoemAdapter.ItemView target,
      View source) {
    // Kept so unbind can reach the same holder later; once it is set to null it also marks the
    // binding as already unbound.
    this.target = target;

    target.fmAppreciateSearchPoemAuthor = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_author, "field 'fmAppreciateSearchPoemAuthor'", TextView.class);
    target.fmAppreciateSearchPoemTitle = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_title, "field 'fmAppreciateSearchPoemTitle'", TextView.class);
    target.fmAppreciateSearchPoemContent = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_content, "field 'fmAppreciateSearchPoemContent'", TextView.class);
    target.fmAppreciateSearchPoemCiname = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_poem_ciname, "field 'fmAppreciateSearchPoemCiname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultPoemAdapter.ItemView target = this.target;
    // A second unbind call fails here rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAppreciateSearchPoemAuthor = null;
    target.fmAppreciateSearchPoemTitle = null;
    target.fmAppreciateSearchPoemContent = null;
    target.fmAppreciateSearchPoemCiname = null;
  }
}

/*
 * Wires the title, type and summary text views of an author search row into
 * SearchResultAuthorAdapter.ItemView, and releases them on unbind. Each view is found by resource
 * id inside the row and cast to TextView. ButterKnife's required lookup throws when a view is
 * missing.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultAuthorAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultAuthorAdapter.ItemView target;

  @UiThread
  public SearchResultAuthorAdapter$ItemView_ViewBinding(SearchResultAuthorAdapter.ItemView target,
      View source) {
    this.target = target;

    target.fmAppreciateSearchAuthorTitle = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_author_title, "field 'fmAppreciateSearchAuthorTitle'", TextView.class);
    target.fmAppreciateSearchAuthorCiname = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_author_ciname, "field 'fmAppreciateSearchAuthorCiname'", TextView.class);
    target.fmAppreciateSearchAuthorContent = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_author_content, "field 'fmAppreciateSearchAuthorContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAuthorAdapter.ItemView target = this.target;
    // A null target means unbind already ran, so calling it again throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAppreciateSearchAuthorTitle = null;
    target.fmAppreciateSearchAuthorCiname = null;
    target.fmAppreciateSearchAuthorContent = null;
  }
}

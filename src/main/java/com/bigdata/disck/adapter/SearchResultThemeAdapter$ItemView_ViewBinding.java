/*
 * Binds the single content TextView of a SearchResultThemeAdapter.ItemView by id and clears it on
 * unbind. The constructor throws if the layout lacks that view. unbind may run only once and
 * throws on a repeat call.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultThemeAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultThemeAdapter.ItemView target;

  @UiThread
  public SearchResultThemeAdapter$ItemView_ViewBinding(SearchResultThemeAdapter.ItemView target,
      View source) {
    this.target = target;

    target.fmAppreciateSearchThemeContent = Utils.findRequiredViewAsType(source, R.id.fm_appreciate_search_theme_content, "field 'fmAppreciateSearchThemeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultThemeAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view field so that a repeat call fails at the check above.
    this.target = null;

    target.fmAppreciateSearchThemeContent = null;
  }
}

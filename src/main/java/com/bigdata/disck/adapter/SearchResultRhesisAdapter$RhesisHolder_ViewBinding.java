/*
 * Connects a SearchResultRhesisAdapter.RhesisHolder to its row layout. The constructor looks up
 * the rhesis, author and title TextViews by id and assigns them, and unbind later sets them back
 * to null.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultRhesisAdapter$RhesisHolder_ViewBinding implements Unbinder {
  private SearchResultRhesisAdapter.RhesisHolder target;

  @UiThread
  public SearchResultRhesisAdapter$RhesisHolder_ViewBinding(SearchResultRhesisAdapter.RhesisHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not a TextView, so the layout
    // must keep all three ids.
    target.tv_rhesis = Utils.findRequiredViewAsType(source, R.id.tv_rhesis_item_recyclerview_rhesis_adapter, "field 'tv_rhesis'", TextView.class);
    target.tv_autor = Utils.findRequiredViewAsType(source, R.id.tv_author_item_recyclerview_rhesis_adapter, "field 'tv_autor'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_recyclerview_rhesis_adapter, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultRhesisAdapter.RhesisHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rhesis = null;
    target.tv_autor = null;
    target.tv_title = null;
  }
}

/*
 * Binds the fragment's two view fields from the inflated layout and clears them again on unbind.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;
import com.bigdata.disck.widget.EmptyRecyclerView;

public class MoreThemeRhesisFragment_ViewBinding implements Unbinder {
  private MoreThemeRhesisFragment target;

  @UiThread
  public MoreThemeRhesisFragment_ViewBinding(MoreThemeRhesisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.moreThemeRhesis_recyclerview, "field 'mRecyclerview'", EmptyRecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview_moreTheme_rhesisFragment, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreThemeRhesisFragment target = this.target;
    // target is set to null after the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.xRefreshView = null;
  }
}

/*
 * Binds AllAuthorAdapter.HeaderHolder's title, which shows the dynasty header text, to its
 * TextView in the header row, and unbind drops that reference.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllAuthorAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private AllAuthorAdapter.HeaderHolder target;

  @UiThread
  public AllAuthorAdapter$HeaderHolder_ViewBinding(AllAuthorAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_header_item_recyclerview_allAuthorActivity, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAuthorAdapter.HeaderHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected with
    // IllegalStateException rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Fills the two TextView fields of AllAuthorAdapter.BodyHolder from an inflated author row through
 * ButterKnife, and unbind later sets them back to null. The row view must contain both ids, since
 * each lookup throws when a view is missing or has another type.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllAuthorAdapter$BodyHolder_ViewBinding implements Unbinder {
  private AllAuthorAdapter.BodyHolder target;

  @UiThread
  public AllAuthorAdapter$BodyHolder_ViewBinding(AllAuthorAdapter.BodyHolder target,
      View source) {
    this.target = target;

    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author_item_recyclerview_allAuthorActivity, "field 'tv_author'", TextView.class);
    target.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image_item_recyclerview_allAuthorActivity, "field 'tv_image'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAuthorAdapter.BodyHolder target = this.target;
    // Clearing target before the fields makes any second unbind fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_author = null;
    target.tv_image = null;
  }
}

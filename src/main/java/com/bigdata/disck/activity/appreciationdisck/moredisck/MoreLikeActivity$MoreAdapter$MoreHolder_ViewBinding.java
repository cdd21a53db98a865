/*
 * Binds the single name TextView of a topic-grid row to its holder by id, and clears it again on
 * unbind, which may run only once. If there is no child with that id, or it is not a TextView, the
 * constructor fails with an exception naming the field.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MoreLikeActivity$MoreAdapter$MoreHolder_ViewBinding implements Unbinder {
  private MoreLikeActivity.MoreAdapter.MoreHolder target;

  @UiThread
  public MoreLikeActivity$MoreAdapter$MoreHolder_ViewBinding(MoreLikeActivity.MoreAdapter.MoreHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLikeActivity.MoreAdapter.MoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}

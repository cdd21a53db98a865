/*
 * Binds a QupaiExpandActivity list row's name and expand text views to its holder, looking them up
 * by id within the row view. unbind() nulls both fields and throws once the bindings are already
 * cleared.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class QupaiExpandActivity$QupaiAdapter$QupaiHolder_ViewBinding implements Unbinder {
  private QupaiExpandActivity.QupaiAdapter.QupaiHolder target;

  @UiThread
  public QupaiExpandActivity$QupaiAdapter$QupaiHolder_ViewBinding(QupaiExpandActivity.QupaiAdapter.QupaiHolder target,
      View source) {
    this.target = target;

    target.tvNameRecyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.tvName_recyclerview_header, "field 'tvNameRecyclerviewHeader'", TextView.class);
    // Both ids must be present in the row layout, or construction throws.
    target.tvExpandRecyclerviewHeader = Utils.findRequiredViewAsType(source, R.id.tvExpand_recyclerview_header, "field 'tvExpandRecyclerviewHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QupaiExpandActivity.QupaiAdapter.QupaiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameRecyclerviewHeader = null;
    target.tvExpandRecyclerviewHeader = null;
  }
}

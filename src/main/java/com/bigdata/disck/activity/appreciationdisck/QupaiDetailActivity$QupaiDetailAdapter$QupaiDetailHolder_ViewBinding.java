/*
 * Binds the two text views of one QupaiDetailActivity list row to its holder's tvName and
 * tvContent fields, looked up by id inside the row view passed as source. unbind() nulls both
 * fields and throws if it is called again.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class QupaiDetailActivity$QupaiDetailAdapter$QupaiDetailHolder_ViewBinding implements Unbinder {
  private QupaiDetailActivity.QupaiDetailAdapter.QupaiDetailHolder target;

  @UiThread
  public QupaiDetailActivity$QupaiDetailAdapter$QupaiDetailHolder_ViewBinding(
      QupaiDetailActivity.QupaiDetailAdapter.QupaiDetailHolder target, View source) {
    this.target = target;

    // The source is the inflated row, so these ids must exist in the row layout, not in the
    // activity layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_item_recyclerview_QupaiDetailActivity, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent_item_recyclerview_QupaiDetailActivity, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QupaiDetailActivity.QupaiDetailAdapter.QupaiDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}

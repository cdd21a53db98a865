/*
 * Binds the single text view of a famous-line holder from its inflated item view and clears it on
 * unbind. The lookup fails when the id is absent from the item layout, and the view is cast to
 * TextView.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailActivity$RhesisAdapter$RhesisHolder_ViewBinding implements Unbinder {
  private AppreciateDetailActivity.RhesisAdapter.RhesisHolder target;

  @UiThread
  public AppreciateDetailActivity$RhesisAdapter$RhesisHolder_ViewBinding(
      AppreciateDetailActivity.RhesisAdapter.RhesisHolder target, View source) {
    this.target = target;

    target.tv_phesis = Utils.findRequiredViewAsType(source, R.id.tv_rhesis_item_recyclerview_rhesis_appreciatedetailactivity, "field 'tv_phesis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailActivity.RhesisAdapter.RhesisHolder target = this.target;
    // Unbinding is one-shot: after the first call the target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phesis = null;
  }
}

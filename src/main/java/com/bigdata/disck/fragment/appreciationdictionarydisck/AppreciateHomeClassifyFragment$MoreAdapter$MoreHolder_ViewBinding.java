/*
 * Binds the single name label of a row in the "more" list onto its holder and clears it again in
 * unbind, which may run only once per binding.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomeClassifyFragment$MoreAdapter$MoreHolder_ViewBinding implements Unbinder {
  private AppreciateHomeClassifyFragment.MoreAdapter.MoreHolder target;

  @UiThread
  public AppreciateHomeClassifyFragment$MoreAdapter$MoreHolder_ViewBinding(AppreciateHomeClassifyFragment.MoreAdapter.MoreHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView, so a broken layout
    // fails when the holder is created, not on first use.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeClassifyFragment.MoreAdapter.MoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}

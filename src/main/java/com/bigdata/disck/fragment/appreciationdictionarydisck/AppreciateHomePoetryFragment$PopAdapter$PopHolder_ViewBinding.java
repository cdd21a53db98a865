/*
 * Binds the single name text view of a sort pop-up row holder to its row, and clears it on unbind.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomePoetryFragment$PopAdapter$PopHolder_ViewBinding implements Unbinder {
  private AppreciateHomePoetryFragment.PopAdapter.PopHolder target;

  @UiThread
  public AppreciateHomePoetryFragment$PopAdapter$PopHolder_ViewBinding(AppreciateHomePoetryFragment.PopAdapter.PopHolder target, View source) {
    this.target = target;

    // The id tv_name must exist in the row as a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomePoetryFragment.PopAdapter.PopHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

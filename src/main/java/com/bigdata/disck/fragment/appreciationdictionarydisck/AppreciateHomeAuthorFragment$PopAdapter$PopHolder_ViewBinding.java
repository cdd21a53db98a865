/*
 * Binds the name TextView of a PopHolder row from the tv_name id and clears it on unbind.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomeAuthorFragment$PopAdapter$PopHolder_ViewBinding implements Unbinder {
  private AppreciateHomeAuthorFragment.PopAdapter.PopHolder target;

  @UiThread
  public AppreciateHomeAuthorFragment$PopAdapter$PopHolder_ViewBinding(AppreciateHomeAuthorFragment.PopAdapter.PopHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_name or it is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeAuthorFragment.PopAdapter.PopHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder no longer references the row's text view.
    target.tvName = null;
  }
}

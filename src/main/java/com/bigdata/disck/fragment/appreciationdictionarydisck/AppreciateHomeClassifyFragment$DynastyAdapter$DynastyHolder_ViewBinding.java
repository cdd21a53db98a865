/*
 * Binds the name label of one dynasty list row: the constructor finds the TextView by id in the
 * row's view and stores it on the holder, and unbind later drops that reference so the holder no
 * longer keeps the view.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomeClassifyFragment$DynastyAdapter$DynastyHolder_ViewBinding implements Unbinder {
  private AppreciateHomeClassifyFragment.DynastyAdapter.DynastyHolder target;

  @UiThread
  public AppreciateHomeClassifyFragment$DynastyAdapter$DynastyHolder_ViewBinding(AppreciateHomeClassifyFragment.DynastyAdapter.DynastyHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_dynasty_item_recyclerview_dynasty_appreciatehomeclassifyfragment, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeClassifyFragment.DynastyAdapter.DynastyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}

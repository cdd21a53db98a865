/*
 * Gives a MyPlanActivity.PopAdapter.ItemViewHolder its single tvName text view, looked up by id in
 * source at construction, and clears both that field and the stored holder on unbind.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyPlanActivity$PopAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyPlanActivity.PopAdapter.ItemViewHolder target;

  @UiThread
  public MyPlanActivity$PopAdapter$ItemViewHolder_ViewBinding(MyPlanActivity.PopAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws, naming tvName, if the item layout lacks this id or the view there is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanActivity.PopAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

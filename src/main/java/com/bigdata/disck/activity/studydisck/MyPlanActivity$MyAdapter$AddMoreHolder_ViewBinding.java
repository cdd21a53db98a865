/*
 * Connects an AddMoreHolder to its row: the constructor looks up the rl_content view in source and
 * stores it in the holder, and unbind drops that view and the stored holder. Bindings live from
 * construction until a single unbind call.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyPlanActivity$MyAdapter$AddMoreHolder_ViewBinding implements Unbinder {
  private MyPlanActivity.MyAdapter.AddMoreHolder target;

  @UiThread
  public MyPlanActivity$MyAdapter$AddMoreHolder_ViewBinding(MyPlanActivity.MyAdapter.AddMoreHolder target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanActivity.MyAdapter.AddMoreHolder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
  }
}

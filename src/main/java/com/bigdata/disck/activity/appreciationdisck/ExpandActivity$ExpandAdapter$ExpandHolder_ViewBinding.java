/*
 * Finds the title and content text views of one expand list row and assigns them to the holder,
 * then nulls them again on unbind. A view that is not found makes the constructor throw, and a
 * second unbind throws because target is already cleared.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ExpandActivity$ExpandAdapter$ExpandHolder_ViewBinding implements Unbinder {
  private ExpandActivity.ExpandAdapter.ExpandHolder target;

  @UiThread
  public ExpandActivity$ExpandAdapter$ExpandHolder_ViewBinding(
      ExpandActivity.ExpandAdapter.ExpandHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_item_recyclerview_expandActivity, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_item_recyclerview_expandActivity, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandActivity.ExpandAdapter.ExpandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}

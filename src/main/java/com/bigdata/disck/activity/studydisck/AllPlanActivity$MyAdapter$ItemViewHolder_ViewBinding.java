/*
 * Fills the seven view fields of AllPlanActivity.MyAdapter.ItemViewHolder from a row view, and
 * unbind sets them back to null. It attaches no click listeners, so it keeps no view references of
 * its own.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllPlanActivity$MyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AllPlanActivity.MyAdapter.ItemViewHolder target;

  @UiThread
  public AllPlanActivity$MyAdapter$ItemViewHolder_ViewBinding(AllPlanActivity.MyAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvBorderLeft = Utils.findRequiredViewAsType(source, R.id.tv_border_left, "field 'tvBorderLeft'", TextView.class);
    target.tvBorderRight = Utils.findRequiredViewAsType(source, R.id.tv_border_right, "field 'tvBorderRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPlanActivity.MyAdapter.ItemViewHolder target = this.target;
    // Refuses a second unbind with an IllegalStateException instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.rlContent = null;
    target.tvBorderLeft = null;
    target.tvBorderRight = null;
  }
}

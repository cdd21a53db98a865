/*
 * Wires a MyPlanActivity.MyAdapter.ItemViewHolder to its row: the constructor resolves fourteen
 * views from source by id, covering both a main plan body and an add-more body, and writes them
 * into the holder's fields, and unbind reverses this. The source view must contain every id, and
 * unbind may run only once.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyPlanActivity$MyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyPlanActivity.MyAdapter.ItemViewHolder target;

  @UiThread
  public MyPlanActivity$MyAdapter$ItemViewHolder_ViewBinding(MyPlanActivity.MyAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view is not of the requested class, so a layout that loses any of these views fails
    // when the holder is created rather than at first use.
    target.tvBorderLeft = Utils.findRequiredViewAsType(source, R.id.tv_border_left, "field 'tvBorderLeft'", TextView.class);
    target.tvBorderRight = Utils.findRequiredViewAsType(source, R.id.tv_border_right, "field 'tvBorderRight'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCountSuffix = Utils.findRequiredViewAsType(source, R.id.tv_count_suffix, "field 'tvCountSuffix'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // The main body and the add-more body are both bound on every holder, so the row layout has to
    // carry both groups of views.
    target.llMainBody = Utils.findRequiredViewAsType(source, R.id.ll_mainBody, "field 'llMainBody'", LinearLayout.class);
    target.llAddMore = Utils.findRequiredViewAsType(source, R.id.ll_addMore, "field 'llAddMore'", LinearLayout.class);
    target.tvAddMoreBorderLeft = Utils.findRequiredViewAsType(source, R.id.tv_addMore_border_left, "field 'tvAddMoreBorderLeft'", TextView.class);
    target.tvAddMoreBorderRight = Utils.findRequiredViewAsType(source, R.id.tv_addMore_border_right, "field 'tvAddMoreBorderRight'", TextView.class);
    target.rlAddMoreContent = Utils.findRequiredViewAsType(source, R.id.rl_addMore_content, "field 'rlAddMoreContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanActivity.MyAdapter.ItemViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast here instead of writing
    // to an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBorderLeft = null;
    target.tvBorderRight = null;
    target.tvCount = null;
    target.tvCountSuffix = null;
    target.llCount = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.rlContent = null;
    target.llMainBody = null;
    target.llAddMore = null;
    target.tvAddMoreBorderLeft = null;
    target.tvAddMoreBorderRight = null;
    target.rlAddMoreContent = null;
  }
}

/*
 * Fills a WorksAdapter.WorksHolder's view fields from an inflated item layout and clears them
 * again on unbind. The constructor looks up each of the five child views by id and casts it to its
 * expected type. unbind nulls the same fields so the holder stops referencing the views.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class WorksAdapter$WorksHolder_ViewBinding implements Unbinder {
  private WorksAdapter.WorksHolder target;

  @UiThread
  public WorksAdapter$WorksHolder_ViewBinding(WorksAdapter.WorksHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when source lacks the id, so a
    // layout missing any of these ids fails at binding time rather than later.
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play_item_recyclerview_works_adapter, "field 'tv_play'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_recyclerview_works_adapter, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content_item_recyclerview_works_adapter, "field 'tv_content'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more_item_recyclerview_works_adapter, "field 'tv_more'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more_item_recyclerview_works_adapter, "field 'll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksAdapter.WorksHolder target = this.target;
    // Because target is cleared first, a second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_play = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_more = null;
    target.ll_more = null;
  }
}

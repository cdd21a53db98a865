/*
 * Looks up the recycler and the content container for a MyLocalVoicesFragment and stores them in
 * its fields. unbind later clears both, so the fragment holds no views after that.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyLocalVoicesFragment_ViewBinding implements Unbinder {
  private MyLocalVoicesFragment target;

  @UiThread
  public MyLocalVoicesFragment_ViewBinding(MyLocalVoicesFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type; recyclerView is looked up
    // first, so a missing list fails before ll_content is checked.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocalVoicesFragment target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llContent = null;
  }
}

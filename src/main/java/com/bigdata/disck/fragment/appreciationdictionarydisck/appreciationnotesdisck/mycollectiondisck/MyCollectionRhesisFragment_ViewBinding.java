/*
 * Fills the fragment's list view and empty-state panel from its inflated layout, and clears them
 * again on unbind. Each view is found by id and cast to its field type. A missing or mistyped view
 * throws, so the layout must contain both ids. unbind nulls the fields, and a second call throws.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyCollectionRhesisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set to null on unbind so that repeated unbinding can be
   * detected.
   */
  private MyCollectionRhesisFragment target;

  @UiThread
  public MyCollectionRhesisFragment_ViewBinding(MyCollectionRhesisFragment target, View source) {
    this.target = target;

    target.rvCollectionRhesis = Utils.findRequiredViewAsType(source, R.id.rv_collection_rhesis, "field 'rvCollectionRhesis'", RecyclerView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionRhesisFragment target = this.target;
    // unbind cannot run twice: the first call leaves target null, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectionRhesis = null;
    target.rlNotData = null;
  }
}

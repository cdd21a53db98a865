/*
 * Fills the special-column fragment's list view and empty-state panel by looking up their ids in
 * the given view and casting each one to its field type. The ButterKnife lookup throws when either
 * view is missing or has another type. unbind clears both fields and forgets the fragment, and any
 * later unbind call throws.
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

public class MyCollectionSpecialColumnFargment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is nulled by unbind, which is how a repeated call is detected.
   */
  private MyCollectionSpecialColumnFargment target;

  @UiThread
  public MyCollectionSpecialColumnFargment_ViewBinding(MyCollectionSpecialColumnFargment target,
      View source) {
    this.target = target;

    target.rvCollectionSpecialColumn = Utils.findRequiredViewAsType(source, R.id.rv_collection_special_column, "field 'rvCollectionSpecialColumn'", RecyclerView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionSpecialColumnFargment target = this.target;
    // A repeated unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectionSpecialColumn = null;
    target.rlNotData = null;
  }
}

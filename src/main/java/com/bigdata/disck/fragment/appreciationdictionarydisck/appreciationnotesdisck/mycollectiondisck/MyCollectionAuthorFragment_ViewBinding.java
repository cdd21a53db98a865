/*
 * Binds the fragment's list and empty-state layout to its fields, and clears them again. The
 * constructor looks up both ids in the fragment's root view and throws if either is missing or of
 * another type. unbind() nulls both fields and throws if it has already been called.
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

public class MyCollectionAuthorFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a repeated call is detected.
   */
  private MyCollectionAuthorFragment target;

  @UiThread
  public MyCollectionAuthorFragment_ViewBinding(MyCollectionAuthorFragment target, View source) {
    this.target = target;

    target.rvCollectionAuthor = Utils.findRequiredViewAsType(source, R.id.rv_collection_author, "field 'rvCollectionAuthor'", RecyclerView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectionAuthor = null;
    target.rlNotData = null;
  }
}

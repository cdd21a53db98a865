/*
 * Connects AppreciateActivityFragment to its layout. The constructor finds the required recycler
 * view in source, casts it and stores it in the fragment. unbind clears that field once and throws
 * on a second call.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateActivityFragment_ViewBinding implements Unbinder {
  private AppreciateActivityFragment target;

  @UiThread
  public AppreciateActivityFragment_ViewBinding(AppreciateActivityFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_AppreciateActivityFragment, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.mRecyclerView = null;
  }
}

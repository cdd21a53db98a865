/*
 * Assigns MyCollectionAlbumFargment's album RecyclerView and empty-state layout fields from the
 * given source view, and on unbind sets both back to null.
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

public class MyCollectionAlbumFargment_ViewBinding implements Unbinder {
  private MyCollectionAlbumFargment target;

  @UiThread
  public MyCollectionAlbumFargment_ViewBinding(MyCollectionAlbumFargment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent from source or the view is not of the
    // requested type.
    target.rvCollectionAlbum = Utils.findRequiredViewAsType(source, R.id.rv_collection_album, "field 'rvCollectionAlbum'", RecyclerView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAlbumFargment target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectionAlbum = null;
    target.rlNotData = null;
  }
}

/*
 * Looks up the chapter-row TextView in the inflated view and stores it in
 * EbookDirectoryAdapter.EbookDirectoryBodyHolder.tvBody; unbind later nulls that field and drops
 * the holder reference.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class EbookDirectoryAdapter$EbookDirectoryBodyHolder_ViewBinding implements Unbinder {
  private EbookDirectoryAdapter.EbookDirectoryBodyHolder target;

  @UiThread
  public EbookDirectoryAdapter$EbookDirectoryBodyHolder_ViewBinding(
      EbookDirectoryAdapter.EbookDirectoryBodyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source lacks this id, and names tvBody in its message.
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody_recyclerview_EbookDirectoryActivity, "field 'tvBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EbookDirectoryAdapter.EbookDirectoryBodyHolder target = this.target;
    // Only the first unbind passes; later calls find target already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBody = null;
  }
}

/*
 * Looks up the section-header TextView in the inflated view and stores it in
 * EbookDirectoryAdapter.EbookDirectoryHeaderHolder.tvHeader; unbind later nulls that field and
 * drops the holder reference.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class EbookDirectoryAdapter$EbookDirectoryHeaderHolder_ViewBinding implements Unbinder {
  private EbookDirectoryAdapter.EbookDirectoryHeaderHolder target;

  @UiThread
  public EbookDirectoryAdapter$EbookDirectoryHeaderHolder_ViewBinding(
      EbookDirectoryAdapter.EbookDirectoryHeaderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source lacks this id, and names tvHeader in its message.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader_recyclerview_EbookDirectoryActivity, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EbookDirectoryAdapter.EbookDirectoryHeaderHolder target = this.target;
    // Only the first unbind passes; later calls find target already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}

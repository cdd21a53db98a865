/*
 * Binds the chooser row's text view into a ChooseBarAdapter.ChooseBarHolder when constructed, and
 * clears it again on unbind; the holder reference is the only state kept.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ChooseBarAdapter$ChooseBarHolder_ViewBinding implements Unbinder {
  private ChooseBarAdapter.ChooseBarHolder target;

  @UiThread
  public ChooseBarAdapter$ChooseBarHolder_ViewBinding(ChooseBarAdapter.ChooseBarHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with this id, and it puts the quoted
    // field name in its error message.
    target.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem = Utils.findRequiredViewAsType(source, R.id.tv_chooseBar_appreciateHomeRhesisFragment_recyclerview_item, "field 'tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBarAdapter.ChooseBarHolder target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem = null;
  }
}

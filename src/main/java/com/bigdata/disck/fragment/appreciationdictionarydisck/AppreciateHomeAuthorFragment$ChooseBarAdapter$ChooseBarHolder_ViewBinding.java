/*
 * Binds the single name TextView of a ChooseBarHolder row and clears it on unbind.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomeAuthorFragment$ChooseBarAdapter$ChooseBarHolder_ViewBinding implements Unbinder {
  private AppreciateHomeAuthorFragment.ChooseBarAdapter.ChooseBarHolder target;

  @UiThread
  public AppreciateHomeAuthorFragment$ChooseBarAdapter$ChooseBarHolder_ViewBinding(AppreciateHomeAuthorFragment.ChooseBarAdapter.ChooseBarHolder target, View source) {
    this.target = target;

    // Required lookup with a cast; a missing view, or one that is not a TextView, makes the
    // constructor throw.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_chooseBar_appreciateHomeRhesisFragment_recyclerview_item, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeAuthorFragment.ChooseBarAdapter.ChooseBarHolder target = this.target;
    // Rejects a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listener was set, so clearing the field is all unbind has to do.
    target.tvName = null;
  }
}

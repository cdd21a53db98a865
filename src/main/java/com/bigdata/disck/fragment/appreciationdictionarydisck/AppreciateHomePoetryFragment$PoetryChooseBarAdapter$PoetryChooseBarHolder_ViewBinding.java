/*
 * Binds the single title field of a poetry dynasty bar holder to its row's text view and clears it
 * on unbind. The row uses the same id that the author tab's bar holder binds.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomePoetryFragment$PoetryChooseBarAdapter$PoetryChooseBarHolder_ViewBinding implements Unbinder {
  private AppreciateHomePoetryFragment.PoetryChooseBarAdapter.PoetryChooseBarHolder target;

  @UiThread
  public AppreciateHomePoetryFragment$PoetryChooseBarAdapter$PoetryChooseBarHolder_ViewBinding(AppreciateHomePoetryFragment.PoetryChooseBarAdapter.PoetryChooseBarHolder target, View source) {
    this.target = target;

    // This is a required lookup of a TextView; the quoted text names the field for the error
    // raised when the id is missing.
    target.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem = Utils.findRequiredViewAsType(source, R.id.tv_chooseBar_appreciateHomeRhesisFragment_recyclerview_item, "field 'tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomePoetryFragment.PoetryChooseBarAdapter.PoetryChooseBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind fails at the null check above.
    this.target = null;

    target.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem = null;
  }
}

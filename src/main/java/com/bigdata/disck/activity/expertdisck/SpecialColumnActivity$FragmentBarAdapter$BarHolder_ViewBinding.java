/*
 * Binds the three TextViews of a SpecialColumnActivity bar holder by looking each one up by id in
 * the row view. unbind clears all three fields and may run only once per binding.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnActivity$FragmentBarAdapter$BarHolder_ViewBinding implements Unbinder {
  private SpecialColumnActivity.FragmentBarAdapter.BarHolder target;

  @UiThread
  public SpecialColumnActivity$FragmentBarAdapter$BarHolder_ViewBinding(SpecialColumnActivity.FragmentBarAdapter.BarHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, and the field
    // name in the message shows which view failed.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.txBottom = Utils.findRequiredViewAsType(source, R.id.tx_bottom, "field 'txBottom'", TextView.class);
    target.tvCutLine = Utils.findRequiredViewAsType(source, R.id.tv_cutLine, "field 'tvCutLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnActivity.FragmentBarAdapter.BarHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.txBottom = null;
    target.tvCutLine = null;
  }
}

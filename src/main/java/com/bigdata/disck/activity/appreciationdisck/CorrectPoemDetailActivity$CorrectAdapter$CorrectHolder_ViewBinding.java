/*
 * Looks up the checkbox and text view of one correction row inside that row's view and assigns
 * them to the holder's fields, then nulls them again on unbind. The holder's fields can be used as
 * soon as the constructor returns, and unbind may run only once.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CorrectPoemDetailActivity$CorrectAdapter$CorrectHolder_ViewBinding implements Unbinder {
  private CorrectPoemDetailActivity.CorrectAdapter.CorrectHolder target;

  @UiThread
  public CorrectPoemDetailActivity$CorrectAdapter$CorrectHolder_ViewBinding(
      CorrectPoemDetailActivity.CorrectAdapter.CorrectHolder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox_recyclerview_CorrectPoemDetailActivity, "field 'checkbox'", CheckBox.class);
    target.tvErrorContent = Utils.findRequiredViewAsType(source, R.id.tvErrorContent_recyclerview_CorrectPoemDetailActivity, "field 'tvErrorContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrectPoemDetailActivity.CorrectAdapter.CorrectHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvErrorContent = null;
  }
}

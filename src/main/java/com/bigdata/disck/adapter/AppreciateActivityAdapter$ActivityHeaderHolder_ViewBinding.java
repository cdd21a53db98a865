/*
 * Binds the header TextView of AppreciateActivityAdapter.ActivityHeaderHolder, which shows each
 * section's type, and clears it in unbind.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateActivityAdapter$ActivityHeaderHolder_ViewBinding implements Unbinder {
  private AppreciateActivityAdapter.ActivityHeaderHolder target;

  @UiThread
  public AppreciateActivityAdapter$ActivityHeaderHolder_ViewBinding(
      AppreciateActivityAdapter.ActivityHeaderHolder target, View source) {
    this.target = target;

    // The lookup throws if the header layout lacks this id or holds a view other than a TextView
    // there, naming tvHeader in the message.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader_recyclerview_AppreciateActivityFragment, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateActivityAdapter.ActivityHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}

/*
 * Assigns a PopHolder's name TextView from its row view and clears it on unbind. A second unbind
 * throws IllegalStateException, and a row without R.id.tv_name fails at construction.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AuthorDetailActivity$PopAdapter$PopHolder_ViewBinding implements Unbinder {
  private AuthorDetailActivity.PopAdapter.PopHolder target;

  @UiThread
  public AuthorDetailActivity$PopAdapter$PopHolder_ViewBinding(AuthorDetailActivity.PopAdapter.PopHolder target, View source) {
    this.target = target;

    // A required lookup that also checks the view is a TextView, throwing with 'tvName' in the
    // message otherwise.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailActivity.PopAdapter.PopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

/*
 * ButterKnife binding for PopListHolder: the constructor finds the required name TextView in the
 * row view and assigns it to the holder's tvName, and unbind clears it again.
 */
package com.bigdata.disck.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PopListFragment$PopListAdapter$PopListHolder_ViewBinding implements Unbinder {
  private PopListFragment.PopListAdapter.PopListHolder target;

  @UiThread
  public PopListFragment$PopListAdapter$PopListHolder_ViewBinding(
      PopListFragment.PopListAdapter.PopListHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_recyclerview_PopListFragment, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopListFragment.PopListAdapter.PopListHolder target = this.target;
    // unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

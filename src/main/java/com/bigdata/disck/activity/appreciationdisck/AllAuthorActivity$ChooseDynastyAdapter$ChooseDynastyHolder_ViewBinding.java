/*
 * Binds the dynasty selector item holder to its layout with ButterKnife: the constructor finds the
 * dynasty TextView in the item view and stores it on the holder, and unbind clears both that field
 * and the stored target.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllAuthorActivity$ChooseDynastyAdapter$ChooseDynastyHolder_ViewBinding implements Unbinder {
  private AllAuthorActivity.ChooseDynastyAdapter.ChooseDynastyHolder target;

  @UiThread
  public AllAuthorActivity$ChooseDynastyAdapter$ChooseDynastyHolder_ViewBinding(
      AllAuthorActivity.ChooseDynastyAdapter.ChooseDynastyHolder target, View source) {
    this.target = target;

    target.tv_chooseDynasty = Utils.findRequiredViewAsType(source, R.id.tv_ChooseDynasty_item_recyclerview_allAuthorActivity, "field 'tv_chooseDynasty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAuthorActivity.ChooseDynastyAdapter.ChooseDynastyHolder target = this.target;
    // The target is cleared before the field, so a second call to unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chooseDynasty = null;
  }
}

/*
 * Binds the avatar CircleView of a person-list row holder when the binding is constructed, and
 * sets it back to null on unbind; each binding instance serves one holder.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;

public class RewardActivity$PersonAdapter$PersonHolder_ViewBinding implements Unbinder {
  private RewardActivity.PersonAdapter.PersonHolder target;

  @UiThread
  public RewardActivity$PersonAdapter$PersonHolder_ViewBinding(
      RewardActivity.PersonAdapter.PersonHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this view or the view is not a CircleView.
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cv_image_recyclerview_RewardActivity, "field 'cvImage'", CircleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity.PersonAdapter.PersonHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvImage = null;
  }
}

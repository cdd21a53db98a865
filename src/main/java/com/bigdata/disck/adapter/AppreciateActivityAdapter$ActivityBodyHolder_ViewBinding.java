/*
 * Binds the three views of AppreciateActivityAdapter.ActivityBodyHolder, the date and participant
 * text views and the rounded image, from an activity row, and unbind nulls them. The image lookup
 * checks for CustomRoundAngleImageView, so the row layout must use that widget at this id, not a
 * plain ImageView.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CustomRoundAngleImageView;

public class AppreciateActivityAdapter$ActivityBodyHolder_ViewBinding implements Unbinder {
  private AppreciateActivityAdapter.ActivityBodyHolder target;

  @UiThread
  public AppreciateActivityAdapter$ActivityBodyHolder_ViewBinding(
      AppreciateActivityAdapter.ActivityBodyHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate_recyclerview_AppreciateActivityFragment, "field 'tvDate'", TextView.class);
    target.tvParticipantNum = Utils.findRequiredViewAsType(source, R.id.tvParticipantNum_recyclerview_AppreciateActivityFragment, "field 'tvParticipantNum'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_recyclerview_AppreciateActivityFragment, "field 'imageView'", CustomRoundAngleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateActivityAdapter.ActivityBodyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields marks the binding spent, so only the first
    // unbind succeeds.
    this.target = null;

    target.tvDate = null;
    target.tvParticipantNum = null;
    target.imageView = null;
  }
}

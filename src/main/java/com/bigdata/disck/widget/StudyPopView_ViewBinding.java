/*
 * Binds StudyPopView's share, upload, delete and cancel rows and their labels from a view
 * hierarchy, and clears them again. The constructor runs once per target; unbind may then be
 * called once, after which the target's fields are null.
 */
package com.bigdata.disck.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyPopView_ViewBinding implements Unbinder {
  private StudyPopView target;

  @UiThread
  public StudyPopView_ViewBinding(StudyPopView target, View source) {
    // Kept so unbind knows which target to clear; null marks the binding as already cleared.
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given type; the
    // quoted field name appears in that error.
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPopView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the target.
    this.target = null;

    target.rlShare = null;
    target.tvShare = null;
    target.rlUpload = null;
    target.tvUpload = null;
    target.rlDelete = null;
    target.tvDelete = null;
    target.rlCancel = null;
    target.tvCancel = null;
  }
}

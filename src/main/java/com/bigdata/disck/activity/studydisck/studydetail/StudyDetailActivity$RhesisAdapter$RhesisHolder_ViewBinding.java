/*
 * Binds a RhesisHolder's single text field tv_phesis to the view with ID
 * tv_rhesis_item_recyclerview_rhesis_appreciatedetailactivity, and clears it on unbind.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyDetailActivity$RhesisAdapter$RhesisHolder_ViewBinding implements Unbinder {
  private StudyDetailActivity.RhesisAdapter.RhesisHolder target;

  /**
   * The source is the holder's item view. If that ID is absent, construction throws
   * IllegalStateException naming 'tv_phesis'.
   */
  @UiThread
  public StudyDetailActivity$RhesisAdapter$RhesisHolder_ViewBinding(StudyDetailActivity.RhesisAdapter.RhesisHolder target, View source) {
    this.target = target;

    target.tv_phesis = Utils.findRequiredViewAsType(source, R.id.tv_rhesis_item_recyclerview_rhesis_appreciatedetailactivity, "field 'tv_phesis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailActivity.RhesisAdapter.RhesisHolder target = this.target;
    // A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phesis = null;
  }
}

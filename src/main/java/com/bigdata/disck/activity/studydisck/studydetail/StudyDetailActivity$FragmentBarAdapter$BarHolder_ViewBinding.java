/*
 * Fills a BarHolder's two view fields from its item view, a text label and the view with ID
 * view_bottom_line, and clears them again on unbind.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyDetailActivity$FragmentBarAdapter$BarHolder_ViewBinding implements Unbinder {
  private StudyDetailActivity.FragmentBarAdapter.BarHolder target;

  /**
   * Only the two-argument form exists. The caller passes the holder's item view as source, and a
   * missing tv_bar or view_bottom_line throws IllegalStateException.
   */
  @UiThread
  public StudyDetailActivity$FragmentBarAdapter$BarHolder_ViewBinding(StudyDetailActivity.FragmentBarAdapter.BarHolder target, View source) {
    this.target = target;

    target.tv_bar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tv_bar'", TextView.class);
    target.bottom_line = Utils.findRequiredViewAsType(source, R.id.view_bottom_line, "field 'bottom_line'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailActivity.FragmentBarAdapter.BarHolder target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar = null;
    target.bottom_line = null;
  }
}

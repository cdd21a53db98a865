/*
 * Connects ReadAppreciateFragment's eight view fields to views found by id in the inflated layout,
 * and unbind clears them again; ReadAppreciateFragment obtains it through ButterKnife.bind in
 * onCreateView and calls unbind from onDestroyView.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ReadAppreciateFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ReadAppreciateFragment target;

  @UiThread
  public ReadAppreciateFragment_ViewBinding(ReadAppreciateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message, so a layout lacking any of these views fails at bind time.
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tvProgressTime_ReadAppreciateFragment, "field 'tvProgressTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_ReadAppreciateFragment, "field 'seekbar'", SeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime_ReadAppreciateFragment, "field 'tvTotalTime'", TextView.class);
    target.llSeekbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_seekbar_container_ReadAppreciateFragment, "field 'llSeekbarContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle_ReadAppreciateFragment, "field 'tvTitle'", TextView.class);
    target.tvAppreciateName = Utils.findRequiredViewAsType(source, R.id.tvAppreciateName_ReadAppreciateFragment, "field 'tvAppreciateName'", TextView.class);
    target.tvAppreciateContent = Utils.findRequiredViewAsType(source, R.id.tvAppreciateContent_ReadAppreciateFragment, "field 'tvAppreciateContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_ReadAppreciateFragment, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadAppreciateFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's UI-thread callback detect a destroyed view
    // through its tvAppreciateContent null check.
    target.tvProgressTime = null;
    target.seekbar = null;
    target.tvTotalTime = null;
    target.llSeekbarContainer = null;
    target.tvTitle = null;
    target.tvAppreciateName = null;
    target.tvAppreciateContent = null;
    target.scrollView = null;
  }
}

/*
 * Connects RecitationFragment's seven view fields to views found by id in the inflated layout and
 * clears them in unbind, following the same pattern as the ReadAppreciateFragment binding.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RecitationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private RecitationFragment target;

  @UiThread
  public RecitationFragment_ViewBinding(RecitationFragment target, View source) {
    this.target = target;

    // Any missing id or wrong view type makes the lookup throw, naming the field, so a layout
    // lacking one of these views fails at bind time.
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tvProgressTime_ElocnteFramnet, "field 'tvProgressTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_ElocnteFramnet, "field 'seekbar'", SeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime_ElocnteFramnet, "field 'tvTotalTime'", TextView.class);
    target.llSeekbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_seekbar_container_ElocnteFramnet, "field 'llSeekbarContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle_ElocnteFramnet, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor_ElocnteFramnet, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent_ElocnteFramnet, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecitationFragment target = this.target;
    // Guards against a double unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
    target.tvProgressTime = null;
    target.seekbar = null;
    target.tvTotalTime = null;
    target.llSeekbarContainer = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}

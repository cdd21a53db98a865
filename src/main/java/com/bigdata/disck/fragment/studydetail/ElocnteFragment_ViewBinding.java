/*
 * Connects ElocnteFragment's view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor assigns each field and fails if a view is missing or has
 * another type. unbind nulls its reference to the fragment first, so each binding can be cleared
 * only once.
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

public class ElocnteFragment_ViewBinding implements Unbinder {
  private ElocnteFragment target;

  @UiThread
  public ElocnteFragment_ViewBinding(ElocnteFragment target, View source) {
    this.target = target;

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
    ElocnteFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to destroyed views.
    target.tvProgressTime = null;
    target.seekbar = null;
    target.tvTotalTime = null;
    target.llSeekbarContainer = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}

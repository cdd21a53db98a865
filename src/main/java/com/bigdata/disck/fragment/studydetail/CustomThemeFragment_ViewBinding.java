/*
 * Sets CustomThemeFragment's rvContent from the inflated layout when onCreateView calls
 * ButterKnife.bind, and sets it back to null when onDestroyView calls unbind.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CustomThemeFragment_ViewBinding implements Unbinder {
  private CustomThemeFragment target;

  @UiThread
  public CustomThemeFragment_ViewBinding(CustomThemeFragment target, View source) {
    this.target = target;

    // Throws if rv_content is missing or is not a RecyclerView, so the fragment never goes on with
    // a null grid.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomThemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}

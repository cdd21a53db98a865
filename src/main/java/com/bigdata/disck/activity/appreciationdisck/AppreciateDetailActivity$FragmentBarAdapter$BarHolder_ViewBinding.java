/*
 * Binds the three views of a section-tab holder from its inflated item view, and clears them
 * again. The constructor looks each view up by resource id through the binding utilities, which
 * fail when an id is absent, and casts the text and image views to their declared types.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailActivity$FragmentBarAdapter$BarHolder_ViewBinding implements Unbinder {
  private AppreciateDetailActivity.FragmentBarAdapter.BarHolder target;

  @UiThread
  public AppreciateDetailActivity$FragmentBarAdapter$BarHolder_ViewBinding(
      AppreciateDetailActivity.FragmentBarAdapter.BarHolder target, View source) {
    this.target = target;

    target.tv_bar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tv_bar'", TextView.class);
    target.bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'bottom_line'");
    target.ivAppCont = Utils.findRequiredViewAsType(source, R.id.iv_app_cont, "field 'ivAppCont'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailActivity.FragmentBarAdapter.BarHolder target = this.target;
    // The target is nulled on the first call, so a second unbind() finds nothing and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar = null;
    target.bottom_line = null;
    target.ivAppCont = null;
  }
}

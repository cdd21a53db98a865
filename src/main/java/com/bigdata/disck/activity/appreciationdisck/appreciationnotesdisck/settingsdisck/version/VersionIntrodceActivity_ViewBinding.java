/*
 * Binds a VersionIntrodceActivity's title, version-name and version-content TextViews into the
 * target's fields. Clicks on the white toolbar back view go to the target's no-argument
 * onViewClicked, so that method cannot tell which view was clicked; here it is wired to this one
 * view only.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.version;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class VersionIntrodceActivity_ViewBinding implements Unbinder {
  private VersionIntrodceActivity target;

  private View viewBasetoolbarWhiteBack;

  @UiThread
  public VersionIntrodceActivity_ViewBinding(VersionIntrodceActivity target) {
    // The one-argument constructor expects the activity's window to already hold its layout, since
    // every lookup here is required and throws if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionIntrodceActivity_ViewBinding(final VersionIntrodceActivity target, View source) {
    this.target = target;

    View view;
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvVersionCont = Utils.findRequiredViewAsType(source, R.id.tv_version_cont, "field 'tvVersionCont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "method 'onViewClicked'");
    viewBasetoolbarWhiteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionIntrodceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteTitle = null;
    target.tvVersionName = null;
    target.tvVersionCont = null;

    // Removing the listener drops the anonymous listener's reference to the target, which it
    // captured as a final parameter.
    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
  }
}

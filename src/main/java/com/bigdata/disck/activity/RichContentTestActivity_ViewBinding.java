/*
 * Binds the three annotated views of RichContentTestActivity by id and clears them again on
 * unbind. The constructors must run after the layout is set, and unbind may run only once.
 */
package com.bigdata.disck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RichContentTestActivity_ViewBinding implements Unbinder {
  private RichContentTestActivity target;

  @UiThread
  public RichContentTestActivity_ViewBinding(RichContentTestActivity target) {
    // Uses the window's decor view as the root to search, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichContentTestActivity_ViewBinding(RichContentTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has a different type.
    target.tvRichContent = Utils.findRequiredViewAsType(source, R.id.tv_richContent, "field 'tvRichContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_richContent, "field 'scrollView'", ScrollView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichContentTestActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no bound views after unbind.
    target.tvRichContent = null;
    target.scrollView = null;
    target.linearlayout = null;
  }
}

/*
 * Connects ReadActivity's back and title text views to its fields and wires the back view to
 * onViewClicked. The constructor fails if either id is missing or has the wrong type. unbind nulls
 * both fields and removes the listener through the stored view, and may run only once.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  private View viewBasetoolbarWhiteBack;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // Looks up views under the window decor view, so the activity must call setContentView first,
    // as its onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBasetoolbarWhiteBack = view;
    // A debouncing listener, so several fast taps on back lead to a single finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above and throws.
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;

    // The listener is detached through the saved reference because the target's field is already
    // null.
    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
  }
}

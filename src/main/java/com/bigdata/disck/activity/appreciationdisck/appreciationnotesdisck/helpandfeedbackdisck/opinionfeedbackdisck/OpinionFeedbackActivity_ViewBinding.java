/*
 * Connects OpinionFeedbackActivity's annotated fields and click methods to views found in its
 * layout, and releases them again in unbind. The one-argument constructor uses the activity's
 * window decor view as the search root. The back view gets a single debounced listener that calls
 * onBackClicked and then onViewClicked, and the submit view calls onSubmitClicked. unbind clears
 * the fields and listeners; a second call throws.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck.opinionfeedbackdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.AutoGridView;

public class OpinionFeedbackActivity_ViewBinding implements Unbinder {
  private OpinionFeedbackActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(OpinionFeedbackActivity target) {
    // Searching from the decor view means the views must already be in the content layout, which
    // is why binding happens after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(final OpinionFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent; the description string names
    // the field and methods for that error message.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "field 'back', method 'onBackClicked', and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.tv_basetoolbar_back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, and one listener serves both annotated back
    // methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both back handlers run on every tap, in this order.
        target.onBackClicked();
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_calligraphyPublishActivity, "field 'submit' and method 'onSubmitClicked'");
    target.submit = Utils.castView(view, R.id.tv_submit_calligraphyPublishActivity, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    // These views have no click handlers, so they are only looked up and cast to the field types.
    target.edittext = Utils.findRequiredViewAsType(source, R.id.appreciate_calligraphy_publish_edittext, "field 'edittext'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.appreciate_calligraphy_publish_gridview, "field 'gridview'", AutoGridView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionFeedbackActivity target = this.target;
    // Clearing target first makes any later unbind call fail instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.submit = null;
    target.edittext = null;
    target.gridview = null;
    target.toolbarMain = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

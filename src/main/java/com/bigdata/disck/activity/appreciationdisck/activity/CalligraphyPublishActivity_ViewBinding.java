/*
 * Connects CalligraphyPublishActivity's five view fields to views found under a root view. It
 * wires the back view to onBackClicked and the submit view to onSubmitClicked through debouncing
 * click listeners. Both clicked views are also kept here so unbind can remove their listeners.
 * unbind clears everything once and throws if it is called again.
 */
package com.bigdata.disck.activity.appreciationdisck.activity;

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

public class CalligraphyPublishActivity_ViewBinding implements Unbinder {
  private CalligraphyPublishActivity target;

  private View view2131755246;

  private View view2131755247;

  @UiThread
  public CalligraphyPublishActivity_ViewBinding(CalligraphyPublishActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalligraphyPublishActivity_ViewBinding(final CalligraphyPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_back_calligraphyPublishActivity, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.tv_back_calligraphyPublishActivity, "field 'back'", TextView.class);
    view2131755246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_calligraphyPublishActivity, "field 'submit' and method 'onSubmitClicked'");
    target.submit = Utils.castView(view, R.id.tv_submit_calligraphyPublishActivity, "field 'submit'", TextView.class);
    view2131755247 = view;
    // Drops a repeat tap that arrives while the previous one is still being handled, so one quick
    // double tap starts onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.appreciate_calligraphy_publish_edittext, "field 'edittext'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.appreciate_calligraphy_publish_gridview, "field 'gridview'", AutoGridView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalligraphyPublishActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.submit = null;
    target.edittext = null;
    target.gridview = null;
    target.toolbarMain = null;

    // Listeners are removed because they hold the target activity.
    view2131755246.setOnClickListener(null);
    view2131755246 = null;
    view2131755247.setOnClickListener(null);
    view2131755247 = null;
  }
}

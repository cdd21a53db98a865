/*
 * Connects RhesisTemplateActivity to its layout. It looks up templateImage and sends clicks on the
 * back, select and check views to the activity's single onViewClicked, which must tell them apart
 * by view id. unbind undoes all of this and may run only once.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisTemplateActivity_ViewBinding implements Unbinder {
  private RhesisTemplateActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewBackView;

  private View viewSelectView;

  private View viewCheckView;

  @UiThread
  public RhesisTemplateActivity_ViewBinding(RhesisTemplateActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RhesisTemplateActivity_ViewBinding(final RhesisTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.templateImage = Utils.findRequiredViewAsType(source, R.id.template_image, "field 'templateImage'", ImageView.class);
    // A required lookup throws if the id is missing from source; the description string names the
    // field or method in that error.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    viewBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_view, "method 'onViewClicked'");
    viewSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_view, "method 'onViewClicked'");
    viewCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisTemplateActivity target = this.target;
    // A second call throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateImage = null;

    viewBackView.setOnClickListener(null);
    viewBackView = null;
    viewSelectView.setOnClickListener(null);
    viewSelectView = null;
    viewCheckView.setOnClickListener(null);
    viewCheckView = null;
  }
}

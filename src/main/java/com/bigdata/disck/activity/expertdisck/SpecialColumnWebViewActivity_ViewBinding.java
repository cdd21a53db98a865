/*
 * Binds the toolbar, progress bar and WebView of SpecialColumnWebViewActivity and routes clicks on
 * the back area to the activity's no-argument onViewClicked. The one-argument constructor searches
 * the whole window, so the content view must be set before binding. Only the back area is
 * clickable, so only its view is kept here, for unbind to detach the listener.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnWebViewActivity_ViewBinding implements Unbinder {
  private SpecialColumnWebViewActivity target;

  /**
   * Held only so unbind can remove the click listener, which captures the activity.
   */
  private View viewRlToolbarBack;

  @UiThread
  public SpecialColumnWebViewActivity_ViewBinding(SpecialColumnWebViewActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialColumnWebViewActivity_ViewBinding(final SpecialColumnWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarBack = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_back, "field 'tvToolbarBack'", TextView.class);
    // The plain View is kept for the listener and the cast one goes to the field; castView throws
    // if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "field 'rlToolbarBack' and method 'onViewClicked'");
    target.rlToolbarBack = Utils.castView(view, R.id.rl_toolbar_back, "field 'rlToolbarBack'", RelativeLayout.class);
    viewRlToolbarBack = view;
    // A second tap that arrives before the first has been handled is ignored, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.idProgressBar = Utils.findRequiredViewAsType(source, R.id.id_progressBar, "field 'idProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarBack = null;
    target.rlToolbarBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbar = null;
    target.idProgressBar = null;
    target.webView = null;

    // Removing the listener drops the view's hidden reference to the activity.
    viewRlToolbarBack.setOnClickListener(null);
    viewRlToolbarBack = null;
  }
}

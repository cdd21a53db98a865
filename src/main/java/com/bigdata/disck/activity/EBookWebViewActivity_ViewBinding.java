/*
 * Connects the views of EBookWebViewActivity's layout to its @BindView fields and wires the back
 * text view to onViewClicked; it is what ButterKnife.bind(this) runs for that activity. The
 * constructor fills every field from the view tree and fails if a required id is missing or has
 * the wrong type. unbind reverses this by nulling the fields and removing the click listener, and
 * it may run only once.
 */
package com.bigdata.disck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class EBookWebViewActivity_ViewBinding implements Unbinder {
  private EBookWebViewActivity target;

  private View viewTvToolbarBack;

  @UiThread
  public EBookWebViewActivity_ViewBinding(EBookWebViewActivity target) {
    // The window decor view is used as the root, so setContentView must already have run, as it
    // does in the activity's onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EBookWebViewActivity_ViewBinding(final EBookWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.idProgressBar = Utils.findRequiredViewAsType(source, R.id.id_progressBar, "field 'idProgressBar'", ProgressBar.class);
    target.idWebview = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'idWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_back, "field 'tvToolbarBack' and method 'onViewClicked'");
    target.tvToolbarBack = Utils.castView(view, R.id.tv_toolbar_back, "field 'tvToolbarBack'", TextView.class);
    viewTvToolbarBack = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on back
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookWebViewActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idProgressBar = null;
    target.idWebview = null;
    target.tvToolbarBack = null;
    target.toolbar = null;
    target.basetoolbarWhiteTitle = null;

    // The listener is removed through the view saved in the constructor, because the target's own
    // field was nulled just above.
    viewTvToolbarBack.setOnClickListener(null);
    viewTvToolbarBack = null;
  }
}

/*
 * Binds QqWebviewActivity's single web view field from a root view and clears it again on unbind.
 * The one-argument constructor uses the window's decor view as that root, so the layout must be
 * set before binding. unbind nulls target on its first call, so a second call throws.
 */
package com.bigdata.disck.activity.logindisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class QqWebviewActivity_ViewBinding implements Unbinder {
  private QqWebviewActivity target;

  @UiThread
  public QqWebviewActivity_ViewBinding(QqWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QqWebviewActivity_ViewBinding(QqWebviewActivity target, View source) {
    this.target = target;

    target.webviewQq = Utils.findRequiredViewAsType(source, R.id.webview_QqWebviewActivity, "field 'webviewQq'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QqWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewQq = null;
  }
}

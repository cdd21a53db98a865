/*
 * Links the author fragment to its layout. The constructor looks up the required TextView and
 * stores it in the fragment's field, and unbind nulls that field and drops the fragment.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailAuthorFragment_ViewBinding implements Unbinder {
  private AppreciateDetailAuthorFragment target;

  @UiThread
  public AppreciateDetailAuthorFragment_ViewBinding(AppreciateDetailAuthorFragment target, View source) {
    this.target = target;

    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author_appreciateDetailAuthorFragment, "field 'tv_author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailAuthorFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_author = null;
  }
}

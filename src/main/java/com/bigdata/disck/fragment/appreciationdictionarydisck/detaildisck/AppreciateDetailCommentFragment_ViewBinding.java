/*
 * Attaches the comment fragment's single TextView, tv_comment, by id from the inflated view and
 * clears it on unbind. The lookup fails at construction if the id is absent or the view is not a
 * TextView.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailCommentFragment_ViewBinding implements Unbinder {
  private AppreciateDetailCommentFragment target;

  @UiThread
  public AppreciateDetailCommentFragment_ViewBinding(AppreciateDetailCommentFragment target,
      View source) {
    this.target = target;

    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_commentAppreciation_AppreciateDetailCommentFragment, "field 'tv_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind throws IllegalStateException, so calling unbind a
    // second time is an error rather than a no-op.
    this.target = null;

    target.tv_comment = null;
  }
}

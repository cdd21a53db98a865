/*
 * Binds the three card views of an AuthorFragmentPoetryHolder from its item view and clears them
 * again. The constructor looks each view up by id and expected type, and unbind sets the holder's
 * fields back to null. Each binding can be unbound only once, because a second call finds target
 * already null and throws.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.StrokeTextView;

public class UserRhesisInfoActivity$CardFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding implements Unbinder {
  private UserRhesisInfoActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target;

  @UiThread
  public UserRhesisInfoActivity$CardFragmentAdapter$AuthorFragmentPoetryHolder_ViewBinding(UserRhesisInfoActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
    target.likeNumber = Utils.findRequiredViewAsType(source, R.id.like_number, "field 'likeNumber'", StrokeTextView.class);
    target.viewNumber = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'viewNumber'", StrokeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRhesisInfoActivity.CardFragmentAdapter.AuthorFragmentPoetryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBg = null;
    target.likeNumber = null;
    target.viewNumber = null;
  }
}

/*
 * Binds the four author TextViews of an AuthorHolder row (name, dynasty, birth and introduction)
 * from the row view; unbind nulls them again.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomeAuthorFragment$AuthorAdapter$AuthorHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private AppreciateHomeAuthorFragment.AuthorAdapter.AuthorHolder target;

  /**
   * All four ids are required: if the row layout lacks one, construction throws with a message
   * naming the field, so the holder never ends up half-bound.
   */
  @UiThread
  public AppreciateHomeAuthorFragment$AuthorAdapter$AuthorHolder_ViewBinding(AppreciateHomeAuthorFragment.AuthorAdapter.AuthorHolder target, View source) {
    this.target = target;

    target.tv_authorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName_moreAuthorActivity_recyclerview_item, "field 'tv_authorName'", TextView.class);
    target.tv_authorDynasty = Utils.findRequiredViewAsType(source, R.id.tv_authorDynasty_moreAuthorActivity_recyclerview_item, "field 'tv_authorDynasty'", TextView.class);
    target.tv_authorBirth = Utils.findRequiredViewAsType(source, R.id.tv_authorBirth_moreAuthorActivity_recyclerview_item, "field 'tv_authorBirth'", TextView.class);
    target.tv_authorIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_authorIntroduction_moreAuthorActivity_recyclerview_item, "field 'tv_authorIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeAuthorFragment.AuthorAdapter.AuthorHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, because no listeners were set for this row.
    target.tv_authorName = null;
    target.tv_authorDynasty = null;
    target.tv_authorBirth = null;
    target.tv_authorIntroduction = null;
  }
}

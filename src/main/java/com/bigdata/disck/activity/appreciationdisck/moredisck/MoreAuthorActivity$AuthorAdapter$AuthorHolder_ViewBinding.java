/*
 * Connects one author-list row to its five TextView fields on the holder, and disconnects them
 * again later. The constructor looks up each child under the row's root view by id and assigns it
 * to the matching holder field. unbind clears the same fields and can run only once per binding.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MoreAuthorActivity$AuthorAdapter$AuthorHolder_ViewBinding implements Unbinder {
  private MoreAuthorActivity.AuthorAdapter.AuthorHolder target;

  /**
   * Each lookup fails with an exception naming the field if the row layout lacks that id or the
   * view there is not a TextView, so the layout and the holder fields must stay in step.
   */
  @UiThread
  public MoreAuthorActivity$AuthorAdapter$AuthorHolder_ViewBinding(
      MoreAuthorActivity.AuthorAdapter.AuthorHolder target, View source) {
    this.target = target;

    target.tv_authorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName_moreAuthorActivity_recyclerview_item, "field 'tv_authorName'", TextView.class);
    target.tv_authorDynasty = Utils.findRequiredViewAsType(source, R.id.tv_authorDynasty_moreAuthorActivity_recyclerview_item, "field 'tv_authorDynasty'", TextView.class);
    target.tv_authorBirth = Utils.findRequiredViewAsType(source, R.id.tv_authorBirth_moreAuthorActivity_recyclerview_item, "field 'tv_authorBirth'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play_moreAuthorActivity_recyclerview_item, "field 'tv_play'", TextView.class);
    target.tv_authorIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_authorIntroduction_moreAuthorActivity_recyclerview_item, "field 'tv_authorIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAuthorActivity.AuthorAdapter.AuthorHolder target = this.target;
    // A second unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_authorName = null;
    target.tv_authorDynasty = null;
    target.tv_authorBirth = null;
    target.tv_play = null;
    target.tv_authorIntroduction = null;
  }
}

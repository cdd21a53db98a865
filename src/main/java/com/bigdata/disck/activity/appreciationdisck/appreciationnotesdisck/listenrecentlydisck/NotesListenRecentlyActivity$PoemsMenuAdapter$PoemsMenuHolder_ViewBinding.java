/*
 * Binds the views of a PoemsMenuHolder row and releases them again. The constructor looks up each
 * required child view by resource id in the given root view and assigns it to the matching holder
 * field. unbind then sets every one of those fields back to null. unbind works only once: it
 * clears the stored target first, so a second call finds null and throws IllegalStateException.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.listenrecentlydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class NotesListenRecentlyActivity$PoemsMenuAdapter$PoemsMenuHolder_ViewBinding implements Unbinder {
  private NotesListenRecentlyActivity.PoemsMenuAdapter.PoemsMenuHolder target;

  @UiThread
  public NotesListenRecentlyActivity$PoemsMenuAdapter$PoemsMenuHolder_ViewBinding(NotesListenRecentlyActivity.PoemsMenuAdapter.PoemsMenuHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from source or the view is not of
    // the given class, and the quoted field name goes into that error message.
    target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
    target.tvPoemsTitle = Utils.findRequiredViewAsType(source, R.id.tv_poems_title, "field 'tvPoemsTitle'", TextView.class);
    target.tvDynastyAndAuthor = Utils.findRequiredViewAsType(source, R.id.tv_dynasty_and_author, "field 'tvDynastyAndAuthor'", TextView.class);
    target.tvPoemsContent = Utils.findRequiredViewAsType(source, R.id.tv_poems_content, "field 'tvPoemsContent'", TextView.class);
    target.llPoemsInfo = Utils.findRequiredViewAsType(source, R.id.ll_poems_info, "field 'llPoemsInfo'", LinearLayout.class);
    target.llPoemsMore = Utils.findRequiredViewAsType(source, R.id.ll_poems_more, "field 'llPoemsMore'", LinearLayout.class);
    target.ivIsOpenChild = Utils.findRequiredViewAsType(source, R.id.iv_is_open_child, "field 'ivIsOpenChild'", ImageView.class);
    target.llOpenChild = Utils.findRequiredViewAsType(source, R.id.ll_open_child, "field 'llOpenChild'", LinearLayout.class);
    // This divider is bound as a plain View with no type check, because the holder field is
    // declared as View.
    target.lineEe = Utils.findRequiredView(source, R.id.line_ee, "field 'lineEe'");
    target.llLineContainer = Utils.findRequiredViewAsType(source, R.id.ll_line_container, "field 'llLineContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesListenRecentlyActivity.PoemsMenuAdapter.PoemsMenuHolder target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails fast
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayState = null;
    target.tvPoemsTitle = null;
    target.tvDynastyAndAuthor = null;
    target.tvPoemsContent = null;
    target.llPoemsInfo = null;
    target.llPoemsMore = null;
    target.ivIsOpenChild = null;
    target.llOpenChild = null;
    target.lineEe = null;
    target.llLineContainer = null;
  }
}

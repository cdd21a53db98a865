/*
 * Binds the name text and the delete icon of a StudySearchActivity search history row into its
 * holder, so onBindViewHolder can show the keyword and attach separate click handlers to the row
 * and the icon. unbind clears both fields and the holder.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudySearchActivity$HistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StudySearchActivity.HistoryAdapter.ItemViewHolder target;

  @UiThread
  public StudySearchActivity$HistoryAdapter$ItemViewHolder_ViewBinding(StudySearchActivity.HistoryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // These ids come from the activity_appreciate_search_history_item layout that HistoryAdapter
    // inflates; renaming them there makes binding throw.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_history_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_history_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySearchActivity.HistoryAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivDelete = null;
  }
}

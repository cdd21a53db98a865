/*
 * Binds the single name text of a StudySearchActivity suggestion row, which MatchAdapter fills
 * with the suggestion and its highlighted keyword. unbind clears the field and the holder and
 * works only once.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudySearchActivity$MatchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StudySearchActivity.MatchAdapter.ItemViewHolder target;

  @UiThread
  public StudySearchActivity$MatchAdapter$ItemViewHolder_ViewBinding(StudySearchActivity.MatchAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The row is inflated from activity_appreciate_search_list_item, which has to contain this
    // TextView id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_appreciate_search_list_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySearchActivity.MatchAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

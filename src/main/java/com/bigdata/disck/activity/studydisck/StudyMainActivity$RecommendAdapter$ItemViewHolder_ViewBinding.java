/*
 * Fills the tvTitle and tvCount fields of StudyMainActivity's recommendation row holder from the
 * inflated item view; StudyMainActivity's onBindViewHolder then writes the plan title and section
 * count into them. unbind clears both fields and the holder reference.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyMainActivity$RecommendAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StudyMainActivity.RecommendAdapter.ItemViewHolder target;

  @UiThread
  public StudyMainActivity$RecommendAdapter$ItemViewHolder_ViewBinding(StudyMainActivity.RecommendAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type in the item layout throws when the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMainActivity.RecommendAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
  }
}

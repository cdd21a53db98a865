/*
 * Assigns the five view fields of a MoreThemeAdapter.ItemView from its inflated theme row by
 * resource id, then nulls them on unbind. The constructor must run first; unbind works once and
 * throws on any later call because the stored target is cleared.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MoreThemeAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind.
   */
  private MoreThemeAdapter.ItemView target;

  @UiThread
  public MoreThemeAdapter$ItemView_ViewBinding(MoreThemeAdapter.ItemView target, View source) {
    this.target = target;

    // Each id must exist under source with the given type. Otherwise ButterKnife throws, naming
    // the quoted field, when the holder is built.
    target.recommendThemeTypeAdd = Utils.findRequiredViewAsType(source, R.id.recommend_themeType_add, "field 'recommendThemeTypeAdd'", ImageView.class);
    target.recommendThemeTypeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_themeType_title, "field 'recommendThemeTypeTitle'", TextView.class);
    target.recommendThemeTypeAuthor = Utils.findRequiredViewAsType(source, R.id.recommend_themeType_author, "field 'recommendThemeTypeAuthor'", TextView.class);
    target.recommendThemeTypePlay = Utils.findRequiredViewAsType(source, R.id.recommend_themeType_play, "field 'recommendThemeTypePlay'", ImageView.class);
    target.recommendThemeTypeMore = Utils.findRequiredViewAsType(source, R.id.recommend_themeType_more, "field 'recommendThemeTypeMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreThemeAdapter.ItemView target = this.target;
    // A null target means unbind already ran, so the fields must not be touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendThemeTypeAdd = null;
    target.recommendThemeTypeTitle = null;
    target.recommendThemeTypeAuthor = null;
    target.recommendThemeTypePlay = null;
    target.recommendThemeTypeMore = null;
  }
}

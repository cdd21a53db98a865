/*
 * Fills the three view fields of a ThemesClassifyHolder from the row layout and nulls them on
 * unbind: the row title, the inner RecyclerView and the expand/collapse footer text. The
 * constructor stores target first so unbind can find it. Unbind clears target before the fields,
 * so calling it twice throws IllegalStateException.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ThemesClassifyAdapter$ThemesClassifyHolder_ViewBinding implements Unbinder {
  private ThemesClassifyAdapter.ThemesClassifyHolder target;

  @UiThread
  public ThemesClassifyAdapter$ThemesClassifyHolder_ViewBinding(ThemesClassifyAdapter.ThemesClassifyHolder target,
      View source) {
    this.target = target;

    target.tvThemeTitle = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tvThemeTitle'", TextView.class);
    target.rvThemes = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'rvThemes'", RecyclerView.class);
    // The footer view must exist in the row layout even for rows that hide it, because this lookup
    // is required.
    target.tvFooterItemRecyclerviewAllAuthorActivity = Utils.findRequiredViewAsType(source, R.id.tv_footer_item_recyclerview_allAuthorActivity, "field 'tvFooterItemRecyclerviewAllAuthorActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemesClassifyAdapter.ThemesClassifyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvThemeTitle = null;
    target.rvThemes = null;
    target.tvFooterItemRecyclerviewAllAuthorActivity = null;
  }
}

/*
 * Wires the theme grid cell's name label into an ItemViewHolder when its constructor calls
 * ButterKnife.bind, and clears it again on unbind.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CustomThemeFragment$ThemeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CustomThemeFragment.ThemeAdapter.ItemViewHolder target;

  @UiThread
  public CustomThemeFragment$ThemeAdapter$ItemViewHolder_ViewBinding(CustomThemeFragment.ThemeAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming field 'tvName' if the inflated item layout lacks this id or the
    // view found is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomThemeFragment.ThemeAdapter.ItemViewHolder target = this.target;
    // A second unbind is an error rather than a no-op, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

/*
 * Binds the background layout, background image, title and player-count fields of a works item
 * holder to the views in its row, and clears all four on unbind.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomePerusalFragment$WorksAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AppreciateHomePerusalFragment.WorksAdapter.ItemViewHolder target;

  @UiThread
  public AppreciateHomePerusalFragment$WorksAdapter$ItemViewHolder_ViewBinding(AppreciateHomePerusalFragment.WorksAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The four lookups are independent of one another; each requires its id to exist in source
    // with the given view type, and the quoted text names the field for the error.
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_player_count, "field 'tvPlayerCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomePerusalFragment.WorksAdapter.ItemViewHolder target = this.target;
    // target becomes null after the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBackground = null;
    target.ivBackground = null;
    target.tvTitle = null;
    target.tvPlayerCount = null;
  }
}

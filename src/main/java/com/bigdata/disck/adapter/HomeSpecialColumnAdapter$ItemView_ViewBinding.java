/*
 * Binds the five views of one home special column grid cell to the fields of
 * HomeSpecialColumnAdapter.ItemView, and clears them again. The constructor looks up each id in
 * the given row view and stores the view in the holder. unbind nulls the same fields and drops the
 * holder, so it can run only once.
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

public class HomeSpecialColumnAdapter$ItemView_ViewBinding implements Unbinder {
  private HomeSpecialColumnAdapter.ItemView target;

  @UiThread
  public HomeSpecialColumnAdapter$ItemView_ViewBinding(HomeSpecialColumnAdapter.ItemView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout lacks the id, so every
    // layout the adapter inflates must hold all five ids.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_homeSpecialColumn, "field 'ivCover'", ImageView.class);
    target.ivHasVoices = Utils.findRequiredViewAsType(source, R.id.iv_has_voices_homeSpecialColumn, "field 'ivHasVoices'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_homeSpecialColumn, "field 'tvTitle'", TextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile_homeSpecialColumn, "field 'tvProfile'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_homeSpecialColumn, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialColumnAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind hits the null check above and throws.
    this.target = null;

    target.ivCover = null;
    target.ivHasVoices = null;
    target.tvTitle = null;
    target.tvProfile = null;
    target.tvPrice = null;
  }
}

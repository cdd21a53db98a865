/*
 * Binds QuickControlsFragment's annotated view fields to views found by id in the inflated layout,
 * and routes the linear view's click to onViewClicked through a debouncing listener. Each lookup
 * is required, so a missing id or wrong view type fails at bind time with the quoted field name in
 * the message. mCircleBar is not bound here; the fragment finds it itself. unbind reverses the
 * binding, nulling each field and detaching the click listener, and may be called once.
 */
package com.bigdata.disck.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class QuickControlsFragment_ViewBinding implements Unbinder {
  private QuickControlsFragment target;

  /**
   * Holds the linear view so unbind can remove its click listener after the field is nulled.
   */
  private View view2131756102;

  @UiThread
  public QuickControlsFragment_ViewBinding(final QuickControlsFragment target, View source) {
    this.target = target;

    View view;
    target.bottomNavPlayImage =
        Utils.findRequiredViewAsType(source, R.id.bottom_nav_play_image, "field 'bottomNavPlayImage'", ImageView.class);
    target.bottomNavPlayTitle =
        Utils.findRequiredViewAsType(source, R.id.bottom_nav_play_title, "field 'bottomNavPlayTitle'", TextView.class);
    target.bottomNavPlayTime =
        Utils.findRequiredViewAsType(source, R.id.bottom_nav_play_time, "field 'bottomNavPlayTime'", TextView.class);
    target.mPlayPause = Utils.findRequiredViewAsType(source, R.id.bottom_nav_play, "field 'mPlayPause'", ImageView.class);
    target.playQueue = Utils.findRequiredViewAsType(source, R.id.bottom_nav_list, "field 'playQueue'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    view2131756102 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so onViewClicked runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.navPlay = Utils.findRequiredViewAsType(source, R.id.nav_play, "field 'navPlay'", LinearLayout.class);
    target.bottomNavPlayAuthor =
        Utils.findRequiredViewAsType(source, R.id.bottom_nav_play_author, "field 'bottomNavPlayAuthor'", TextView.class);
    target.bottomNavPlayClick =
        Utils.findRequiredViewAsType(source, R.id.bottom_nav_play_click, "field 'bottomNavPlayClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickControlsFragment target = this.target;
    // Clearing target first makes a second call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavPlayImage = null;
    target.bottomNavPlayTitle = null;
    target.bottomNavPlayTime = null;
    target.mPlayPause = null;
    target.playQueue = null;
    target.linear = null;
    target.navPlay = null;
    target.bottomNavPlayAuthor = null;
    target.bottomNavPlayClick = null;

    view2131756102.setOnClickListener(null);
    view2131756102 = null;
  }
}

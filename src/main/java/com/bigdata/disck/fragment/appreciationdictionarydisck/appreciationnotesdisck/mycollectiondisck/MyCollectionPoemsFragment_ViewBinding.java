/*
 * Connects the poems fragment's views and click handlers, and disconnects them again. The
 * constructor stores ten views in the fragment's fields and attaches a debouncing click listener
 * to six views. Each listener forwards the clicked view to the fragment's onViewClicked, so that
 * one method receives every tap together with the view that was tapped. unbind() nulls the fields,
 * removes the six listeners and drops its own references; it must follow the constructor and may
 * run only once.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyCollectionPoemsFragment_ViewBinding implements Unbinder {
  private MyCollectionPoemsFragment target;

  /**
   * The six View fields keep each clickable view only so that unbind() can remove its listener;
   * five of these views are never stored in the fragment.
   */
  private View llDefaultPoemsMenuView;

  private View rlCreateMenuView;

  private View rlCollectionMenuView;

  private View llDefaultPoemsMenuMoreView;

  private View tvAddPoemsMenuView;

  private View rlThemeMenuView;

  @UiThread
  public MyCollectionPoemsFragment_ViewBinding(final MyCollectionPoemsFragment target, View source) {
    this.target = target;

    View view;
    target.rvCreatePoemsItem = Utils.findRequiredViewAsType(source, R.id.rv_create_poems_item, "field 'rvCreatePoemsItem'", RecyclerView.class);
    target.rvCollectionPoemsItem = Utils.findRequiredViewAsType(source, R.id.rv_collection_poems_item, "field 'rvCollectionPoemsItem'", RecyclerView.class);
    // This view is both a fragment field and a click target. It is found as a plain View first,
    // kept for unbind(), and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_default_poems_menu, "field 'llDefaultPoemsMenu' and method 'onViewClicked'");
    target.llDefaultPoemsMenu = Utils.castView(view, R.id.ll_default_poems_menu, "field 'llDefaultPoemsMenu'", LinearLayout.class);
    llDefaultPoemsMenuView = view;
    // The debouncing listener lets a tap through, then ignores further taps until the re-enable it
    // posts to the main thread has run, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIsOpenCreatePoemsMenu = Utils.findRequiredViewAsType(source, R.id.iv_is_open_create_poems_menu, "field 'ivIsOpenCreatePoemsMenu'", ImageView.class);
    target.ivIsOpenCollectionPoemsMenu = Utils.findRequiredViewAsType(source, R.id.iv_is_open_collection_poems_menu, "field 'ivIsOpenCollectionPoemsMenu'", ImageView.class);
    target.ivCoverPhoto = Utils.findRequiredViewAsType(source, R.id.iv_cover_photo, "field 'ivCoverPhoto'", ImageView.class);
    target.tvPoemsEmnuName = Utils.findRequiredViewAsType(source, R.id.tv_poems_emnu_name, "field 'tvPoemsEmnuName'", TextView.class);
    target.tvSongNum = Utils.findRequiredViewAsType(source, R.id.tv_song_num, "field 'tvSongNum'", TextView.class);
    target.ivIsOpenThemePoemsMenu = Utils.findRequiredViewAsType(source, R.id.iv_is_open_theme_poems_menu, "field 'ivIsOpenThemePoemsMenu'", ImageView.class);
    target.rvThemePoemsItem = Utils.findRequiredViewAsType(source, R.id.rv_theme_poems_item, "field 'rvThemePoemsItem'", RecyclerView.class);
    // The description names only the method because these views have no field; a missing id still
    // throws here.
    view = Utils.findRequiredView(source, R.id.rl_create_menu, "method 'onViewClicked'");
    rlCreateMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection_menu, "method 'onViewClicked'");
    rlCollectionMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_poems_menu_more, "method 'onViewClicked'");
    llDefaultPoemsMenuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_poems_menu, "method 'onViewClicked'");
    tvAddPoemsMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_theme_menu, "method 'onViewClicked'");
    rlThemeMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionPoemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind() throws an IllegalStateException.
    this.target = null;

    target.rvCreatePoemsItem = null;
    target.rvCollectionPoemsItem = null;
    target.llDefaultPoemsMenu = null;
    target.ivIsOpenCreatePoemsMenu = null;
    target.ivIsOpenCollectionPoemsMenu = null;
    target.ivCoverPhoto = null;
    target.tvPoemsEmnuName = null;
    target.tvSongNum = null;
    target.ivIsOpenThemePoemsMenu = null;
    target.rvThemePoemsItem = null;

    // Removing the listeners keeps the anonymous listeners, which hold the fragment, from reaching
    // it after unbinding.
    llDefaultPoemsMenuView.setOnClickListener(null);
    llDefaultPoemsMenuView = null;
    rlCreateMenuView.setOnClickListener(null);
    rlCreateMenuView = null;
    rlCollectionMenuView.setOnClickListener(null);
    rlCollectionMenuView = null;
    llDefaultPoemsMenuMoreView.setOnClickListener(null);
    llDefaultPoemsMenuMoreView = null;
    tvAddPoemsMenuView.setOnClickListener(null);
    tvAddPoemsMenuView = null;
    rlThemeMenuView.setOnClickListener(null);
    rlThemeMenuView = null;
  }
}

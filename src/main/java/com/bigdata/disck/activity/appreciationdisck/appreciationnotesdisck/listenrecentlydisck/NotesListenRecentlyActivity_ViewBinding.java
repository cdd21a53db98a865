/*
 * Connects a NotesListenRecentlyActivity to its layout: it stores the recently-listened
 * RecyclerView in the activity and attaches debounced click listeners to four views. The back,
 * cleaning and play-all views call onViewClicked(View), while the base frame calls the no-argument
 * onViewClicked(), so the activity must offer both overloads. Lookups start from the window decor
 * view by default, and a missing id throws at construction. unbind clears the list field and
 * detaches all four listeners; a second call throws.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.listenrecentlydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class NotesListenRecentlyActivity_ViewBinding implements Unbinder {
  private NotesListenRecentlyActivity target;

  private View viewTvBasetoolbarBack;

  private View viewTvCleaning;

  private View viewTvAllPlayer;

  /**
   * Like the three fields above, this holds a view only so its listener can be removed in unbind.
   */
  private View viewFrBaseView;

  @UiThread
  public NotesListenRecentlyActivity_ViewBinding(NotesListenRecentlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotesListenRecentlyActivity_ViewBinding(final NotesListenRecentlyActivity target, View source) {
    this.target = target;

    View view;
    target.rvListenRecently = Utils.findRequiredViewAsType(source, R.id.rv_listen_recently, "field 'rvListenRecently'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cleaning, "method 'onViewClicked'");
    viewTvCleaning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_player, "method 'onViewClicked'");
    viewTvAllPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the three views above, this one calls the no-argument overload, so the handler does
    // not learn which view was tapped.
    view = Utils.findRequiredView(source, R.id.fr_base_view, "method 'onViewClicked'");
    viewFrBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesListenRecentlyActivity target = this.target;
    // target is nulled right after the check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListenRecently = null;

    // Each listener is an anonymous class that captures target, so it is removed here to stop the
    // view from holding on to the activity.
    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewTvCleaning.setOnClickListener(null);
    viewTvCleaning = null;
    viewTvAllPlayer.setOnClickListener(null);
    viewTvAllPlayer = null;
    viewFrBaseView.setOnClickListener(null);
    viewFrBaseView = null;
  }
}

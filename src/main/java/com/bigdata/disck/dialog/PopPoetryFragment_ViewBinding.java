/*
 * Binds PopPoetryFragment to its layout. The cancel text and the collection, share and play-next
 * layouts are stored in the fragment's fields. All four send clicks to onViewClicked(View), which
 * must branch on the view id. unbind nulls the four fields, removes the four listeners and throws
 * on a second call.
 */
package com.bigdata.disck.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PopPoetryFragment_ViewBinding implements Unbinder {
  private PopPoetryFragment target;

  /**
   * The four view fields here exist only so unbind can later remove each listener.
   */
  private View viewTvCancel;

  private View viewTlCollection;

  private View viewRlShare;

  private View viewRlPlayNext;

  @UiThread
  public PopPoetryFragment_ViewBinding(final PopPoetryFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id makes the constructor throw with a message naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // Debounced so a rapid second click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rl_collection is stored in the field named tlCollection.
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'tlCollection' and method 'onViewClicked'");
    target.tlCollection = Utils.castView(view, R.id.rl_collection, "field 'tlCollection'", RelativeLayout.class);
    viewTlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play-next layout follows the same pattern as the views above.
    view = Utils.findRequiredView(source, R.id.rl_playNext, "field 'rlPlayNext' and method 'onViewClicked'");
    target.rlPlayNext = Utils.castView(view, R.id.rl_playNext, "field 'rlPlayNext'", RelativeLayout.class);
    viewRlPlayNext = view;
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
    PopPoetryFragment target = this.target;
    // target is nulled on the first unbind, so this guard rejects a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references.
    target.tvCancel = null;
    target.tlCollection = null;
    target.rlShare = null;
    target.rlPlayNext = null;

    // Each listener is cleared before its reference is dropped.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTlCollection.setOnClickListener(null);
    viewTlCollection = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewRlPlayNext.setOnClickListener(null);
    viewRlPlayNext = null;
  }
}

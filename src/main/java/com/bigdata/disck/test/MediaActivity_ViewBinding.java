/*
 * Connects MediaActivity's layout views to its fields and sends clicks on six of them to one
 * handler. The constructor finds each view by id in the source view and casts it to the field's
 * declared type. For clickable views it installs a DebouncingOnClickListener that passes the
 * clicked view to target.onViewClicked. Those clickable views are also kept here so unbind can
 * detach their listeners. unbind also nulls every bound field on the activity and may be called
 * only once.
 */
package com.bigdata.disck.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MediaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private MediaActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewBasetoolbarBack;

  private View viewStop;

  private View viewNext;

  private View viewPrevious;

  private View viewPause;

  private View viewPlay;

  private View viewMediaListText;

  @UiThread
  public MediaActivity_ViewBinding(MediaActivity target) {
    // Binds against the activity's whole window, so every id is looked up from the decor view
    // down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaActivity_ViewBinding(final MediaActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised when the id is absent, so a
    // layout without basetoolbar_back fails here rather than later.
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    viewBasetoolbarBack = view;
    // All clickable views share onViewClicked, so the handler must tell them apart by the id of
    // the view it receives; the debouncing listener keeps a rapid repeat click from being handled
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type and get no listener.
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'onViewClicked'");
    target.stop = Utils.castView(view, R.id.stop, "field 'stop'", Button.class);
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onViewClicked'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", Button.class);
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause, "field 'pause' and method 'onViewClicked'");
    target.pause = Utils.castView(view, R.id.pause, "field 'pause'", Button.class);
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", Button.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // seekbar and mediaList get no listener here; any listener they need has to be set by
    // MediaActivity.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.mediaList = Utils.findRequiredViewAsType(source, R.id.media_list, "field 'mediaList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.media_list_text, "field 'mediaListText' and method 'onViewClicked'");
    target.mediaListText = Utils.castView(view, R.id.media_list_text, "field 'mediaListText'", TextView.class);
    viewMediaListText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaActivity target = this.target;
    // A second unbind throws here instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any repeated call.
    this.target = null;

    // Nulling the fields lets the activity let go of its views once unbound.
    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.stop = null;
    target.next = null;
    target.previous = null;
    target.pause = null;
    target.play = null;
    target.seekbar = null;
    target.mediaList = null;
    target.mediaListText = null;
    target.tv = null;
    target.tv2 = null;

    // Removing the listeners drops the anonymous listeners' references to target.
    viewBasetoolbarBack.setOnClickListener(null);
    viewBasetoolbarBack = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewMediaListText.setOnClickListener(null);
    viewMediaListText = null;
  }
}

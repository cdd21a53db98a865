/*
 * Binds the five row views of a play-queue item holder by resource id, and clears them again
 * later. The constructor fills the holder's fields from the inflated row, and unbind sets them
 * back to null. Each binding can be unbound only once.
 */
package com.bigdata.disck.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PlayQueueSpecialFragment$PlaylistAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PlayQueueSpecialFragment.PlaylistAdapter.ItemViewHolder target;

  @UiThread
  public PlayQueueSpecialFragment$PlaylistAdapter$ItemViewHolder_ViewBinding(PlayQueueSpecialFragment.PlaylistAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class, and puts the quoted field description in the message. Every layout used with this
    // holder must therefore contain all five ids.
    target.playState = Utils.findRequiredViewAsType(source, R.id.play_state, "field 'playState'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.play_list_musicName, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.play_list_artist, "field 'author'", TextView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayQueueSpecialFragment.PlaylistAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding object is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playState = null;
    target.title = null;
    target.author = null;
    target.playBtn = null;
    target.image = null;
  }
}

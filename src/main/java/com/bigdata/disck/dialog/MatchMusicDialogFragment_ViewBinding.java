/*
 * Connects the three @BindView fields of MatchMusicDialogFragment to views in the inflated layout
 * and clears them again on unbind; ButterKnife.bind finds this class by its _ViewBinding name.
 */
package com.bigdata.disck.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MatchMusicDialogFragment_ViewBinding implements Unbinder {
  private MatchMusicDialogFragment target;

  @UiThread
  public MatchMusicDialogFragment_ViewBinding(MatchMusicDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given type, and the
    // quoted field name appears in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_MatchMusicDialogFragment, "field 'recyclerview'", RecyclerView.class);
    target.tvVoiceImage = Utils.findRequiredViewAsType(source, R.id.tvVoiceImage_MatchMusicDialogFragment, "field 'tvVoiceImage'", TextView.class);
    target.seekBarBackground = Utils.findRequiredViewAsType(source, R.id.seekBar_background, "field 'seekBarBackground'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchMusicDialogFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvVoiceImage = null;
    target.seekBarBackground = null;
  }
}

/*
 * Binds the six views of a voice-list row holder by resource id and clears them again on unbind.
 * The constructor looks up each required view in the row, casts it and stores it on the holder.
 * `unbind` nulls the same fields and the stored target, so a second call throws
 * `IllegalStateException`.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyUploadVoicesFragment$MyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyUploadVoicesFragment.MyAdapter.ItemViewHolder target;

  @UiThread
  public MyUploadVoicesFragment$MyAdapter$ItemViewHolder_ViewBinding(MyUploadVoicesFragment.MyAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` fails when the id is absent or the view is of another type, and the
    // quoted field name goes into that error message.
    target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvCurrentLong = Utils.findRequiredViewAsType(source, R.id.tv_currentLong, "field 'tvCurrentLong'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvTotalLong = Utils.findRequiredViewAsType(source, R.id.tv_totalLong, "field 'tvTotalLong'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_recordTime, "field 'tvRecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUploadVoicesFragment.MyAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first is what makes any later `unbind` throw above.
    this.target = null;

    target.ivPlayer = null;
    target.rlMore = null;
    target.tvCurrentLong = null;
    target.seekBar = null;
    target.tvTotalLong = null;
    target.tvRecordTime = null;
  }
}

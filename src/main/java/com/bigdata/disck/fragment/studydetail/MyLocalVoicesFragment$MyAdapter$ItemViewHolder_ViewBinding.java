/*
 * Connects one voice-list row to its views: the constructor finds each of six views in the row's
 * root view by resource id and writes it into the matching holder field, and unbind() drops those
 * references again. Binding must happen before the holder's fields are read, and unbind may run
 * only once per binding.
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

public class MyLocalVoicesFragment$MyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyLocalVoicesFragment.MyAdapter.ItemViewHolder target;

  @UiThread
  public MyLocalVoicesFragment$MyAdapter$ItemViewHolder_ViewBinding(MyLocalVoicesFragment.MyAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field name is
    // used only in that error message.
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
    MyLocalVoicesFragment.MyAdapter.ItemViewHolder target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayer = null;
    target.rlMore = null;
    target.tvCurrentLong = null;
    target.seekBar = null;
    target.tvTotalLong = null;
    target.tvRecordTime = null;
  }
}

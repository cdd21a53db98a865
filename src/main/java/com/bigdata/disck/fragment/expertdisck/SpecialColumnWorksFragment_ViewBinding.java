/*
 * Connects a SpecialColumnWorksFragment to its inflated layout through ButterKnife. The
 * constructor looks up five views by resource id, stores them in the fragment's fields, and sends
 * clicks on the play-all text and the RecyclerView to onViewClicked. unbind later clears those
 * fields and detaches both listeners, and it may run only once per binding.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SpecialColumnWorksFragment_ViewBinding implements Unbinder {
  private SpecialColumnWorksFragment target;

  /**
   * Holds the view separately so unbind can still remove its listener after the fragment's field
   * has been nulled.
   */
  private View tvPlayerAllView;

  private View recyclerViewView;

  @UiThread
  public SpecialColumnWorksFragment_ViewBinding(final SpecialColumnWorksFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // from source, so a layout missing tv_player_all fails here rather than later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_player_all, "field 'tvPlayerAll' and method 'onViewClicked'");
    target.tvPlayerAll = Utils.castView(view, R.id.tv_player_all, "field 'tvPlayerAll'", TextView.class);
    tvPlayerAllView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    // castView throws if the found view is not a RecyclerView, naming the field in the message.
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    recyclerViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBodyNothing = Utils.findRequiredViewAsType(source, R.id.ll_body_nothing, "field 'llBodyNothing'", LinearLayout.class);
    target.rlPlayAll = Utils.findRequiredViewAsType(source, R.id.rl_play_all, "field 'rlPlayAll'", RelativeLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnWorksFragment target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayerAll = null;
    target.recyclerView = null;
    target.llBodyNothing = null;
    target.rlPlayAll = null;
    target.llBody = null;

    // The saved View references stay valid after the fragment's fields are cleared, so detaching
    // the listeners here still reaches the views.
    tvPlayerAllView.setOnClickListener(null);
    tvPlayerAllView = null;
    recyclerViewView.setOnClickListener(null);
    recyclerViewView = null;
  }
}

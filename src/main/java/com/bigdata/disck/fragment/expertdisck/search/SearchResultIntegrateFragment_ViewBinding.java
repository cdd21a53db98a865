/*
 * Binds a SearchResultIntegrateFragment to its layout with ButterKnife. The constructor fills ten
 * view fields on the fragment, and two of them, the "more" texts for the two result sections,
 * forward clicks to the shared onViewClicked. Every lookup is required, so binding fails at once
 * if any id is missing from source. unbind reverses the work: it nulls the fields, then removes
 * the two listeners through views saved in this object.
 */
package com.bigdata.disck.fragment.expertdisck.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultIntegrateFragment_ViewBinding implements Unbinder {
  private SearchResultIntegrateFragment target;

  /**
   * Kept only so unbind can detach this view's click listener. Together with
   * tvSpecialColumnMoreView, it holds the only views that get listeners in this binding.
   */
  private View tvProficientMoreView;

  private View tvSpecialColumnMoreView;

  @UiThread
  public SearchResultIntegrateFragment_ViewBinding(final SearchResultIntegrateFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check. It throws
    // IllegalStateException with the description if the id is missing or the view is not a
    // RecyclerView.
    target.rvProficient = Utils.findRequiredViewAsType(source, R.id.rv_proficient, "field 'rvProficient'", RecyclerView.class);
    target.rvSpecialColumn = Utils.findRequiredViewAsType(source, R.id.rv_specialColumn, "field 'rvSpecialColumn'", RecyclerView.class);
    target.tvProficient = Utils.findRequiredViewAsType(source, R.id.tv_proficient, "field 'tvProficient'", TextView.class);
    // Uses the two-step find and cast because the view is needed twice: once for the fragment's
    // field and once to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_proficient_more, "field 'tvProficientMore' and method 'onViewClicked'");
    target.tvProficientMore = Utils.castView(view, R.id.tv_proficient_more, "field 'tvProficientMore'", TextView.class);
    tvProficientMoreView = view;
    // Both listeners call the same onViewClicked with the clicked view, so the fragment has to
    // tell the two sources apart from that argument. The debouncing drops repeat clicks until the
    // main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpecialColumn = Utils.findRequiredViewAsType(source, R.id.tv_specialColumn, "field 'tvSpecialColumn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_specialColumn_more, "field 'tvSpecialColumnMore' and method 'onViewClicked'");
    target.tvSpecialColumnMore = Utils.castView(view, R.id.tv_specialColumn_more, "field 'tvSpecialColumnMore'", TextView.class);
    tvSpecialColumnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProficient = Utils.findRequiredViewAsType(source, R.id.ll_proficient, "field 'llProficient'", LinearLayout.class);
    target.llSpecialColumn = Utils.findRequiredViewAsType(source, R.id.ll_specialColumn, "field 'llSpecialColumn'", LinearLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    // When the fragment reads any of these fields after unbind, it gets null, because unbind
    // clears them all.
    target.llBodyNothing = Utils.findRequiredViewAsType(source, R.id.ll_body_nothing, "field 'llBodyNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultIntegrateFragment target = this.target;
    // Guards against double unbind: this.target is nulled just below, so a repeat call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProficient = null;
    target.rvSpecialColumn = null;
    target.tvProficient = null;
    target.tvProficientMore = null;
    target.tvSpecialColumn = null;
    target.tvSpecialColumnMore = null;
    target.llProficient = null;
    target.llSpecialColumn = null;
    target.llBody = null;
    target.llBodyNothing = null;

    // Clearing the listener drops the anonymous callback, and with it the callback's captured
    // reference to the fragment.
    tvProficientMoreView.setOnClickListener(null);
    tvProficientMoreView = null;
    tvSpecialColumnMoreView.setOnClickListener(null);
    tvSpecialColumnMoreView = null;
  }
}

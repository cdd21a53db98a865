/*
 * Binds four views of ProficientAudioFragment's layout to its fields. Clicks on tvPlayerAll and
 * rvContent go through debounced listeners to the fragment's onViewClicked, which receives the
 * clicked view. Those two views are also held here, so unbind can remove their listeners after
 * clearing the fragment's fields. A second unbind throws.
 */
package com.bigdata.disck.fragment.expertdisck;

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

public class ProficientAudioFragment_ViewBinding implements Unbinder {
  private ProficientAudioFragment target;

  /**
   * These references survive the nulling of the fragment's fields in unbind, so the listeners can
   * still be detached afterwards.
   */
  private View tvPlayerAllView;
  private View rvContentView;

  @UiThread
  public ProficientAudioFragment_ViewBinding(final ProficientAudioFragment target, View source) {
    this.target = target;

    View view;
    // The same view variable first serves the field cast and then the listener, so each clickable
    // id is looked up only once.
    view = Utils.findRequiredView(source, R.id.tv_player_all, "field 'tvPlayerAll' and method 'onViewClicked'");
    target.tvPlayerAll = Utils.castView(view, R.id.tv_player_all, "field 'tvPlayerAll'", TextView.class);
    tvPlayerAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener is set on the RecyclerView as a whole, not on its individual items.
    view = Utils.findRequiredView(source, R.id.rv_content, "field 'rvContent' and method 'onViewClicked'");
    target.rvContent = Utils.castView(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    rvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The body container and its empty-state container are bound without click handling.
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.llBodyNothing = Utils.findRequiredViewAsType(source, R.id.ll_body_nothing, "field 'llBodyNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProficientAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the null check above.
    this.target = null;

    target.tvPlayerAll = null;
    target.rvContent = null;
    target.llBody = null;
    target.llBodyNothing = null;

    // Detaching the listeners releases the anonymous listeners that capture the fragment.
    tvPlayerAllView.setOnClickListener(null);
    tvPlayerAllView = null;
    rvContentView.setOnClickListener(null);
    rvContentView = null;
  }
}

/*
 * Binds the bookrack fragment's delete and back text views and its recycler view from the inflated
 * layout, and sends clicks on both text views to the fragment's single onViewClicked handler
 * through debounced listeners. The binder keeps its own references to the two clickable views so
 * that unbind can detach their listeners later. Unbind is meant to run once; a second call throws.
 */
package com.bigdata.disck.fragment.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyBookrackFragment_ViewBinding implements Unbinder {
  private MyBookrackFragment target;

  private View viewTvDelete;

  private View viewTvReBack;

  @UiThread
  public MyBookrackFragment_ViewBinding(final MyBookrackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvDelete_MyBookrackFragment, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete_MyBookrackFragment, "field 'tvDelete'", TextView.class);
    // Held apart from target.tvDelete so unbind can still detach the listener after the fragment
    // field has been nulled.
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_MyBookrackFragment, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvReBack_MyBookrackFragment, "field 'tvReBack' and method 'onViewClicked'");
    target.tvReBack = Utils.castView(view, R.id.tvReBack_MyBookrackFragment, "field 'tvReBack'", TextView.class);
    viewTvReBack = view;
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
    MyBookrackFragment target = this.target;
    // Clearing this.target on the next line marks the binding as spent, so any later call stops
    // here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.mRecyclerView = null;
    target.tvReBack = null;

    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvReBack.setOnClickListener(null);
    viewTvReBack = null;
  }
}

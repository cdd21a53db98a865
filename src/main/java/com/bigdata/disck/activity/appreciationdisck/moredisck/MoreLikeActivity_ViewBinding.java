/*
 * Connects the topic-grid screen's content heading, grid and white toolbar views to the activity's
 * fields, and routes taps on the toolbar's back and action views to onViewClicked. The two
 * clickable views are also kept in fields of their own, so unbind can remove their listeners after
 * it clears every activity reference.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MoreLikeActivity_ViewBinding implements Unbinder {
  private MoreLikeActivity target;

  private View viewBack;

  private View viewAction;

  /**
   * The single-argument form searches the activity's whole decor view for every id.
   */
  @UiThread
  public MoreLikeActivity_ViewBinding(MoreLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreLikeActivity_ViewBinding(final MoreLikeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_contentTitle = Utils.findRequiredViewAsType(source, R.id.moreLike_content_title, "field 'tv_contentTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.moreLike_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // findRequiredView followed by castView lets the same View object both fill the field and
    // receive the listener. Each call fails with an exception naming the field and method if the
    // id is missing or the view's type does not match.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction' and method 'onViewClicked'");
    target.basetoolbarWhiteAction = Utils.castView(view, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    viewAction = view;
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
    MoreLikeActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_contentTitle = null;
    target.mRecyclerview = null;
    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}

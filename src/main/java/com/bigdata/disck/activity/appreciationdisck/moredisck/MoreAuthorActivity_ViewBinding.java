/*
 * Connects the author-list screen's toolbar and list views to the activity's fields, and routes
 * taps on the back and search views to onViewClicked. The views that carry listeners are also kept
 * in fields of their own, so unbind can detach those listeners after clearing the activity's
 * references.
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

public class MoreAuthorActivity_ViewBinding implements Unbinder {
  private MoreAuthorActivity target;

  private View viewBack;

  private View viewSearch;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole screen.
   */
  @UiThread
  public MoreAuthorActivity_ViewBinding(MoreAuthorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreAuthorActivity_ViewBinding(final MoreAuthorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.moreAuthor_toolbar_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.moreAuthor_toolbar_back, "field 'tv_back'", TextView.class);
    viewBack = view;
    // A debouncing listener is used so that quick repeated taps do not each reach onViewClicked
    // and start the same screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreAuthor_toolbar_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.moreAuthor_toolbar_search, "field 'tv_search'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.moreAuthor_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAuthorActivity target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.tv_search = null;
    target.mRecyclerview = null;

    // Listeners are removed so that these views no longer hold a path back to the activity after
    // unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}

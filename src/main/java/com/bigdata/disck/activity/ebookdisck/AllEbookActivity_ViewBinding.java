/*
 * Looks up the activity's toolbar and list views by id and stores them in its fields. It also
 * wires the back button to onViewClicked. unbind nulls those fields and removes the click
 * listener.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllEbookActivity_ViewBinding implements Unbinder {
  private AllEbookActivity target;

  /**
   * The back view is kept so unbind can detach its listener after the activity's own field has
   * been cleared.
   */
  private View basetoolbarWhiteBackView;

  @UiThread
  public AllEbookActivity_ViewBinding(AllEbookActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEbookActivity_ViewBinding(final AllEbookActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and the error text names both
    // in case the view is missing.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    basetoolbarWhiteBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled, so finish is not triggered twice by one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_AllEbookActivity, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEbookActivity target = this.target;
    // As with the row binding, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbarMain = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from holding onto the old activity through the
    // anonymous class.
    basetoolbarWhiteBackView.setOnClickListener(null);
    basetoolbarWhiteBackView = null;
  }
}

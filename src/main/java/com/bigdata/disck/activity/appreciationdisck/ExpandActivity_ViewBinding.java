/*
 * Wires an ExpandActivity's views to its fields. Each view is looked up by resource id in a source
 * view, and clicks on the back view go to the activity's onViewClicked(View) through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the source. unbind()
 * clears every field it set and detaches the click listener, and it can succeed only once.
 */
package com.bigdata.disck.activity.appreciationdisck;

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

public class ExpandActivity_ViewBinding implements Unbinder {
  private ExpandActivity target;

  /**
   * Holds the back view so unbind() can detach the listener that the constructor registered.
   */
  private View view2131755766;

  @UiThread
  public ExpandActivity_ViewBinding(ExpandActivity target) {
    // The decor view spans the whole window, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandActivity_ViewBinding(final ExpandActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view is of another type. The quoted text names
    // the field in that error message.
    target.recyclerviewExpand = Utils.findRequiredViewAsType(source, R.id.recyclerview_expand, "field 'recyclerviewExpand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewExpand = null;
    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbarMain = null;

    // Removing the listener drops the anonymous listener's reference to the cleared target.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
  }
}

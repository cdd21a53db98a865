/*
 * Connects PerusalMoreActivity's toolbar, recycler view and refresh view to its @BindView fields
 * and wires the back text view to onViewClicked. The constructor looks up each id under the root
 * and fails if one is missing or has the wrong type. unbind nulls all four fields, detaches the
 * one listener it set, and throws if it is called again.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.andview.refreshview.XRefreshView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class PerusalMoreActivity_ViewBinding implements Unbinder {
  private PerusalMoreActivity target;

  private View viewBasetoolbarWhiteBack;

  @UiThread
  public PerusalMoreActivity_ViewBinding(PerusalMoreActivity target) {
    // The decor view is the lookup root, so this can run only once the activity's layout has been
    // set, which happens before ButterKnife.bind in its onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerusalMoreActivity_ViewBinding(final PerusalMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBasetoolbarWhiteBack = view;
    // Rapid repeat taps are filtered out, so a quick double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_perusalMore, "field 'recyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_perusalMore, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerusalMoreActivity target = this.target;
    // A null target marks the bindings as cleared; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.recyclerView = null;
    target.xRefreshView = null;

    // The stored view is used because target.basetoolbarWhiteBack has already been set to null.
    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
  }
}

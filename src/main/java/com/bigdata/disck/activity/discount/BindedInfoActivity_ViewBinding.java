/*
 * Connects BindedInfoActivity's annotated fields to its layout. The constructor finds five
 * required views by id under a root view and casts each into its field. Only the back button gets
 * a debouncing listener, which forwards to onViewClicked. unbind clears those fields and that
 * listener, and throws if called a second time.
 */
package com.bigdata.disck.activity.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class BindedInfoActivity_ViewBinding implements Unbinder {
  private BindedInfoActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131755766;

  @UiThread
  public BindedInfoActivity_ViewBinding(BindedInfoActivity target) {
    // Searches from the window's decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindedInfoActivity_ViewBinding(final BindedInfoActivity target, View source) {
    this.target = target;

    View view;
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
    // A missing id or a view of another type makes these lookups throw, naming the field in the
    // message.
    target.cdkeyBindView = Utils.findRequiredViewAsType(source, R.id.cdkey_bind_view, "field 'cdkeyBindView'", RecyclerView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindedInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.cdkeyBindView = null;
    target.tvPrompt = null;
    target.rlNotData = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
  }
}

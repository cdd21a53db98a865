/*
 * Connects a SharedRule screen to its views. The constructor looks up the toolbar back and title
 * TextViews, the tv_go TextView and the purchase notice TextView from the source view and stores
 * them in the target's fields. Clicks on tv_go go to the target's no-argument onViewClicked.
 * unbind undoes all of this and may be called only once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.inviteShared;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SharedRule_ViewBinding implements Unbinder {
  private SharedRule target;

  /**
   * Kept apart from target.tvGo so unbind can still detach the listener after the target's field
   * has been nulled.
   */
  private View viewTvGo;

  @UiThread
  public SharedRule_ViewBinding(SharedRule target) {
    // Uses the window's decor view as the lookup root, so the target's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharedRule_ViewBinding(final SharedRule target, View source) {
    this.target = target;

    View view;
    target.tvBasetoolbarBack = Utils.findRequiredViewAsType(source, R.id.tv_basetoolbar_back, "field 'tvBasetoolbarBack'", TextView.class);
    target.tvMyCollectionBasetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_myCollection_basetoolbar_title, "field 'tvMyCollectionBasetoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPurchaseNotice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_notice, "field 'tvPurchaseNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedRule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetoolbarBack = null;
    target.tvMyCollectionBasetoolbarTitle = null;
    target.tvGo = null;
    target.tvPurchaseNotice = null;

    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
  }
}

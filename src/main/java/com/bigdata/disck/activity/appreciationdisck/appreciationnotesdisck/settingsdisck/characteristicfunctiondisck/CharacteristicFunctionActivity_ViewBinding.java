/*
 * Connects a CharacteristicFunctionActivity to its layout: it stores the feature-list RecyclerView
 * in the activity and makes the toolbar back view call the no-argument onViewClicked(). Lookups
 * search the decor view unless a source view is passed, and a missing id throws. unbind clears the
 * list field and removes the listener once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.characteristicfunctiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CharacteristicFunctionActivity_ViewBinding implements Unbinder {
  private CharacteristicFunctionActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View viewBasetoolbarBack;

  @UiThread
  public CharacteristicFunctionActivity_ViewBinding(CharacteristicFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacteristicFunctionActivity_ViewBinding(final CharacteristicFunctionActivity target, View source) {
    this.target = target;

    View view;
    target.rvCharacteristicFunction = Utils.findRequiredViewAsType(source, R.id.rv_characteristic_function, "field 'rvCharacteristicFunction'", RecyclerView.class);
    // This screen's back view uses the id basetoolbar_back, so its layout must provide that id.
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "method 'onViewClicked'");
    viewBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler is called, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacteristicFunctionActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCharacteristicFunction = null;

    viewBasetoolbarBack.setOnClickListener(null);
    viewBasetoolbarBack = null;
  }
}

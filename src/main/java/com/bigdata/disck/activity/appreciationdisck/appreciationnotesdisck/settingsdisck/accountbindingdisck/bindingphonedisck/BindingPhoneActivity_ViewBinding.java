/*
 * Connects BindingPhoneActivity's annotated fields and its click handler to views in the layout,
 * as a ButterKnife Unbinder. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required view by id and casts it into the target's field. For the
 * back label and the replace button it also installs a DebouncingOnClickListener that calls
 * target.onViewClicked. Those two clickable views are kept in view2131755227 and view2131755395 so
 * unbind can detach their listeners.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.bindingphonedisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View view2131755227;

  private View view2131755395;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source; the string is the description used
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "field 'tvBasetoolbarBack' and method 'onViewClicked'");
    target.tvBasetoolbarBack = Utils.castView(view, R.id.tv_basetoolbar_back, "field 'tvBasetoolbarBack'", TextView.class);
    view2131755227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCollectionBasetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_myCollection_basetoolbar_title, "field 'tvMyCollectionBasetoolbarTitle'", TextView.class);
    target.ivPhoneSuccess = Utils.findRequiredViewAsType(source, R.id.iv_phone_success, "field 'ivPhoneSuccess'", ImageView.class);
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_replace_phone, "field 'btnReplacePhone' and method 'onViewClicked'");
    target.btnReplacePhone = Utils.castView(view, R.id.btn_replace_phone, "field 'btnReplacePhone'", TextView.class);
    view2131755395 = view;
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
    BindingPhoneActivity target = this.target;
    // unbind works once: target is cleared to null, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasetoolbarBack = null;
    target.tvMyCollectionBasetoolbarTitle = null;
    target.ivPhoneSuccess = null;
    target.tvBindingPhone = null;
    target.btnReplacePhone = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held by the
    // stored views.
    view2131755227.setOnClickListener(null);
    view2131755227 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
  }
}

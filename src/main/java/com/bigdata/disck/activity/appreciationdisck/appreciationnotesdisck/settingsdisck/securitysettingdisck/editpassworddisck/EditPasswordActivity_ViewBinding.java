/*
 * Attaches an EditPasswordActivity to its views. The edit and success LinearLayouts are assigned
 * to the target's fields, and clicks on the toolbar back view and on the confirm button both reach
 * onViewClicked(View) with the clicked view. The binding itself never changes the layouts'
 * visibility.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck.editpassworddisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class EditPasswordActivity_ViewBinding implements Unbinder {
  private EditPasswordActivity target;

  private View viewTvBasetoolbarBack;

  private View viewBtnEditDetermine;

  @UiThread
  public EditPasswordActivity_ViewBinding(EditPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPasswordActivity_ViewBinding(final EditPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_back, "method 'onViewClicked'");
    viewTvBasetoolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back view, this button is not assigned to a target field; only viewBtnEditDetermine
    // keeps it, so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_edit_determine, "method 'onViewClicked'");
    viewBtnEditDetermine = view;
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
    EditPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed. The order does not matter, because both
    // steps use references already taken from this.target and from the view fields.
    target.llEdit = null;
    target.llSuccess = null;

    viewTvBasetoolbarBack.setOnClickListener(null);
    viewTvBasetoolbarBack = null;
    viewBtnEditDetermine.setOnClickListener(null);
    viewBtnEditDetermine = null;
  }
}

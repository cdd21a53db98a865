/*
 * Binds a CancelAccountActivity to its views: the white toolbar back TextView, title TextView,
 * radio group, free-text EditText and save Button are looked up from the source and assigned to
 * the target's fields. The back view and the save button both send clicks to the same
 * onViewClicked(View) with the clicked view, so the target must branch on its id. unbind nulls the
 * five fields first and then detaches the two listeners through the view references kept
 * separately here.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View viewBasetoolbarWhiteBack;

  private View viewBtnSave;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View because it serves both as a field and as a click source;
    // castView then checks that it is a TextView and throws, naming 'basetoolbarWhiteBack', if it
    // is not.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBasetoolbarWhiteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.otherText = Utils.findRequiredViewAsType(source, R.id.other_text, "field 'otherText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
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
    CancelAccountActivity target = this.target;
    // A second unbind call fails here, before any field is touched, so the target is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.radioGroup = null;
    target.otherText = null;
    target.btnSave = null;

    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

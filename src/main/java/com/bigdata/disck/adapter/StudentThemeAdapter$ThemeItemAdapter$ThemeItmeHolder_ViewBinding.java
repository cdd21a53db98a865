/*
 * Finds the one name TextView of a ThemeItmeHolder cell in StudentThemeAdapter's nested grid,
 * stores it in the holder and clears it on unbind. The lookup fails if the id is missing from the
 * cell layout. A second unbind throws, because target is already null.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudentThemeAdapter$ThemeItemAdapter$ThemeItmeHolder_ViewBinding implements Unbinder {
  private StudentThemeAdapter.ThemeItemAdapter.ThemeItmeHolder target;

  @UiThread
  public StudentThemeAdapter$ThemeItemAdapter$ThemeItmeHolder_ViewBinding(StudentThemeAdapter.ThemeItemAdapter.ThemeItmeHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_more_item_recyclerview_more_appreciatehomeclassifyfragment, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentThemeAdapter.ThemeItemAdapter.ThemeItmeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}

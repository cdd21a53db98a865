/*
 * Binds the single tvTitle field of CustomDynastyFragment.PoetryChooseBarAdapter.ItemViewHolder to
 * R.id.tv_title in the row view and nulls it on unbind.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CustomDynastyFragment$PoetryChooseBarAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CustomDynastyFragment.PoetryChooseBarAdapter.ItemViewHolder target;

  @UiThread
  public CustomDynastyFragment$PoetryChooseBarAdapter$ItemViewHolder_ViewBinding(CustomDynastyFragment.PoetryChooseBarAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDynastyFragment.PoetryChooseBarAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}

/*
 * Binds thirteen view fields of CustomDynastyFragment.PoetryAdapter.ItemViewHolder to views inside
 * one row's layout and clears them on unbind. No click listeners are set here, so any row
 * interaction must be wired by the holder or its adapter. Butter Knife's findRequiredViewAsType
 * throws when an id is missing or the view has a different type.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CustomDynastyFragment$PoetryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CustomDynastyFragment.PoetryAdapter.ItemViewHolder target;

  @UiThread
  public CustomDynastyFragment$PoetryAdapter$ItemViewHolder_ViewBinding(CustomDynastyFragment.PoetryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each field is looked up inside source, the row view, so two rows never share a view.
    target.rlSelectNone = Utils.findRequiredViewAsType(source, R.id.rl_selectNone, "field 'rlSelectNone'", RelativeLayout.class);
    target.tvSelectNone = Utils.findRequiredViewAsType(source, R.id.tv_selectNone, "field 'tvSelectNone'", TextView.class);
    target.rlAlreadySelected = Utils.findRequiredViewAsType(source, R.id.rl_alreadySelected, "field 'rlAlreadySelected'", RelativeLayout.class);
    target.tvAlreadySelected = Utils.findRequiredViewAsType(source, R.id.tv_alreadySelected, "field 'tvAlreadySelected'", TextView.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rlSelected'", RelativeLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorDynasty = Utils.findRequiredViewAsType(source, R.id.tv_authorDynasty, "field 'tvAuthorDynasty'", TextView.class);
    target.llAuthorPre = Utils.findRequiredViewAsType(source, R.id.ll_authorPre, "field 'llAuthorPre'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDynastyFragment.PoetryAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, which leaves every view reference
    // on the holder null.
    target.rlSelectNone = null;
    target.tvSelectNone = null;
    target.rlAlreadySelected = null;
    target.tvAlreadySelected = null;
    target.rlSelected = null;
    target.tvSelected = null;
    target.rlSelect = null;
    target.tvAuthorName = null;
    target.tvAuthorDynasty = null;
    target.llAuthorPre = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llAdd = null;
  }
}

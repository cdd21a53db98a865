/*
 * Attaches a MyPlanActivity.PoemsAdapter.ItemViewHolder to its poem row: the constructor resolves
 * thirteen views from source into the holder, namely the play control, the title and author lines,
 * the content, and four text action buttons, and unbind sets every one back to null. The call
 * order is construction once, then at most one unbind.
 */
package com.bigdata.disck.activity.studydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyPlanActivity$PoemsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyPlanActivity.PoemsAdapter.ItemViewHolder target;

  @UiThread
  public MyPlanActivity$PoemsAdapter$ItemViewHolder_ViewBinding(MyPlanActivity.PoemsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthorDynasty = Utils.findRequiredViewAsType(source, R.id.tv_authorDynasty, "field 'tvAuthorDynasty'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_authorName, "field 'tvAuthorName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlPoetry = Utils.findRequiredViewAsType(source, R.id.rl_poetry, "field 'rlPoetry'", RelativeLayout.class);
    target.llAuthorDynasty = Utils.findRequiredViewAsType(source, R.id.ll_authorDynasty, "field 'llAuthorDynasty'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // The four action buttons are requested as TextView, so any TextView subclass in the layout is
    // accepted, while a different view type at these ids throws during binding.
    target.btnElocnte = Utils.findRequiredViewAsType(source, R.id.btn_elocnte, "field 'btnElocnte'", TextView.class);
    target.btnChant = Utils.findRequiredViewAsType(source, R.id.btn_chant, "field 'btnChant'", TextView.class);
    target.btnAppreciation = Utils.findRequiredViewAsType(source, R.id.btn_appreciation, "field 'btnAppreciation'", TextView.class);
    target.btnRecite = Utils.findRequiredViewAsType(source, R.id.btn_recite, "field 'btnRecite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanActivity.PoemsAdapter.ItemViewHolder target = this.target;
    // This null check on the saved target is the only guard against a double unbind, and the
    // exception message marks that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder release the row's views; any field read after unbind
    // gives null.
    target.tvPlay = null;
    target.tvTitle = null;
    target.tvAuthorDynasty = null;
    target.tvDot = null;
    target.tvAuthorName = null;
    target.tvContent = null;
    target.rlPoetry = null;
    target.llAuthorDynasty = null;
    target.llBtn = null;
    target.btnElocnte = null;
    target.btnChant = null;
    target.btnAppreciation = null;
    target.btnRecite = null;
  }
}

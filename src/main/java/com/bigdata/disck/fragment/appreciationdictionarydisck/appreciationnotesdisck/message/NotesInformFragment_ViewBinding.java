/*
 * Connects NotesInformFragment's three view fields to views found in the given source view, and on
 * unbind sets them back to null. ButterKnife.bind in that fragment produces an instance of this
 * class.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class NotesInformFragment_ViewBinding implements Unbinder {
  private NotesInformFragment target;

  @UiThread
  public NotesInformFragment_ViewBinding(NotesInformFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so a layout mismatch fails at bind time.
    target.rvMessageMenu = Utils.findRequiredViewAsType(source, R.id.rv_message_menu, "field 'rvMessageMenu'", RecyclerView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesInformFragment target = this.target;
    // target is nulled below, so a second unbind on the same object throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessageMenu = null;
    target.rlNotData = null;
    target.tvPrompt = null;
  }
}

/*
 * Sets NotesMessageFragment's RecyclerView, prompt TextView and empty-state layout fields from the
 * given source view, and on unbind sets them back to null. ButterKnife.bind in that fragment
 * produces an instance of this class.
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

public class NotesMessageFragment_ViewBinding implements Unbinder {
  private NotesMessageFragment target;

  @UiThread
  public NotesMessageFragment_ViewBinding(NotesMessageFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws right away, with the quoted field name in the
    // message.
    target.rvMessageMenu = Utils.findRequiredViewAsType(source, R.id.rv_message_menu, "field 'rvMessageMenu'", RecyclerView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.rlNotData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNotData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesMessageFragment target = this.target;
    // Because target is cleared just below, calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessageMenu = null;
    target.tvPrompt = null;
    target.rlNotData = null;
  }
}

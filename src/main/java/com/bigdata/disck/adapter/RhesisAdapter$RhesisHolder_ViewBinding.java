/*
 * Connects a RhesisHolder's three TextView fields to one inflated quote row, and releases them, as
 * a ButterKnife Unbinder. The constructor finds each view by id and type; unbind checks that it
 * runs once and then nulls the fields.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class RhesisAdapter$RhesisHolder_ViewBinding implements Unbinder {
  private RhesisAdapter.RhesisHolder target;

  @UiThread
  public RhesisAdapter$RhesisHolder_ViewBinding(RhesisAdapter.RhesisHolder target, View source) {
    this.target = target;

    target.tv_rhesis = Utils.findRequiredViewAsType(source, R.id.tv_rhesis_item_recyclerview_rhesis_adapter, "field 'tv_rhesis'", TextView.class);
    // The field is spelled tv_autor while the view id says author; both names must stay as they
    // are for the lookup to match.
    target.tv_autor = Utils.findRequiredViewAsType(source, R.id.tv_author_item_recyclerview_rhesis_adapter, "field 'tv_autor'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_recyclerview_rhesis_adapter, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RhesisAdapter.RhesisHolder target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rhesis = null;
    target.tv_autor = null;
    target.tv_title = null;
  }
}

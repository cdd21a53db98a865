/*
 * Connects a NotesMessageHolder's four view fields to the views of one inflated row, and later
 * releases them, as a ButterKnife Unbinder. The constructor finds each view by id and type, and
 * unbind clears the fields so the holder no longer references them.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class NotesMessageAdapter$NotesMessageHolder_ViewBinding implements Unbinder {
  private NotesMessageAdapter.NotesMessageHolder target;

  @UiThread
  public NotesMessageAdapter$NotesMessageHolder_ViewBinding(NotesMessageAdapter.NotesMessageHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is of another type; the
    // quoted field name is used in that error message.
    target.ivMessagePicture = Utils.findRequiredViewAsType(source, R.id.iv_message_picture, "field 'ivMessagePicture'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvSendOutDate = Utils.findRequiredViewAsType(source, R.id.tv_send_out_date, "field 'tvSendOutDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesMessageAdapter.NotesMessageHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessagePicture = null;
    target.tvMessageTitle = null;
    target.tvMessageType = null;
    target.tvSendOutDate = null;
  }
}

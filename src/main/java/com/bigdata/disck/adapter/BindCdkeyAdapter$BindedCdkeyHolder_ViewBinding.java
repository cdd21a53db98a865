/*
 * Connects BindCdkeyAdapter.BindedCdkeyHolder to an item_cdkey_binded row by looking up its
 * picture, title, date label and date views with ButterKnife, then nulls all four in unbind. Each
 * lookup throws when its id is absent or the view has another type, so the layout must contain all
 * four.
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

public class BindCdkeyAdapter$BindedCdkeyHolder_ViewBinding implements Unbinder {
  private BindCdkeyAdapter.BindedCdkeyHolder target;

  @UiThread
  public BindCdkeyAdapter$BindedCdkeyHolder_ViewBinding(BindCdkeyAdapter.BindedCdkeyHolder target,
      View source) {
    this.target = target;

    target.itemPicture = Utils.findRequiredViewAsType(source, R.id.item_picture, "field 'itemPicture'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemDateText = Utils.findRequiredViewAsType(source, R.id.item_date_text, "field 'itemDateText'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCdkeyAdapter.BindedCdkeyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the first unbind passes the null check; later calls throw.
    this.target = null;

    target.itemPicture = null;
    target.itemTitle = null;
    target.itemDateText = null;
    target.itemDate = null;
  }
}

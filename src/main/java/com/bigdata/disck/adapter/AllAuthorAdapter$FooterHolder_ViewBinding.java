/*
 * Binds the single label of AllAuthorAdapter.FooterHolder to the footer row's TextView and
 * releases it in unbind; the adapter's footer click handler both writes and reads this label.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllAuthorAdapter$FooterHolder_ViewBinding implements Unbinder {
  private AllAuthorAdapter.FooterHolder target;

  @UiThread
  public AllAuthorAdapter$FooterHolder_ViewBinding(AllAuthorAdapter.FooterHolder target,
      View source) {
    this.target = target;

    // Throws if the footer layout lacks this id or the view there is not a TextView, naming
    // tv_title in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_footer_item_recyclerview_allAuthorActivity, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAuthorAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Builds the view lookups for one bookrack grid cell: the constructor copies four views from the
 * inflated cell into the holder's fields by resource id, and unbind clears those fields again.
 */
package com.bigdata.disck.fragment.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyBookrackFragment$BookrackAdapter$BookrackHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is set to null once unbinding has happened.
   */
  private MyBookrackFragment.BookrackAdapter.BookrackHolder target;

  @UiThread
  public MyBookrackFragment$BookrackAdapter$BookrackHolder_ViewBinding(MyBookrackFragment.BookrackAdapter.BookrackHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the cell layout or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview_recyclerview_MyBookrackFragment, "field 'imageview'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_recyclerview_MyBookrackFragment, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox_recyclerview_MyBookrackFragment, "field 'checkBox'", CheckBox.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress_recyclerview_MyBookrackFragment, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookrackFragment.BookrackAdapter.BookrackHolder target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.tvName = null;
    target.checkBox = null;
    target.tvProgress = null;
  }
}

/*
 * Fills the five view fields of a RhesisMenuHolder from one inflated row view and clears them
 * again. The constructor looks up each view by its id under the row view and casts it to the
 * declared type. ButterKnife's findRequiredViewAsType throws if a view is absent or has another
 * type, so the row layout must contain every one of these ids. unbind drops the holder reference
 * and nulls each field.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.appreciationnotesdisck.mycollectiondisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MyCollectionRhesisFragment$RhesisMenuHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, so a second unbind call finds null and
   * throws.
   */
  private MyCollectionRhesisFragment.RhesisMenuHolder target;

  @UiThread
  public MyCollectionRhesisFragment$RhesisMenuHolder_ViewBinding(
      MyCollectionRhesisFragment.RhesisMenuHolder target, View source) {
    // The holder is stored before the lookups so that unbind can reach the same instance later.
    this.target = target;

    target.tv_rhesis = Utils.findRequiredViewAsType(source, R.id.tv_rhesis_item_recyclerview_rhesis_adapter, "field 'tv_rhesis'", TextView.class);
    target.tv_autor = Utils.findRequiredViewAsType(source, R.id.tv_author_item_recyclerview_rhesis_adapter, "field 'tv_autor'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_recyclerview_rhesis_adapter, "field 'tv_title'", TextView.class);
    target.llRhesisInfo = Utils.findRequiredViewAsType(source, R.id.ll_rhesis_info, "field 'llRhesisInfo'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionRhesisFragment.RhesisMenuHolder target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rhesis = null;
    target.tv_autor = null;
    target.tv_title = null;
    target.llRhesisInfo = null;
    target.tvMore = null;
  }
}

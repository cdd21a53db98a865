/*
 * Wires the views of one recommendation row holder to the row layout and releases them again. The
 * constructor looks up each of the seven views by id under the given source view and stores it in
 * the matching holder field, failing if a view is absent or of another type. unbind clears those
 * fields and the held target, so it can succeed only once after construction.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class EbookDetailActivity$EbookRecommendAdapter$EbookRecommendHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private EbookDetailActivity.EbookRecommendAdapter.EbookRecommendHolder target;

  @UiThread
  public EbookDetailActivity$EbookRecommendAdapter$EbookRecommendHolder_ViewBinding(EbookDetailActivity.EbookRecommendAdapter.EbookRecommendHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted string names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_recyclerview_HotRecommendFragment, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_recyclerview_HotRecommendFragment, "field 'tvName'", TextView.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tvCont_recyclerview_HotRecommendFragment, "field 'tvCont'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney_recyclerview_HotRecommendFragment, "field 'tvMoney'", TextView.class);
    target.tvBuyCar = Utils.findRequiredViewAsType(source, R.id.tvBuyCar_recyclerview_HotRecommendFragment, "field 'tvBuyCar'", TextView.class);
    target.tvUndiscountMoney = Utils.findRequiredViewAsType(source, R.id.tvUndiscountMoney_recyclerview_HotRecommendFragment, "field 'tvUndiscountMoney'", TextView.class);
    target.tvDiscountImage = Utils.findRequiredViewAsType(source, R.id.tv_discountImage_HotRecommendFragment, "field 'tvDiscountImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EbookDetailActivity.EbookRecommendAdapter.EbookRecommendHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvCont = null;
    target.tvMoney = null;
    target.tvBuyCar = null;
    target.tvUndiscountMoney = null;
    target.tvDiscountImage = null;
  }
}

/*
 * Connects the tune-names fragment to its layout. It finds the knowledge TextView and the expand
 * TextView, stores both in the fragment, and routes clicks on the expand view to onViewClicked.
 * The expand view is also kept here, so unbind can remove its listener after the fragment's fields
 * are nulled.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailTuneNamesFragment_ViewBinding implements Unbinder {
  private AppreciateDetailTuneNamesFragment target;

  /**
   * Held only so that unbind can detach the click listener. The fragment's own tv_expand field is
   * nulled separately.
   */
  private View viewTv_expand;

  @UiThread
  public AppreciateDetailTuneNamesFragment_ViewBinding(final AppreciateDetailTuneNamesFragment target, View source) {
    this.target = target;

    View view;
    target.tv_knowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_appreciateDetailTuneNamesFragment, "field 'tv_knowledge'", TextView.class);
    // This view backs both a field and a click method, so it is looked up once and then cast, not
    // found twice.
    view = Utils.findRequiredView(source, R.id.tv_expand_appreciateDetailTuneNamesFragment, "field 'tv_expand' and method 'onViewClicked'");
    target.tv_expand = Utils.castView(view, R.id.tv_expand_appreciateDetailTuneNamesFragment, "field 'tv_expand'", TextView.class);
    viewTv_expand = view;
    // DebouncingOnClickListener filters a quick second tap, so a double tap normally starts the
    // target activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailTuneNamesFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_knowledge = null;
    target.tv_expand = null;

    viewTv_expand.setOnClickListener(null);
    viewTv_expand = null;
  }
}

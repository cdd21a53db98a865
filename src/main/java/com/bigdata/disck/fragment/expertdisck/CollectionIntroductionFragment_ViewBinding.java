/*
 * Connects CollectionIntroductionFragment's wvWorks field to the wv_works view of an inflated
 * layout, and clears that field again on unbind.
 */
package com.bigdata.disck.fragment.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CollectionIntroductionFragment_ViewBinding implements Unbinder {
  private CollectionIntroductionFragment target;

  @UiThread
  public CollectionIntroductionFragment_ViewBinding(CollectionIntroductionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no wv_works view or that view is not a
    // WebView. The quoted text names the field in that error.
    target.wvWorks = Utils.findRequiredViewAsType(source, R.id.wv_works, "field 'wvWorks'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionIntroductionFragment target = this.target;
    // Nulling target on the first call makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWorks = null;
  }
}

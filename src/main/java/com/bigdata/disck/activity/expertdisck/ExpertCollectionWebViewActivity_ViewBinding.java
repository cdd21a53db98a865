/*
 * Binds ExpertCollectionWebViewActivity's WebView and its bitchYang text view by id, and forwards
 * clicks on the text view to the activity's no-argument onViewClicked. unbind clears both fields
 * and the listener, and it throws if called a second time.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class ExpertCollectionWebViewActivity_ViewBinding implements Unbinder {
  private ExpertCollectionWebViewActivity target;

  /**
   * Saved only so unbind can remove the click listener from the bitchYang view.
   */
  private View view2131755475;

  @UiThread
  public ExpertCollectionWebViewActivity_ViewBinding(ExpertCollectionWebViewActivity target) {
    // Searches the window's decor view, so it works only after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertCollectionWebViewActivity_ViewBinding(final ExpertCollectionWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.wvWorks = Utils.findRequiredViewAsType(source, R.id.wv_works, "field 'wvWorks'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bitchYang, "field 'bitchYang' and method 'onViewClicked'");
    target.bitchYang = Utils.castView(view, R.id.bitchYang, "field 'bitchYang'", TextView.class);
    view2131755475 = view;
    // The click is debounced, and the clicked view is not passed on, because the target handler
    // takes no arguments.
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
    ExpertCollectionWebViewActivity target = this.target;
    // Clearing target first makes unbind single-use, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWorks = null;
    target.bitchYang = null;

    view2131755475.setOnClickListener(null);
    view2131755475 = null;
  }
}

/*
 * Connects the poetry home fragment to the views in its inflated layout and later undoes that
 * connection. The constructor finds each view by id in source, checks its type and assigns it to a
 * field on the target. Four of these views also get click listeners that call methods on the
 * target, and those views are kept in this object's own fields. unbind may run once after the
 * constructor: it nulls the target and every bound field, and it removes each listener the
 * constructor attached.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.youth.banner.Banner;

public class AppreciateHomePoetryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it, and unbind checks for
   * that null to detect a second call.
   */
  private AppreciateHomePoetryFragment target;

  /**
   * These views are kept only so unbind can remove the click listeners the constructor set on
   * them.
   */
  private View view2131756265;

  private View view2131756262;

  private View view2131755602;

  private View view2131756264;

  @UiThread
  public AppreciateHomePoetryFragment_ViewBinding(final AppreciateHomePoetryFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw right away with the quoted
    // description in the message. A broken layout therefore fails at bind time rather than through
    // a null field later.
    target.et_seach = Utils.findRequiredViewAsType(source, R.id.edittext_appreciate_home_poetry_seach, "field 'et_seach'", EditText.class);
    target.recyclerview_chooseBar = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_poetry_chooseBar, "field 'recyclerview_chooseBar'", RecyclerView.class);
    // The view is fetched as a plain View first because it serves both a field and a click
    // handler. castView then checks the type, but only for the field assignment.
    view = Utils.findRequiredView(source, R.id.textview_appreciate_home_poetry_chooseBar_more, "field 'tv_chooseBarMore' and method 'onBarMoreClicked'");
    target.tv_chooseBarMore = Utils.castView(view, R.id.textview_appreciate_home_poetry_chooseBar_more, "field 'tv_chooseBarMore'", TextView.class);
    view2131756265 = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, so onBarMoreClicked fires once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarMoreClicked();
      }
    });
    target.recyclerview_poetry = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_poetry_poetry, "field 'recyclerview_poetry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_appreciate_home_poetry_order, "field 'll_order' and method 'onViewClicked2'");
    target.ll_order = Utils.castView(view, R.id.ll_appreciate_home_poetry_order, "field 'll_order'", LinearLayout.class);
    view2131756262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_appreciate_home_poetry_order, "field 'tv_order'", TextView.class);
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.customScrollView_appreciate_home_poetry, "field 'customScrollView'", XScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'showLocation'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLocation();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_poetryFragment, "field 'banner'", Banner.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview_poetryFragment, "field 'xRefreshView'", XRefreshView.class);
    target.rlDynasty = Utils.findRequiredViewAsType(source, R.id.rl_appreciate_home_poetry, "field 'rlDynasty'", RelativeLayout.class);
    target.rlPoetry = Utils.findRequiredViewAsType(source, R.id.rl_poetry_home_poetry_poetry, "field 'rlPoetry'", RelativeLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing_AppreciateHomePoetryFragment, "field 'rlNothing'", RelativeLayout.class);
    // This view only carries a click handler, so no fragment field is set. It is still stored so
    // that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_appreciate_home_poetry_allClassify, "method 'onViewClicked'");
    view2131756264 = view;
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
    AppreciateHomePoetryFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to these views.
    target.et_seach = null;
    target.recyclerview_chooseBar = null;
    target.tv_chooseBarMore = null;
    target.recyclerview_poetry = null;
    target.ll_order = null;
    target.tv_order = null;
    target.customScrollView = null;
    target.btnLocation = null;
    target.banner = null;
    target.xRefreshView = null;
    target.rlDynasty = null;
    target.rlPoetry = null;
    target.rlNothing = null;

    // Removing each listener drops the anonymous class that captures the target. The stored view
    // is then released too.
    view2131756265.setOnClickListener(null);
    view2131756265 = null;
    view2131756262.setOnClickListener(null);
    view2131756262 = null;
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
    view2131756264.setOnClickListener(null);
    view2131756264 = null;
  }
}

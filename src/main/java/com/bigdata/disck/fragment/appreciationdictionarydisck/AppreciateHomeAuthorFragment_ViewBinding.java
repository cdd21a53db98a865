/*
 * Wires AppreciateHomeAuthorFragment to its inflated view. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it, then attaches debounced click listeners
 * to four of those views. All four listeners forward to the same onViewClicked(View), so the
 * fragment must tell the source apart by the view it receives. unbind undoes the constructor: it
 * drops the target, nulls every bound field and removes each listener, and it may run only once.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class AppreciateHomeAuthorFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings were already
   * released.
   */
  private AppreciateHomeAuthorFragment target;

  /**
   * These are kept apart from the target's fields so unbind can still reach the clickable views
   * and detach their listeners after those fields are nulled.
   */
  private View viewTvChooseBarMore;
  private View viewLlAllAuthor;
  private View viewTvOrder;
  private View viewBtnLocation;

  /**
   * Must run on the main thread. target is final because the anonymous listeners capture it. Each
   * findRequired call throws if the id is absent from source, and castView throws if the view is
   * not of the requested class; the message quotes the description string.
   */
  @UiThread
  public AppreciateHomeAuthorFragment_ViewBinding(final AppreciateHomeAuthorFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview_chooseBar = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_author_chooseBar, "field 'recyclerview_chooseBar'", RecyclerView.class);
    // The description names both the field and the click method, so an error for a missing view
    // reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_appreciate_home_author_chooseBar_more, "field 'tv_chooseBarMore' and method 'onViewClicked'");
    target.tv_chooseBarMore = Utils.castView(view, R.id.tv_appreciate_home_author_chooseBar_more, "field 'tv_chooseBarMore'", TextView.class);
    viewTvChooseBarMore = view;
    // The debouncing listener ignores clicks that follow a handled one before the next main-thread
    // pass, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appreciate_home_author_allAuthor, "field 'll_allAuthor' and method 'onViewClicked'");
    target.ll_allAuthor = Utils.castView(view, R.id.ll_appreciate_home_author_allAuthor, "field 'll_allAuthor'", LinearLayout.class);
    viewLlAllAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appreciate_home_author_order, "field 'tv_order' and method 'onViewClicked'");
    target.tv_order = Utils.castView(view, R.id.tv_appreciate_home_author_order, "field 'tv_order'", TextView.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview_poetry = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_author_poetry, "field 'recyclerview_poetry'", RecyclerView.class);
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.customScrollView_authorFragment, "field 'customScrollView'", XScrollView.class);
    target.relativeLayoutBar = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bar, "field 'relativeLayoutBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    viewBtnLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_authorFragment, "field 'banner'", Banner.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshview_authorFragment, "field 'xRefreshView'", XRefreshView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author_appreciate_home_author, "field 'rlAuthor'", RelativeLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing_AppreciateHomeAuthorFragment, "field 'rlNothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeAuthorFragment target = this.target;
    // Because a second call throws here, the four listener-view fields below are always non-null
    // when they are reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_chooseBar = null;
    target.tv_chooseBarMore = null;
    target.ll_allAuthor = null;
    target.tv_order = null;
    target.recyclerview_poetry = null;
    target.customScrollView = null;
    target.relativeLayoutBar = null;
    target.btnLocation = null;
    target.banner = null;
    target.xRefreshView = null;
    target.rlAuthor = null;
    target.rlNothing = null;

    // Removing the listeners stops these views from holding an object that refers to the fragment
    // after unbinding.
    viewTvChooseBarMore.setOnClickListener(null);
    viewTvChooseBarMore = null;
    viewLlAllAuthor.setOnClickListener(null);
    viewLlAllAuthor = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewBtnLocation.setOnClickListener(null);
    viewBtnLocation = null;
  }
}

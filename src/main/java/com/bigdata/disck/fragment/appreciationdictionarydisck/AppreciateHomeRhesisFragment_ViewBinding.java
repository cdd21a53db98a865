/*
 * Connects the rhesis home fragment to the views in its inflated layout, and later reverses that
 * connection. The constructor finds each view by id in source, checks its type and assigns it to
 * the target. Three of those views also get click listeners that call onViewClicked,
 * onViewClicked2 and onClick on the target, and the views are kept here. unbind may run once: it
 * nulls the target and every bound field, and it detaches all three listeners.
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

public class AppreciateHomeRhesisFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value tells unbind that the bindings are
   * already gone.
   */
  private AppreciateHomeRhesisFragment target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View view2131755782;

  private View view2131755780;

  private View view2131755602;

  @UiThread
  public AppreciateHomeRhesisFragment_ViewBinding(final AppreciateHomeRhesisFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the quoted field, if the id is missing or the view has a different
    // class.
    target.recyclerview_chooseBar = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_rhesis_chooseBar, "field 'recyclerview_chooseBar'", RecyclerView.class);
    // The description names both a field and a method because this one view fills tv_chooseBarMore
    // and also triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.textview_appreciate_home_rhesis_chooseBar_more, "field 'tv_chooseBarMore' and method 'onViewClicked'");
    target.tv_chooseBarMore = Utils.castView(view, R.id.textview_appreciate_home_rhesis_chooseBar_more, "field 'tv_chooseBarMore'", TextView.class);
    view2131755782 = view;
    // Debouncing ignores a second click that comes before the first click's main-thread reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerview_rhesis = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_rhesis_rhesis, "field 'recyclerview_rhesis'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_appreciate_home_rhesis_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_appreciate_home_rhesis_order, "field 'llOrder' and method 'onViewClicked2'");
    target.llOrder = Utils.castView(view, R.id.ll_appreciate_home_rhesis_order, "field 'llOrder'", LinearLayout.class);
    view2131755780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    // The location button uses the same shared id and stored-field pattern as the other clickable
    // views. Here it forwards to onClick.
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onClick'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_appreciate_home_rhesis, "field 'scrollView'", XScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_rhesisFragment, "field 'banner'", Banner.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshview_RhesisFragment, "field 'xRefreshView'", XRefreshView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar_appreciate_home_rhesis, "field 'rlBar'", RelativeLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing_AppreciateHomeRhesisFragment, "field 'rlNothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeRhesisFragment target = this.target;
    // A repeated unbind throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the fragment keeps no references to these
    // views.
    target.recyclerview_chooseBar = null;
    target.tv_chooseBarMore = null;
    target.recyclerview_rhesis = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.btnLocation = null;
    target.scrollView = null;
    target.banner = null;
    target.xRefreshView = null;
    target.rlBar = null;
    target.rlNothing = null;

    // Each listener is removed before its view reference is dropped, which breaks the link from
    // the view back to the target.
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
    view2131755780.setOnClickListener(null);
    view2131755780 = null;
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
  }
}

/*
 * Binds CustomDynastyFragment's view fields to its layout and routes seven clickable views to its
 * onViewClicked through debouncing listeners. The select-all, select-none, add and count views
 * exist twice, once in the main layout and once in a floating bar, and each copy is bound and
 * wired separately. Each clickable view is also kept in a private field so unbind can remove its
 * listener after the fragment's fields are cleared.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class CustomDynastyFragment_ViewBinding implements Unbinder {
  private CustomDynastyFragment target;

  /**
   * These seven view fields hold only the views that received listeners; unbind uses them to
   * detach those listeners.
   */
  private View viewTvSelectAll;

  private View viewTvSelectNone;

  private View viewLlAdd;

  private View viewBtnBackToTop;

  private View viewTvSelectAllFloatingBar;

  private View viewTvSelectNoneFloatingBar;

  private View viewLlAddFloatingBar;

  @UiThread
  public CustomDynastyFragment_ViewBinding(final CustomDynastyFragment target, View source) {
    this.target = target;

    View view;
    target.rlDynastyPicker = Utils.findRequiredViewAsType(source, R.id.rl_dynastyPicker, "field 'rlDynastyPicker'", RecyclerView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView, "field 'xScrollView'", XScrollView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // For clickable views the view is found first and then cast, so the same object can be stored,
    // cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_selectAll, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_selectAll, "field 'tvSelectAll'", TextView.class);
    viewTvSelectAll = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeated clicks; every wired view
    // calls the same onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectNone, "field 'tvSelectNone' and method 'onViewClicked'");
    target.tvSelectNone = Utils.castView(view, R.id.tv_selectNone, "field 'tvSelectNone'", TextView.class);
    viewTvSelectNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count views are bound only as fields and get no listener.
    target.tvSelectedPoemsCount = Utils.findRequiredViewAsType(source, R.id.tv_selectedPoemsCount, "field 'tvSelectedPoemsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.btn_backToTop, "field 'btnBackToTop' and method 'onViewClicked'");
    target.btnBackToTop = Utils.castView(view, R.id.btn_backToTop, "field 'btnBackToTop'", Button.class);
    viewBtnBackToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The floating-bar copies of select all, select none and add get their own listeners, so both
    // bars reach onViewClicked with different ids.
    view = Utils.findRequiredView(source, R.id.tv_selectAll_floatingBar, "field 'tvSelectAllFloatingBar' and method 'onViewClicked'");
    target.tvSelectAllFloatingBar = Utils.castView(view, R.id.tv_selectAll_floatingBar, "field 'tvSelectAllFloatingBar'", TextView.class);
    viewTvSelectAllFloatingBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectNone_floatingBar, "field 'tvSelectNoneFloatingBar' and method 'onViewClicked'");
    target.tvSelectNoneFloatingBar = Utils.castView(view, R.id.tv_selectNone_floatingBar, "field 'tvSelectNoneFloatingBar'", TextView.class);
    viewTvSelectNoneFloatingBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectedPoemsCountFloatingBar = Utils.findRequiredViewAsType(source, R.id.tv_selectedPoemsCount_floatingBar, "field 'tvSelectedPoemsCountFloatingBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_floatingBar, "field 'llAddFloatingBar' and method 'onViewClicked'");
    target.llAddFloatingBar = Utils.castView(view, R.id.ll_add_floatingBar, "field 'llAddFloatingBar'", LinearLayout.class);
    viewLlAddFloatingBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFloatingBar = Utils.findRequiredViewAsType(source, R.id.ll_floatingBar, "field 'llFloatingBar'", LinearLayout.class);
    target.rlFloatingBar = Utils.findRequiredViewAsType(source, R.id.rl_floatingBar, "field 'rlFloatingBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDynastyFragment target = this.target;
    // A second unbind throws, because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fragment fields are nulled, including views that never had listeners.
    target.rlDynastyPicker = null;
    target.xScrollView = null;
    target.rvContent = null;
    target.tvSelectAll = null;
    target.tvSelectNone = null;
    target.tvSelectedPoemsCount = null;
    target.llAdd = null;
    target.xRefreshView = null;
    target.btnBackToTop = null;
    target.tvSelectAllFloatingBar = null;
    target.tvSelectNoneFloatingBar = null;
    target.tvSelectedPoemsCountFloatingBar = null;
    target.llAddFloatingBar = null;
    target.llFloatingBar = null;
    target.rlFloatingBar = null;

    // Listeners are removed through the stored views, because the fragment's fields were already
    // nulled above.
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
    viewTvSelectNone.setOnClickListener(null);
    viewTvSelectNone = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    viewBtnBackToTop.setOnClickListener(null);
    viewBtnBackToTop = null;
    viewTvSelectAllFloatingBar.setOnClickListener(null);
    viewTvSelectAllFloatingBar = null;
    viewTvSelectNoneFloatingBar.setOnClickListener(null);
    viewTvSelectNoneFloatingBar = null;
    viewLlAddFloatingBar.setOnClickListener(null);
    viewLlAddFloatingBar = null;
  }
}

/*
 * Connects MoreThemePoetryFragment to its inflated layout: the constructor finds each view by id,
 * stores it in the matching fragment field, and routes clicks on the collection, share and
 * container views to onViewClicked. The clicked views are also kept here so unbind can detach
 * their listeners. unbind clears every field and listener and may run only once.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;

public class MoreThemePoetryFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MoreThemePoetryFragment target;

  private View view2131756471;

  private View view2131756472;

  private View view2131756467;

  @UiThread
  public MoreThemePoetryFragment_ViewBinding(final MoreThemePoetryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view has another type; the message names the
    // field.
    target.tv_playAll = Utils.findRequiredViewAsType(source, R.id.moreThemePoetry_tv_playAll, "field 'tv_playAll'", TextView.class);
    target.llPlayAll = Utils.findRequiredViewAsType(source, R.id.ll_playAll_MoreThemePoetryFragment, "field 'llPlayAll'", LinearLayout.class);
    // For clickable views the view is found once, cast into the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.moreThemePoetry_tv_collection, "field 'tv_collection' and method 'onViewClicked'");
    target.tv_collection = Utils.castView(view, R.id.moreThemePoetry_tv_collection, "field 'tv_collection'", TextView.class);
    view2131756471 = view;
    // DebouncingOnClickListener ignores further taps until the current one is handled, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreThemePoetry_tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.moreThemePoetry_tv_share, "field 'tv_share'", TextView.class);
    view2131756472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.moreThemePoetry_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.tvShowPlayList = Utils.findRequiredViewAsType(source, R.id.moreThemePoetry_tv_showPlayList, "field 'tvShowPlayList'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview_moreTheme_poetryFragment, "field 'xRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.llContainer_MoreThemePoetryFragment, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, R.id.llContainer_MoreThemePoetryFragment, "field 'llContainer'", LinearLayout.class);
    view2131756467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreThemePoetryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views after onDestroyView.
    target.tv_playAll = null;
    target.llPlayAll = null;
    target.tv_collection = null;
    target.tv_share = null;
    target.mRecyclerview = null;
    target.tvShowPlayList = null;
    target.xRefreshView = null;
    target.llContainer = null;

    // Detaching the listeners stops these views from calling back into the fragment once it is
    // unbound.
    view2131756471.setOnClickListener(null);
    view2131756471 = null;
    view2131756472.setOnClickListener(null);
    view2131756472 = null;
    view2131756467.setOnClickListener(null);
    view2131756467 = null;
  }
}

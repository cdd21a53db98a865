/*
 * Wires the integrated-search fragment to its layout. The constructor fills the fragment's seven
 * view fields from the inflated view and sends clicks on the three "more" labels to onViewClicked,
 * passing the clicked view so the fragment can switch on its id. unbind reverses this: it nulls
 * the fields and then removes each listener through the views kept in this object.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class SearchResultIntegrateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as released.
   */
  private SearchResultIntegrateFragment target;

  /**
   * The three "more" views are held only to detach their listeners in unbind. The fragment has no
   * fields for them.
   */
  private View viewTvPoemMoreSearchIntegrate;

  private View viewTvAuthorMoreSearchIntegrate;

  private View viewTvThemeMoreSearchIntegrate;

  @UiThread
  public SearchResultIntegrateFragment_ViewBinding(final SearchResultIntegrateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and classes.
    target.llPoem = Utils.findRequiredViewAsType(source, R.id.ll_poem_searchIntegrate, "field 'llPoem'", LinearLayout.class);
    target.rvPoem = Utils.findRequiredViewAsType(source, R.id.rv_poem_searchIntegrate, "field 'rvPoem'", RecyclerView.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author_searchIntegrate, "field 'llAuthor'", LinearLayout.class);
    target.rvAuthor = Utils.findRequiredViewAsType(source, R.id.rv_author_searchIntegrate, "field 'rvAuthor'", RecyclerView.class);
    target.llTheme = Utils.findRequiredViewAsType(source, R.id.ll_theme_searchIntegrate, "field 'llTheme'", LinearLayout.class);
    target.rvTheme = Utils.findRequiredViewAsType(source, R.id.rv_theme_searchIntegrate, "field 'rvTheme'", RecyclerView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data_searchIntegrate, "field 'tvNotData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_poem_more_searchIntegrate, "method 'onViewClicked'");
    viewTvPoemMoreSearchIntegrate = view;
    // Each listener captures the final target parameter, not this.target, so it keeps reaching the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_more_searchIntegrate, "method 'onViewClicked'");
    viewTvAuthorMoreSearchIntegrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_theme_more_searchIntegrate, "method 'onViewClicked'");
    viewTvThemeMoreSearchIntegrate = view;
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
    SearchResultIntegrateFragment target = this.target;
    // A second call throws, so the fragment must unbind once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPoem = null;
    target.rvPoem = null;
    target.llAuthor = null;
    target.rvAuthor = null;
    target.llTheme = null;
    target.rvTheme = null;
    target.tvNotData = null;

    viewTvPoemMoreSearchIntegrate.setOnClickListener(null);
    viewTvPoemMoreSearchIntegrate = null;
    viewTvAuthorMoreSearchIntegrate.setOnClickListener(null);
    viewTvAuthorMoreSearchIntegrate = null;
    viewTvThemeMoreSearchIntegrate.setOnClickListener(null);
    viewTvThemeMoreSearchIntegrate = null;
  }
}

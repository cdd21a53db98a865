/*
 * Wires RhesisDetailActivity's annotated fields to views under a root view, and undoes that
 * wiring. The constructor looks up each id and casts it to the field's type. For the back, search,
 * share and collection views it also installs a debouncing listener that forwards to
 * onViewClicked, and keeps the view in a field. unbind nulls the activity's fields, removes those
 * four listeners, and may run only once.
 */
package com.bigdata.disck.activity.appreciationdisck.moredisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.TextViewVertical;

public class RhesisDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second call is detected.
   */
  private RhesisDetailActivity target;

  /**
   * These four fields keep the clickable views so unbind can still reach them after the activity's
   * fields are nulled.
   */
  private View view2131755795;

  private View view2131755797;

  private View view2131755804;

  private View view2131755805;

  @UiThread
  public RhesisDetailActivity_ViewBinding(RhesisDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RhesisDetailActivity_ViewBinding(final RhesisDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree; the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.rhesisDetail_toolbar_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.rhesisDetail_toolbar_back, "field 'tv_back'", TextView.class);
    view2131755795 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tv_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.rhesisDetail_toolbar_title, "field 'tv_toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rhesisDetail_toolbar_search, "field 'tv_toolbarSearch' and method 'onViewClicked'");
    target.tv_toolbarSearch = Utils.castView(view, R.id.rhesisDetail_toolbar_search, "field 'tv_toolbarSearch'", TextView.class);
    view2131755797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rhesis = Utils.findRequiredViewAsType(source, R.id.tv_rhesis_rhesisDetailActivity, "field 'tv_rhesis'", TextViewVertical.class);
    target.horizontalscrollView = Utils.findRequiredViewAsType(source, R.id.horizontalscrollView_rhesisDetailActivity, "field 'horizontalscrollView'", HorizontalScrollView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author_rhesisDetailActivity, "field 'tv_author'", TextView.class);
    target.tv_stamp = Utils.findRequiredViewAsType(source, R.id.tv_stamp_rhesisDetailActivity, "field 'tv_stamp'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_rhesisDetailActivity, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_rhesisDetailActivity, "field 'btn_share' and method 'onViewClicked'");
    target.btn_share = Utils.castView(view, R.id.btn_share_rhesisDetailActivity, "field 'btn_share'", Button.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection_rhesisDetailActivity, "field 'btn_collection' and method 'onViewClicked'");
    target.btn_collection = Utils.castView(view, R.id.btn_collection_rhesisDetailActivity, "field 'btn_collection'", Button.class);
    view2131755805 = view;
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
    RhesisDetailActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_toolbarTitle = null;
    target.tv_toolbarSearch = null;
    target.tv_rhesis = null;
    target.horizontalscrollView = null;
    target.tv_author = null;
    target.tv_stamp = null;
    target.tv_title = null;
    target.btn_share = null;
    target.btn_collection = null;

    // Removing each listener drops the anonymous class that captures target, so these views no
    // longer reference the activity.
    view2131755795.setOnClickListener(null);
    view2131755795 = null;
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
  }
}

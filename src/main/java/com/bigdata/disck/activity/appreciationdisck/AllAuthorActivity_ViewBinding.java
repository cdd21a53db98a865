/*
 * Binds AllAuthorActivity's views with ButterKnife. The constructor finds each required view under
 * the source view, assigns it to the matching activity field, and routes clicks on the back text
 * and the search bar to onViewClicked. The two clickable views are kept in fields so unbind can
 * detach their listeners after nulling the activity's fields.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AllAuthorActivity_ViewBinding implements Unbinder {
  private AllAuthorActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131755237;

  private View view2131755239;

  @UiThread
  public AllAuthorActivity_ViewBinding(AllAuthorActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAuthorActivity_ViewBinding(final AllAuthorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.allAuthorActivity_toolbar_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.allAuthorActivity_toolbar_back, "field 'tv_back'", TextView.class);
    view2131755237 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not call finish
    // or open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_toolbarTitle = Utils.findRequiredViewAsType(source, R.id.allAuthorActivity_toolbar_title, "field 'tv_toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_toolbar_search_AllAuthorActivity, "field 'll_toolbarSearch' and method 'onViewClicked'");
    target.ll_toolbarSearch = Utils.castView(view, R.id.ll_toolbar_search_AllAuthorActivity, "field 'll_toolbarSearch'", LinearLayout.class);
    view2131755239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewChooseDynasty = Utils.findRequiredViewAsType(source, R.id.recyclerview_allAuthorActivity_chooseDynasty, "field 'recyclerviewChooseDynasty'", RecyclerView.class);
    target.recyclerviewAllDynasty = Utils.findRequiredViewAsType(source, R.id.recyclerview_allAuthorActivity_allDynasty, "field 'recyclerviewAllDynasty'", RecyclerView.class);
    target.relativeLayoutBar = Utils.findRequiredViewAsType(source, R.id.rl_bar_allAuthorActivity_chooseDynasty, "field 'relativeLayoutBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAuthorActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_toolbarTitle = null;
    target.ll_toolbarSearch = null;
    target.recyclerviewChooseDynasty = null;
    target.recyclerviewAllDynasty = null;
    target.relativeLayoutBar = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
    view2131755239.setOnClickListener(null);
    view2131755239 = null;
  }
}

/*
 * Binds a form list row's two views, a CircleView for the picture and a TextView for the name,
 * onto the holder when it is built, and clears both in unbind so the holder keeps no views after
 * release.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CircleView;

public class AppreciateHomeClassifyFragment$FormAdapter$FormHolder_ViewBinding implements Unbinder {
  private AppreciateHomeClassifyFragment.FormAdapter.FormHolder target;

  @UiThread
  public AppreciateHomeClassifyFragment$FormAdapter$FormHolder_ViewBinding(AppreciateHomeClassifyFragment.FormAdapter.FormHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row and to hold that view type, or ButterKnife
    // throws at bind time, so the row layout and the holder fields must change together.
    target.circleView = Utils.findRequiredViewAsType(source, R.id.imageview_formBackground_item_recyclerview_hottheme_appreciatehomeclassifyfragment, "field 'circleView'", CircleView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_form_item_recyclerview_hottheme_appreciatehomeclassifyfragment, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeClassifyFragment.FormAdapter.FormHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleView = null;
    target.tv_name = null;
  }
}

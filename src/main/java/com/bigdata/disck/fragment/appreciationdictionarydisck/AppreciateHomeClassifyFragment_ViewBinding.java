/*
 * Wires AppreciateHomeClassifyFragment to its view. The constructor finds six RecyclerViews and
 * one XRefreshView by id, casts each to its class and stores it in the fragment, and unbind nulls
 * the same seven fields. No click handlers are attached, so unbind has no listeners to remove and
 * target does not need to be final.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;

public class AppreciateHomeClassifyFragment_ViewBinding implements Unbinder {
  private AppreciateHomeClassifyFragment target;

  @UiThread
  public AppreciateHomeClassifyFragment_ViewBinding(AppreciateHomeClassifyFragment target,
      View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, throws with the quoted
    // field name in the message, so the layout and these fields must stay in step.
    target.recyclerviewVoice = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_classify_voice, "field 'recyclerviewVoice'", RecyclerView.class);
    target.recyclerviewDynasty = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_classify_dynasty, "field 'recyclerviewDynasty'", RecyclerView.class);
    target.recyclerviewHotTheme = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_classify_hotTheme, "field 'recyclerviewHotTheme'", RecyclerView.class);
    target.recyclerviewForm = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_classify_form, "field 'recyclerviewForm'", RecyclerView.class);
    target.recyclerviewMore = Utils.findRequiredViewAsType(source, R.id.recyclerview_appreciate_home_classify_more, "field 'recyclerviewMore'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview_poetryFragment, "field 'xRefreshView'", XRefreshView.class);
    target.rvThemeClassifyList = Utils.findRequiredViewAsType(source, R.id.rv_theme_classify_list, "field 'rvThemeClassifyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeClassifyFragment target = this.target;
    // A second unbind throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewVoice = null;
    target.recyclerviewDynasty = null;
    target.recyclerviewHotTheme = null;
    target.recyclerviewForm = null;
    target.recyclerviewMore = null;
    target.xRefreshView = null;
    target.rvThemeClassifyList = null;
  }
}

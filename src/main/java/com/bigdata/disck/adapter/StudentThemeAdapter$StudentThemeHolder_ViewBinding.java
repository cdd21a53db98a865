/*
 * Looks up the four views of a StudentThemeHolder in its inflated item layout and stores them in
 * the holder's fields, then clears them again on unbind. The constructor must run on the UI
 * thread. Unbind can succeed only once per binding, because it nulls target before clearing the
 * fields.
 */
package com.bigdata.disck.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudentThemeAdapter$StudentThemeHolder_ViewBinding implements Unbinder {
  private StudentThemeAdapter.StudentThemeHolder target;

  @UiThread
  public StudentThemeAdapter$StudentThemeHolder_ViewBinding(StudentThemeAdapter.StudentThemeHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.rvClassifyMore = Utils.findRequiredViewAsType(source, R.id.rl_classify_more, "field 'rvClassifyMore'", RelativeLayout.class);
    target.ivThemeIcon = Utils.findRequiredViewAsType(source, R.id.iv_theme_icon, "field 'ivThemeIcon'", ImageView.class);
    target.tvThemeTitle = Utils.findRequiredViewAsType(source, R.id.tv_theme_title, "field 'tvThemeTitle'", TextView.class);
    target.rvThemeList = Utils.findRequiredViewAsType(source, R.id.rv_theme_list, "field 'rvThemeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentThemeAdapter.StudentThemeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call reaches the null check above and throws.
    this.target = null;

    target.rvClassifyMore = null;
    target.ivThemeIcon = null;
    target.tvThemeTitle = null;
    target.rvThemeList = null;
  }
}

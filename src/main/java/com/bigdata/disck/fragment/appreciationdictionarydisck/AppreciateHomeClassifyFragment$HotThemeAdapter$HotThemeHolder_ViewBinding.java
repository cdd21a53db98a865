/*
 * Binds a hot-theme row's background ImageView and name TextView onto the holder when it is built,
 * and releases both in unbind; target is nulled first, so a repeated unbind is rejected instead of
 * running twice.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateHomeClassifyFragment$HotThemeAdapter$HotThemeHolder_ViewBinding implements Unbinder {
  private AppreciateHomeClassifyFragment.HotThemeAdapter.HotThemeHolder target;

  @UiThread
  public AppreciateHomeClassifyFragment$HotThemeAdapter$HotThemeHolder_ViewBinding(AppreciateHomeClassifyFragment.HotThemeAdapter.HotThemeHolder target,
      View source) {
    this.target = target;

    // The quoted description only names the field in the error thrown when the id is missing or
    // the view has a different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_hotThemeBackground_item_recyclerview_hottheme_appreciatehomeclassifyfragment, "field 'imageView'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_hotTheme_item_recyclerview_hottheme_appreciatehomeclassifyfragment, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateHomeClassifyFragment.HotThemeAdapter.HotThemeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_name = null;
  }
}

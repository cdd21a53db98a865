/*
 * Attaches the translation fragment's tv_translation TextView from the inflated view and clears it
 * on unbind. Binding throws during construction when the id is missing or the view has the wrong
 * type.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class AppreciateDetailTranslationFragment_ViewBinding implements Unbinder {
  private AppreciateDetailTranslationFragment target;

  @UiThread
  public AppreciateDetailTranslationFragment_ViewBinding(
      AppreciateDetailTranslationFragment target, View source) {
    this.target = target;

    target.tv_translation = Utils.findRequiredViewAsType(source, R.id.tv_translation_appreciateDetailTranslationFragment, "field 'tv_translation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateDetailTranslationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, unbind throws if it is called again, because the stored target is already
    // null.
    this.target = null;

    target.tv_translation = null;
  }
}

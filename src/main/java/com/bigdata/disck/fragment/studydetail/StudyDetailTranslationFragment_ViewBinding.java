/*
 * Binds StudyDetailTranslationFragment's tv_translation to the TextView with id
 * tv_translation_appreciateDetailTranslationFragment in source, and nulls it again in unbind().
 * findRequiredViewAsType throws if that view is missing or is not a TextView, and a second
 * unbind() throws because target is already null.
 */
package com.bigdata.disck.fragment.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyDetailTranslationFragment_ViewBinding implements Unbinder {
  private StudyDetailTranslationFragment target;

  @UiThread
  public StudyDetailTranslationFragment_ViewBinding(StudyDetailTranslationFragment target,
      View source) {
    this.target = target;

    target.tv_translation = Utils.findRequiredViewAsType(source, R.id.tv_translation_appreciateDetailTranslationFragment, "field 'tv_translation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailTranslationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_translation = null;
  }
}

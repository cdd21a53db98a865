/*
 * Binds the two seek bars of FangYaoActivity by id and clears them again. The one-argument
 * constructor looks the views up from the activity window's decor view, and unbind nulls the
 * fields and may run only once.
 */
package com.bigdata.disck.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class FangYaoActivity_ViewBinding implements Unbinder {
  private FangYaoActivity target;

  @UiThread
  public FangYaoActivity_ViewBinding(FangYaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangYaoActivity_ViewBinding(FangYaoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view found is not
    // a SeekBar.
    target.testSeekOne = Utils.findRequiredViewAsType(source, R.id.test_seek_one, "field 'testSeekOne'", SeekBar.class);
    target.testSeekTwo = Utils.findRequiredViewAsType(source, R.id.test_seek_two, "field 'testSeekTwo'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangYaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testSeekOne = null;
    target.testSeekTwo = null;
  }
}

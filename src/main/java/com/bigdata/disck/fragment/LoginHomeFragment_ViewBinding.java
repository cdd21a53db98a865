/*
 * Binds the login home fragment's single image view to its imageView field, and clears that field
 * in unbind. A second unbind call throws IllegalStateException.
 */
package com.bigdata.disck.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class LoginHomeFragment_ViewBinding implements Unbinder {
  private LoginHomeFragment target;

  @UiThread
  public LoginHomeFragment_ViewBinding(LoginHomeFragment target, View source) {
    this.target = target;

    // Throws if image_LoginHomeFragment is absent from the given view or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_LoginHomeFragment, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageView = null;
  }
}

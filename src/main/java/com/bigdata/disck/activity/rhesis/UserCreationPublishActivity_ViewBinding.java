/*
 * Connects UserCreationPublishActivity to its layout. The constructor finds each required view by
 * id, stores it in the activity's matching field, and routes publish button clicks to
 * onViewClicked. unbind nulls those fields and detaches the click listener, and it may run only
 * once.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class UserCreationPublishActivity_ViewBinding implements Unbinder {
  private UserCreationPublishActivity target;

  private View publishBtnView;

  @UiThread
  public UserCreationPublishActivity_ViewBinding(UserCreationPublishActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCreationPublishActivity_ViewBinding(final UserCreationPublishActivity target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws here, and the error text names the field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    target.userSelTipsLayout = Utils.findRequiredViewAsType(source, R.id.user_sel_tips_layout, "field 'userSelTipsLayout'", LinearLayout.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
    target.imageThumbnail = Utils.findRequiredViewAsType(source, R.id.image_thumbnail, "field 'imageThumbnail'", ImageView.class);
    target.userComment = Utils.findRequiredViewAsType(source, R.id.userComment, "field 'userComment'", EditText.class);

    View view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onViewClicked'");
    publishBtnView = view;
    // The debouncing listener drops clicks that arrive right after another one, which limits
    // double taps that would start duplicate uploads.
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
    UserCreationPublishActivity target = this.target;
    // The target is cleared first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.userSelTipsLayout = null;
    target.tipsLayout = null;
    target.imageThumbnail = null;
    target.userComment = null;

    // Removing the listener releases the reference the button's click handler holds to the
    // activity.
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
  }
}

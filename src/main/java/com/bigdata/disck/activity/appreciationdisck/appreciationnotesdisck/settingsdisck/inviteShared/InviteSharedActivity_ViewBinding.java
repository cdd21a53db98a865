/*
 * Connects InviteSharedActivity's fields and click handlers to the views of its layout and later
 * releases them. The one-argument constructor uses the window's decor view as the root to search.
 * The two-argument constructor looks up each required view by id, casts it to its field type and
 * assigns it. It also attaches click listeners to the bottom container and the back button, both
 * forwarding to onViewClicked, which tells them apart by id. unbind clears every field and
 * listener and may be called only once.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.inviteShared;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class InviteSharedActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private InviteSharedActivity target;

  /**
   * Views that carry listeners are kept here so unbind can remove the listeners after the target's
   * fields are cleared.
   */
  private View rhesisDetailBottomContainerView;

  private View backView;

  @UiThread
  public InviteSharedActivity_ViewBinding(InviteSharedActivity target) {
    // findRequiredView throws when an id is not found under the source, so this must run after the
    // activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteSharedActivity_ViewBinding(final InviteSharedActivity target, View source) {
    this.target = target;

    View view;
    target.rhesisDetailBackground = Utils.findRequiredViewAsType(source, R.id.rhesis_detail_background, "field 'rhesisDetailBackground'", ImageView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.imageIntro = Utils.findRequiredViewAsType(source, R.id.image_intro, "field 'imageIntro'", ImageView.class);
    target.imageMoney = Utils.findRequiredViewAsType(source, R.id.image_money, "field 'imageMoney'", ImageView.class);
    target.imageQRCode = Utils.findRequiredViewAsType(source, R.id.image_qrCode, "field 'imageQRCode'", ImageView.class);
    target.imageUserName = Utils.findRequiredViewAsType(source, R.id.image_userName, "field 'imageUserName'", TextView.class);
    target.imageQRCodeUp = Utils.findRequiredViewAsType(source, R.id.image_qrCode_up, "field 'imageQRCodeUp'", TextView.class);
    target.imageQRCodeDown = Utils.findRequiredViewAsType(source, R.id.image_qrCode_down, "field 'imageQRCodeDown'", TextView.class);
    target.imagePublisher = Utils.findRequiredViewAsType(source, R.id.image_publisher, "field 'imagePublisher'", ImageView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    // This view is both a field and a click source, so it is looked up untyped first and cast
    // separately, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rhesis_detail_bottom_container_rhesisDetailActivity, "field 'rhesisDetailBottomContainerRhesisDetailActivity' and method 'onViewClicked'");
    target.rhesisDetailBottomContainerRhesisDetailActivity = Utils.castView(view, R.id.rhesis_detail_bottom_container_rhesisDetailActivity, "field 'rhesisDetailBottomContainerRhesisDetailActivity'", LinearLayout.class);
    rhesisDetailBottomContainerView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.whiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'whiteTitle'", TextView.class);
    target.whiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'whiteAction'", TextView.class);
    target.imageContLayout = Utils.findRequiredViewAsType(source, R.id.image_cont_layout, "field 'imageContLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "method 'onViewClicked'");
    backView = view;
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
    InviteSharedActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rhesisDetailBackground = null;
    target.imageLogo = null;
    target.imageIntro = null;
    target.imageMoney = null;
    target.imageQRCode = null;
    target.imageUserName = null;
    target.imageQRCodeUp = null;
    target.imageQRCodeDown = null;
    target.imagePublisher = null;
    target.allLayout = null;
    target.rhesisDetailBottomContainerRhesisDetailActivity = null;
    target.whiteTitle = null;
    target.whiteAction = null;
    target.imageContLayout = null;

    // Listeners are removed through the saved views because the container's field on the target
    // has just been nulled and the back button has no field at all.
    rhesisDetailBottomContainerView.setOnClickListener(null);
    rhesisDetailBottomContainerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Fills the UserRhesisInfoActivity's view fields from its layout and sends clicks on three of
 * those views to its onViewClicked method, then reverses all of it in unbind. The one-argument
 * constructor searches the activity window's decor view and passes it to the two-argument
 * constructor. That constructor looks up each view by ID under source, checks its type and stores
 * it on the target. The three clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind may run only once: a second call finds target null and
 * throws.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class UserRhesisInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind, so a null value also marks the binding as
   * already cleared.
   */
  private UserRhesisInfoActivity target;

  /**
   * Keeps the my_card_btn view after the target's field is cleared, so unbind can still remove its
   * listener.
   */
  private View view2131755609;

  private View view2131755611;

  private View view2131755602;

  @UiThread
  public UserRhesisInfoActivity_ViewBinding(UserRhesisInfoActivity target) {
    // The decor view is the search root, so the activity's content must already be set; otherwise
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRhesisInfoActivity_ViewBinding(final UserRhesisInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    // Finding and casting are split so the same View can be stored on the target, kept in
    // view2131755609 and given a listener.
    view = Utils.findRequiredView(source, R.id.my_card_btn, "field 'myCardBtn' and method 'onViewClicked'");
    target.myCardBtn = Utils.castView(view, R.id.my_card_btn, "field 'myCardBtn'", TextView.class);
    view2131755609 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap produces a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, and the clicked view is passed along so the
        // handler can tell which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_card_btn, "field 'likeCardBtn' and method 'onViewClicked'");
    target.likeCardBtn = Utils.castView(view, R.id.like_card_btn, "field 'likeCardBtn'", TextView.class);
    view2131755611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_cardFragment, "field 'xRefreshView'", XRefreshView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView_cardFragment, "field 'xScrollView'", XScrollView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.rhesis_card_layout, "field 'cardLayout'", RelativeLayout.class);
    target.cardNothing = Utils.findRequiredViewAsType(source, R.id.rhesis_card_nothing, "field 'cardNothing'", RelativeLayout.class);
    target.recyclerview_card = Utils.findRequiredViewAsType(source, R.id.recyclerview_rhesis_card, "field 'recyclerview_card'", RecyclerView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userSignature = Utils.findRequiredViewAsType(source, R.id.user_signature, "field 'userSignature'", TextView.class);
    target.dzText = Utils.findRequiredViewAsType(source, R.id.dz_text, "field 'dzText'", TextView.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131755602 = view;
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
    UserRhesisInfoActivity target = this.target;
    // Stops a second unbind before it dereferences listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.myCardBtn = null;
    target.likeCardBtn = null;
    target.xRefreshView = null;
    target.xScrollView = null;
    target.cardLayout = null;
    target.cardNothing = null;
    target.recyclerview_card = null;
    target.userAvatar = null;
    target.userName = null;
    target.userSignature = null;
    target.dzText = null;
    target.downloadText = null;
    target.shareText = null;
    target.btnLocation = null;

    // Removing the listeners releases the anonymous classes that hold the final target reference,
    // so the views stop keeping the activity reachable.
    view2131755609.setOnClickListener(null);
    view2131755609 = null;
    view2131755611.setOnClickListener(null);
    view2131755611 = null;
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
  }
}

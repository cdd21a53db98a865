/*
 * Binds MineRhesisInfoActivity's fields to views found by id: the toolbar, three tabs with unread
 * counters, three card buttons, the refresh and scroll containers, the card list, the empty page
 * and the location button. Clicks on seven of these views are routed to the activity's single
 * onViewClicked. Each clickable view is kept in its own field so that unbind can remove its
 * listener, while plain fields are only assigned and later nulled. The one-argument constructor
 * uses the window's decor view, so setContentView must already have run; unbind throws on a second
 * call.
 */
package com.bigdata.disck.activity.rhesis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;

public class MineRhesisInfoActivity_ViewBinding implements Unbinder {
  private MineRhesisInfoActivity target;

  /**
   * One saved view per clickable field; unbind uses these after the activity's fields are nulled,
   * so they must stay set until then.
   */
  private View myDzView;

  private View myShareView;

  private View myDownloadView;

  private View myCardBtnView;

  private View myCardNoPublishBtnView;

  private View likeCardBtnView;

  private View btnLocationView;

  @UiThread
  public MineRhesisInfoActivity_ViewBinding(MineRhesisInfoActivity target) {
    // Every id below is resolved inside the decor view of this activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRhesisInfoActivity_ViewBinding(final MineRhesisInfoActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_back, "field 'toolbarBack'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'toolbarAction'", TextView.class);
    // The local view is reused for each clickable lookup, and each result is copied into its own
    // saved field before view is reassigned.
    View view = Utils.findRequiredView(source, R.id.my_dz, "field 'myDz' and method 'onViewClicked'");
    target.myDz = Utils.castView(view, R.id.my_dz, "field 'myDz'", TextView.class);
    myDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target method and pass it the clicked view.
        target.onViewClicked(p0);
      }
    });
    // Unread counters get no listener, so they have no saved view.
    target.myDzUnread = Utils.findRequiredViewAsType(source, R.id.my_dz_unread, "field 'myDzUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_share, "field 'myShare' and method 'onViewClicked'");
    target.myShare = Utils.castView(view, R.id.my_share, "field 'myShare'", TextView.class);
    myShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myShareUnread = Utils.findRequiredViewAsType(source, R.id.my_share_unread, "field 'myShareUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_download, "field 'myDownload' and method 'onViewClicked'");
    target.myDownload = Utils.castView(view, R.id.my_download, "field 'myDownload'", TextView.class);
    myDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myDownloadUnread = Utils.findRequiredViewAsType(source, R.id.my_download_unread, "field 'myDownloadUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_card_btn, "field 'myCardBtn' and method 'onViewClicked'");
    target.myCardBtn = Utils.castView(view, R.id.my_card_btn, "field 'myCardBtn'", TextView.class);
    myCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card_noPublish_btn, "field 'myCardNoPublishBtn' and method 'onViewClicked'");
    target.myCardNoPublishBtn = Utils.castView(view, R.id.my_card_noPublish_btn, "field 'myCardNoPublishBtn'", TextView.class);
    myCardNoPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_card_btn, "field 'likeCardBtn' and method 'onViewClicked'");
    target.likeCardBtn = Utils.castView(view, R.id.like_card_btn, "field 'likeCardBtn'", TextView.class);
    likeCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids here carry cardFragment or rhesis_card suffixes and prefixes while the fields use
    // plain names; for example, xRefreshView is bound from xRefreshView_cardFragment.
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView_cardFragment, "field 'xRefreshView'", XRefreshView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.xScrollView_cardFragment, "field 'xScrollView'", XScrollView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.rhesis_card_layout, "field 'cardLayout'", RelativeLayout.class);
    target.cardNothing = Utils.findRequiredViewAsType(source, R.id.rhesis_card_nothing, "field 'cardNothing'", RelativeLayout.class);
    target.recyclerview_card = Utils.findRequiredViewAsType(source, R.id.recyclerview_rhesis_card, "field 'recyclerview_card'", RecyclerView.class);
    // btn_location is the same id used in MineDzInfoActivity's binding; each lookup searches only
    // this activity's own source view, so the two do not collide.
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    btnLocationView = view;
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
    MineRhesisInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before any field is touched.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarAction = null;
    target.myDz = null;
    target.myDzUnread = null;
    target.myShare = null;
    target.myShareUnread = null;
    target.myDownload = null;
    target.myDownloadUnread = null;
    target.myCardBtn = null;
    target.myCardNoPublishBtn = null;
    target.likeCardBtn = null;
    target.xRefreshView = null;
    target.xScrollView = null;
    target.cardLayout = null;
    target.cardNothing = null;
    target.recyclerview_card = null;
    target.btnLocation = null;

    // Listeners are removed in the order they were attached, and each saved view is nulled so the
    // binding keeps no reference to it.
    myDzView.setOnClickListener(null);
    myDzView = null;
    myShareView.setOnClickListener(null);
    myShareView = null;
    myDownloadView.setOnClickListener(null);
    myDownloadView = null;
    myCardBtnView.setOnClickListener(null);
    myCardBtnView = null;
    myCardNoPublishBtnView.setOnClickListener(null);
    myCardNoPublishBtnView = null;
    likeCardBtnView.setOnClickListener(null);
    likeCardBtnView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
  }
}

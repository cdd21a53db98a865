/*
 * Connects AppreciateMineFragment's avatar, nickname, VIP prompt and signature fields to its
 * layout, and sends clicks on twelve rows to the fragment's single onViewClicked, which receives
 * the clicked view. Each clickable view is kept in its own field so that unbind can remove its
 * listener. unbind clears the display fields, detaches the twelve listeners and can run only once.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.R;

public class AppreciateMineFragment_ViewBinding implements Unbinder {
  private AppreciateMineFragment target;

  /**
   * These twelve fields hold the clickable views only so that unbind can reach them later; nothing
   * else reads them.
   */
  private View viewLlPersonalData;

  private View viewTvVipCenter;

  private View viewTvMessageCenter;

  private View viewTvListenRecently;

  private View viewTvMyCollection;

  private View viewTvMySubscribe;

  private View viewTvMyStudy;

  private View viewTvMyDiscount;

  private View viewTvMyCdkey;

  private View viewTvInviteShared;

  private View viewTvSetting;

  private View viewTvHelpAndFeedback;

  @UiThread
  public AppreciateMineFragment_ViewBinding(final AppreciateMineFragment target, View source) {
    this.target = target;

    // This one local is reused for every clickable lookup, and it is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // Each display field requires its id in source with the listed type, the avatar being a
    // CircleView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.vipPrompt = Utils.findRequiredViewAsType(source, R.id.vip_prompt, "field 'vipPrompt'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // The quoted text names the handler method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_personal_data, "method 'onViewClicked'");
    viewLlPersonalData = view;
    // Every listener passes the clicked view itself, so onViewClicked has to tell the twelve rows
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: look up the view, keep it in its field, then attach a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_vipCenter, "method 'onViewClicked'");
    viewTvVipCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_messageCenter, "method 'onViewClicked'");
    viewTvMessageCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listenRecently, "method 'onViewClicked'");
    viewTvListenRecently = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myCollection, "method 'onViewClicked'");
    viewTvMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_subscribe, "method 'onViewClicked'");
    viewTvMySubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_study, "method 'onViewClicked'");
    viewTvMyStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_discount, "method 'onViewClicked'");
    viewTvMyDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_cdkey, "method 'onViewClicked'");
    viewTvMyCdkey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_shared, "method 'onViewClicked'");
    viewTvInviteShared = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the twelve clickable rows; each of them has a matching line pair in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_helpAndFeedback, "method 'onViewClicked'");
    viewTvHelpAndFeedback = view;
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
    AppreciateMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    // The display fields are nulled so the fragment keeps no views after unbind.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.vipPrompt = null;
    target.tvSignature = null;

    // Each listener is removed before its field is nulled, because the listener refers to the
    // fragment and would otherwise stay reachable through the view.
    viewLlPersonalData.setOnClickListener(null);
    viewLlPersonalData = null;
    viewTvVipCenter.setOnClickListener(null);
    viewTvVipCenter = null;
    viewTvMessageCenter.setOnClickListener(null);
    viewTvMessageCenter = null;
    viewTvListenRecently.setOnClickListener(null);
    viewTvListenRecently = null;
    viewTvMyCollection.setOnClickListener(null);
    viewTvMyCollection = null;
    viewTvMySubscribe.setOnClickListener(null);
    viewTvMySubscribe = null;
    viewTvMyStudy.setOnClickListener(null);
    viewTvMyStudy = null;
    viewTvMyDiscount.setOnClickListener(null);
    viewTvMyDiscount = null;
    viewTvMyCdkey.setOnClickListener(null);
    viewTvMyCdkey = null;
    viewTvInviteShared.setOnClickListener(null);
    viewTvInviteShared = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvHelpAndFeedback.setOnClickListener(null);
    viewTvHelpAndFeedback = null;
  }
}

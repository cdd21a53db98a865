/*
 * Binds MistyDialogFragment to its layout. Five TextViews and a background view all send clicks to
 * the fragment's single onViewClicked, which must tell them apart by view id. llContainer is only
 * stored as a field and gets no listener, while view_dialogBg gets a listener but no field. unbind
 * clears the fragment's fields and every listener, and can run only once per binding.
 */
package com.bigdata.disck.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class MistyDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets unbind reject a second call.
   */
  private MistyDialogFragment target;

  private View viewTvBottomVoice;

  private View viewTvReadAppreciate;

  private View viewTvLangSong;

  private View viewTvYinSong;

  private View viewTvBeiSong;

  /**
   * Kept only so unbind can remove the background view's click listener.
   */
  private View viewViewDialogBg;

  @UiThread
  public MistyDialogFragment_ViewBinding(final MistyDialogFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a layout missing any of these ids makes the constructor throw,
    // naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tvBottomVoice_fragmentStudyDetailDialog, "field 'tvBottomVoice' and method 'onViewClicked'");
    target.tvBottomVoice = Utils.castView(view, R.id.tvBottomVoice_fragmentStudyDetailDialog, "field 'tvBottomVoice'", TextView.class);
    viewTvBottomVoice = view;
    // Debounced so a fast double tap does not deliver two clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReadAppreciate_fragmentStudyDetailDialog, "field 'tvReadAppreciate' and method 'onViewClicked'");
    target.tvReadAppreciate = Utils.castView(view, R.id.tvReadAppreciate_fragmentStudyDetailDialog, "field 'tvReadAppreciate'", TextView.class);
    viewTvReadAppreciate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLangSong_fragmentStudyDetailDialog, "field 'tvLangSong' and method 'onViewClicked'");
    target.tvLangSong = Utils.castView(view, R.id.tvLangSong_fragmentStudyDetailDialog, "field 'tvLangSong'", TextView.class);
    viewTvLangSong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYinSong_fragmentStudyDetailDialog, "field 'tvYinSong' and method 'onViewClicked'");
    target.tvYinSong = Utils.castView(view, R.id.tvYinSong_fragmentStudyDetailDialog, "field 'tvYinSong'", TextView.class);
    viewTvYinSong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBeiSong_fragmentStudyDetailDialog, "field 'tvBeiSong' and method 'onViewClicked'");
    target.tvBeiSong = Utils.castView(view, R.id.tvBeiSong_fragmentStudyDetailDialog, "field 'tvBeiSong'", TextView.class);
    viewTvBeiSong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in one step because no click handler needs the raw view.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container_fragmentStudyDetailDialog, "field 'llContainer'", LinearLayout.class);
    // A click on the background goes to the same onViewClicked as the text items.
    view = Utils.findRequiredView(source, R.id.view_dialogBg, "method 'onViewClicked'");
    viewViewDialogBg = view;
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
    MistyDialogFragment target = this.target;
    // Throws if unbind already ran, since the field is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds the views after unbinding.
    target.tvBottomVoice = null;
    target.tvReadAppreciate = null;
    target.tvLangSong = null;
    target.tvYinSong = null;
    target.tvBeiSong = null;
    target.llContainer = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment.
    viewTvBottomVoice.setOnClickListener(null);
    viewTvBottomVoice = null;
    viewTvReadAppreciate.setOnClickListener(null);
    viewTvReadAppreciate = null;
    viewTvLangSong.setOnClickListener(null);
    viewTvLangSong = null;
    viewTvYinSong.setOnClickListener(null);
    viewTvYinSong = null;
    viewTvBeiSong.setOnClickListener(null);
    viewTvBeiSong = null;
    viewViewDialogBg.setOnClickListener(null);
    viewViewDialogBg = null;
  }
}

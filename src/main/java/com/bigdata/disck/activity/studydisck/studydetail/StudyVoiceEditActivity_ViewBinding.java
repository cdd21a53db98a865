/*
 * Wires StudyVoiceEditActivity's eighteen view fields, among them three SeekBars, playback time
 * labels and several action labels, to views under a root view. Clicks on nine of them go to the
 * activity's single onViewClicked(View). The constructor looks each view up by ID and casts it,
 * and also keeps the clickable ones here. unbind() nulls the activity's fields, then detaches each
 * stored listener and drops the reference. Construction must come before unbind(), and unbind()
 * may run only once.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyVoiceEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), which treats null as already unbound.
   */
  private StudyVoiceEditActivity target;

  /**
   * Each of these nine fields mirrors a clickable activity field, kept so unbind() can still reach
   * the view after the activity's fields are nulled.
   */
  private View viewBasetoolbarWhiteBack;

  private View viewTvPlayer;

  private View viewTvReRecord;

  private View viewTvStartUpload;

  private View viewTvJiemaBgm;

  private View viewTvJiemaren;

  private View viewTvHidden;

  private View viewTvSaveLocal;

  private View viewTvTitle;

  @UiThread
  public StudyVoiceEditActivity_ViewBinding(StudyVoiceEditActivity target) {
    // Searches the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyVoiceEditActivity_ViewBinding(final StudyVoiceEditActivity target, View source) {
    this.target = target;

    View view;
    // The field basetoolbarWhiteBack is filled from the ID toolbar_back; the names differ, so
    // search by ID when changing the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.toolbar_back, "field 'basetoolbarWhiteBack'", TextView.class);
    viewBasetoolbarWhiteBack = view;
    // Every listener in this constructor calls the same onViewClicked, so the activity picks the
    // action from the view passed in. The debouncing base class ignores clicks on any debounced
    // view until a re-enable task it posts runs, so a quick double tap on tv_reRecord, say,
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_player, "field 'tvPlayer' and method 'onViewClicked'");
    // tvPlayer is cast to ImageView, not TextView, so the layout's tv_player must be an ImageView
    // or a subclass or this throws IllegalStateException.
    target.tvPlayer = Utils.castView(view, R.id.tv_player, "field 'tvPlayer'", ImageView.class);
    viewTvPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reRecord, "field 'tvReRecord' and method 'onViewClicked'");
    target.tvReRecord = Utils.castView(view, R.id.tv_reRecord, "field 'tvReRecord'", TextView.class);
    viewTvReRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startUpload, "field 'tvStartUpload' and method 'onViewClicked'");
    target.tvStartUpload = Utils.castView(view, R.id.tv_startUpload, "field 'tvStartUpload'", TextView.class);
    viewTvStartUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiemaBgm, "field 'tvJiemaBgm' and method 'onViewClicked'");
    target.tvJiemaBgm = Utils.castView(view, R.id.tv_jiemaBgm, "field 'tvJiemaBgm'", TextView.class);
    viewTvJiemaBgm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiemaren, "field 'tvJiemaren' and method 'onViewClicked'");
    target.tvJiemaren = Utils.castView(view, R.id.tv_jiemaren, "field 'tvJiemaren'", TextView.class);
    viewTvJiemaren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This class sets no listener on the two SeekBars; it only stores them.
    target.sbBackground = Utils.findRequiredViewAsType(source, R.id.sb_background, "field 'sbBackground'", SeekBar.class);
    target.sbPerson = Utils.findRequiredViewAsType(source, R.id.sb_person, "field 'sbPerson'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_hidden, "field 'tvHidden' and method 'onViewClicked'");
    target.tvHidden = Utils.castView(view, R.id.tv_hidden, "field 'tvHidden'", TextView.class);
    viewTvHidden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMixStatus is cast to RelativeLayout, so ll_mixStatus must be a RelativeLayout or a
    // subclass in the layout.
    target.llMixStatus = Utils.findRequiredViewAsType(source, R.id.ll_mixStatus, "field 'llMixStatus'", RelativeLayout.class);
    target.tvMix = Utils.findRequiredViewAsType(source, R.id.tv_mix, "field 'tvMix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_saveLocal, "field 'tvSaveLocal' and method 'onViewClicked'");
    target.tvSaveLocal = Utils.castView(view, R.id.tv_saveLocal, "field 'tvSaveLocal'", TextView.class);
    viewTvSaveLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is both stored and clickable, so taps on the title also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups run after all listeners are set. If one throws, the listeners already attached
    // stay on their views, and no binding object exists to remove them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvCurrentLong = Utils.findRequiredViewAsType(source, R.id.tv_currentLong, "field 'tvCurrentLong'", TextView.class);
    target.tvTotalLong = Utils.findRequiredViewAsType(source, R.id.tv_totalLong, "field 'tvTotalLong'", TextView.class);
    target.llBgm = Utils.findRequiredViewAsType(source, R.id.ll_bgm, "field 'llBgm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVoiceEditActivity target = this.target;
    // A second unbind() throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields read null.
    target.basetoolbarWhiteBack = null;
    target.tvPlayer = null;
    target.tvReRecord = null;
    target.tvStartUpload = null;
    target.tvJiemaBgm = null;
    target.tvJiemaren = null;
    target.sbBackground = null;
    target.sbPerson = null;
    target.tvHidden = null;
    target.llMixStatus = null;
    target.tvMix = null;
    target.tvSaveLocal = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.seekBar = null;
    target.tvCurrentLong = null;
    target.tvTotalLong = null;
    target.llBgm = null;

    // Listeners are removed through this object's own references, since the activity fields were
    // just nulled; this cuts the path from each view to the activity captured by its listener.
    viewBasetoolbarWhiteBack.setOnClickListener(null);
    viewBasetoolbarWhiteBack = null;
    viewTvPlayer.setOnClickListener(null);
    viewTvPlayer = null;
    viewTvReRecord.setOnClickListener(null);
    viewTvReRecord = null;
    viewTvStartUpload.setOnClickListener(null);
    viewTvStartUpload = null;
    viewTvJiemaBgm.setOnClickListener(null);
    viewTvJiemaBgm = null;
    viewTvJiemaren.setOnClickListener(null);
    viewTvJiemaren = null;
    viewTvHidden.setOnClickListener(null);
    viewTvHidden = null;
    viewTvSaveLocal.setOnClickListener(null);
    viewTvSaveLocal = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}

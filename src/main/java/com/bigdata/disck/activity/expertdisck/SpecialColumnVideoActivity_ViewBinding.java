/*
 * Binds SpecialColumnVideoActivity's views: it finds each required view by id under a source view,
 * casts it to the field's declared type and stores it on the activity. For twelve of them it also
 * attaches a debouncing click listener that forwards every click to the activity's single onClick
 * method. The binder keeps its own references to the activity and to those twelve clickable views,
 * and unbind later uses them to null every bound field and remove every listener. The constructor
 * must run after the activity's content view exists, because a lookup that finds no view throws.
 * unbind may run only once.
 */
package com.bigdata.disck.activity.expertdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.bigdata.disck.widget.CustomScrollView;
import com.bigdata.disck.widget.VideoSurfaceView;

public class SpecialColumnVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here marks the bindings as already
   * released.
   */
  private SpecialColumnVideoActivity target;

  /**
   * Private copies of the twelve views that received click listeners. The activity's own fields
   * are nulled first in unbind, so these references are still needed afterwards to detach the
   * listeners.
   */
  private View rlToolBarSmallerBackView;
  private View rlToolBarBiggerBackView;
  private View tvToSmallerView;
  private View ivToBiggerView;
  private View rlBiggerPlayView;
  private View rlBiggerImageTextView;
  private View rlBiggerPlayListView;
  private View rlVideoView;
  private View rlSmallerPlayView;
  private View rlSmallerImageTextView;
  private View rlSmallerPlayListView;
  private View tvScTitleView;

  @UiThread
  public SpecialColumnVideoActivity_ViewBinding(SpecialColumnVideoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialColumnVideoActivity_ViewBinding(final SpecialColumnVideoActivity target,
      View source) {
    // The remaining steps are run once per bound field. A missing id, or a view of the wrong type,
    // throws at once. The quoted description string goes into that error message and names the
    // field and the click method involved.
    this.target = target;

    View view;
    // Clickable views take two steps. findRequiredView gets the plain View so it can be kept and
    // given a listener, then castView checks the type before the view is stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_toolBar_smaller_back, "field 'rlToolBarSmallerBack' and method 'onClick'");
    target.rlToolBarSmallerBack = Utils.castView(view, R.id.rl_toolBar_smaller_back, "field 'rlToolBarSmallerBack'", RelativeLayout.class);
    rlToolBarSmallerBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a rapid repeat click before it reaches
    // doClick, so the same view cannot fire onClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners pass the clicked view itself, so one handler on the activity can
        // tell the sources apart by view.
        target.onClick(p0);
      }
    });
    // Non-clickable views only need one lookup and cast, and they are not tracked by the binder.
    target.rlToolBarSmallerMore = Utils.findRequiredViewAsType(source, R.id.rl_toolBar_smaller_more, "field 'rlToolBarSmallerMore'", RelativeLayout.class);
    target.tvSmallerTitle = Utils.findRequiredViewAsType(source, R.id.tv_smaller_title, "field 'tvSmallerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vsvSvVideo = Utils.findRequiredViewAsType(source, R.id.vsv_scVideo, "field 'vsvSvVideo'", VideoSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.rl_toolBar_bigger_back, "field 'rlToolBarBiggerBack' and method 'onClick'");
    target.rlToolBarBiggerBack = Utils.castView(view, R.id.rl_toolBar_bigger_back, "field 'rlToolBarBiggerBack'", RelativeLayout.class);
    rlToolBarBiggerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toSmaller, "field 'tvToSmaller' and method 'onClick'");
    // The field holds an ImageView even though its name starts with tv, and the cast checks
    // against ImageView.
    target.tvToSmaller = Utils.castView(view, R.id.tv_toSmaller, "field 'tvToSmaller'", ImageView.class);
    tvToSmallerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlToolBarBiggerMore = Utils.findRequiredViewAsType(source, R.id.rl_toolBar_bigger_more, "field 'rlToolBarBiggerMore'", RelativeLayout.class);
    target.tvBiggerTitle = Utils.findRequiredViewAsType(source, R.id.tv_bigger_title, "field 'tvBiggerTitle'", TextView.class);
    target.rlBiggerHeader = Utils.findRequiredViewAsType(source, R.id.rl_bigger_header, "field 'rlBiggerHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toBigger, "field 'ivToBigger' and method 'onClick'");
    target.ivToBigger = Utils.castView(view, R.id.iv_toBigger, "field 'ivToBigger'", ImageView.class);
    ivToBiggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBiggerPlay = Utils.findRequiredViewAsType(source, R.id.iv_bigger_play, "field 'ivBiggerPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bigger_play, "field 'rlBiggerPlay' and method 'onClick'");
    target.rlBiggerPlay = Utils.castView(view, R.id.rl_bigger_play, "field 'rlBiggerPlay'", RelativeLayout.class);
    rlBiggerPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBiggerCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_bigger_currentDuration, "field 'tvBiggerCurrentDuration'", TextView.class);
    // The larger and smaller players each have their own seek bar and their own pair of time
    // labels, bound here and again at sbSmaller.
    target.sbBigger = Utils.findRequiredViewAsType(source, R.id.sb_bigger, "field 'sbBigger'", SeekBar.class);
    target.tvBiggerDuration = Utils.findRequiredViewAsType(source, R.id.tv_bigger_duration, "field 'tvBiggerDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bigger_imageText, "field 'rlBiggerImageText' and method 'onClick'");
    target.rlBiggerImageText = Utils.castView(view, R.id.rl_bigger_imageText, "field 'rlBiggerImageText'", RelativeLayout.class);
    rlBiggerImageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bigger_playList, "field 'rlBiggerPlayList' and method 'onClick'");
    target.rlBiggerPlayList = Utils.castView(view, R.id.rl_bigger_playList, "field 'rlBiggerPlayList'", RelativeLayout.class);
    rlBiggerPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBiggerFooter = Utils.findRequiredViewAsType(source, R.id.rl_bigger_footer, "field 'rlBiggerFooter'", RelativeLayout.class);
    // The video container is clickable too, so a tap on the video area also reaches onClick.
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSmallerPlay = Utils.findRequiredViewAsType(source, R.id.iv_smaller_play, "field 'ivSmallerPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_smaller_play, "field 'rlSmallerPlay' and method 'onClick'");
    target.rlSmallerPlay = Utils.castView(view, R.id.rl_smaller_play, "field 'rlSmallerPlay'", RelativeLayout.class);
    rlSmallerPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSmallerCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_smaller_currentDuration, "field 'tvSmallerCurrentDuration'", TextView.class);
    target.sbSmaller = Utils.findRequiredViewAsType(source, R.id.sb_smaller, "field 'sbSmaller'", SeekBar.class);
    target.tvSmallerDuration = Utils.findRequiredViewAsType(source, R.id.tv_smaller_duration, "field 'tvSmallerDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_smaller_imageText, "field 'rlSmallerImageText' and method 'onClick'");
    target.rlSmallerImageText = Utils.castView(view, R.id.rl_smaller_imageText, "field 'rlSmallerImageText'", RelativeLayout.class);
    rlSmallerImageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smaller_playList, "field 'rlSmallerPlayList' and method 'onClick'");
    target.rlSmallerPlayList = Utils.castView(view, R.id.rl_smaller_playList, "field 'rlSmallerPlayList'", RelativeLayout.class);
    rlSmallerPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSmallerPlayer = Utils.findRequiredViewAsType(source, R.id.ll_smaller_player, "field 'llSmallerPlayer'", LinearLayout.class);
    target.tvWorkTitlePre = Utils.findRequiredViewAsType(source, R.id.tv_work_titlePre, "field 'tvWorkTitlePre'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvScTitlePre = Utils.findRequiredViewAsType(source, R.id.tv_sc_titlePre, "field 'tvScTitlePre'", TextView.class);
    // Unlike the other clickable views, this one is a TextView, so tapping the column title text
    // goes to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_sc_title, "field 'tvScTitle' and method 'onClick'");
    target.tvScTitle = Utils.castView(view, R.id.tv_sc_title, "field 'tvScTitle'", TextView.class);
    tvScTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.csvSmaller = Utils.findRequiredViewAsType(source, R.id.csv_smaller, "field 'csvSmaller'", CustomScrollView.class);
    target.llSmaller = Utils.findRequiredViewAsType(source, R.id.ll_smaller, "field 'llSmaller'", LinearLayout.class);
    target.llScInfo = Utils.findRequiredViewAsType(source, R.id.ll_sc_info, "field 'llScInfo'", LinearLayout.class);
    // rvSmallerMore is the last lookup. If any earlier lookup throws, the binder is left only
    // partly built and the fields after that point stay unset.
    target.rvSmallerMore = Utils.findRequiredViewAsType(source, R.id.rv_smaller_more, "field 'rvSmallerMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnVideoActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are released, so the binding counts as spent even if
    // a later step fails.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its view tree after
    // unbinding.
    target.rlToolBarSmallerBack = null;
    target.rlToolBarSmallerMore = null;
    target.tvSmallerTitle = null;
    target.toolbar = null;
    target.vsvSvVideo = null;
    target.rlToolBarBiggerBack = null;
    target.tvToSmaller = null;
    target.rlToolBarBiggerMore = null;
    target.tvBiggerTitle = null;
    target.rlBiggerHeader = null;
    target.ivToBigger = null;
    target.ivBiggerPlay = null;
    target.rlBiggerPlay = null;
    target.tvBiggerCurrentDuration = null;
    target.sbBigger = null;
    target.tvBiggerDuration = null;
    target.rlBiggerImageText = null;
    target.rlBiggerPlayList = null;
    target.rlBiggerFooter = null;
    target.rlVideo = null;
    target.ivSmallerPlay = null;
    target.rlSmallerPlay = null;
    target.tvSmallerCurrentDuration = null;
    target.sbSmaller = null;
    target.tvSmallerDuration = null;
    target.rlSmallerImageText = null;
    target.rlSmallerPlayList = null;
    target.llSmallerPlayer = null;
    target.tvWorkTitlePre = null;
    target.tvWorkTitle = null;
    target.tvScTitlePre = null;
    target.tvScTitle = null;
    target.csvSmaller = null;
    target.llSmaller = null;
    target.llScInfo = null;
    target.rvSmallerMore = null;

    // Each listener is an anonymous class that captures target, so removing it is what breaks the
    // link from the views back to the activity.
    rlToolBarSmallerBackView.setOnClickListener(null);
    rlToolBarSmallerBackView = null;
    rlToolBarBiggerBackView.setOnClickListener(null);
    rlToolBarBiggerBackView = null;
    tvToSmallerView.setOnClickListener(null);
    tvToSmallerView = null;
    ivToBiggerView.setOnClickListener(null);
    ivToBiggerView = null;
    rlBiggerPlayView.setOnClickListener(null);
    rlBiggerPlayView = null;
    rlBiggerImageTextView.setOnClickListener(null);
    rlBiggerImageTextView = null;
    rlBiggerPlayListView.setOnClickListener(null);
    rlBiggerPlayListView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    rlSmallerPlayView.setOnClickListener(null);
    rlSmallerPlayView = null;
    rlSmallerImageTextView.setOnClickListener(null);
    rlSmallerImageTextView = null;
    rlSmallerPlayListView.setOnClickListener(null);
    rlSmallerPlayListView = null;
    tvScTitleView.setOnClickListener(null);
    tvScTitleView = null;
  }
}

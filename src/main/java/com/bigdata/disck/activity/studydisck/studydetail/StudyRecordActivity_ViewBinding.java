/*
 * Binds the StudyRecordActivity layout to the activity: each required view is found under a root
 * view, cast to its declared type and assigned to an activity field. Eight of them get debounced
 * click listeners that all forward to onViewClicked: basetoolbarWhiteBack, tvReading,
 * tvMatchMusic, tvRerecording, tvFinish, tvRecording, tvClosePoetry and tvShowPoetry. Each of
 * those eight is also kept in a field of this object. unbind later nulls every activity field and
 * detaches those eight listeners. It therefore has to follow a completed binding and can succeed
 * only once.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;

public class StudyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; unbind relies on this to reject a second call.
   */
  private StudyRecordActivity target;

  /**
   * Holds basetoolbarWhiteBack only for unbind. The seven View fields after it follow the same
   * binding order: tvReading, tvMatchMusic, tvRerecording, tvFinish, tvRecording, tvClosePoetry,
   * tvShowPoetry.
   */
  private View view2131755766;

  private View view2131755982;

  private View view2131755983;

  private View view2131755984;

  private View view2131755985;

  private View view2131755986;

  private View view2131755994;

  private View view2131755990;

  /**
   * Uses the decor view as the search root, which needs setContentView to have run first so the
   * ids below can be found.
   */
  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when its id is absent under source, and castView
   * throws on a class mismatch. The quoted description names the field in that error. Because
   * assignments happen in sequence, the first failure stops binding and leaves every later field
   * unassigned.
   */
  @UiThread
  public StudyRecordActivity_ViewBinding(final StudyRecordActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up untyped so the same object can serve both the typed field and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack' and method 'onViewClicked'");
    target.basetoolbarWhiteBack = Utils.castView(view, R.id.basetoolbar_white_back, "field 'basetoolbarWhiteBack'", TextView.class);
    view2131755766 = view;
    // All DebouncingOnClickListener instances share one enabled flag that re-arms through a post
    // to the main thread. A tap on any bound view that comes before that re-arm is ignored, so
    // quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares this one handler, so onViewClicked has to branch on the
        // view it is given, for example on its id.
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout_StudyRecordActivity, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReading_StudyRecordActivity, "field 'tvReading' and method 'onViewClicked'");
    target.tvReading = Utils.castView(view, R.id.tvReading_StudyRecordActivity, "field 'tvReading'", TextView.class);
    view2131755982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMatchMusic_StudyRecordActivity, "field 'tvMatchMusic' and method 'onViewClicked'");
    target.tvMatchMusic = Utils.castView(view, R.id.tvMatchMusic_StudyRecordActivity, "field 'tvMatchMusic'", TextView.class);
    view2131755983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRerecording_StudyRecordActivity, "field 'tvRerecording' and method 'onViewClicked'");
    target.tvRerecording = Utils.castView(view, R.id.tvRerecording_StudyRecordActivity, "field 'tvRerecording'", TextView.class);
    view2131755984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish_StudyRecordActivity, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish_StudyRecordActivity, "field 'tvFinish'", TextView.class);
    view2131755985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecording_StudyRecordActivity, "field 'tvRecording' and method 'onViewClicked'");
    target.tvRecording = Utils.castView(view, R.id.tvRecording_StudyRecordActivity, "field 'tvRecording'", TextView.class);
    view2131755986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups sit between the clickable ones. Their order only matters in that the first
    // missing id stops the constructor.
    target.tvRecordingTime = Utils.findRequiredViewAsType(source, R.id.tvRecordingTime_StudyRecordActivity, "field 'tvRecordingTime'", TextView.class);
    target.drawerlayoutStudyDetailTitle = Utils.findRequiredViewAsType(source, R.id.drawerlayout_study_detail_title_StudyRecordActivity, "field 'drawerlayoutStudyDetailTitle'", TextView.class);
    target.drawerlayoutStudyDetailAuthor = Utils.findRequiredViewAsType(source, R.id.drawerlayout_study_detail_author_StudyRecordActivity, "field 'drawerlayoutStudyDetailAuthor'", TextView.class);
    target.drawerlayoutStudyDetailContent = Utils.findRequiredViewAsType(source, R.id.drawerlayout_study_detail_content_StudyRecordActivity, "field 'drawerlayoutStudyDetailContent'", TextView.class);
    // tvClosePoetry and tvShowPoetry are bound like the other clickable views and also report to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_closePoetry_StudyRecordActivity, "field 'tvClosePoetry' and method 'onViewClicked'");
    target.tvClosePoetry = Utils.castView(view, R.id.tv_closePoetry_StudyRecordActivity, "field 'tvClosePoetry'", TextView.class);
    view2131755994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout_study_detail_StudyRecordActivity, "field 'drawerlayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_showPoetry_StudyRecordActivity, "field 'tvShowPoetry' and method 'onViewClicked'");
    target.tvShowPoetry = Utils.castView(view, R.id.tv_showPoetry_StudyRecordActivity, "field 'tvShowPoetry'", TextView.class);
    view2131755990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tvProgressTime_StudyRecordActivity, "field 'tvProgressTime'", TextView.class);
    // The SeekBar is only stored; this class attaches no listener to it.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_StudyRecordActivity, "field 'seekbar'", SeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime_StudyRecordActivity, "field 'tvTotalTime'", TextView.class);
    target.llSeekbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_seekbar_container_StudyRecordActivity, "field 'llSeekbarContainer'", LinearLayout.class);
    target.tvLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_line_left_StudyRecordActivity, "field 'tvLineLeft'", TextView.class);
    target.tvLineRight = Utils.findRequiredViewAsType(source, R.id.tv_line_right_StudyRecordActivity, "field 'tvLineRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated call fails at the guard instead of clearing fields again.
    this.target = null;

    // Nulling these fields means the activity no longer refers to the views of its layout after
    // unbinding.
    target.basetoolbarWhiteBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbarMain = null;
    target.frameLayout = null;
    target.tvReading = null;
    target.tvMatchMusic = null;
    target.tvRerecording = null;
    target.tvFinish = null;
    target.tvRecording = null;
    target.tvRecordingTime = null;
    target.drawerlayoutStudyDetailTitle = null;
    target.drawerlayoutStudyDetailAuthor = null;
    target.drawerlayoutStudyDetailContent = null;
    target.tvClosePoetry = null;
    target.drawerlayout = null;
    target.tvShowPoetry = null;
    target.tvProgressTime = null;
    target.seekbar = null;
    target.tvTotalTime = null;
    target.llSeekbarContainer = null;
    target.tvLineLeft = null;
    target.tvLineRight = null;

    // Each view drops its listener before this object forgets the view. The listeners capture
    // target, so leaving them attached would keep the activity reachable from its views.
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755982.setOnClickListener(null);
    view2131755982 = null;
    view2131755983.setOnClickListener(null);
    view2131755983 = null;
    view2131755984.setOnClickListener(null);
    view2131755984 = null;
    view2131755985.setOnClickListener(null);
    view2131755985 = null;
    view2131755986.setOnClickListener(null);
    view2131755986 = null;
    view2131755994.setOnClickListener(null);
    view2131755994 = null;
    view2131755990.setOnClickListener(null);
    view2131755990 = null;
  }
}

/*
 * Finds each view the StudyDetailActivity layout needs under one root view and stores it in a
 * field of the activity. Four of those views (studyDetailToolbarBack, tvNextStudyDetailActivity,
 * tvBottomVoiceStudy and tvPreviousStudyDetailActivity) also get debounced click listeners that
 * all forward to the activity's single onViewClicked method. The constructor does every lookup in
 * one pass. Those four views are kept in this object's own fields so that unbind can later remove
 * their listeners. unbind undoes the binding by nulling the activity's fields and clearing the
 * listeners, and it can succeed only once per binding.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigdata.disck.R;
import com.bigdata.disck.widget.CustomScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StudyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is also how a later call
   * detects that the bindings are already cleared.
   */
  private StudyDetailActivity target;

  /**
   * Holds the studyDetailToolbarBack view only so unbind can remove its listener. The three View
   * fields after it do the same for the other clickable views.
   */
  private View view2131755951;

  private View view2131755973;

  private View view2131755974;

  private View view2131755972;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups in the other constructor fail.
   */
  @UiThread
  public StudyDetailActivity_ViewBinding(StudyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException when the id
   * is missing under source, and castView throws when the view has another class. The quoted
   * description goes into that error message. Fields are assigned in sequence, so a failure
   * partway leaves the earlier ones set and the later ones unassigned.
   */
  @UiThread
  public StudyDetailActivity_ViewBinding(final StudyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Uses the untyped lookup plus castView because the same view object is needed both for the
    // typed field and for registering the listener.
    view = Utils.findRequiredView(source, R.id.study_detail_toolbar_back, "field 'studyDetailToolbarBack' and method 'onViewClicked'");
    target.studyDetailToolbarBack = Utils.castView(view, R.id.study_detail_toolbar_back, "field 'studyDetailToolbarBack'", TextView.class);
    view2131755951 = view;
    // DebouncingOnClickListener instances share one enabled flag, which is reset by a post to the
    // main thread. A second click that arrives before that reset, even on a different bound view,
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked, so the activity has to tell them
        // apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.studyDetailToolbarTitle = Utils.findRequiredViewAsType(source, R.id.study_detail_toolbar_title, "field 'studyDetailToolbarTitle'", TextView.class);
    target.studyDetailToolbarCurrentPage = Utils.findRequiredViewAsType(source, R.id.study_detail_toolbar_currentPage, "field 'studyDetailToolbarCurrentPage'", TextView.class);
    target.studyDetailToolbarTotalPage = Utils.findRequiredViewAsType(source, R.id.study_detail_toolbar_totalPage, "field 'studyDetailToolbarTotalPage'", TextView.class);
    target.studyDetailToolbar = Utils.findRequiredViewAsType(source, R.id.study_detail_toolbar, "field 'studyDetailToolbar'", Toolbar.class);
    target.tvPoetryTitle = Utils.findRequiredViewAsType(source, R.id.tvPoetryTitle_StudyDetailActivity, "field 'tvPoetryTitle'", TextView.class);
    target.tvPoetryAuthor = Utils.findRequiredViewAsType(source, R.id.tvPoetryAuthor_StudyDetailActivity, "field 'tvPoetryAuthor'", TextView.class);
    target.tvPoetryContent = Utils.findRequiredViewAsType(source, R.id.tvPoetryContent_StudyDetailActivity, "field 'tvPoetryContent'", TextView.class);
    target.llPoetryContainer = Utils.findRequiredViewAsType(source, R.id.ll_poetryContainer_StudyDetailActivity, "field 'llPoetryContainer'", LinearLayout.class);
    target.recyclerviewFragmentBar = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragment_bar_StudyDetailActivity, "field 'recyclerviewFragmentBar'", RecyclerView.class);
    target.frameLayoutFragment = Utils.findRequiredViewAsType(source, R.id.frameLayout_fragment_StudyDetailActivity, "field 'frameLayoutFragment'", FrameLayout.class);
    target.mTagFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_StudyDetailActivity, "field 'mTagFlowlayout'", TagFlowLayout.class);
    target.recyclerviewSort = Utils.findRequiredViewAsType(source, R.id.recyclerview_sort_StudyDetailActivity, "field 'recyclerviewSort'", RecyclerView.class);
    target.recyclerviewRhesis = Utils.findRequiredViewAsType(source, R.id.recyclerview_rhesis_StudyDetailActivity, "field 'recyclerviewRhesis'", RecyclerView.class);
    target.llRhesis = Utils.findRequiredViewAsType(source, R.id.ll_rhesis_StudyDetailActivity, "field 'llRhesis'", LinearLayout.class);
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.customScrollView_StudyDetailActivity, "field 'customScrollView'", CustomScrollView.class);
    // Bound the same way as the back button: stored on the activity, remembered in a field here
    // and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvNext_StudyDetailActivity, "field 'tvNextStudyDetailActivity' and method 'onViewClicked'");
    target.tvNextStudyDetailActivity = Utils.castView(view, R.id.tvNext_StudyDetailActivity, "field 'tvNextStudyDetailActivity'", TextView.class);
    view2131755973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomVoice_StudyDetailActivity, "field 'tvBottomVoiceStudy' and method 'onViewClicked'");
    target.tvBottomVoiceStudy = Utils.castView(view, R.id.tvBottomVoice_StudyDetailActivity, "field 'tvBottomVoiceStudy'", TextView.class);
    view2131755974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llToolbarPlanPage = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_planPage, "field 'llToolbarPlanPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPrevious_StudyDetailActivity, "field 'tvPreviousStudyDetailActivity' and method 'onViewClicked'");
    target.tvPreviousStudyDetailActivity = Utils.castView(view, R.id.tvPrevious_StudyDetailActivity, "field 'tvPreviousStudyDetailActivity'", TextView.class);
    view2131755972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.tflMaster = Utils.findRequiredViewAsType(source, R.id.tfl_master, "field 'tflMaster'", TagFlowLayout.class);
    target.llMaster = Utils.findRequiredViewAsType(source, R.id.ll_master, "field 'llMaster'", LinearLayout.class);
    target.llOfficialVoices = Utils.findRequiredViewAsType(source, R.id.ll_officialVoices, "field 'llOfficialVoices'", LinearLayout.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    // After this the activity no longer holds references to the views of its layout.
    target.studyDetailToolbarBack = null;
    target.studyDetailToolbarTitle = null;
    target.studyDetailToolbarCurrentPage = null;
    target.studyDetailToolbarTotalPage = null;
    target.studyDetailToolbar = null;
    target.tvPoetryTitle = null;
    target.tvPoetryAuthor = null;
    target.tvPoetryContent = null;
    target.llPoetryContainer = null;
    target.recyclerviewFragmentBar = null;
    target.frameLayoutFragment = null;
    target.mTagFlowlayout = null;
    target.recyclerviewSort = null;
    target.recyclerviewRhesis = null;
    target.llRhesis = null;
    target.customScrollView = null;
    target.tvNextStudyDetailActivity = null;
    target.tvBottomVoiceStudy = null;
    target.llToolbarPlanPage = null;
    target.tvPreviousStudyDetailActivity = null;
    target.rlBottom = null;
    target.recyclerView = null;
    target.llSort = null;
    target.tflMaster = null;
    target.llMaster = null;
    target.llOfficialVoices = null;
    target.rlAll = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target. Without this step the views would keep the activity reachable.
    view2131755951.setOnClickListener(null);
    view2131755951 = null;
    view2131755973.setOnClickListener(null);
    view2131755973 = null;
    view2131755974.setOnClickListener(null);
    view2131755974 = null;
    view2131755972.setOnClickListener(null);
    view2131755972 = null;
  }
}

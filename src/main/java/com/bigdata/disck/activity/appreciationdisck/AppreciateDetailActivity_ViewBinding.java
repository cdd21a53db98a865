/*
 * Connects an activity's view fields and click handlers to the views in its layout, then undoes
 * all of it on request. The two-argument constructor looks up each view by resource id inside a
 * root view, casts it to the type the activity field declares, and stores it straight into that
 * field. For views that also handle taps, it keeps its own reference and attaches a debounced
 * click listener that calls the matching activity method. unbind() is the reverse step: it nulls
 * every activity field, then detaches and drops each stored listener view, and refuses to run a
 * second time.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the activity being bound plus one reference per clickable view, so that unbind() can reach
 * the exact views that received listeners even after the activity's own fields are cleared.
 */
public class AppreciateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null here to detect that the
   * bindings are already gone.
   */
  private AppreciateDetailActivity target;

  /**
   * Each of these view fields stores a view that was given a click listener in the constructor;
   * unbind() calls setOnClickListener(null) on every one, so a field must be assigned here
   * whenever a listener is added.
   */
  private View view2131755256;

  private View view2131755259;

  private View view2131755260;

  private View view2131755304;

  private View view2131755312;

  private View view2131755302;

  private View view2131755298;

  private View view2131755299;

  private View view2131755300;

  private View view2131755301;

  private View view2131755276;

  private View view2131755264;

  private View view2131755258;

  private View view2131755289;

  private View view2131755291;

  private View view2131755307;

  private View view2131755766;

  private View view2131755261;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * activity's content must already be set, otherwise the required lookups find nothing and fail.
   */
  @UiThread
  public AppreciateDetailActivity_ViewBinding(AppreciateDetailActivity target) {
    // Delegates to the main constructor so there is one lookup path whichever root is chosen.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required: a missing id or a view of the wrong class stops binding with an
   * exception naming the field, rather than leaving a null field that would fail later.
   */
  @UiThread
  public AppreciateDetailActivity_ViewBinding(final AppreciateDetailActivity target, View source) {
    // Stored first so unbind() has the activity even if a later lookup throws partway through.
    this.target = target;

    // Reused scratch variable for views that need both a field assignment and a listener.
    View view;
    // Find and cast in one call; the quoted description only appears in the error message when the
    // view is absent or of another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_Content = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_content, "field 'tv_Content'", TextView.class);
    target.tv_preface = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_preface, "field 'tv_preface'", TextView.class);
    target.recyclerview_Rhesis = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_recyclerview_rhesis, "field 'recyclerview_Rhesis'", RecyclerView.class);
    target.mCustomScrollView = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_customScrollView, "field 'mCustomScrollView'", CustomScrollView.class);
    target.rl_FloatingPlayer = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_rl_floatingPlayer, "field 'rl_FloatingPlayer'", LinearLayout.class);
    target.fl_fragment = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_frameLayout_fragment, "field 'fl_fragment'", FrameLayout.class);
    target.recyclerviewBar = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_recyclerview_fragment_bar, "field 'recyclerviewBar'", RecyclerView.class);
    target.mTagFlowlayout = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_flowlayout, "field 'mTagFlowlayout'", TagFlowLayout.class);
    target.tv_moreRhesis = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_textview_more_rhesis, "field 'tv_moreRhesis'", TextView.class);
    // Clickable views are found and cast in two steps because the uncast View is also needed for
    // the listener and the stored reference below.
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'tv_back' and method 'back'");
    target.tv_back = Utils.castView(view, R.id.basetoolbar_back, "field 'tv_back'", TextView.class);
    // Kept so unbind() can remove this listener; the activity's tv_back field is nulled separately
    // and cannot be relied on.
    view2131755256 = view;
    // The debounced listener ignores a click that arrives while an earlier click on any debounced
    // listener is still being handled, so fast double taps do not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter, so the listener reaches the activity
        // directly and not through this.target, which unbind() later clears.
        target.back();
      }
    });
    // Same pattern as the back button: field, stored reference and listener, here routed to
    // collection().
    view = Utils.findRequiredView(source, R.id.appreciate_detail_toolbar_collection, "field 'iv_collection' and method 'collection'");
    target.iv_collection = Utils.castView(view, R.id.appreciate_detail_toolbar_collection, "field 'iv_collection'", ImageView.class);
    view2131755259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection();
      }
    });
    // Forward button follows the same three steps, ending in forward().
    view = Utils.findRequiredView(source, R.id.appreciate_detail_toolbar_forward, "field 'iv_forward' and method 'forward'");
    target.iv_forward = Utils.castView(view, R.id.appreciate_detail_toolbar_forward, "field 'iv_forward'", ImageView.class);
    view2131755260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
    target.tagFlowlayoutGreatMaster = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_flowlayout_greatMaster, "field 'tagFlowlayoutGreatMaster'", TagFlowLayout.class);
    target.appreciateDetailTitle = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_title, "field 'appreciateDetailTitle'", TextView.class);
    target.appreciateDetailAuthor = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_author, "field 'appreciateDetailAuthor'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout_appreciate_detail, "field 'drawerLayout'", DrawerLayout.class);
    // Opening and closing the drawer are wired to separate methods, showDrawerLayout() and
    // closeDrawerLayout(), on two different text views.
    view = Utils.findRequiredView(source, R.id.tv_showPoetry_AppreciateDetailActivity, "field 'tv_showDrawerLayout' and method 'showDrawerLayout'");
    target.tv_showDrawerLayout = Utils.castView(view, R.id.tv_showPoetry_AppreciateDetailActivity, "field 'tv_showDrawerLayout'", TextView.class);
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDrawerLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_closePoetry_AppreciateDetailActivity, "field 'tv_closeDrawerLayout' and method 'closeDrawerLayout'");
    target.tv_closeDrawerLayout = Utils.castView(view, R.id.tv_closePoetry_AppreciateDetailActivity, "field 'tv_closeDrawerLayout'", TextView.class);
    view2131755312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDrawerLayout();
      }
    });
    target.tv_titleDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout_appreciate_detail_title, "field 'tv_titleDrawerLayout'", TextView.class);
    target.tv_authorDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout_appreciate_detail_author, "field 'tv_authorDrawerLayout'", TextView.class);
    target.tv_contentDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout_appreciate_detail_content, "field 'tv_contentDrawerLayout'", TextView.class);
    target.llPoetryContainer = Utils.findRequiredViewAsType(source, R.id.ll_poetryContainer, "field 'llPoetryContainer'", LinearLayout.class);
    target.recyclerViewBarFloating = Utils.findRequiredViewAsType(source, R.id.appreciate_detail_recyclerview_fragment_bar_floating, "field 'recyclerViewBarFloating'", RecyclerView.class);
    target.llFloatingBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_floatingBar_container, "field 'llFloatingBarContainer'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.viewJudge = Utils.findRequiredView(source, R.id.view_judge_flatingBar, "field 'viewJudge'");
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    target.PresentTime = Utils.findRequiredViewAsType(source, R.id.ac_appreciate_detail_present_time, "field 'PresentTime'", TextView.class);
    target.PresentSeekbar = Utils.findRequiredViewAsType(source, R.id.ac_appreciate_detail_present_seekbar, "field 'PresentSeekbar'", SeekBar.class);
    target.PresentTotalTime = Utils.findRequiredViewAsType(source, R.id.ac_appreciate_detail_present_total_time, "field 'PresentTotalTime'", TextView.class);
    // From here many views share onViewClicked(p0); the clicked view is passed in, so the activity
    // must tell them apart itself, for example by comparing the view's id.
    view = Utils.findRequiredView(source, R.id.ac_appreciate_detail_present_play_list, "field 'PresentPlayList' and method 'onViewClicked'");
    target.PresentPlayList = Utils.castView(view, R.id.ac_appreciate_detail_present_play_list, "field 'PresentPlayList'", TextView.class);
    view2131755302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The player buttons are cast to different classes (Button, ImageView, TextView), so changing
    // a view's class in the layout also requires changing the field's type in the activity.
    view = Utils.findRequiredView(source, R.id.ac_appreciate_detail_present_p_player, "field 'PresentPPlayer' and method 'onViewClicked'");
    target.PresentPPlayer = Utils.castView(view, R.id.ac_appreciate_detail_present_p_player, "field 'PresentPPlayer'", Button.class);
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same shared onViewClicked handler; only the cast class differs from the neighbouring player
    // buttons.
    view = Utils.findRequiredView(source, R.id.btn_paly, "field 'btnPaly' and method 'onViewClicked'");
    target.btnPaly = Utils.castView(view, R.id.btn_paly, "field 'btnPaly'", ImageView.class);
    view2131755299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_appreciate_detail_present_next_player, "field 'PresentNextPlayer' and method 'onViewClicked'");
    target.PresentNextPlayer = Utils.castView(view, R.id.ac_appreciate_detail_present_next_player, "field 'PresentNextPlayer'", Button.class);
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another shared onViewClicked entry; adding a new case only needs the layout id and a branch
    // in the activity.
    view = Utils.findRequiredView(source, R.id.ac_appreciate_detail_present_player_model, "field 'PresentPlayerModel' and method 'onViewClicked'");
    target.PresentPlayerModel = Utils.castView(view, R.id.ac_appreciate_detail_present_player_model, "field 'PresentPlayerModel'", TextView.class);
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", FrameLayout.class);
    target.ebookImage = Utils.findRequiredViewAsType(source, R.id.ebookImage_AppreciateDetailActivity, "field 'ebookImage'", ImageView.class);
    target.tvTitleEbook = Utils.findRequiredViewAsType(source, R.id.tvTitle_AppreciateDetailActivity, "field 'tvTitleEbook'", TextView.class);
    target.llExpertEbook = Utils.findRequiredViewAsType(source, R.id.llExpert_AppreciateDetailActivity, "field 'llExpertEbook'", LinearLayout.class);
    target.tvExpertEbook = Utils.findRequiredViewAsType(source, R.id.tvExpert_AppreciateDetailActivity, "field 'tvExpertEbook'", TextView.class);
    target.tvPublisheEbook = Utils.findRequiredViewAsType(source, R.id.tvPublisher_AppreciateDetailActivity, "field 'tvPublisheEbook'", TextView.class);
    target.tvPriceEbook = Utils.findRequiredViewAsType(source, R.id.tvPrice_AppreciateDetailActivity, "field 'tvPriceEbook'", TextView.class);
    // Unlike the shared handler, onEbookModelClicked() takes no argument, so it cannot tell which
    // view was tapped.
    view = Utils.findRequiredView(source, R.id.llAppreciataSourceModel_AppreciateDetailActivity, "field 'llAppreciataSourceModelEbook' and method 'onEbookModelClicked'");
    target.llAppreciataSourceModelEbook = Utils.castView(view, R.id.llAppreciataSourceModel_AppreciateDetailActivity, "field 'llAppreciataSourceModelEbook'", LinearLayout.class);
    view2131755276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEbookModelClicked();
      }
    });
    target.llAppreciataSourceEbook = Utils.findRequiredViewAsType(source, R.id.llAppreciataSource_AppreciateDetailActivity, "field 'llAppreciataSourceEbook'", LinearLayout.class);
    // The correction text view joins the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tvCorrect_AppreciateDetailActivity, "field 'tvCorrect' and method 'onViewClicked'");
    target.tvCorrect = Utils.castView(view, R.id.tvCorrect_AppreciateDetailActivity, "field 'tvCorrect'", TextView.class);
    view2131755264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContainerAllPage = Utils.findRequiredViewAsType(source, R.id.rl_container_allPage_AppreciateDetailActivity, "field 'rlContainerAllPage'", RelativeLayout.class);
    // The toolbar praise icon and the praise and reward rows below also route through
    // onViewClicked, alongside the player and toolbar views above.
    view = Utils.findRequiredView(source, R.id.appreciate_detail_toolbar_praise, "field 'appreciateDetailToolbarPraise' and method 'onViewClicked'");
    target.appreciateDetailToolbarPraise = Utils.castView(view, R.id.appreciate_detail_toolbar_praise, "field 'appreciateDetailToolbarPraise'", ImageView.class);
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise_AppreciateDetailActivity, "field 'tvPraise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise_AppreciateDetailActivity, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise_AppreciateDetailActivity, "field 'llPraise'", LinearLayout.class);
    view2131755289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward_AppreciateDetailActivity, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reward_AppreciateDetailActivity, "field 'llReward' and method 'onViewClicked'");
    target.llReward = Utils.castView(view, R.id.ll_reward_AppreciateDetailActivity, "field 'llReward'", LinearLayout.class);
    view2131755291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-view container is only stored; its reload child below gets the click listener.
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_emptyView_AppreciateDetailActivity, "field 'rlEmptyView'", RelativeLayout.class);
    target.llMasterContainer = Utils.findRequiredViewAsType(source, R.id.llAppreciataMaster_AppreciateDetailActivity, "field 'llMasterContainer'", LinearLayout.class);
    target.llSortContainer = Utils.findRequiredViewAsType(source, R.id.llSortContainer_AppreciateDetailActivity, "field 'llSortContainer'", LinearLayout.class);
    target.llRhesisContainer = Utils.findRequiredViewAsType(source, R.id.llRhesisContainer_AppreciateDetailActivity, "field 'llRhesisContainer'", LinearLayout.class);
    target.llPraiseAndReward = Utils.findRequiredViewAsType(source, R.id.llPraiseAndReward_container_AppreciateDetailActivity, "field 'llPraiseAndReward'", LinearLayout.class);
    // Bound only for its click: the activity gets no field for this view, so the stored reference
    // is the only way unbind() can later reach it.
    view = Utils.findRequiredView(source, R.id.rl_reLoad_AppreciateDetailActivity, "method 'onViewClicked'");
    view2131755307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second back control, on the white toolbar, wired to the shared handler and not to back(),
    // unlike the first back button.
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_back, "method 'onViewClicked'");
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener-only view; every view with a listener has a matching field cleared at the end
    // of unbind().
    view = Utils.findRequiredView(source, R.id.appreciate_detail_toolbar_more, "method 'onViewClicked'");
    view2131755261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind() must call this version, or the activity keeps its view
   * references and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared on the next lines but the activity is still
    // needed for nulling its fields.
    AppreciateDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so even a partly finished unbind() will reject a repeat call.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree; any later
    // use of these fields in the activity will throw a NullPointerException.
    target.mToolbar = null;
    target.tv_Content = null;
    target.tv_preface = null;
    target.recyclerview_Rhesis = null;
    target.mCustomScrollView = null;
    target.rl_FloatingPlayer = null;
    target.fl_fragment = null;
    target.recyclerviewBar = null;
    target.mTagFlowlayout = null;
    target.tv_moreRhesis = null;
    target.tv_back = null;
    target.iv_collection = null;
    target.iv_forward = null;
    target.tagFlowlayoutGreatMaster = null;
    target.appreciateDetailTitle = null;
    target.appreciateDetailAuthor = null;
    target.drawerLayout = null;
    target.tv_showDrawerLayout = null;
    target.tv_closeDrawerLayout = null;
    target.tv_titleDrawerLayout = null;
    target.tv_authorDrawerLayout = null;
    target.tv_contentDrawerLayout = null;
    target.llPoetryContainer = null;
    target.recyclerViewBarFloating = null;
    target.llFloatingBarContainer = null;
    target.viewJudge = null;
    target.basetoolbarTitle = null;
    target.PresentTime = null;
    target.PresentSeekbar = null;
    target.PresentTotalTime = null;
    target.PresentPlayList = null;
    target.PresentPPlayer = null;
    target.btnPaly = null;
    target.PresentNextPlayer = null;
    target.PresentPlayerModel = null;
    target.bottomContainer = null;
    target.ebookImage = null;
    target.tvTitleEbook = null;
    target.llExpertEbook = null;
    target.tvExpertEbook = null;
    target.tvPublisheEbook = null;
    target.tvPriceEbook = null;
    target.llAppreciataSourceModelEbook = null;
    target.llAppreciataSourceEbook = null;
    target.tvCorrect = null;
    target.rlContainerAllPage = null;
    target.appreciateDetailToolbarPraise = null;
    target.tvPraise = null;
    target.llPraise = null;
    target.tvReward = null;
    target.llReward = null;
    target.rlEmptyView = null;
    target.llMasterContainer = null;
    target.llSortContainer = null;
    target.llRhesisContainer = null;
    target.llPraiseAndReward = null;

    // Listeners are removed from the stored views, not from the activity fields just nulled, which
    // is why each clickable view was kept here during binding.
    view2131755256.setOnClickListener(null);
    view2131755256 = null;
    view2131755259.setOnClickListener(null);
    view2131755259 = null;
    view2131755260.setOnClickListener(null);
    view2131755260 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755312.setOnClickListener(null);
    view2131755312 = null;
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131755299.setOnClickListener(null);
    view2131755299 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755276.setOnClickListener(null);
    view2131755276 = null;
    view2131755264.setOnClickListener(null);
    view2131755264 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755291.setOnClickListener(null);
    view2131755291 = null;
    // These last three views have no activity field at all, so this is the only place their
    // listeners are detached.
    view2131755307.setOnClickListener(null);
    view2131755307 = null;
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
  }
}

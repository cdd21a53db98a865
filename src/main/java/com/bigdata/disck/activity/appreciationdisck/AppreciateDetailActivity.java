/*
 * Shows one poem article's detail page: text and preface, tags, experts, a source ebook card,
 * famous lines, a tab bar with one fragment per tab, and an audio bar. Loading is a chain in which
 * each onSuccess branch issues the next request: article, menu, appreciators, source, classify,
 * famous lines. Any failure swaps the page for a reload view. Article HTML becomes spans on a
 * worker thread, and link taps return through a Handler to fetch annotation popups. Player state
 * arrives as EventBus PlayEvents, while a self-reposting Runnable moves the seek bar each second
 * during playback.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.activity.ebookdisck.EbookDetailActivity;
import com.bigdata.disck.activity.expertdisck.ProficientActivity;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.CollectionPomesToMenuDialog;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.dialog.PopListFragment;
import com.bigdata.disck.dialog.RichContentDialog;
import com.bigdata.disck.fragment.PlayQueueNewFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailAnnotationFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailAppreciationFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailAuthorFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailCommentFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailTranslationFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailTuneNamesFragment;
import com.bigdata.disck.model.ApprCont;
import com.bigdata.disck.model.BooleanEntry;
import com.bigdata.disck.model.CommentAppreciation;
import com.bigdata.disck.model.Comments;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsClassify;
import com.bigdata.disck.model.DetailsMenu;
import com.bigdata.disck.model.DetailsMenuAuthorSubitem;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.EbookDetailsEntry;
import com.bigdata.disck.model.GreatMasterEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.Knowledge;
import com.bigdata.disck.model.MenuHelp;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.RichContentEntry;
import com.bigdata.disck.model.Translation;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.TimeUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Typefaces;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.widget.CustomScrollView;
import com.bumptech.glide.Glide;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.LinkMovementMethodExt;
import net.nightwhistler.htmlspanner.MyImageSpan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 赏析详情
 */

public class AppreciateDetailActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener {
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    /*赏析详情*/
    @BindView(R.id.appreciate_detail_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.basetoolbar_back)
    TextView tv_back;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.tv_showPoetry_AppreciateDetailActivity)
    TextView tv_showDrawerLayout;
    @BindView(R.id.tv_closePoetry_AppreciateDetailActivity)
    TextView tv_closeDrawerLayout;
    @BindView(R.id.drawerlayout_appreciate_detail_title)
    TextView tv_titleDrawerLayout;
    @BindView(R.id.drawerlayout_appreciate_detail_author)
    TextView tv_authorDrawerLayout;
    @BindView(R.id.drawerlayout_appreciate_detail_content)
    TextView tv_contentDrawerLayout;
    @BindView(R.id.drawerlayout_appreciate_detail)
    DrawerLayout drawerLayout;
    @BindView(R.id.appreciate_detail_title)
    TextView appreciateDetailTitle;
    @BindView(R.id.appreciate_detail_author)
    TextView appreciateDetailAuthor;
    @BindView(R.id.appreciate_detail_preface)
    TextView tv_preface;
    @BindView(R.id.appreciate_detail_content)
    TextView tv_Content;
    @BindView(R.id.appreciate_detail_flowlayout)
    TagFlowLayout mTagFlowlayout;
    @BindView(R.id.appreciate_detail_recyclerview_rhesis)
    RecyclerView recyclerview_Rhesis;
    @BindView(R.id.appreciate_detail_textview_more_rhesis)
    TextView tv_moreRhesis;
    @BindView(R.id.appreciate_detail_flowlayout_greatMaster)
    TagFlowLayout tagFlowlayoutGreatMaster;
    @BindView(R.id.tvCorrect_AppreciateDetailActivity)
    TextView tvCorrect;
    @BindView(R.id.ll_praise_AppreciateDetailActivity)
    LinearLayout llPraise;
    @BindView(R.id.appreciate_detail_toolbar_praise)
    ImageView appreciateDetailToolbarPraise;
    @BindView(R.id.ll_reward_AppreciateDetailActivity)
    LinearLayout llReward;
    @BindView(R.id.appreciate_detail_toolbar_forward)
    ImageView iv_forward;
    @BindView(R.id.appreciate_detail_toolbar_collection)
    ImageView iv_collection;
    @BindView(R.id.tvPraise_AppreciateDetailActivity)
    TextView tvPraise;
    @BindView(R.id.tvReward_AppreciateDetailActivity)
    TextView tvReward;
    @BindView(R.id.appreciate_detail_customScrollView)
    CustomScrollView mCustomScrollView;
    @BindView(R.id.llAppreciataMaster_AppreciateDetailActivity)
    LinearLayout llMasterContainer;
    @BindView(R.id.ebookImage_AppreciateDetailActivity)
    ImageView ebookImage;
    @BindView(R.id.tvTitle_AppreciateDetailActivity)
    TextView tvTitleEbook;
    @BindView(R.id.tvExpert_AppreciateDetailActivity)
    TextView tvExpertEbook;
    @BindView(R.id.tvPublisher_AppreciateDetailActivity)
    TextView tvPublisheEbook;
    @BindView(R.id.tvPrice_AppreciateDetailActivity)
    TextView tvPriceEbook;
    @BindView(R.id.btn_paly)
    ImageView btnPaly;
    @BindView(R.id.llRhesisContainer_AppreciateDetailActivity)
    LinearLayout llRhesisContainer;
    @BindView(R.id.llSortContainer_AppreciateDetailActivity)
    LinearLayout llSortContainer;
    @BindView(R.id.llAppreciataSource_AppreciateDetailActivity)
    LinearLayout llAppreciataSourceEbook;
    @BindView(R.id.llAppreciataSourceModel_AppreciateDetailActivity)
    LinearLayout llAppreciataSourceModelEbook;
    @BindView(R.id.llExpert_AppreciateDetailActivity)
    LinearLayout llExpertEbook;
    @BindView(R.id.appreciate_detail_recyclerview_fragment_bar)
    RecyclerView recyclerviewBar;
    @BindView(R.id.appreciate_detail_recyclerview_fragment_bar_floating)
    RecyclerView recyclerViewBarFloating;
    @BindView(R.id.llPraiseAndReward_container_AppreciateDetailActivity)
    LinearLayout llPraiseAndReward;
    @BindView(R.id.view_judge_flatingBar)
    View viewJudge;
    @BindView(R.id.ll_floatingBar_container)
    LinearLayout llFloatingBarContainer;
    @BindView(R.id.appreciate_detail_frameLayout_fragment)
    FrameLayout fl_fragment;
    @BindView(R.id.ll_poetryContainer)
    LinearLayout llPoetryContainer;
    @BindView(R.id.bottom_container)
    FrameLayout bottomContainer;
    //播放器
    @BindView(R.id.ac_appreciate_detail_present_seekbar)
    SeekBar PresentSeekbar;
    @BindView(R.id.ac_appreciate_detail_present_time)
    TextView PresentTime;
    @BindView(R.id.ac_appreciate_detail_present_total_time)
    TextView PresentTotalTime;
    @BindView(R.id.ac_appreciate_detail_present_p_player)
    Button PresentPPlayer;
    @BindView(R.id.ac_appreciate_detail_present_next_player)
    Button PresentNextPlayer;
    @BindView(R.id.ac_appreciate_detail_present_play_list)
    TextView PresentPlayList;
    @BindView(R.id.ac_appreciate_detail_present_player_model)
    TextView PresentPlayerModel;
    @BindView(R.id.rl_emptyView_AppreciateDetailActivity)
    RelativeLayout rlEmptyView;
    @BindView(R.id.rl_container_allPage_AppreciateDetailActivity)
    RelativeLayout rlContainerAllPage;
    @BindView(R.id.appreciate_detail_rl_floatingPlayer)
    LinearLayout rl_FloatingPlayer;


    /**
     * Filled by the details_article response; collection(), forward() and getDetailsArticleEntry()
     * read it, so they depend on that response having arrived.
     */
    private DetailsArticleEntry detailsArticleEntry;
    private ApprCont apprCont;
    private CommentAppreciation commentAppreciation;
    private Translation translation;
    private Comments comments;
    private DetailsMenuAuthorSubitem author;
    private Knowledge knowledge;
    private UserInfo userInfo;

    /**
     * Starts as a plain Fragment that is never added, so the first showFragment() has a non-null
     * fragment to pass to hide().
     */
    private Fragment currentFragment = new Fragment();
    private FragmentBarAdapter barAdapter;
    private FragmentManager fragmentManager;
    /**
     * Tab entries built by the details_menu branch; entry i pairs with fragments.get(i) because
     * both lists are filled in the same order.
     */
    private List<MenuHelp> bar_list = new ArrayList<>();
    private RhesisAdapter rhesisAdapter;
    /**
     * Index into both bar_list and fragments for the shown tab; reset to 0 whenever the fragment
     * list is rebuilt.
     */
    private int currentIndex = 0;
    /**
     * Appended to by the details_menu branch, so onRestart and the PLAY event empty it first to
     * keep it aligned with bar_list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<DetailsRhesisEntry> rhesis_list = new ArrayList<>();
    private List<DetailsClassify> class_list = new ArrayList<>();
    /**
     * Top of the tab bar within its parent, recorded in onWindowFocusChanged; tab clicks scroll
     * the page back to this offset.
     */
    private int top = 0;
    private Handler mHandler = new Handler();
    /**
     * Article on this page; read from the intent first and then overwritten with the id the
     * details_article response returns.
     */
    private String id;
    private String title;
    private String playerId;
    /**
     * Mirrors the play button icon; flipped by the button, by PlayEvents and by initPlayer.
     */
    private boolean isPlaying = false;
    /**
     * Toggled only by a successful createPoem response, together with the collection icon.
     */
    private Boolean isCollection = false;
    private List<GreatMasterEntry> greatMasterEntrieyList = new ArrayList<>();

    private String ebookId;
    /**
     * Praise count shown on the praise button; loaded with the article and raised by one locally
     * after a successful praise request.
     */
    private int praiseNum = 0;

    /**
     * Written as a side effect of replaceHtml and holds its last result.
     */
    private String newHtml;
    /**
     * Recreated by each HTML render call and filled with image URLs through message 1 of handler.
     */
    private ArrayList<String> imglist;
    private HtmlSpanner htmlSpanner;

    private PlayEvent playEvent;
    /**
     * Screen coordinates of the last tapped link, taken from message 4; yLocation positions the
     * annotation popup.
     */
    private int xLocation;
    private int yLocation;


    /**
     * Receives messages from the span renderer and the link movement method of the main text; only
     * message 1 and message 4 change state.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Records each image URL the renderer reports.
                case 1: {
                    String url = (String) msg.obj;//获取请求的Url
                    imglist.add(url);
                    break;
                }
                case 2: {
                    MyImageSpan span = (MyImageSpan) msg.obj;
                    for (int i = 0; i < imglist.size(); i++) {
                        if (span.getUrl().equals(imglist.get(i))) {
                            break;
                        }
                    }
                    break;
                }
                case 3: {
                    String obj = (String) msg.obj;
                    break;
                }
                // A link in the main text was tapped: arg1 and arg2 carry the tap position, and
                // the link URL is used as the annotation id.
                case 4: {
                    URLSpan urlSpan = (URLSpan) msg.obj;
                    xLocation = msg.arg1;
                    yLocation = msg.arg2;

                    // Rounds y down to a multiple of 10, e.g. 137 becomes 130; values below 10 are
                    // kept as they are.
                    if (yLocation >= 10) {
                        int temp = yLocation / 10;
                        yLocation = temp * 10;
                    }

                    String idAnnotation = urlSpan.getURL();
                    // The reply arrives as the RichContentAnnotation branch of onSuccess, which
                    // opens the popup at yLocation.
                    executeTask(mService.getRichContentAnnotation(idAnnotation), "RichContentAnnotation");
                    break;
                }

            }
        }
    };


    /**
     * Passes messages to default handling only, so taps on links in the drawer copy of the poem
     * start no request.
     */
    Handler handleDrawer = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.appreciate_detail_toolbar_praise, R.id.appreciate_detail_toolbar_more, R.id.tvCorrect_AppreciateDetailActivity,
            R.id.ll_praise_AppreciateDetailActivity, R.id.ll_reward_AppreciateDetailActivity, R.id.ac_appreciate_detail_present_p_player
            , R.id.btn_paly, R.id.ac_appreciate_detail_present_next_player
            , R.id.ac_appreciate_detail_present_play_list, R.id.rl_reLoad_AppreciateDetailActivity
            , R.id.basetoolbar_white_back})
    public void onViewClicked(View view) {
        // Correction, reward and the player buttons act on shared player state; correction and
        // reward also need a logged-in user.
        switch (view.getId()) {
            case R.id.appreciate_detail_toolbar_praise:
            case R.id.ll_praise_AppreciateDetailActivity:
                toPraise();
                break;
            case R.id.rl_reLoad_AppreciateDetailActivity:
                // Restarts the whole request chain from the article request after a failure showed
                // the empty view.
                initData(id);
                break;
            case R.id.appreciate_detail_toolbar_more:
                // 1. 显示对话框
                PopListFragment popListFragment = new PopListFragment();
                popListFragment.show(getSupportFragmentManager(), "popListFragment");
                break;
            case R.id.basetoolbar_white_back:
                //点击返回按钮
                finish();
                break;
            case R.id.tvCorrect_AppreciateDetailActivity:
                // Sends a guest to the login prompt before the correction page opens.
                if (!userInfo.getHasLogin()) {
                    //启动登录提示页面
                    LoginPromptDialog.loginPrompt(mContext);
                    return;
                }
                // Pauses playback through the bus before leaving, so this page's PAUSE handler
                // also stops the progress loop.
                if (musicPlayer.isPlaying()) {
                    playEvent = new PlayEvent();
                    playEvent.setmAction(PlayEvent.Action.PAUSE);
                    EventBus.getDefault().post(playEvent);
                }

                JumpUtils.startCorrectPoemDetailActivity(mContext, id);
                break;
            case R.id.ll_reward_AppreciateDetailActivity:
                if (!userInfo.getHasLogin()) {
                    //启动登录提示页面
                    LoginPromptDialog.loginPrompt(mContext);
                    return;
                }
                // Only the reward branch checks for a missing id; correction passes id on
                // unchecked.
                if (id == null) {
                    ToastUtils.showToast("数据异常,请重试");
                    return;
                }
                if (musicPlayer.isPlaying()) {
                    playEvent = new PlayEvent();
                    playEvent.setmAction(PlayEvent.Action.PAUSE);
                    EventBus.getDefault().post(playEvent);
                }

                JumpUtils.startRewardActivity(mContext,id);
                break;
            // Does nothing without a current article in the player. The new track is reported
            // back through a PlayEvent.
            case R.id.ac_appreciate_detail_present_p_player:
                //上一篇音频
                if (MusicNewPlayer.getInstance().getPresentPlayArticle() != null) {
                    MusicNewPlayer.getInstance().setPlayQueue(MusicNewPlayer.getInstance().getPresentPlayArticle().getPre_p_index());
                }
                break;
            case R.id.btn_paly:
                // The icon and flag change here first, and the posted event then runs the START or
                // PAUSE case of onEvent, which sets them again and starts or stops the progress
                // loop.
                if (isPlaying) {
                    isPlaying = false;
                    MusicNewPlayer.getInstance().pause();
                    btnPaly.setImageResource(R.drawable.con_table_icon_start);
                    playEvent = new PlayEvent();
                    playEvent.setmAction(PlayEvent.Action.PAUSE);
                    EventBus.getDefault().post(playEvent);
                } else {
                    isPlaying = true;
                    MusicNewPlayer.getInstance().start();
                    btnPaly.setImageResource(R.drawable.con_table_icon_stop);
                    playEvent = new PlayEvent();
                    playEvent.setmAction(PlayEvent.Action.START);
                    EventBus.getDefault().post(playEvent);
                }
                break;

            case R.id.ac_appreciate_detail_present_next_player:
                //下一篇音频
                if (MusicNewPlayer.getInstance().getPresentPlayArticle() != null) {
                    MusicNewPlayer.getInstance().setPlayQueue(MusicNewPlayer.getInstance().getPresentPlayArticle().getNext_p_index());
                }

                break;
            case R.id.ac_appreciate_detail_present_play_list:

                Handler handler = new Handler();
                // Posting with no delay shows the queue dialog after the current click has been
                // handled instead of during it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        //当前播放列表
                        PlayQueueNewFragment airportListFragment = PlayQueueNewFragment.newInstance("1");

                        airportListFragment.show(getSupportFragmentManager(), "detailplayqueueframent");

                    }
                }, 0);
                break;

        }

    }

    /**
     * Progress loop: while audio plays it updates the seek bar and time text and reposts itself
     * every UPDATE_PROGRESS_INTERVAL ms. It stops when playback stops or the computed progress
     * leaves 0..max.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (musicPlayer.isPlaying()) {
                // Scales the played fraction to the bar range, e.g. max 100, position 30000,
                // duration 120000 gives 100 * 0.25 = 25.
                int progress = (int) (PresentSeekbar.getMax()
                        * ((float) musicPlayer.getCurrentPosition() / musicPlayer.getDuration()));

                updateProgressTextWithDuration(musicPlayer.getCurrentPosition());

                if (progress >= 0 && progress <= PresentSeekbar.getMax()) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        PresentSeekbar.setProgress(progress);
                        PresentSeekbar.setSecondaryProgress(progress);
                    } else {
                        PresentSeekbar.setProgress(progress);
                        PresentSeekbar.setSecondaryProgress(progress);
                    }
                    // Reposting only inside this check means a zero duration, whose ratio gives an
                    // out-of-range value, ends the loop instead of running it forever.
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };

    private static final long UPDATE_PROGRESS_INTERVAL = 1000;

    /**
     * The argument is a play position in the same units as getCurrentPosition(), not a total
     * length.
     */
    private void updateProgressTextWithDuration(int duration) {

        PresentTime.setText(TimeUtils.formatDuration(duration) + "s");
    }

    // This method will be called when a PlayEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {


        // Runs on the main thread, so it can change views directly.
        switch (playEvent.getmAction()) {
            // A new track started: sync the controls, restart the progress loop, and reload the
            // page if the track belongs to another article.
            case PLAY: {


                isPlaying = true;
                btnPaly.setImageResource(R.drawable.con_table_icon_stop);
                PresentTotalTime.setText(TimeUtils.formatDuration(MusicNewPlayer.getInstance().getDuration()) + "s");

                // Removing before posting keeps a single progress loop running when PLAY arrives
                // while one is already scheduled.
                mHandler.removeCallbacks(mProgressCallback);
                mHandler.post(mProgressCallback);


                playerId = musicPlayer.getPresentPlayArticle().getParentId();
                // Playing a track from another article turns this page into that article: tabs are
                // rebuilt from index 0 and the chain is started for its id.
                if (!playerId.equals(id)) {
                    currentIndex = 0;
                    // Removing a list's own elements empties it.
                    fragments.removeAll(fragments);
                    initData(musicPlayer.getPresentPlayArticle().getParentId());
                }
                initPlayer();
                Log.d("wcj", "------" + EventBus.getDefault().toString());
            }
            break;
            case START: {


                isPlaying = true;
                btnPaly.setImageResource(R.drawable.con_table_icon_stop);
                mHandler.post(mProgressCallback);
            }
            break;
            // Paused: draws the final position once, then stops the progress loop.
            case PAUSE: {

                isPlaying = false;
                btnPaly.setImageResource(R.drawable.con_table_icon_start);

                PresentTotalTime.setText(TimeUtils.formatDuration(MusicNewPlayer.getInstance().getDuration()) + "s");
                PresentTime.setText(TimeUtils.formatDuration(MusicNewPlayer.getInstance().getCurrentPosition()) + "s");
                PresentSeekbar.setProgress((int) (PresentSeekbar.getMax() * ((float) MusicNewPlayer.getInstance().getCurrentPosition() / MusicNewPlayer.getInstance().getDuration())));

                mHandler.removeCallbacks(mProgressCallback);


            }
            break;
            // Only the icon changes; isPlaying keeps its value.
            case STOP: {

                btnPaly.setImageResource(R.drawable.con_table_icon_start);

            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views must be bound before playInfo and initData touch them, and
        // userInfo and id must be set before the requests read them.
        setContentView(R.layout.activity_appreciate_detail);

        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // Register as a subscriber
        EventBus.getDefault().register(this);
        userInfo = MainApplication.getInstance().getUserInfo();
        // Article to show, passed as the article_id extra.
        id = getIntent().getStringExtra("article_id");
        // Runs before initData, so id is still the intent value when it is compared with the
        // playing track.
        playInfo();

        initData(id);
    }

    /**
     * Restores the audio bar when the player is already on a track whose parent is this article,
     * then sets the isLoop cache entry to "0".
     */
    private void playInfo() {

        if (musicPlayer.getQueue().size() != 0 && null != musicPlayer.getPresentPlayArticle() && musicPlayer.getPresentPlayArticle().getParentId().equals(id)) {

            if (musicPlayer.isPlaying()) {

                mHandler.post(mProgressCallback);
                isPlaying = true;
                btnPaly.setImageResource(R.drawable.con_table_icon_stop);
                PresentTotalTime.setText(TimeUtils.formatDuration(musicPlayer.getDuration()) + "s");
            }
            // Computed even when paused, so a paused track still shows where it stopped; the ratio
            // works as in mProgressCallback.
            int progress = (int) (PresentSeekbar.getMax() * ((float) musicPlayer.getCurrentPosition() / musicPlayer.getDuration()));

            PresentSeekbar.setProgress(progress);
            PresentSeekbar.setSecondaryProgress(progress);
            PresentTime.setText(TimeUtils.formatDuration(musicPlayer.getCurrentPosition()) + "s");
            PresentTotalTime.setText(TimeUtils.formatDuration(musicPlayer.getDuration()) + "s");

        }

        //cache
        mCache = ACache.get(this);
        // isLoop holds "0" while this page is shown; the tag click and onDestroy set it to "1".
        mCache.remove("isLoop");
        mCache.put("isLoop", "0");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //cache
        mCache.remove("isLoop");
        mCache.put("isLoop", "0");
        // The progress loop was stopped in onStop; it starts again only through a PlayEvent or a
        // seek.
        this.mHandler.removeCallbacks(mProgressCallback);
        currentIndex = 0;
        // 先remove之前的fragment
        fragments.removeAll(fragments);
        executeTask(mService.getMenu(id, userInfo.getUserIdentifier()), "details_menu");

    }

    @Override
    protected void onStop() {

        // Stops bar updates while the page is hidden.
        mHandler.removeCallbacks(mProgressCallback);
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Don't forget to unregister when you no longer need to participate in the bus.
        EventBus.getDefault().unregister(this);

        //cache
        mCache.remove("isLoop");
        // Leaves isLoop at "1" once this page is gone.
        mCache.put("isLoop", "1");
        super.onDestroy();

    }


    /**
     * Sets the audio bar from the player in three cases: playing (start the loop), empty queue
     * (show zero) or paused on a track (show its position and length).
     */
    private void initPlayer() {


        if (musicPlayer.isMusicPlayer()) {
            isPlaying = true;
            btnPaly.setImageResource(R.drawable.con_table_icon_stop);
            PresentTotalTime.setText(TimeUtils.formatDuration(musicPlayer.getDuration()) + "s");

            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);

        } else if (musicPlayer == null || musicPlayer.getQueue().size() == 0) {

            isPlaying = false;
            btnPaly.setImageResource(R.drawable.con_table_icon_start);

            PresentTime.setText(TimeUtils.formatDuration(0) + "s");

        } else {

            isPlaying = false;
            btnPaly.setImageResource(R.drawable.con_table_icon_start);

            PresentTime.setText(TimeUtils.formatDuration(musicPlayer.getCurrentPosition()) + "s");
            PresentTotalTime.setText(TimeUtils.formatDuration(musicPlayer.getDuration()) + "s");

            int progress = (int) (PresentSeekbar.getMax() * ((float) musicPlayer.getCurrentPosition() / musicPlayer.getDuration()));

            PresentSeekbar.setProgress(progress);

        }

    }

    /**
     * Captured here because by the time the window gets focus the layout has run, so getTop() has
     * a real value.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        top = recyclerviewBar.getTop();

    }

    /**
     * Shows the open-poem button once the poem block is scrolled off screen, and the floating tab
     * bar once the marker view is off screen.
     */
    @Override
    public void onScrollChange(CustomScrollView view, int x, int y, int oldx, int oldy) {
        /*诗词正文滑出屏幕时，展示查看原文按钮*/
        if (!checkIsVisible(this, llPoetryContainer)) {
            tv_showDrawerLayout.setVisibility(View.VISIBLE);
        } else {
            tv_showDrawerLayout.setVisibility(View.GONE);

        }
        /*是否需要展示浮动栏*/
        if (!checkIsVisible(this, viewJudge)) {
            llFloatingBarContainer.setVisibility(View.VISIBLE);
        } else {
            llFloatingBarContainer.setVisibility(View.GONE);
        }

        // Runs last, so the floating bar stays hidden whenever the fragment area is off screen,
        // whatever the marker check decided.
        if (!checkIsVisible(this, fl_fragment)) {
            llFloatingBarContainer.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.appreciate_detail_toolbar_back)
    public void back() {
        finish();
    }

    /**
     * Guests get the login prompt; otherwise a dialog opens for this one article id, with null as
     * its second argument.
     */
    @OnClick(R.id.appreciate_detail_toolbar_collection)
    public void collection() {
        if (userInfo.getHasLogin()) {
            List<String> acticleIdList = new ArrayList<>();
            acticleIdList.add(detailsArticleEntry.getArticleId());
            CollectionPomesToMenuDialog.newInstance(acticleIdList,null).show(getSupportFragmentManager(),"add");
        } else {
            LoginPromptDialog.loginPrompt(this);
        }
    }

    @OnClick(R.id.appreciate_detail_toolbar_forward)
    public void forward() {

        // The share-count request and the share screen start together; the result of
        // articleShareAmount has no branch in onSuccess.
        if (userInfo.getHasLogin()) {
            executeTask(mService.articleShareAmount(detailsArticleEntry.getArticleId(), userInfo.getUserIdentifier()), "articleShareAmount");
            JumpUtils.poemShare(detailsArticleEntry, mContext);
        } else {
            //启动登录提示页面
            LoginPromptDialog.loginPrompt(mContext);
        }

    }

    @OnClick(R.id.tv_showPoetry_AppreciateDetailActivity)
    public void showDrawerLayout() {
        // The poem drawer opens from the right edge, and closeDrawerLayout closes the same side.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @OnClick(R.id.tv_closePoetry_AppreciateDetailActivity)
    public void closeDrawerLayout() {
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @OnClick(R.id.llAppreciataSourceModel_AppreciateDetailActivity)
    public void onEbookModelClicked() {
        // ebookId is set only by the AppreciateSource response; until then a toast asks for a
        // refresh.
        if (ebookId != null) {
            if (musicPlayer.isPlaying()) {
                playEvent = new PlayEvent();
                playEvent.setmAction(PlayEvent.Action.PAUSE);
                EventBus.getDefault().post(playEvent);
            }

            Intent intent = new Intent();
            intent.setClass(AppreciateDetailActivity.this, EbookDetailActivity.class);
            intent.putExtra("id", ebookId);
            startActivity(intent);
        } else {
            Toast.makeText(mContext, "数据异常，请刷新页面", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the request chain for the given id and sets the scroll and seek bar listeners; the
     * loading dialog stays until the first response or failure.
     */
    protected void initData(String id) {
        fragmentManager = getSupportFragmentManager();
        // Set on every call; each call replaces the previous listener.
        mCustomScrollView.setOnScrollChangeListener(this);
        // 请求数据
        showDialog("正在加载...");
        executeTask(mService.getDetailsArticle(id,userInfo.getUserIdentifier()), "details_article");
        //进度条监听事件
        PresentSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //滚动完成
                int progress = seekBar.getProgress();
                // Converts the bar position back to a play position through getDuration().
                MusicNewPlayer.getInstance().seekTo(getDuration(progress));


                // The loop was removed when dragging began, so it restarts only if audio is still
                // playing.
                if (MusicNewPlayer.getInstance().isPlaying()) {
                    mHandler.removeCallbacks(mProgressCallback);
                    mHandler.post(mProgressCallback);
                }


            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始滚动
                mHandler.removeCallbacks(mProgressCallback);
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度条变动
                if (fromUser) {
                    // Only user drags update the time text; changes made by the loop are skipped
                    // here.
                    updateProgressTextWithProgress(progress);
                }
            }
        });

    }

    /**
     * Shows the play position a bar value stands for, without the "s" suffix the other time labels
     * use.
     */
    private void updateProgressTextWithProgress(int progress) {
        int targetDuration = getDuration(progress);
        PresentTime.setText(TimeUtils.formatDuration(targetDuration));
    }

    private int getDuration(int progress) {
        // Inverse of the progress formula, e.g. duration 120000, progress 25, max 100 gives 120000
        // * 0.25 = 30000.
        return (int) (MusicNewPlayer.getInstance().getDuration() * ((float) progress / PresentSeekbar.getMax()));
    }

    /**
     * Prepares article HTML for rendering: adds a bottom margin to paragraphs when the text is one
     * tag span, then replaces full-width spaces. Null input returns an empty paragraph.
     */
    private String replaceHtml(String html) {
        // String.matches tests the whole string, so this holds only when the text starts with
        // "<p", ends with ">" and has no line breaks.
        if (html != null && true == html.matches("<p.*?>")) {//判断有没有标签<p></p>
            // Inserts the margin text directly after the existing style value of each styled
            // paragraph; bare <p> tags get a new style attribute instead.
            String replaceHtml = html.replaceAll("<p(.*?)style='(.*?)'(.*?)>", "<p$1style='$2margin-bottom: 10px;'$3>");
            replaceHtml = replaceHtml.replaceAll("<p>", "<p style='margin-bottom: 10px;'>");
            newHtml = replaceHtml;
        } else {
            newHtml = html;//原样输出
        }

        //将全角空格替换为HTML实体
        if (newHtml != null) {
            // Full-width spaces become the &#8195; character reference, which the renderer keeps
            // as a wide space.
            newHtml = newHtml.replaceAll("　", "&#8195;");
            return newHtml;
        }
        return "<p></p>";
    }


    /**
     * Renders the article HTML into the main text view: parsing runs on a new thread, and the
     * result is set on the UI thread together with the font and the link handler.
     */
    private void initHtmlContent(final String html) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);


        imglist = new ArrayList<>();

        // Given the screen width in pixels and the handler that receives image and link messages.
        htmlSpanner = new HtmlSpanner(this, dm.widthPixels, handler);

        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spannable spannable = htmlSpanner.fromHtml(html);

                // Views may be changed only on the UI thread, so the parsed spans are handed back
                // here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        tv_Content.setText(spannable);
                        tv_Content.setTypeface(Typefaces.get(mContext, "fonts/KaiXinSong.ttf"));
                        //设置ImageSpan监听事件
                        @SuppressWarnings("unchecked")
                        Class<? extends Object>[] classes = new Class[]{ImageSpan.class, URLSpan.class};
                        // Taps on image and URL spans go to handler as messages; message 4 opens
                        // an annotation.
                        tv_Content.setMovementMethod(LinkMovementMethodExt.getInstance(handler, classes));

                        sdkCiShuTextViewBinding(AppreciateDetailActivity.this, tv_Content);


                    }
                });
            }

        }).start();
    }

    /**
     * Renders the same HTML into the drawer copy; it pairs with handleDrawer, so link taps there
     * have no effect.
     */
    private void initDrawerHtmlContent(final String html) {


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        imglist = new ArrayList<>();
        htmlSpanner = new HtmlSpanner(this, dm.widthPixels, handleDrawer);

        new Thread(new Runnable() {
            @Override
            public void run() {

                //从html获取Spannable
                final Spannable spannable = htmlSpanner.fromHtml(html);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_contentDrawerLayout.setTypeface(MainApplication.typefaceKaiXin);
                        tv_contentDrawerLayout.setText(spannable);
                        //设置ImageSpan监听事件
                        @SuppressWarnings("unchecked")
                        Class<? extends Object>[] classes = new Class[]{ImageSpan.class, URLSpan.class};
                        tv_contentDrawerLayout.setMovementMethod(LinkMovementMethodExt.getInstance(handleDrawer, classes));


                    }
                });
            }

        }).start();


    }

    /**
     * Handles every step of the load chain by task name; each branch except the last issues the
     * next request. Any response first brings the page back from the empty view and closes the
     * loading dialog.
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {

        if (rlContainerAllPage.getVisibility() == View.GONE) {
            rlContainerAllPage.setVisibility(View.VISIBLE);
        }
        if (rlEmptyView.getVisibility() == View.VISIBLE) {
            rlEmptyView.setVisibility(View.GONE);
        }

        closeDialog();
        // A response that did not succeed only shows a toast, and the chain stops there.
        if (response.isSucceeded()) {
            // First step: fills the header, praise state, text and drawer, shows or hides the
            // player, then asks for the menu.
            if (taskName.equals("details_article")) {
                detailsArticleEntry = (DetailsArticleEntry) response.getResult().getData();
                // Loaded before praiseSucceed or notPraise, since both print praiseNum.
                praiseNum = detailsArticleEntry.getPraise(true);
                boolean isPraise = detailsArticleEntry.isPraise();
                if (isPraise) {
                    praiseSucceed();
                } else {
                    notPraise();
                }
                // From here on every request uses the id returned by the server.
                id = detailsArticleEntry.getArticleId();
                isCollection = detailsArticleEntry.isCollected();
                title = detailsArticleEntry.getTitle();
                appreciateDetailTitle.setText(detailsArticleEntry.getTitle());
                appreciateDetailAuthor.setText(detailsArticleEntry.getDynastySimple() + "·" + detailsArticleEntry.getName());
                if (detailsArticleEntry.getPreface() == null || "".equals(detailsArticleEntry.getPreface())) {
                    tv_preface.setVisibility(View.GONE);
                } else {
                    tv_preface.setVisibility(View.VISIBLE);
                    if (detailsArticleEntry.getPreface().length() > 20) {
                        tv_preface.setText(detailsArticleEntry.getPreface());
                    } else {
                        tv_preface.setText(detailsArticleEntry.getPreface());
                    }
                }
                /*设置正文内容*/

                initHtmlContent(replaceHtml(detailsArticleEntry.getFormatCont()));
                tv_titleDrawerLayout.setText(detailsArticleEntry.getTitle());
                tv_authorDrawerLayout.setText(detailsArticleEntry.getDynastySimple() + "·" + detailsArticleEntry.getName());
                initDrawerHtmlContent(replaceHtml(detailsArticleEntry.getFormatCont()));

                // Only articles with audio show the floating player.
                if (detailsArticleEntry.isHasVoices()) {
                    bottomContainer.setVisibility(View.GONE);
                    rl_FloatingPlayer.setVisibility(View.VISIBLE);

                } else {
                    bottomContainer.setVisibility(View.GONE);
                    rl_FloatingPlayer.setVisibility(View.GONE);

                    // Audio from another article is paused when this article has none.
                    if (musicPlayer.isPlaying() && null != musicPlayer.getPresentPlayArticle() && !musicPlayer.getPresentPlayArticle().getParentId().equals(id)) {
                        playEvent = new PlayEvent();
                        playEvent.setmAction(PlayEvent.Action.PAUSE);
                        EventBus.getDefault().post(playEvent);
                    }
                }

                executeTask(mService.getMenu(id, userInfo.getUserIdentifier()), "details_menu");
            } else if (taskName.equals("AppreciateSource")) {

                // Source ebook card; a null entry hides it. ebookId is kept for the card's click,
                // and the classify request follows.
                EbookDetailsEntry ebookDetailsEntry = (EbookDetailsEntry) response.getResult().getData();
                if (ebookDetailsEntry != null) {
                    llAppreciataSourceEbook.setVisibility(View.VISIBLE);
                    tvTitleEbook.setText(ebookDetailsEntry.getTitle());
                    // INVISIBLE keeps the expert row's space so the card layout does not shift.
                    if (ebookDetailsEntry.getExpert() == null || "".equals(ebookDetailsEntry.getExpert())) {
                        llExpertEbook.setVisibility(View.INVISIBLE);
                    } else {
                        llExpertEbook.setVisibility(View.VISIBLE);
                        tvExpertEbook.setText(ebookDetailsEntry.getExpert());
                    }
                    tvPublisheEbook.setText(ebookDetailsEntry.getPublisher());
                    // The discounted price is shown when present, otherwise the list price.
                    if (ebookDetailsEntry.getDiscountedPrice() == null) {
                        tvPriceEbook.setText(ebookDetailsEntry.getPrice());
                    } else {
                        tvPriceEbook.setText(ebookDetailsEntry.getDiscountedPrice());
                    }
                    Glide.with(this).load(ebookDetailsEntry.getImage()).into(ebookImage);
                    ebookId = ebookDetailsEntry.getId();
                } else {
                    llAppreciataSourceEbook.setVisibility(View.GONE);
                }
                // 请求标签数据
                executeTask(mService.getDetailsClassify(id), "deatils_classify");

            } else if (taskName.equals("deatils_famous")) {
                // Last step of the chain: shows the praise and reward row and fills the
                // famous-line list.
                if (llPraiseAndReward.getVisibility() == View.GONE) {
                    llPraiseAndReward.setVisibility(View.VISIBLE);
                }
                rhesis_list = new ArrayList<>();
                // The list comes straight from the response and may be null; the adapter then
                // reports zero items.
                rhesis_list = (List<DetailsRhesisEntry>) response.getResult().getData();
                if (rhesis_list != null && rhesis_list.size() > 0) {
                    llRhesisContainer.setVisibility(View.VISIBLE);
                } else {
                    llRhesisContainer.setVisibility(View.GONE);
                }

                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerview_Rhesis.setLayoutManager(manager);
                rhesisAdapter = new RhesisAdapter(rhesis_list);
                recyclerview_Rhesis.setAdapter(rhesisAdapter);
                recyclerview_Rhesis.setHasFixedSize(true);
                // The list scrolls with the outer scroll view instead of by itself.
                recyclerview_Rhesis.setNestedScrollingEnabled(false);
            } else if (taskName.equals("deatils_classify")) {
                // Classification tags: fills the tag flow layout, then asks for the famous lines.
                if (llPraiseAndReward.getVisibility() == View.GONE) {
                    llPraiseAndReward.setVisibility(View.VISIBLE);
                }
                class_list = new ArrayList<>();
                class_list = (List<DetailsClassify>) response.getResult().getData();
                if (class_list != null && class_list.size() > 0) {
                    llSortContainer.setVisibility(View.VISIBLE);
                } else {
                    llSortContainer.setVisibility(View.GONE);
                }

                // The adapter reads the class_list field, so the field must stay the list passed
                // in here.
                mTagFlowlayout.setAdapter(new TagAdapter(class_list) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        TextView tv = (TextView) LayoutInflater.from(AppreciateDetailActivity.this).inflate(R.layout.item_tagflowlayout, mTagFlowlayout, false);
                        tv.setText(class_list.get(position).getValue());
                        return tv;
                    }
                });

                mTagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Sets isLoop to "1" before opening the theme list, as onDestroy does.
                        mCache.remove("isLoop");
                        mCache.put("isLoop", "1");

                        Intent intent = new Intent();
                        intent.setClass(mContext, MoreThemeActivity.class);
                        intent.putExtra("flag", "themeSort");
                        intent.putExtra("id", class_list.get(position).getId());
                        intent.putExtra("title", class_list.get(position).getValue());
                        startActivity(intent);
                        return true;
                    }
                });

                executeTask(mService.getDetailsFamous(id, userInfo.getUserIdentifier()), "deatils_famous");
            } else if (taskName.equals("details_menu")) {
                // Menu step: builds the tab list and its fragments, shows the current tab, then
                // asks for the appreciators.
                DetailsMenu menu = (DetailsMenu) response.getResult().getData();
                // When the menu is null, bar_list and the six section fields keep their earlier
                // values.
                if (menu != null) {
                    bar_list = new ArrayList<>();
                    commentAppreciation = new CommentAppreciation();
                    comments = new Comments();
                    translation = new Translation();
                    apprCont = new ApprCont();
                    author = new DetailsMenuAuthorSubitem();
                    knowledge = new Knowledge();

                    // The objects created just above are replaced at once; each field ends as what
                    // the menu returned, possibly null.
                    commentAppreciation = menu.getCommentAppreciation();
                    comments = menu.getComments();
                    translation = menu.getTranslation();
                    apprCont = menu.getApprCont();
                    author = menu.getAuthor();
                    knowledge = menu.getKnowledge();

                    // A section becomes a tab only when it exists and has data, and tabs keep this
                    // fixed order.
                    if (commentAppreciation != null) {
                        if (commentAppreciation.getData() != null) {
                            MenuHelp menuHelp = new MenuHelp("commentAppreciation", commentAppreciation.getName());
                            bar_list.add(menuHelp);
                        }
                    }
                    if (comments != null) {
                        if (comments.getData() != null) {
                            MenuHelp menuHelp = new MenuHelp("comments", comments.getName());
                            bar_list.add(menuHelp);
                        }
                    }

                    if (translation != null) {
                        if (translation.getData() != null) {
                            MenuHelp menuHelp = new MenuHelp("translation", translation.getName());
                            bar_list.add(menuHelp);
                        }
                    }

                    if (apprCont != null) {
                        if (apprCont.getData() != null) {
                            MenuHelp menuHelp = new MenuHelp("apprCont", apprCont.getName());
                            bar_list.add(menuHelp);
                        }
                    }

                    if (author != null) {
                        if (author.getData() != null) {
                            MenuHelp menuHelp = new MenuHelp("author", author.getName());
                            bar_list.add(menuHelp);
                        }
                    }


                    if (knowledge != null) {
                        if (knowledge.getData() != null) {
                            MenuHelp menuHelp = new MenuHelp("knowledge", knowledge.getName());
                            bar_list.add(menuHelp);
                        }
                    }

                }
                // 顶部栏与浮动栏共用同一个adapter
                LinearLayoutManager manager = new LinearLayoutManager(this);
                // Horizontal layout for the top tab bar; the floating bar gets its own manager
                // because a manager belongs to one RecyclerView.
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerviewBar.setLayoutManager(manager);
                // One adapter serves both bars, so a selection made in either one redraws both.
                barAdapter = new FragmentBarAdapter(bar_list);
                recyclerviewBar.setAdapter(barAdapter);

                LinearLayoutManager manager2 = new LinearLayoutManager(this);
                manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerViewBarFloating.setLayoutManager(manager2);
                recyclerViewBarFloating.setAdapter(barAdapter);

                // Passes the same list the constructor got, so the selection flags still match it
                // in length.
                barAdapter.updateFragmentBarAdapter(bar_list);

                // Each tab key maps to one fragment type, so fragment i belongs to tab i.
                for (int i = 0; i < bar_list.size(); i++) {
                    switch (bar_list.get(i).getKey()) {
                        case "commentAppreciation":
                            fragments.add(new AppreciateDetailCommentFragment());
                            break;
                        case "comments":
                            fragments.add(new AppreciateDetailAnnotationFragment());
                            break;
                        case "translation":
                            fragments.add(new AppreciateDetailTranslationFragment());
                            break;
                        case "apprCont":
                            fragments.add(new AppreciateDetailAppreciationFragment());
                            break;
                        case "author":
                            fragments.add(new AppreciateDetailAuthorFragment());
                            break;
                        case "knowledge":
                            fragments.add(new AppreciateDetailTuneNamesFragment());
                            break;
                    }

                }

                // 显示当前选中的fragment
                if (!fragments.isEmpty()) {
                    // With currentIndex at 0 this shows the first tab; with no tabs nothing is
                    // shown.
                    showFragment();
                }
                // 名家数据获取
                executeTask(mService.getAppreciator(id), "getAppreciator");

            } else if (taskName.equals("RichContentAnnotation")) {
                // Annotation text for a tapped link, shown in a popup near the tap.
                RichContentEntry richContentEntry = (RichContentEntry) response.getResult().getData();
                String cont = richContentEntry.getCont();
                showPopDialog(cont);
            } else if ("createPoem".equals(taskName)) {
                // A successful status flips the collected flag and swaps the collection icon to
                // match.
                if (response.getResult().getData() != null) {
                    ResultStatus status = (ResultStatus) response.getResult().getData();
                    if (status.isStatus()) {
                        if (isCollection) {
                            isCollection = !isCollection;
                            iv_collection.setImageResource(R.drawable.icon_col_02_def);
                        } else {
                            isCollection = !isCollection;
                            iv_collection.setImageResource(R.drawable.icon_col_02_click);
                        }
                    }
                }
            } else if (taskName.equals("getAppreciator")) {
                // Appreciators: fills the expert tags and opens the expert page on click, then
                // asks for the source ebook.
                if (greatMasterEntrieyList != null) {
                    greatMasterEntrieyList.clear();
                }
                greatMasterEntrieyList = (List<GreatMasterEntry>) response.getResult().getData();//获取名家返回数据
                if (greatMasterEntrieyList != null && greatMasterEntrieyList.size() > 0) {
                    llMasterContainer.setVisibility(View.VISIBLE);
                } else {
                    llMasterContainer.setVisibility(View.GONE);
                }

                tagFlowlayoutGreatMaster.setAdapter(new TagAdapter(greatMasterEntrieyList) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        // The tag layout is passed only for layout parameters; attach is false, so
                        // the flow layout adds the view itself.
                        TextView tv = (TextView) LayoutInflater.from(AppreciateDetailActivity.this).inflate(R.layout.item_tagflowlayout_master, mTagFlowlayout, false);
                        tv.setText(greatMasterEntrieyList.get(position).getName());
                        return tv;
                    }
                });

                tagFlowlayoutGreatMaster.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ProficientActivity.class);
                        intent.putExtra("id", greatMasterEntrieyList.get(position).getId());
                        startActivity(intent);
                        return true;
                    }
                });

                executeTask(mService.getAppreciateSource(id), "AppreciateSource");

            } else if (taskName.equals("getArticlePraise")) {
                // On success the count rises by one locally and praiseSucceed disables further
                // praise.
                BooleanEntry booleanEntry = (BooleanEntry) response.getResult().getData();
                if (booleanEntry.isStatus()) {
                    ToastUtils.showToast("点赞成功");
                    praiseNum++;
                    praiseSucceed();
                } else {
                    ToastUtils.showToast("点赞失败,请重试");
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }

    }

    /**
     * Any failing step hides the whole page and shows the empty view, whose reload button calls
     * initData again.
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");

        rlContainerAllPage.setVisibility(View.GONE);
        rlEmptyView.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the annotation popup at full width, top-aligned, with its top edge near the tapped
     * link.
     */
    private void showPopDialog(String cont) {

        RichContentDialog richContentDialog = new RichContentDialog(this, this,cont);

        Window dialogWindow = richContentDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);


        // Content position on screen plus the tap offset minus the scroll, e.g. toolbar bottom
        // 150, text top 400, y 130 and scroll 300 give 380.
        lp.y = (mToolbar.getBottom() + tv_Content.getTop()) + yLocation - mCustomScrollView.getScrollY();
        lp.dimAmount = 1;


        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);

        //清除背景变暗与模糊
        richContentDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        richContentDialog.show();
    }

    /**
     * Hides the fragment shown before and adds or shows the one at currentIndex, so currentIndex
     * must be set first and be within fragments.
     */
    private void showFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {  // 先判断是否被add过
            // The tag is the tab index as a string, e.g. "2".
            transaction.hide(currentFragment).add(R.id.appreciate_detail_frameLayout_fragment, fragments.get(currentIndex), "" + currentIndex);
        } else {

            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        // Allowing state loss lets this run from network callbacks after state is saved. Such a
        // change is not restored if the activity is recreated. Committed at once, so that
        // isAdded() above already sees this add when the next call comes before the main loop runs.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Shows the fragment at currentIndex and hides all others in one transaction, then records it
     * as current.
     */
    private void restoreFragment() {
        FragmentTransaction mBeginTreansaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentIndex) {
                mBeginTreansaction.show(fragments.get(i));
            } else {
                mBeginTreansaction.hide(fragments.get(i));
            }
        }
        mBeginTreansaction.commit();
        //把当前显示的fragment记录下来
        currentFragment = fragments.get(currentIndex);
    }

    /**
     * Guests get the login prompt; for logged-in users the result comes back in the
     * getArticlePraise branch.
     */
    private void toPraise() {
        String userId = userInfo.getUserId();
        if (!userInfo.getHasLogin()) {
            //启动登录提示页面
            LoginPromptDialog.loginPrompt(mContext);
        } else {
            executeTask(mService.getArticlePraise(id, userInfo.getUserIdentifier()), "getArticlePraise");
        }
    }

    /**
     * Praised state: the red icon, the dark background, and both praise controls stop taking
     * clicks.
     */
    private void praiseSucceed() {
        tvPraise.setText("点赞(" + Utils.intChangeStr(praiseNum) + ")");
        appreciateDetailToolbarPraise.setImageResource(R.drawable.all_icon_good_red);
        llPraise.setBackgroundResource(R.drawable.con_btn_good_bg_black);
        appreciateDetailToolbarPraise.setClickable(false);
        llPraise.setClickable(false);
    }

    /**
     * Not-praised state: the count, the black icon, and both praise controls accept clicks.
     */
    private void notPraise() {
        tvPraise.setText("点赞(" + Utils.intChangeStr(praiseNum) + ")");
        appreciateDetailToolbarPraise.setImageResource(R.drawable.all_icon_good_black);
        llPraise.setBackgroundResource(R.drawable.con_btn_good_bg_blue);
        appreciateDetailToolbarPraise.setClickable(true);
        llPraise.setClickable(true);
    }

    /**
     * Tab bar adapter shared by the top and floating bars; a click marks one tab, scrolls the page
     * back to the bar, and switches the fragment.
     */
    public class FragmentBarAdapter extends RecyclerView.Adapter<FragmentBarAdapter.BarHolder> {
        private List<MenuHelp> barName;
        /**
         * One selection flag per tab, true for the selected one.
         */
        private List<Boolean> isClicks;

        /**
         * Replaces only the names; the flags list is not resized, so the new list must have the
         * same length.
         */
        public void updateFragmentBarAdapter(List<MenuHelp> barName) {
            this.barName = barName;
            notifyDataSetChanged();
        }

        public FragmentBarAdapter(List<MenuHelp> barName) {
            this.barName = barName;
            isClicks = new ArrayList<>();
            // The first tab starts selected; an empty or null list leaves no flags.
            if (barName != null && barName.size() > 0) {
                for (int i = 0; i < barName.size(); i++) {
                    if (i == 0) {
                        isClicks.add(true);
                    } else {
                        isClicks.add(false);
                    }
                }
            }
        }

        @Override
        public BarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragmentbar_appreciatedetailactivity, parent, false);
            BarHolder barHolder = new BarHolder(view);
            return barHolder;
        }

        @Override
        public void onBindViewHolder(final BarHolder holder, final int position) {
            // The selected tab gets the primary color and its underline; the others are gray with
            // the underline hidden but space kept.
            holder.tv_bar.setText(barName.get(position).getValue());
            if (isClicks.get(position)) {
                holder.tv_bar.setTextColor(getResources().getColor(R.color.colorPrimary));
                holder.bottom_line.setVisibility(View.VISIBLE);

            } else {
                holder.tv_bar.setTextColor(getResources().getColor(R.color.color_drak_gray));
                holder.bottom_line.setVisibility(View.INVISIBLE);
            }

            // The extra icon appears only on the apprCont tab.
            if ("apprCont".equals(barName.get(position).getKey())) {
                holder.ivAppCont.setVisibility(View.VISIBLE);
            } else {
                holder.ivAppCont.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posted instead of run inline so the scroll happens after the click is
                    // handled; it runs only when the marker view is off screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!checkIsVisible(AppreciateDetailActivity.this, viewJudge)) {
                                mCustomScrollView.smoothScrollTo(0, top);
                                llFloatingBarContainer.setVisibility(View.GONE);
                            }
                        }
                    }, 0);

                    // Clears every flag before setting the one clicked, so exactly one tab stays
                    // selected.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    // Set before showFragment(), which reads currentIndex.
                    currentIndex = position;
                    showFragment();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero items while no list is set.
            return barName != null ? barName.size() : 0;
        }

        /**
         * Holder whose views are bound by the generated binding class from the item layout.
         */
        class BarHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_bar)
            TextView tv_bar;
            @BindView(R.id.view_bottom_line)
            View bottom_line;
            @BindView(R.id.iv_app_cont)
            ImageView ivAppCont;

            public BarHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists famous lines from the article; tapping one opens its detail page with id, text, name
     * and collected flag.
     */
    public class RhesisAdapter extends RecyclerView.Adapter<RhesisAdapter.RhesisHolder> {
        private List<DetailsRhesisEntry> rhesis_list;

        /**
         * Swaps the list and redraws all rows.
         */
        public void setRhesis_list(List<DetailsRhesisEntry> rhesis_list) {
            this.rhesis_list = rhesis_list;
            notifyDataSetChanged();
        }

        public RhesisAdapter(List<DetailsRhesisEntry> rhesis_list) {
            this.rhesis_list = rhesis_list;
        }

        @Override
        public RhesisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_rhesis_appreciatedetailactivity, parent, false);
            RhesisHolder rhesisHolder = new RhesisHolder(view);
            return rhesisHolder;
        }

        @Override
        public void onBindViewHolder(RhesisHolder holder, final int position) {
            // The row text is the line's content.
            holder.tv_phesis.setText(rhesis_list.get(position).getCont());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.startRhesisDetailsActivity(mContext, rhesis_list.get(position).getId(), rhesis_list.get(position).getCont(), rhesis_list.get(position).getName(), rhesis_list.get(position).isCollected());
                }
            });
        }

        @Override
        public int getItemCount() {
            return rhesis_list != null ? rhesis_list.size() : 0;
        }

        class RhesisHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_rhesis_item_recyclerview_rhesis_appreciatedetailactivity)
            TextView tv_phesis;

            public RhesisHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Returns whether any part of the view is on screen; getLocalVisibleRect overwrites the given
     * rect and returns false when the view is fully off screen.
     */
    public static Boolean checkIsVisible(Context context, View view) {
        int screenWidth = getScreenMetrics(context).x;// 屏幕宽度（像素）
        int screenHeight = getScreenMetrics(context).y;// 屏幕高度（像素）
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);// 获得屏幕的坐标范围
        int[] location = new int[2];
        view.getLocationOnScreen(location);// 获取view在整个屏幕内的坐标值
        int locationX = location[0];// view的x坐标
        int locationY = location[1];// view的y坐标
        boolean b = view.getLocalVisibleRect(rect);// 若b为true,则说明view至少有一部分可见
        return b ? true : false;
    }

    //返回Y坐标
    public static int location_y(Context context, View view) {
        // Only location[1] is used, giving the view's top in screen pixels.
        int screenWidth = getScreenMetrics(context).x;// 屏幕宽度（像素）
        int screenHeight = getScreenMetrics(context).y;// 屏幕高度（像素）
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);// 获得屏幕的坐标范围
        int[] location = new int[2];
        view.getLocationOnScreen(location);// 获取view在整个屏幕内的坐标值
        int locationX = location[0];// view的x坐标
        int y_view = location[1];// view的y坐标
        return y_view;
    }

    /**
     * Screen size in pixels from the context's display metrics.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    /**
     * These getters return the section objects from the last menu response; they are null before
     * it and for sections the menu lacked.
     */
    public CommentAppreciation getCommentAppreciation() {
        return commentAppreciation;
    }

    public Comments getComments() {
        return comments;
    }

    public Translation getTranslation() {
        return translation;
    }

    public ApprCont getApprCont() {
        return apprCont;
    }

    public DetailsMenuAuthorSubitem getAuthor() {
        return author;
    }

    public Knowledge getKnowledge() {
        return knowledge;
    }

    /**
     * Null until the details_article response arrives.
     */
    public DetailsArticleEntry getDetailsArticleEntry() {
        return detailsArticleEntry;
    }
}

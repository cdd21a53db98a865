/*
 * Shows one poem of a study session and lets the reader step through a plan's articles, play
 * recorded voices and open a recording screen. The extras pick a source type, which decides the
 * first request. Its answer fills detailsInfo, and initPageData then fetches the article, the
 * voice list and the recording check. Each success in onSuccess sends the next request, so menu
 * tabs, great-master tags, theme tags and famous lines load in turn, all for the article in the id
 * field. Tabs map index for index onto fragments in one frame, and one shared MediaPlayer, tracked
 * by currentPlayingId, plays the tapped voice row.
 */
package com.bigdata.disck.activity.studydisck.studydetail;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.activity.expertdisck.ProficientActivity;
import com.bigdata.disck.activity.studydisck.FinishTodayLearningActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MistyDialogFragment;
import com.bigdata.disck.dialog.RichContentDialog;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailAnnotationFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailAppreciationFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailAuthorFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailCommentFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailTranslationFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.detaildisck.AppreciateDetailTuneNamesFragment;
import com.bigdata.disck.model.ApprCont;
import com.bigdata.disck.model.CommentAppreciation;
import com.bigdata.disck.model.Comments;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsClassify;
import com.bigdata.disck.model.DetailsMenu;
import com.bigdata.disck.model.DetailsMenuAuthorSubitem;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.GreatMasterEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.Knowledge;
import com.bigdata.disck.model.MenuHelp;
import com.bigdata.disck.model.ResultStatus;
import com.bigdata.disck.model.RichContentEntry;
import com.bigdata.disck.model.StudyDetailsInfo;
import com.bigdata.disck.model.Translation;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.model.study.StudyDetailsOfficialVoices;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CircleProgressView;
import com.bigdata.disck.widget.CustomScrollView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.LinkMovementMethodExt;
import net.nightwhistler.htmlspanner.MyImageSpan;

/**
 * Relies on the inherited executeTask, mService, mCache, mContext, showDialog and closeDialog, and
 * on the onSuccess and onFailure callbacks through which every request here is answered.
 */
public class StudyDetailActivity extends CommonBaseActivity {


    @BindView(R.id.recyclerview_fragment_bar_StudyDetailActivity)
    RecyclerView recyclerviewFragmentBar;
    @BindView(R.id.frameLayout_fragment_StudyDetailActivity)
    FrameLayout frameLayoutFragment;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tvPoetryTitle_StudyDetailActivity)
    TextView tvPoetryTitle;
    @BindView(R.id.tvPoetryAuthor_StudyDetailActivity)
    TextView tvPoetryAuthor;
    @BindView(R.id.tvPoetryContent_StudyDetailActivity)
    TextView tvPoetryContent;
    @BindView(R.id.ll_poetryContainer_StudyDetailActivity)
    LinearLayout llPoetryContainer;
    @BindView(R.id.flowlayout_StudyDetailActivity)
    TagFlowLayout mTagFlowlayout;
    @BindView(R.id.recyclerview_rhesis_StudyDetailActivity)
    RecyclerView recyclerviewRhesis;
    @BindView(R.id.ll_rhesis_StudyDetailActivity)
    LinearLayout llRhesis;
    @BindView(R.id.customScrollView_StudyDetailActivity)
    CustomScrollView customScrollView;
    @BindView(R.id.tvBottomVoice_StudyDetailActivity)
    TextView tvBottomVoiceStudy;


    /**
     * Tab descriptors for the section bar. After a details_menu answer its order matches
     * fragments, so one index picks both the highlighted tab and the fragment to show.
     */
    private List<MenuHelp> bar_list = new ArrayList<>();
    private FragmentBarAdapter barAdapter;
    /**
     * Index into bar_list and fragments of the section on screen. It is reset to 0 whenever the
     * menu is rebuilt and read back from the saved state under CURRENT_FRAGMENT.
     */
    private int currentIndex = 0;//fragment
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Placeholder until showFragment first runs. After that it is always the fragment last shown,
     * which the next switch hides.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Bundle key under which onCreate reads back the index of the section that was on screen.
     */
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW"; //存储的Fragment的标志  用于旋转屏幕


    private DetailsArticleEntry detailsArticleEntry;
    private List<DetailsClassify> class_list = new ArrayList<>();
    private List<DetailsRhesisEntry> rhesis_list = new ArrayList<>();
    RhesisAdapter rhesisAdapter;
    /**
     * id is the article on screen and changes on every page turn. planId stays as the extras gave
     * it and goes with each plan request.
     */
    private String id, planId;
    HtmlSpanner htmlSpanner;
    /**
     * Touch point of the last what-4 handler message, with y rounded down to tens.
     */
    private int xLocation, yLocation;

    /**
     * 缓存在本地的变量
     */
    private CommentAppreciation commentAppreciation;
    private Comments comments;
    private Translation translation;
    private ApprCont apprCont;
    private DetailsMenuAuthorSubitem author;
    private Knowledge knowledge;
    /**
     * Holds the last output of replaceHtml after it returns.
     */
    private String newHtml;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_toolbar_planPage)
    LinearLayout llToolbarPlanPage;
    @BindView(R.id.study_detail_toolbar_totalPage)
    TextView studyDetailToolbarTotalPage;
    @BindView(R.id.study_detail_toolbar_currentPage)
    TextView studyDetailToolbarCurrentPage;
    @BindView(R.id.tvPrevious_StudyDetailActivity)
    TextView tvPreviousStudyDetailActivity;
    @BindView(R.id.tvNext_StudyDetailActivity)
    TextView tvNextStudyDetailActivity;

    /**
     * Starts as an empty info object and is replaced whole by each detailsInfo or sourceMyPlan
     * answer. The learningHelper answer only sets its next article id.
     */
    private StudyDetailsInfo detailsInfo = new StudyDetailsInfo();
    private String studyType, sourceType;
    private UserInfo userInfo;
    private String activityId;
    private String activityTitle;
    private String ebookId;
    /**
     * Backing list for MyAdapter. Each myVoices answer replaces it, and every new adapter is built
     * on whatever it holds at that moment.
     */
    List<StudyDetailsOfficialVoices> voiceList = new ArrayList<>();
    /**
     * One player shared by all voice rows. A new one is made each time the row matching
     * currentPlayingId binds, after the previous one is released.
     */
    private MediaPlayer mediaPlayer;
    private MyAdapter myAdapter;
    /**
     * Voice id of the row that owns the player. Null means no row plays, so a rebind starts
     * nothing.
     */
    private String currentPlayingId;
    /**
     * Drives the once-a-second progress update of the playing row. It is cancelled before another
     * row takes over and in onDestroy.
     */
    private Timer timer;
    private List<GreatMasterEntry> greatMasterEntrieyList = new ArrayList<>();


    @BindView(R.id.study_detail_toolbar)
    Toolbar studyDetailToolbar;
    @BindView(R.id.study_detail_toolbar_back)
    TextView studyDetailToolbarBack;
    @BindView(R.id.study_detail_toolbar_title)
    TextView studyDetailToolbarTitle;
    @BindView(R.id.tfl_master)
    TagFlowLayout tflMaster;
    @BindView(R.id.ll_master)
    LinearLayout llMaster;
    @BindView(R.id.recyclerview_sort_StudyDetailActivity)
    RecyclerView recyclerviewSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;

    LinearLayout llRecite;
    @BindView(R.id.ll_officialVoices)
    LinearLayout llOfficialVoices;
    /**
     * Last answer of checkIsVip, also mirrored into mCache as a string.
     */
    private Boolean isVip = false;
    // 定义Handler对象
    // 主线程（UI线程）
    // 作用：接收子线程发送的数据， 并用此数据配合主线程更新UI
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // What 1 carries an image url as a String, which is appended to imglist.
                // initHtmlContent must already have created imglist before such a message arrives.
                case 1:
                    String html = (String) msg.obj;
                    imglist.add(html);
                    break;
                // What 2 carries the tapped image span, and its url is shown in a toast.
                case 2: {
                    MyImageSpan span = (MyImageSpan) msg.obj;
                    for (int i = 0; i < imglist.size(); i++)
                        if (span.getUrl().equals(imglist.get(i)))
                            break;
                    Toast.makeText(StudyDetailActivity.this, span.getUrl(), Toast.LENGTH_SHORT).show();
                    break;
                }
                case 3:
                    String videoUrl = (String) msg.obj;
                    break;
                // What 4 carries a tapped link span, with the touch point in arg1 and arg2. The
                // link's URL serves as the annotation id, and onSuccess shows the fetched
                // annotation in a RichContentDialog.
                case 4:
                    URLSpan span = (URLSpan) msg.obj;
                    xLocation = msg.arg1;
                    yLocation = msg.arg2;
                    // Integer division rounds y down to a multiple of ten: 137 / 10 = 13, times 10
                    // = 130. Values under 10 stay as they are.
                    if (yLocation >= 10) {
                        int temp = yLocation / 10;
                        yLocation = temp * 10;
                    }

                    Toast.makeText(StudyDetailActivity.this, "" + span.getURL(), Toast.LENGTH_SHORT).show();
                    String idAnnotation = span.getURL();
                    executeTask(mService.getRichContentAnnotation
                            (idAnnotation), "RichContentAnnotation");
                    break;
            }
        }
    };
    /**
     * Filled by what-1 messages and replaced by a fresh list on every initHtmlContent call.
     */
    ArrayList<String> imglist;
    private Integer currentPosition = -1;
    /**
     * Set whenever the menu has an appreciation section, so audio actions can pause its reading
     * aloud. Null until then.
     */
    private AppreciateDetailAppreciationFragment detailAppreciationFragment;


    /**
     * Binds views, then reads the extras, which already sends the first request, then sets up the
     * voice list. On recreation only the fragment tagged "0" is recovered, and restoreFragment
     * then shows the one at the saved index.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_detail);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));// 沉侵式状态栏
        userInfo = MainApplication.getInstance().getUserInfo();
        getParam();
        initRv();// 初始化 RecyclerView
        // Resets the cached VIP flag to false, so anything that reads it before the checkIsVip
        // answer sees the non-VIP value.
        mCache.put("isVip", "false");

        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT, 0);
            // Calling removeAll with the list itself empties it, the same as clear().
            fragments.removeAll(fragments);
            Fragment restoredFragment = fragmentManager.findFragmentByTag("" + 0);
            if (restoredFragment != null) {
                fragments.add(restoredFragment);
                restoreFragment();
            }
        }
    }

    /**
     * Pauses the inherited musicPlayer if it is playing. It also reloads the menu every time the
     * page returns to the front, which rebuilds every section fragment and reruns the
     * great-master, theme and famous-line chain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
        executeTask(mService.getMenu(id, userInfo.getUserIdentifier()), "details_menu");
    }

    //  条目跳转
    private void getParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            planId = bundle.getString("planId");

            sourceType = bundle.getString("sourceType");
            studyType = bundle.getString("studyType");
            activityId = bundle.getString("activityId");
            activityTitle = bundle.getString("activityTitle");
            showDialog("正在加载...");
            initStudyType();
            refresh();
        }
    }

    /**
     * Overrides studyType for the two sources that imply one: the learning helper becomes
     * STUDY_ASSISTANT and the home page becomes STUDY_PLAN. MY_STUDY and PERSONAL_STUDY keep the
     * value from the extras. sourceType must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private void initStudyType() {
        switch (sourceType) {
            case "LEARNING_HELPER":
                studyType = "STUDY_ASSISTANT";
                break;
            case "HOME_PAGE":
                studyType = "STUDY_PLAN";
                break;
            case "MY_STUDY":
                break;
        }
    }

    //更新数据，刷新页面
    private void refresh() {
        switch (sourceType) {
            case "LEARNING_HELPER":
                executeTask(mService.createStudyAssistant(id, getUserInfo().getUserId()), "learningHelper");
                break;
            case "HOME_PAGE":
                executeTask(mService.getPlanArticleInfo(getUserInfo().getUserId(), planId, id), "detailsInfo");
                break;
            case "MY_STUDY":
                executeTask(mService.getCompletePlanArticleInfo(getUserInfo().getUserId(), planId, id, studyType, false), "sourceMyPlan");
                break;
            case "PERSONAL_STUDY":
                executeTask(mService.getCompletePlanArticleInfo(getUserInfo().getUserId(), planId, id, studyType, true), "sourceMyPlan");
                break;
        }
    }

    /**
     * Runs after each info answer. It sets the bottom buttons and toolbar for the source, then
     * requests the article, its voice list and the recording check together, each answered in
     * onSuccess under its own task name.
     */
    private void initPageData() {
        if ("LEARNING_HELPER".equals(sourceType)) {
            // A non-null activityId means the page was opened from an activity, so the left button
            // offers choosing again instead of returning to the helper.
            if (activityId != null) {
                tvPreviousStudyDetailActivity.setText("重新选择");
            } else {
                tvPreviousStudyDetailActivity.setText("返回助手");
            }
            tvNextStudyDetailActivity.setText("推荐下一首");
            // The helper has no plan, so the page counter is hidden and the title cleared.
            llToolbarPlanPage.setVisibility(View.GONE);
            studyDetailToolbarTitle.setText("");
        } else {
            tvPreviousStudyDetailActivity.setText("上一首");
            tvNextStudyDetailActivity.setText("下一首");

            // 设置上一首下一首的字体颜色，点击状态
            if (detailsInfo.getLastArticleId() != null && !"".equals(detailsInfo.getLastArticleId())) {
                tvPreviousStudyDetailActivity.setTextColor(getResources().getColor("hasNoLastArticleId".equals(detailsInfo.getLastArticleId()) ? R.color.study_details_unClickable : R.color.colorClickable));
            } else {
                tvPreviousStudyDetailActivity.setTextColor(getResources().getColor(R.color.study_details_unClickable));
            }

            if (detailsInfo.getNextArticleId() != null && !"".equals(detailsInfo.getNextArticleId())) {
                // At the end of a home-page plan the next button turns into "完成", which
                // onNextClicked answers by opening FinishTodayLearningActivity. For other sources
                // it is only greyed out.
                if ("hasNoNextArticleId".equals(detailsInfo.getNextArticleId())) {
                    if ("HOME_PAGE".equals(sourceType)) {
                        tvNextStudyDetailActivity.setText("完成");
                        tvNextStudyDetailActivity.setTextColor(getResources().getColor(R.color.study_details_finished));
                    } else {
                        tvNextStudyDetailActivity.setTextColor(getResources().getColor(R.color.study_details_unClickable));
                    }
                } else {
                    tvNextStudyDetailActivity.setTextColor(getResources().getColor(R.color.colorClickable));
                }
            } else {
                tvNextStudyDetailActivity.setTextColor(getResources().getColor(R.color.study_details_unClickable));
            }


            // 设置计划标题 和 当前页 ，总页数
            studyDetailToolbarTitle.setText(detailsInfo.getPlanName());
            llToolbarPlanPage.setVisibility(View.VISIBLE);

            // The total comes from a different field per source: the per-day count for the home
            // page, the completed-article count for the two study lists. Any other source leaves
            // the previous total.
            studyDetailToolbarCurrentPage.setText("" + detailsInfo.getCurrentOrderIndex());
            if ("HOME_PAGE".equals(sourceType)) {
                studyDetailToolbarTotalPage.setText("" + detailsInfo.getCountPerDay());
            } else if ("MY_STUDY".equals(sourceType) || "PERSONAL_STUDY".equals(sourceType)) {
                studyDetailToolbarTotalPage.setText("" + detailsInfo.getCompleteArticleCount());
            }


        }
        executeTask(mService.getDetailsArticle(id, userInfo.getUserIdentifier()), "details_article");
        // 查询语音列表
        executeTask(mService.listAllStudyTail(id), "myVoices");

        // 根据 是否VIP，是否还有录音次数的 判断需要 开放引导VIP对话框
        executeTask(mService.isCanRecording(id, getUserInfo().getUserId()), "checkIsVip");
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRv() {
        // Sets up the voice list with an empty adapter. Nested scrolling is turned off for this
        // list, which sits inside the page's scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter(voiceList);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setHasFixedSize(true);//设置固定大小
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * One click handler for the back arrow, the previous and next buttons, and the record button.
     */
    @OnClick({R.id.study_detail_toolbar_back, R.id.tvPrevious_StudyDetailActivity, R.id.tvNext_StudyDetailActivity, R.id.tvBottomVoice_StudyDetailActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.study_detail_toolbar_back:
                finish();
                break;
            case R.id.tvPrevious_StudyDetailActivity:// 上一首
                onPreClicked();
                break;
            case R.id.tvNext_StudyDetailActivity:// 下一首
                onNextClicked();
                break;
            case R.id.tvBottomVoice_StudyDetailActivity:// 底部的 进入录音按钮

                // 点击录音按钮时，暂停朗读
                if (detailAppreciationFragment != null) {
                    detailAppreciationFragment.pauseSpeaking();
                }

                // 录音时，暂停所有的语音播放
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    currentPlayingId = null;
                    updateAdapter();
                }

                // Only pages with an activityId open the recording screen, passing the article,
                // plan, study type and activity; its result returns to onActivityResult under
                // request code 0. Without one, a MistyDialogFragment is shown instead.
                if (activityId != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, StudyRecordActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("position", 0);
                    intent.putExtra("planId", planId);
                    intent.putExtra("studyType", studyType);
                    intent.putExtra("activityId", activityId);
                    intent.putExtra("activityTitle", activityTitle);
                    startActivityForResult(intent, 0);
                } else {
                    MistyDialogFragment mistyDialogFragment = MistyDialogFragment.newInstance();
                    mistyDialogFragment.show(getSupportFragmentManager(), "dialog");
                }
                break;
        }
    }

    // 上一页
    private void onPreClicked() {
        switch (sourceType) {
            case "LEARNING_HELPER":// 学习助手进入时 返回学习
                finish();
                break;
            case "HOME_PAGE":// 首页的 课程卡片进入
                if (detailsInfo.getLastArticleId() != null && !"".equals(detailsInfo.getLastArticleId()) && !"hasNoLastArticleId".equals(detailsInfo.getLastArticleId())) {
                    showDialog("正在加载...");
                    id = detailsInfo.getLastArticleId();
                    executeTask(mService.getPlanArticleInfo(getUserInfo().getUserId(), planId, detailsInfo.getLastArticleId()), "detailsInfo");
                }
                break;
            case "MY_STUDY":// 我的学习 进入 的课程卡片
                if (detailsInfo.getLastArticleId() != null && !"".equals(detailsInfo.getLastArticleId()) && !"hasNoLastArticleId".equals(detailsInfo.getLastArticleId())) {
                    showDialog("正在加载...");
                    id = detailsInfo.getLastArticleId();
                    executeTask(mService.getCompletePlanArticleInfo(getUserInfo().getUserId(), planId, id, studyType, false), "sourceMyPlan");
                }
                break;
            case "PERSONAL_STUDY":
                if (detailsInfo.getLastArticleId() != null && !"".equals(detailsInfo.getLastArticleId()) && !"hasNoLastArticleId".equals(detailsInfo.getLastArticleId())) {
                    showDialog("正在加载...");
                    id = detailsInfo.getLastArticleId();
                    executeTask(mService.getCompletePlanArticleInfo(getUserInfo().getUserId(), planId, id, studyType, true), "sourceMyPlan");
                }
                break;
        }

    }

    // 下一页
    private void onNextClicked() {
        switch (sourceType) {
            case "LEARNING_HELPER":// 学习助手进入时 推荐下一首
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {// 进入新的学习详情， 停止播放音频
                    mediaPlayer.stop();
                }
                showDialog("正在加载...");
                id = detailsInfo.getNextArticleId();
                executeTask(mService.createStudyAssistant(detailsInfo.getNextArticleId(), getUserInfo().getUserId()), "learningHelper");
                break;
            case "HOME_PAGE":// 首页的 课程卡片进入
                // On the home page, playback stops before any move, even one that goes to the
                // finish screen.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {// 进入新的学习详情， 停止播放音频
                    mediaPlayer.stop();
                }

                if (detailsInfo.getNextArticleId() != null && !"".equals(detailsInfo.getNextArticleId()) && !"hasNoNextArticleId".equals(detailsInfo.getNextArticleId())) {
                    showDialog("正在加载...");
                    id = detailsInfo.getNextArticleId();
                    executeTask(mService.getPlanArticleInfo(getUserInfo().getUserId(), planId, detailsInfo.getNextArticleId()), "detailsInfo");

                } else {// 完成今日学习： 点击完成，弹出新界面

                    Intent intent = new Intent();
                    intent.setClass(this, FinishTodayLearningActivity.class);
                    intent.putExtra("", "");
                    startActivityForResult(intent, 0);
                }
                break;
            case "MY_STUDY":
                // For the two study lists, playback stops only when there is a next article to
                // move to.
                if (detailsInfo.getNextArticleId() != null && !"".equals(detailsInfo.getNextArticleId()) && !"hasNoNextArticleId".equals(detailsInfo.getNextArticleId())) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {// 进入新的学习详情， 停止播放音频
                        mediaPlayer.stop();
                    }
                    showDialog("正在加载...");
                    id = detailsInfo.getNextArticleId();
                    executeTask(mService.getCompletePlanArticleInfo(getUserInfo().getUserId(), planId, id, studyType, false), "sourceMyPlan");
                }
                break;
            case "PERSONAL_STUDY":
                if (detailsInfo.getNextArticleId() != null && !"".equals(detailsInfo.getNextArticleId()) && !"hasNoNextArticleId".equals(detailsInfo.getNextArticleId())) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {// 进入新的学习详情， 停止播放音频
                        mediaPlayer.stop();
                    }
                    showDialog("正在加载...");
                    id = detailsInfo.getNextArticleId();
                    executeTask(mService.getCompletePlanArticleInfo(getUserInfo().getUserId(), planId, id, studyType, true), "sourceMyPlan");
                }
                break;
        }
    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();//停止动画
        if (response.isSucceeded()) {
            // 请求文章详情
            if (taskName.equals("details_article")) {//显示文章详情
                // Title and author are set only when data is present, but the menu is requested
                // either way.
                detailsArticleEntry = (DetailsArticleEntry) response.getResult().getData();
                if (detailsArticleEntry != null) {
                    tvPoetryTitle.setText(detailsArticleEntry.getTitle());
                    //朝代+诗人
                    tvPoetryAuthor.setText(detailsArticleEntry.getDynastySimple() + "·" + detailsArticleEntry.getName());
                    tvPoetryTitle.setTypeface(MainApplication.typefaceKaiXin);
                    tvPoetryAuthor.setTypeface(MainApplication.typefaceKaiXin);
                    // Paragraph margins are added first, then the html is parsed off the main
                    // thread.
                    initHtmlContent(replaceHtml(detailsArticleEntry.getFormatCont()));
                }

                executeTask(mService.getMenu(id, userInfo.getUserIdentifier()), "details_menu");//加载顶部数据
            } else if (taskName.equals("details_menu")) {//初始化顶部
                // Each section with non-null data adds a tab, in the fixed order below, so missing
                // sections leave no gap. For example, a menu with only translation and author
                // gives two tabs at indices 0 and 1.
                DetailsMenu menu = (DetailsMenu) response.getResult().getData();//0  鉴赏，1 点评，2 译解，3欣赏，4作者，5知识点
                if (menu != null) {
                    // Each cached section ends up holding exactly what the menu returned, null
                    // included, because the getter results replace the new objects.
                    bar_list = new ArrayList<>();
                    commentAppreciation = new CommentAppreciation();
                    comments = new Comments();
                    translation = new Translation();
                    apprCont = new ApprCont();
                    author = new DetailsMenuAuthorSubitem();
                    knowledge = new Knowledge();
                    commentAppreciation = menu.getCommentAppreciation();
                    comments = menu.getComments();
                    translation = menu.getTranslation();
                    apprCont = menu.getApprCont();
                    author = menu.getAuthor();
                    knowledge = menu.getKnowledge();

                    if (commentAppreciation != null && commentAppreciation.getData() != null) {
                        MenuHelp menuHelp = new MenuHelp("commentAppreciation", commentAppreciation.getName());
                        bar_list.add(menuHelp);
                    }
                    if (comments != null && comments.getData() != null) {
                        MenuHelp menuHelp = new MenuHelp("comments", comments.getName());
                        bar_list.add(menuHelp);
                    }
                    if (translation != null && translation.getData() != null) {
                        MenuHelp menuHelp = new MenuHelp("translation", translation.getName());
                        bar_list.add(menuHelp);
                    }
                    if (apprCont != null && apprCont.getData() != null) {
                        MenuHelp menuHelp = new MenuHelp("apprCont", apprCont.getName());
                        bar_list.add(menuHelp);
                    }
                    if (author != null && author.getData() != null) {
                        MenuHelp menuHelp = new MenuHelp("author", author.getName());
                        bar_list.add(menuHelp);
                    }
                    if (knowledge != null && knowledge.getData() != null) {
                        MenuHelp menuHelp = new MenuHelp("knowledge", knowledge.getName());
                        bar_list.add(menuHelp);
                    }
                }
                // A fresh adapter is built on each menu answer, so its highlighted tab goes back
                // to the first one, matching the currentIndex of 0 set below.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerviewFragmentBar.setLayoutManager(layoutManager);
                barAdapter = new FragmentBarAdapter(bar_list);
                recyclerviewFragmentBar.setAdapter(barAdapter);

                //初始化fragment
                FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
                for (Fragment oldFragment : fragments) {
                    if (oldFragment != null && oldFragment.isAdded()) {
                        removeTransaction.remove(oldFragment);
                    }
                }
                removeTransaction.commitNowAllowingStateLoss();
                fragments.clear();
                currentIndex = 0;
                // Builds fragments in the same order as bar_list, so tab i shows fragments.get(i).
                // The appreciation fragment is also kept in detailAppreciationFragment so its
                // reading aloud can be paused.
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
                            detailAppreciationFragment = new AppreciateDetailAppreciationFragment();
                            fragments.add(detailAppreciationFragment);
                            break;
                        case "author":
                            fragments.add(new AppreciateDetailAuthorFragment());
                            break;
                        case "knowledge":
                            fragments.add(new AppreciateDetailTuneNamesFragment());
                            break;
                    }
                }
                // Shows index 0, and does nothing if the menu gave no sections.
                showFragment();


                executeTask(mService.getAppreciator(id), "getAppreciator");

                //指定位置，让滑动置顶
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customScrollView.fullScroll(View.FOCUS_UP);
                    }
                }, 100);
            } else if (taskName.equals("getAppreciator")) {

                // The old list is cleared before the reference is replaced. A null answer leaves
                // the field null and hides the block.
                if (greatMasterEntrieyList != null) {
                    greatMasterEntrieyList.clear();
                }
                greatMasterEntrieyList = (List<GreatMasterEntry>) response.getResult().getData();//大咖数据

                if (greatMasterEntrieyList != null && greatMasterEntrieyList.size() > 0) {
                    llMaster.setVisibility(View.VISIBLE);
                } else {
                    llMaster.setVisibility(View.GONE);
                }
                // Tag views take their names from the field, not the item argument. A tap opens
                // ProficientActivity with the tapped entry's id.
                TagAdapter<GreatMasterEntry> masterAdapter = new TagAdapter<GreatMasterEntry>(greatMasterEntrieyList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GreatMasterEntry o) {
                        TextView tv = (TextView) LayoutInflater.from(StudyDetailActivity.this).inflate(R.layout.item_tagflowlayout_master, mTagFlowlayout, false);
                        tv.setText(greatMasterEntrieyList.get(position).getName());
                        return tv;
                    }
                };
                tflMaster.setAdapter(masterAdapter);
                //设置 条目点击事件
                tflMaster.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ProficientActivity.class);
                        intent.putExtra("id", greatMasterEntrieyList.get(position).getId());
                        startActivity(intent);
                        return true;
                    }
                });


                executeTask(mService.getDetailsClassify(id), "deatils_classify");
            } else if (taskName.equals("deatils_classify")) {
                class_list = new ArrayList<>();
                class_list = (List<DetailsClassify>) response.getResult().getData();//获取诗词主题分类
                if (class_list != null && class_list.size() > 0) {
                    llSort.setVisibility(View.VISIBLE);
                } else {
                    llSort.setVisibility(View.GONE);
                }
                // Theme tags follow the same pattern. A tap opens MoreThemeActivity in themeSort
                // mode, with the theme id and its value as the title.
                TagAdapter<DetailsClassify> adapter = new TagAdapter<DetailsClassify>(class_list) {
                    @Override
                    public View getView(FlowLayout parent, int position, DetailsClassify o) {
                        TextView tv = (TextView) LayoutInflater.from(StudyDetailActivity.this).inflate(R.layout.item_tagflowlayout, mTagFlowlayout, false);
                        tv.setText(class_list.get(position).getValue());
                        return tv;
                    }
                };
                mTagFlowlayout.setAdapter(adapter);
                //设置 条目点击事件
                mTagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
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
            } else if (taskName.equals("deatils_famous")) {
                // Famous lines go into a new RhesisAdapter. A null list hides the block, and the
                // adapter then reports zero items.
                rhesis_list = new ArrayList<>();
                rhesis_list = (List<DetailsRhesisEntry>) response.getResult().getData();
                if (rhesis_list != null && rhesis_list.size() > 0) {
                    llRhesis.setVisibility(View.VISIBLE);
                } else {
                    llRhesis.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerviewRhesis.setLayoutManager(layoutManager2);
                rhesisAdapter = new RhesisAdapter(rhesis_list);
                recyclerviewRhesis.setAdapter(rhesisAdapter);
            } else if (taskName.equals("RichContentAnnotation")) {
                // Answers the what-4 link tap by showing the annotation content in a dialog.
                new RichContentDialog(this, this, ((RichContentEntry) response.getResult().getData()).getCont()).show();
            }

            // 语音列表
            if ("myVoices".equals(taskName)) {
                List<StudyDetailsOfficialVoices> myVoicesList = (List<StudyDetailsOfficialVoices>) response.getResult().getData();
                if (myVoicesList != null) {
                    currentPlayingId = null;
                    voiceList = myVoicesList;
                    myAdapter = new MyAdapter(voiceList);
                    recyclerView.setAdapter(myAdapter);
                    llOfficialVoices.setVisibility(View.VISIBLE);
                } else {
                    llOfficialVoices.setVisibility(View.GONE);
                }
            }
            // detailsInfo and sourceMyPlan answers replace the whole info object and redraw the
            // page. A null result changes nothing.
            if ("detailsInfo".equals(taskName)) {
                StudyDetailsInfo detailsInfo_Temp = (StudyDetailsInfo) response.getResult().getData();
                if (detailsInfo_Temp != null) {
                    this.detailsInfo = detailsInfo_Temp;
                    initPageData();
                }
            }

            if ("sourceMyPlan".equals(taskName)) {

                StudyDetailsInfo detailsInfo_Temp = (StudyDetailsInfo) response.getResult().getData();
                if (detailsInfo_Temp != null) {
                    this.detailsInfo = detailsInfo_Temp;
                    initPageData();
                }
            }
            // The helper answer carries only the recommended next id; the article shown is still
            // the one in id.
            if ("learningHelper".equals(taskName)) {// 学习助手 更新 nextArticleId
                ResultStatus resultStatus = (ResultStatus) response.getResult().getData();
                if (resultStatus != null && resultStatus.getId() != null && !"".equals(resultStatus.getId())) {
                    detailsInfo.setNextArticleId(resultStatus.getId());
                    initPageData();
                }
            }


            // 根据 是否VIP，是否还有录音次数的 判断需要 开放引导VIP对话框
            if ("checkIsVip".equals(taskName)) {
                // The Boolean is unboxed by the if below, so this answer must carry a value. It is
                // then mirrored into mCache under isVip as "true" or "false".
                isVip = (Boolean) response.getResult().getData();
                if (isVip) {
                    mCache.put("isVip", "true");
                } else {
                    mCache.put("isVip", "false");
                }
            }

        } else {
            ToastUtils.showToast("请求失败");
        }

    }

    /**
     * Any transport failure closes the dialog and shows one generic message. The chain stops
     * there, so later sections keep their earlier content.
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && rlAll != null) {
            rlAll.setAlpha(1.0f);
        }
    }

    /**
     * 给段落加上下边距
     *
     * @param html
     */
    private String replaceHtml(String html) {

        if (true == html.matches("<p.*?>")) {
            String temp = html.replaceAll("<p(.*?)style='(.*?)'(.*?)>", "<p$1style='$2margin-bottom: 10px;'$3>");
            newHtml = temp.replaceAll("<p>", "<p style='margin-bottom: 10px;'>");
        } else {
            newHtml = html;
        }
        return newHtml;
    }

    /**
     * Makes a new parser from the screen width and the shared handler, parses on a new thread, and
     * sets the spans on the main thread. The handler and the ImageSpan and URLSpan classes go to
     * the movement method. htmlSpanner and imglist are replaced on every call.
     */
    private void initHtmlContent(final String html) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        imglist = new ArrayList<>();


        htmlSpanner = new HtmlSpanner(StudyDetailActivity.this, dm.widthPixels, handler);

        //新开启一个线程解析，再回到UI线程更新
        new Thread(new Runnable() {

            @Override
            public void run() {
                final Spannable spannable = htmlSpanner.fromHtml(html);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        tvPoetryContent.setText(spannable);
                        tvPoetryContent.setTypeface(MainApplication.typefaceKaiXin);
                        Class[] classes = new Class[]{ImageSpan.class, URLSpan.class};//如果spanItems中有ImageSpan和URLSpan的话
                        tvPoetryContent.setMovementMethod(LinkMovementMethodExt.getInstance(handler, classes));


                    }
                });
            }

        }).start();


    }
   /*******************************fragmentbar*********************************/


    private void showFragment() {
        // Returns early when there are no sections. The target is added under its index as a tag
        // on first show and only unhidden after that, so a section fragment stays in the manager
        // between tab switches.
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {    // 先判断是否被add过
            transaction.hide(currentFragment).add(R.id.frameLayout_fragment_StudyDetailActivity, fragments.get(currentIndex), "" + currentIndex); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        // Committed at once, so that isAdded() above already sees this add when the next call
        // (a late details_menu answer after a page turn) comes before the main loop runs; allowing
        // state loss, as a details_menu answer may land after the record screen has stopped this page.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 恢复时只显示当前的fragment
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
        currentFragment = fragments.get(currentIndex);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Accessors for the page state. The section getters return what the last details_menu answer
     * held, and stay null before the first one.
     */
    public String getPlanId() {
        return planId;
    }

    public String getArticleId() {
        return id;
    }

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

    public DetailsArticleEntry getDetailsArticleEntry() {
        return detailsArticleEntry;
    }

    public String getStudyType() {
        return studyType;
    }

    /**
     * Horizontal tab bar. isClicks holds one flag per tab, with only the first set at
     * construction. Tapping a tab moves the flag, redraws all tabs and switches the fragment
     * through currentIndex.
     */
    public class FragmentBarAdapter extends RecyclerView.Adapter<FragmentBarAdapter.BarHolder> {
        private List<MenuHelp> barName;
        private List<Boolean> isClicks;

        public FragmentBarAdapter(List<MenuHelp> barName) {
            this.barName = barName;
            isClicks = new ArrayList<>();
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

        public void updateFragmentBarAdapter(List<MenuHelp> barName) {
            this.barName = barName;
            notifyDataSetChanged();
        }

        @Override
        public BarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_fragmentbar_appreciatedetailactivity, parent, false);
            BarHolder barHolder = new BarHolder(view);
            return barHolder;
        }

        @Override
        public void onBindViewHolder(BarHolder holder, final int position) {
            holder.tv_bar.setText(barName.get(position).getValue());
            // The selected tab gets the primary colour and a visible underline. Other tabs turn
            // dark grey with the underline INVISIBLE, which keeps its space, so tab heights do not
            // change.
            if (isClicks.get(position)) {
                holder.tv_bar.setTextColor(getResources().getColor(R.color.colorPrimary));
                holder.bottom_line.setVisibility(View.VISIBLE);
            } else {
                holder.tv_bar.setTextColor(getResources().getColor(R.color.color_drak_gray));
                holder.bottom_line.setVisibility(View.INVISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 0);
                    // Clears every flag, then sets the tapped one, so exactly one tab is marked.
                    // notifyDataSetChanged rebinds them all.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();

                    // position is captured at bind time. Because this adapter's list matches
                    // fragments index for index, it is also the fragment index.
                    currentIndex = position;
                    showFragment();
                }
            });
        }

        @Override
        public int getItemCount() {
            return barName != null ? barName.size() : 0;
        }

        class BarHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_bar)
            TextView tv_bar;
            @BindView(R.id.view_bottom_line)
            View bottom_line;

            public BarHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists famous lines in the poem font. A tap opens the line's detail page with its id, text,
     * name and collected flag.
     */
    public class RhesisAdapter extends RecyclerView.Adapter<RhesisAdapter.RhesisHolder> {
        private List<DetailsRhesisEntry> rhesis_list;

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

            holder.tv_phesis.setText(rhesis_list.get(position).getCont());
            holder.tv_phesis.setTypeface(MainApplication.typefaceKaiXin);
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
     * Stops the player and rebuilds the adapter with no playing row. The stopped player is
     * released on the next play or in onDestroy.
     */
    public void pausePlaying() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            currentPlayingId = null;
            updateAdapter();
        }
    }

    @Override
    protected void onPause() {

        // 离开页面时暂停朗读
        if (detailAppreciationFragment != null) {
            detailAppreciationFragment.pauseSpeaking();
        }
        super.onPause();
    }

    //更新adapter
    private void updateAdapter() {
        myAdapter = new MyAdapter(voiceList);
        recyclerView.setAdapter(myAdapter);
    }


    /**
     * Voice rows. Playback starts during binding, not in the click handler: a click on another row
     * only records its voice id and rebuilds the adapter. The rebind of that row then releases the
     * old player and prepares the new file. A click on the playing row toggles pause and resume on
     * the same player.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ItemViewHolder> {
        private List<StudyDetailsOfficialVoices> list;

        public MyAdapter(List<StudyDetailsOfficialVoices> entities) {
            list = entities;
        }

        public void update(List<StudyDetailsOfficialVoices> entities) {
            list = entities;
            notifyDataSetChanged();
        }

        @Override
        public MyAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_study_details_officialvoice, parent, false);
            return new ItemViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final MyAdapter.ItemViewHolder holder, int position) {
            final StudyDetailsOfficialVoices info = list.get(position);
            holder.tvTitle.setText(info.getVoiceName());
            //时长
            if (info.getDuration() != null && !"".equals(info.getDuration()) && !"isNull".equals(info.getDuration())) {
                holder.tvDuration.setText(info.getDuration());
            }

            // Reached only for the row chosen last. For example, tapping voice B while A plays
            // cancels the timer and sets currentPlayingId to B's id; this bind then releases A's
            // player and prepares B.
            if (currentPlayingId != null && currentPlayingId.equals(info.getVoiceId())) {
                //释放上一个播放资源
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                //初始化一个新的播放资源
                mediaPlayer = new MediaPlayer();
                resetMediaPlayer(holder, info, new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    // The tick runs off the main thread, so its work is posted to
                                    // the main thread. Progress is in milliseconds, against the
                                    // maximum set from getDuration. l is whole seconds: 125400 ms
                                    // gives l = 125 and the text 02:05.
                                    int l = mediaPlayer.getCurrentPosition() / 1000;
                                    String duration = String.format("%02d:%02d", l / 60, l % 60);
                                    // 更新播放进度
                                    holder.cpvPlayer.setProgress(mediaPlayer.getCurrentPosition());
                                }
                            }
                        });
                    }
                });
            }

            holder.rlPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (detailAppreciationFragment != null) {
                        detailAppreciationFragment.pauseSpeaking();
                    }
                    // The same row toggles the existing player and swaps the icons and title
                    // colour. A different row takes over through currentPlayingId and a rebuild.
                    if (currentPlayingId != null && currentPlayingId.equals(info.getVoiceId())) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            holder.ivPlayer.setImageResource(R.drawable.bfan_more_poem_start_singal);
                            holder.ivLeft.setImageResource(R.drawable.list_icon_voice_bule);
                            holder.tvTitle.setTextColor(getResources().getColor(R.color.study_learning_unselected));
                        } else {
                            mediaPlayer.start();
                            holder.ivPlayer.setImageResource(R.drawable.bfan_more_poem_stop_singal);
                            holder.ivLeft.setImageResource(R.drawable.list_icon_voice_yel);
                            holder.tvTitle.setTextColor(getResources().getColor(R.color.study_learning_selected));
                        }
                    } else {
                        // Stops the old row's ticker so it no longer updates a row whose player is
                        // about to be released.
                        if (timer != null) {
                            timer.cancel();
                        }
                        currentPlayingId = info.getVoiceId();
                        updateAdapter();
                    }


                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.rl_player)
            RelativeLayout rlPlayer;
            @BindView(R.id.cpv_player)
            CircleProgressView cpvPlayer;
            @BindView(R.id.iv_player)
            ImageView ivPlayer;


            @BindView(R.id.iv_left)
            ImageView ivLeft;

            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_duration)
            TextView tvDuration;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Sets the file url and prepares asynchronously. When ready, it marks the row as playing,
         * sizes the progress circle to the track length in ms, starts playback and starts a new
         * ticker. On completion the row returns to its idle look and currentPlayingId is cleared,
         * without rebuilding the adapter. An IOException from setDataSource is only printed, and
         * the row stays idle.
         */
        private void resetMediaPlayer(ItemViewHolder holder, StudyDetailsOfficialVoices info, TimerTask timerTask) {
            try {
                mediaPlayer.setDataSource(info.getFileUrl());
                //异步准备
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        holder.ivPlayer.setImageResource(R.drawable.bfan_more_poem_stop_singal);
                        holder.ivLeft.setImageResource(R.drawable.list_icon_voice_yel);
                        holder.tvTitle.setTextColor(getResources().getColor(R.color.study_learning_selected));
                        holder.cpvPlayer.setMaxProgress(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        timer = new Timer();
                        // A delay of 0 and a period of 1000 ms give a first tick at once, then one
                        // every second.
                        timer.schedule(timerTask, 0, 1000);
                    }
                });

                //播放完成后恢复条目状态
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        currentPlayingId = null;
                        holder.cpvPlayer.setProgress(0);
                        holder.ivPlayer.setImageResource(R.drawable.bfan_more_poem_start_singal);
                        holder.ivLeft.setImageResource(R.drawable.list_icon_voice_bule);
                        holder.tvTitle.setTextColor(getResources().getColor(R.color.study_learning_unselected));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String jumpType = data.getExtras().getString("jumpType");
            if (jumpType != null && !"".equals(jumpType)) {
                if ("STUDY_HOME".equals(jumpType)) {
                    finish();
                } else if (jumpType.equals("appActivityFinish")) {
                    Intent intent = new Intent();
                    intent.putExtra("returnType", "appActivityFinish");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }

    }


}

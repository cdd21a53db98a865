/*
 * Builds the appreciation home page: a banner, a daily listening pick, free, VIP and paid column
 * blocks, hot poems, a poet story, interest themes and up to three hot themes. Loading starts from
 * initData or a pull-to-refresh, which both send the banner and daily-listening requests.
 * onSuccess then sends the remaining requests one after another by task name, so each block is
 * requested only after the one before it succeeded, and a failed or unsuccessful response ends the
 * chain there. Several loaded lists are also stored in ACache under their task names. PlayEvent
 * messages from EventBus repaint the daily pick and the list adapters, and click handlers open
 * detail, more and entry pages.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.AppreciateMainActivity;
import com.bigdata.disck.activity.appreciationdisck.PerusalMoreActivity;
import com.bigdata.disck.activity.appreciationdisck.SearchViewActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreAuthorActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreLikeActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MorePoetryActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;
import com.bigdata.disck.activity.ebookdisck.EbookHomePageActivity;
import com.bigdata.disck.activity.expertdisck.ExpertMainActivity;
import com.bigdata.disck.activity.rhesis.RhesisSlidePageActivity;
import com.bigdata.disck.activity.studydisck.StudyMainActivity;
import com.bigdata.disck.adapter.HomeSpecialColumnAdapter;
import com.bigdata.disck.adapter.HotPoetryAdapter;
import com.bigdata.disck.adapter.MayLikeAdapter;
import com.bigdata.disck.adapter.MoreThemeAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.BannerEntry;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.DetailsThemeEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bigdata.disck.widget.GlideImageLoaderBanner;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBannerListener so banner taps arrive in OnBannerClick. onSuccess and onFailure
 * override callbacks inherited from BaseFragment, which receive each response from executeTask
 * together with the task name given when the request was sent.
 */
public class AppreciateHomeRecommendFragment extends BaseFragment implements OnBannerListener {

    public static Random random = new Random();
    /**
     * Carousel at the top; setBanner configures it with empty lists, and the Slideshow branch of
     * onSuccess later hands it the real images and titles.
     */
    @BindView(R.id.banner_poetryFragment)
    Banner banner;
    /**
     * Pull-down container; setPullAndRefresh makes its refresh reload the banner and daily
     * listening, and it also hosts the empty layout that emptyViewVisible switches on and off.
     */
    @BindView(R.id.xrefreshview_poetryFragment)
    XRefreshView xRefreshView;
    @BindView(R.id.recommend_scrollView)
    XScrollView recommendScrollView;
    @BindView(R.id.recommend_head_bg)
    LinearLayout recommendHeadBg;
    @BindView(R.id.recommend_seach)
    TextView recommendSeach;
    @BindView(R.id.recommend_zonghe)
    TextView recommendZonghe;
    @BindView(R.id.recommend_shiwen)
    TextView recommendShiwen;
    @BindView(R.id.recommend_author)
    TextView recommendAuthor;
    @BindView(R.id.recommend_theme)
    TextView recommendTheme;
    @BindView(R.id.appreciate_home_zydj)
    TextView appreciateHomeZydj;
    @BindView(R.id.appreciate_home_learn)
    TextView appreciateHomeLearn;
    @BindView(R.id.appreciate_home_ebook)
    TextView appreciateHomeEbook;
    @BindView(R.id.iv_vip_prompt)
    ImageView ivVipPrompt;
    @BindView(R.id.layout_line)
    View layoutLine;
    @BindView(R.id.layout_lineTwo)
    View layoutLineTwo;
    @BindView(R.id.like_lineThree)
    View likeLineThree;
    @BindView(R.id.layout_lineFour)
    View layoutLineFour;
    @BindView(R.id.layout_themeTypeOne_line)
    View layoutThemeTypeOneLine;
    @BindView(R.id.layout_themeTypeTwo_line)
    View layoutThemeTypeTwoLine;
    @BindView(R.id.layout_themeTypeThree_line)
    View layoutThemeTypeThreeLine;

    /**
     * Free column block: the first column of the getFreeSC response fills the featured card below,
     * and the columns after it go to the rvFreeList grid.
     */
    @BindView(R.id.tv_free_title)
    TextView tvFreeTitle;
    @BindView(R.id.tv_free_more)
    TextView tvFreeMore;
    @BindView(R.id.rl_free_one)
    RelativeLayout rlFreeOne;
    @BindView(R.id.iv_free_cover)
    ImageView ivFreeCover;
    @BindView(R.id.iv_free_has_voices)
    ImageView ivFreeHasVoices;
    @BindView(R.id.tv_free_profile)
    TextView tvFreeProfile;
    @BindView(R.id.rv_free_list)
    RecyclerView rvFreeList;
    @BindView(R.id.ll_free_sc)
    LinearLayout llFreeSc;
    /**
     * Rebuilt by initFreeData on each getFreeSC success with data, over freeList after its first
     * entry was taken out.
     */
    HomeSpecialColumnAdapter freeAdapter;

    /**
     * VIP column block, filled by the getVipSC branch in the same way as the free block: one
     * featured card plus a grid of the rest.
     */
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.tv_vip_more)
    TextView tvVipMore;
    @BindView(R.id.rl_vip_one)
    RelativeLayout rlVipOne;
    @BindView(R.id.iv_vip_cover)
    ImageView ivVipCover;
    @BindView(R.id.iv_vip_has_voices)
    ImageView ivVipHasVoices;
    @BindView(R.id.tv_vip_profile)
    TextView tvVipProfile;
    @BindView(R.id.rv_vip_list)
    RecyclerView rvVipList;
    @BindView(R.id.ll_vip_sc)
    LinearLayout llVipSc;
    /**
     * Rebuilt by initVipData on each getVipSC success with data, over vipList after its first
     * entry was taken out.
     */
    HomeSpecialColumnAdapter vipAdapter;

    /**
     * Paid column block has no featured card; rvPayList shows the whole getPaySC list.
     */
    @BindView(R.id.tv_pay_more)
    TextView tvPayMore;
    @BindView(R.id.rv_pay_list)
    RecyclerView rvPayList;
    @BindView(R.id.ll_pay_sc)
    LinearLayout llPaySc;
    /**
     * Rebuilt by initPayData on each getPaySC success with data.
     */
    HomeSpecialColumnAdapter payAdapter;
    //    →→→→→→→→→→→→→→→首页每日一听开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    @BindView(R.id.parent_everyday_linearlayout)
    LinearLayout parentEverydayLinearlayout;//每日一听父布局
    @BindView(R.id.recommend_everyday_typeTitle)
    TextView recommendEverydayTypeTitle;//每日一听的类型标题
    @BindView(R.id.recommend_everyday_more)
    TextView recommendEverydayMore;//更多按钮
    @BindView(R.id.recommend_everyday_relativeLayout)
    RelativeLayout everydayRelativeLayout;//外层布局
    @BindView(R.id.recommend_everyday_layout)
    RelativeLayout recommendEverydayLayout;
    @BindView(R.id.recommend_everyday_title)
    TextView recommendEverydayTitle;//标题
    @BindView(R.id.recommend_everyday_author)
    TextView recommendEverydayAuthor;//朝代名和诗人名
    @BindView(R.id.recommend_everyday_content)
    TextView recommendEverydayContent;//每日一听内容
    @BindView(R.id.recommend_everyday_content_parent)
    RelativeLayout recommendEverydayContentParent;//显示诗文内容的层布局
    @BindView(R.id.recommend_everyday_changeBtn)
    LinearLayout recommendEverydayChangeBtn;//换一批
    @BindView(R.id.recommend_everyday_imageOne)
    CircleView recommendEverydayImageOne;//圆形ImageView显示图片的
    @BindView(R.id.recommend_everyday_imageTwo)
    ImageView recommendEverydayImageTwo;//右下角显示播放icon
    //    →→→→→→→→→→→→→→→首页每日一听结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    //    →→→→→→→→→→→→→→→首页热门诗文开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    @BindView(R.id.parent_hot_article_linearlayout)
    LinearLayout parentHotArticleLinearlayout;
    /**
     * Hot poem block; its list shows hotListHome, a subset of the full hot list.
     */
    @BindView(R.id.recommend_hot_typeTitle)
    TextView recommendHotTypeTitle;
    @BindView(R.id.recommend_hot_more)
    TextView recommendHotMore;
    @BindView(R.id.recommend_hot_recyclerView)
    RecyclerView recommendHotRecyclerView;
    /**
     * Built in initHotView over hotListHome, so onEveryDayClicked can refill that same list object
     * and pass it to update.
     */
    private HotPoetryAdapter hotPoetryAdapter;
    /**
     * Full list from the hot response; onEveryDayClicked draws each new batch from it.
     */
    private ArrayList<DetailsArticleEntry> hotList;//热门诗文
    /**
     * Non-empty only after a hot response with data, and that same branch creates
     * hotPoetryAdapter, so onEvent uses this list's size to know the adapter exists.
     */
    private ArrayList<DetailsArticleEntry> hotListHome;//热门诗文
    //    →→→→→→→→→→→→→→→首页热门诗文结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    //    →→→→→→→→→→→→→→→首页诗人故事开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    @BindView(R.id.parent_recommend_author)
    LinearLayout parentRecommendAuthor;
    /**
     * Poet story block; it shows only the first author of the poet response.
     */
    @BindView(R.id.recommend_author_typeTitle)
    TextView recommendAuthorTypeTitle;
    @BindView(R.id.recommend_author_more)
    TextView recommendAuthorMore;
    @BindView(R.id.recommend_author_parent)
    LinearLayout recommendAuthorParent;
    @BindView(R.id.recommend_author_layout)
    RelativeLayout recommendAuthorLayout;
    @BindView(R.id.recommend_everyday_author_title)
    TextView recommendEverydayAuthorTitle;
    @BindView(R.id.recommend_everyday_author_dynasty)
    TextView recommendEverydayAuthorDynasty;
    @BindView(R.id.recommend_everyday_author_content)
    TextView recommendEverydayAuthorContent;
    @BindView(R.id.recommend_everyday_author_playNum)
    TextView recommendEverydayAuthorPlayNum;
    @BindView(R.id.recommend_everyday_author_dianzanNum)
    TextView recommendEverydayAuthorDianzanNum;
    @BindView(R.id.recommend_everyday_author_commitNum)
    TextView recommendEverydayAuthorCommitNum;
    @BindView(R.id.recommend_author_imageOne)
    CircleView recommendAuthorImageOne;
    @BindView(R.id.recommend_author_imageTwo)
    ImageView recommendAuthorImageTwo;
    //    →→→→→→→→→→→→→→→首页诗人故事结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    //    →→→→→→→→→→→→→→→首页可能感兴趣开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    @BindView(R.id.parent_like_linearlayout)
    LinearLayout parentLikeLinearlayout;
    /**
     * Interest block; a horizontal list built by initMayLikeView.
     */
    @BindView(R.id.recommend_like_typeTitle)
    TextView recommendLikeTypeTitle;
    @BindView(R.id.recommend_like_more)
    TextView recommendLikeMore;
    @BindView(R.id.recommend_like_recyclerView)
    RecyclerView recommendLikeRecyclerView;
    //    →→→→→→→→→→→→→→→首页可能感兴趣结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    //    →→→→→→→→→→→→→→→首页随所欲主题开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    @BindView(R.id.parent_theme_three)
    LinearLayout parentThemeThree;
    /**
     * Theme slots two and three; the hotSubjects branch shows a slot only when its theme has
     * articles.
     */
    @BindView(R.id.parent_theme_two)
    LinearLayout parentThemeTwo;
    @BindView(R.id.parent_theme_one)
    LinearLayout parentThemeOne;//主题
    /**
     * Each change button asks for a new batch for the theme at position 0, 1 or 2 of
     * hotSubjectsList; see onViewClicked.
     */
    @BindView(R.id.recommend_themeTypeOne_changeBtn)
    LinearLayout recommendThemeTypeOneChangeBtn;//主题1改变
    @BindView(R.id.recommend_themeTypeTwo_changeBtn)
    LinearLayout recommendThemeTypeTwoChangeBtn;//主题2改变
    @BindView(R.id.recommend_themeTypeThree_changeBtn)
    LinearLayout recommendThemeTypeThreeChangeBtn;//主题3改变
    @BindView(R.id.recommend_themeTypeOne_typeTitle)
    TextView recommendThemeTypeOneTypeTitle;//主题类型一标题
    @BindView(R.id.recommend_themeTypeOne_more)
    TextView recommendThemeTypeOneMore;//主题类型一更多
    @BindView(R.id.recommend_themeTypeOne_recyclerView)
    RecyclerView recommendThemeTypeOneRecyclerView;//主题列表
    @BindView(R.id.recommend_themeTypeTwo_typeTitle)
    TextView recommendThemeTypeTwoTypeTitle;
    @BindView(R.id.recommend_themeTypeTwo_more)
    TextView recommendThemeTypeTwoMore;
    @BindView(R.id.recommend_themeTypeTwo_recyclerView)
    RecyclerView recommendThemeTypeTwoRecyclerView;
    @BindView(R.id.recommend_themeTypeThree_typeTitle)
    TextView recommendThemeTypeThreeTypeTitle;
    @BindView(R.id.recommend_themeTypeThree_more)
    TextView recommendThemeTypeThreeMore;
    @BindView(R.id.recommend_themeTypeThree_recyclerView)
    RecyclerView recommendThemeTypeThreeRecyclerView;
    //    →→→→→→→→→→→→→→→首页随所欲主题结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    private ACache mCache;
    //    →→→→→→→→→→→→→→→加载动画网络请求开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    private MyProgressDialog mMyProgressDialog;
    //    →→→→→→→→→→→→→→→加载动画网络请求结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    //    →→→→→→→→→→→→→→→首页初始化数据开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    private List<BannerEntry> bannerEntryList;//存放banner资源定位链接
    /**
     * Reused by each init method that sets a linear layout: every call stores a fresh manager and
     * hands it to one RecyclerView right away, so the field only ever holds the last one made.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created once per view in initThemeTypeOne; onSuccess and onEvent call them without null
     * checks.
     */
    private MoreThemeAdapter themeOneAdapter, themeTwoAdapter, themeThreeAdapter;
    /**
     * Replaced on each likeSubject success by initMayLikeView.
     */
    private MayLikeAdapter mayLikeAdapter;
    /**
     * Null until the first everydayHear response; after that it is replaced on each one, by an
     * empty list when the server sends no items.
     */
    private ArrayList<DetailsArticleEntry> everyHearList;//存放每日一听列表信息
    //    →→→→→→→→→→→→→→→首页初始化数据结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    private ArrayList<DetailsThemeEntry> hotSubjectsList;//热门主题
    /**
     * Interest themes from the likeSubject response; cached and handed to a new MayLikeAdapter.
     */
    private ArrayList<DetailsThemeEntry> likeSubjectList;//兴趣主题
    /**
     * Theme lists start empty in initView so the adapters built in initThemeTypeOne have lists;
     * later responses replace these fields and reach the adapters through update.
     */
    private ArrayList<DetailsArticleEntry> themeOneArticleList;//主题One
    private ArrayList<DetailsArticleEntry> themeTwoArticleList;//主题Two
    private ArrayList<DetailsArticleEntry> themeThreeArticleList;//主题Three
    /**
     * Poet list from the poet response; only its first entry is shown or opened.
     */
    private ArrayList<DetailsAuthorEntry> authorList;//诗人故事
    /**
     * Holds the last PAUSE event that everydayLinsenter posted.
     */
    private PlayEvent playEvent;//播放事件
    /**
     * Process-wide player instance; its queue, queue index and present article decide which icon
     * and colour the daily pick shows.
     */
    private MusicNewPlayer musicPlayer = MusicNewPlayer.getInstance();
    /**
     * Set only when the host is AppreciateMainActivity; the login prompt's hide callback checks it
     * for null before use.
     */
    private AppreciateMainActivity appreciateMainActivity;

    /**
     * Keeps a typed reference to the host before handing the activity to super.
     */
    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof AppreciateMainActivity) {
            appreciateMainActivity = (AppreciateMainActivity) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cache used by onSuccess to store the daily, hot, poet and interest lists under their
        // task names.
        mCache = ACache.get(mActivity);
        // Paired with unregister in onDestroy, so the subscription spans the fragment's whole life
        // rather than that of its view.
        EventBus.getDefault().register(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds the views; the @BindView fields stay null until ButterKnife.bind runs
        // here.
        View view = inflater.inflate(R.layout.fragment_appreciate_home_recommend, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The daily, hot, poet, interest and three theme containers start hidden, and each is made
        // visible only when its response brings data, so a block that never loads stays out of
        // view.
        gone(parentEverydayLinearlayout, parentHotArticleLinearlayout, parentEverydayLinearlayout,
                parentLikeLinearlayout, parentRecommendAuthor, parentThemeOne, parentThemeTwo, parentThemeThree);
        // Set before initView so a setUserVisibleHint that comes afterwards can load; a hint that
        // came before this found the flag false and did nothing, leaving onActivityCreated to
        // load.
        isCreateView = true;//判断布局是否初始化
        initView();
        // The empty layout stays on until the first succeeded response turns it off in onSuccess.
        emptyViewVisible(true);//处理显示空布局
    }
    //==============================显示view
    private boolean isCreateView = false;//判断布局是否初始化
    private boolean isLoadData = false;//判断数据是否加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//Fragment的生命周期回调之一，当界面切换的时候，由系统自动调用
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreateView) {//isCreateView表示view是否被初始化了，以便刷新布局
            // Runs on every switch to visible while the view exists; initData's own flag turns
            // repeats into no-ops.
            initData();//初始化数据
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible when its activity is created; together with
        // setUserVisibleHint this can reach initData twice, which its flag absorbs.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    //    →→→→→→→→→→→→→→→首页Biner轮播滚动图开始←←←←←←←←←←←←←←←←←←←←←←←←←←
    private void initData() {
        // setUserVisibleHint and onActivityCreated can both reach this method for the same
        // fragment. The flag keeps the first load from running twice. Only onDestroyView resets it,
        // so other reloads only come from pull-to-refresh, which skips this check.
        if (!isLoadData) {
            // Set before the requests go out, so a second call while they are pending does
            // nothing.
            isLoadData = true;
            // Closed by the first onSuccess or onFailure of any task, so the dialog goes away as
            // soon as the first of the two requests answers.
            showDialog("正在加载...");//显示加载动画
            emptyViewVisible(true);//处理显示空布局
            // Banner and daily listening are the two independent starting requests; the
            // daily-listening response starts the chain that loads every other block. The "10"
            // argument is passed to the service as it stands.
            executeTask(mService.getSlideshow("10"), "Slideshow"); // 网络请求获取轮播图信息
            // Personalised requests send the user identifier from MainApplication's user info.
            executeTask(mService.getRecommendHear(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "everydayHear"); // 网络请求获取每日一听信息
        }
    }

    /**
     * Runs once per view creation, from onViewCreated, before any request is sent, so the banner,
     * refresh header and theme adapters are set up before responses or play events arrive.
     */
    private void initView() {
        setBanner();//首页轮播图属性
        setPullAndRefresh();//上拉刷新，下拉加载
        //主题初始化
        themeOneArticleList = new ArrayList<>();//主题One
        themeTwoArticleList = new ArrayList<>();//主题Two
        themeThreeArticleList = new ArrayList<>();//主题Three
        initThemeTypeOne();

    }

    /**
     * Configures the carousel with empty image and title lists, then starts it; the Slideshow
     * branch of onSuccess later supplies the entries through banner.update.
     */
    private void setBanner() {
        List<String> imagesNet = new ArrayList<>();
        List<String> tiltesNet = new ArrayList<>();
        imagesNet.clear();
        tiltesNet.clear();
        // Taps go to OnBannerClick of this fragment.
        banner.setOnBannerListener(this);
        //设置banner样式(显示圆形指示器)
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoaderBanner());
        //设置图片集合
        banner.setImages(imagesNet);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(tiltesNet);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // The cast expects the banner's parent to be a LinearLayout. The height becomes 39% of the
        // screen width: a 1080 px wide screen gives (int)(1080 * 0.39) = (int)421.2 = 421 px.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        linearParams.height = (int) (width * 0.39);// 控件的高按屏幕宽度比例设置
        banner.setLayoutParams(linearParams);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * position indexes bannerEntryList, which the Slideshow branch turns into images and titles in
     * the same order.
     */
    @Override
    public void OnBannerClick(int position) {
        // The list is null until the first Slideshow response.
        if (bannerEntryList != null) {
            JumpUtils.bannerJump(getContext(), bannerEntryList.get(position));
        }
    }

    //    →→→→→→→→→→→→→→→首页Biner轮播滚动图结束←←←←←←←←←←←←←←←←←←←←←←←←←←
    //    →→→→→→→→→→→→→→→首页上拉刷新，下拉加载开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    //上拉刷新，下拉加载
    private void setPullAndRefresh() {
        //自定义头
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        // Replaces the library's default pull header with the custom one.
        xRefreshView.setCustomHeaderView(customGifHeader);
        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(1000);
        //设置刷新完成以后，headerview固定
        xRefreshView.setPinnedContent(true);
        // Only pull-down refresh is enabled; loading more from the bottom is switched off here and
        // by the settings that follow.
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        //自动加载更多
        xRefreshView.setAutoLoadMore(false);
        //释放进入加载更多
        xRefreshView.enableReleaseToLoadMore(false);
        //滚动到底部自动加载更多
        xRefreshView.enableRecyclerViewPullUp(true);
        //下拉刷新完成之后，上拉是否可以加载
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);//拿不到数据时显示的空布局
        // Refresh reloads only the two starting requests; the daily-listening response then
        // re-runs the whole chain, so every block refreshes. It bypasses initData, so isLoadData
        // stays as it is and no progress dialog is shown.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                xRefreshView.setLoadComplete(false);
                executeTask(mService.getSlideshow("10"), "Slideshow"); // 网络请求获取轮播图信息
                executeTask(mService.getRecommendHear(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "everydayHear"); // 网络请求获取每日一听信息
                // Ends the refresh gesture right after the requests are sent; onSuccess never
                // calls stopRefresh.
                xRefreshView.stopRefresh();//刷新结束
            }
        });
    }


    //上面的第一次进入，如果有空布局就看这里是否有进行隐藏显示
    private void emptyViewVisible(boolean show) {
        // true shows layout_empty_view, set in setPullAndRefresh; onSuccess passes false on any
        // succeeded response, even one without data.
        if (show) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }


    //    →→→→→→→→→→→→→→→首页上拉刷新，下拉加载结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
    /**
     * 网络接口回调函数用到的专栏列表
     */
    List<SpecialColumnInfo> freeList = new ArrayList<>();
    /**
     * The column lists start empty and are replaced by the server lists in the getFreeSC, getVipSC
     * and getPaySC branches; the free and VIP lists lose their first entry to the featured card
     * before reaching their adapters.
     */
    List<SpecialColumnInfo> vipList = new ArrayList<>();
    List<SpecialColumnInfo> payList = new ArrayList<>();
    /**
     * One dispatcher for all task names. Most branches end by sending the next request, giving the
     * fixed order everydayHear, getFreeSC, hot, getVipSC, poet, likeSubject, getPaySC,
     * hotSubjects; Slideshow and the three change tasks send nothing. Each link fires even when
     * its own data is empty, but only inside the isSucceeded branch.
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Runs for every response, so the dialog from initData closes on whichever response
        // arrives first.
        closeDialog();//关闭加载动画
        if (response.isSucceeded()) {
            // Any succeeded response hides the empty layout, whether or not it carried data.
            emptyViewVisible(false);//处理显示空布局
            //=======每日一听=========
            if (taskName.equals("everydayHear")) {
                // Reset first, so an empty reply leaves an empty list and the daily section keeps
                // its current visibility.
                everyHearList = new ArrayList<>();
                if (response.getResult().getData() != null && !((List<?>) response.getResult().getData()).isEmpty()) {
                    everyHearList = (ArrayList<DetailsArticleEntry>) response.getResult().getData();
                    // The old cache entry is removed before the new list is stored under the same
                    // key.
                    mCache.remove("everydayHear");
                    mCache.put("everydayHear", everyHearList);
                    // Picks one entry to feature: with 5 items nextInt(5) yields 0 to 4. The index
                    // goes into recommendEverydayIndex, which the play button, content click,
                    // everyDayListener and onEvent use to find this article.
                    int index = new Random().nextInt(everyHearList.size());//随机
                    recommendEverydayIndex = index;
                    recommendEverydayTitle.setText(everyHearList.get(index).getTitle());//标题
                    recommendEverydayAuthor.setText(everyHearList.get(index).getDynastySimple() + " · " + everyHearList.get(index).getName());//作者
                    recommendEverydayContent.setText(everyHearList.get(index).getCont());//文章内容
                    Glide.with(mActivity).load(everyHearList.get(index).getPic()).error(R.drawable.poem_cover_img_def).into(recommendEverydayImageOne);
                    // Runs after the index is stored, because it compares the player's current
                    // item with that entry.
                    everyDayListener();//显示播放或者暂停
                    visible(parentEverydayLinearlayout);
                }
                // The chain moves on to the free columns even when the daily list was empty.
                executeTask(mService.getSpecialColumnList("FREE", "1", "4"), "getFreeSC"); // 网络请求获取免费专栏信息
            } else if (taskName.equals("getFreeSC")) {
                freeList = new ArrayList<>();
                // The server list may be null; the check below covers that case.
                freeList = (List<SpecialColumnInfo>) response.getResult().getData();
                if (freeList != null && freeList.size() > 0) {
                    // The first column becomes the featured card with cover, badge, title and
                    // profile.
                    final SpecialColumnInfo scInfo = freeList.get(0);
                    // A null or empty thumbnail leaves the cover view as it was.
                    if (scInfo.getThumbnailImage() != null && !"".equals(scInfo.getThumbnailImage())) {
                        Glide.with(getContext()).load(scInfo.getThumbnailImage()).into(ivFreeCover);
                    }
                    // Voices win over video: a column with both gets the play badge, and a column
                    // with neither hides the badge.
                    if (scInfo.getHasVoices() != null && scInfo.getHasVoices()) {
                        ivFreeHasVoices.setBackgroundResource(R.drawable.jd_zl_icon_play);
                        ivFreeHasVoices.setVisibility(View.VISIBLE);
                    } else if (scInfo.getHasVideo() != null && scInfo.getHasVideo()) {
                        ivFreeHasVoices.setBackgroundResource(R.drawable.jd_zl_icon_media);
                        ivFreeHasVoices.setVisibility(View.VISIBLE);
                    } else {
                        ivFreeHasVoices.setVisibility(View.GONE);
                    }
                    tvFreeTitle.setText(scInfo.getTitle());
                    tvFreeProfile.setText(scInfo.getProfile());
                    // scInfo is final so the listener keeps the column it was built for, even
                    // after freeList is replaced by a later response.
                    rlFreeOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JumpUtils.startSpecialColumnDetailsActivity(getContext(), scInfo.getId());
                        }
                    });
                    // Removed before initFreeData so the grid starts after the featured column;
                    // four returned columns give one card and three grid cells.
                    freeList.remove(0);
                    initFreeData();
                    llFreeSc.setVisibility(View.VISIBLE);
                } else {
                    llFreeSc.setVisibility(View.GONE);
                }
                //=======热门诗文=========
                executeTask(mService.getRecommendHot(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "hot"); // 网络请求获取热门诗文信息
            } else if (taskName.equals("hot")) {
                // Both lists are reset; null data leaves the section as it was and hotListHome
                // empty, which also keeps onEvent away from hotPoetryAdapter.
                hotList = new ArrayList<>();
                hotListHome = new ArrayList<>();
                // hotListHome is what the home list shows. With more than four hot poems it holds
                // a random four. Otherwise it holds a copy of every item in hotList.
                if (response.getResult().getData() != null) {
                    hotList = (ArrayList<DetailsArticleEntry>) response.getResult().getData();
                    if (hotList.size() > 4) {
                        hotListHome.addAll(new Utils().selectItemsFromList(hotList, 4));
                    } else {
                        hotListHome.addAll(hotList);
                    }
                    mCache.remove("hotList");
                    // The full list is cached, not just the shown subset.
                    mCache.put("hotList", hotList);
                    // Builds a new adapter over the hotListHome just filled, so the adapter and
                    // onEveryDayClicked share one list.
                    initHotView();//热门诗文初始化界面
                    visible(parentHotArticleLinearlayout);
                }
                // The chain continues with VIP columns whether or not hot data came back.
                executeTask(mService.getSpecialColumnList("VIP", "1", "4"), "getVipSC"); // 网络请求获取VIP专栏信息
            } else if (taskName.equals("getVipSC")) {
                vipList = new ArrayList<>();
                vipList = (List<SpecialColumnInfo>) response.getResult().getData();
                // Same steps as the free branch, applied to the VIP card, badge and grid.
                if (vipList != null && vipList.size() > 0) {
                    final SpecialColumnInfo scInfo = vipList.get(0);
                    if (scInfo.getThumbnailImage() != null && !"".equals(scInfo.getThumbnailImage())) {
                        Glide.with(getContext()).load(scInfo.getThumbnailImage()).into(ivVipCover);
                    }
                    if (scInfo.getHasVoices() != null && scInfo.getHasVoices()) {
                        ivVipHasVoices.setBackgroundResource(R.drawable.jd_zl_icon_play);
                        ivVipHasVoices.setVisibility(View.VISIBLE);
                    } else if (scInfo.getHasVideo() != null && scInfo.getHasVideo()) {
                        ivVipHasVoices.setBackgroundResource(R.drawable.jd_zl_icon_media);
                        ivVipHasVoices.setVisibility(View.VISIBLE);
                    } else {
                        ivVipHasVoices.setVisibility(View.GONE);
                    }
                    tvVipTitle.setText(scInfo.getTitle());
                    tvVipProfile.setText(scInfo.getProfile());
                    rlVipOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JumpUtils.startSpecialColumnDetailsActivity(getContext(), scInfo.getId());
                        }
                    });
                    // Taken out before initVipData so the grid shows only the columns after the
                    // featured one.
                    vipList.remove(0);
                    initVipData();
                    llVipSc.setVisibility(View.VISIBLE);
                } else {
                    llVipSc.setVisibility(View.GONE);
                }
                //=======诗人故事=========
                executeTask(mService.getRecommendPoet(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "poet"); // 网络请求获取诗人故事信息
            } else if (taskName.equals("poet")) {
                // Only the first author fills the section; the full list is cached with it.
                authorList = new ArrayList<>();
                if (response.getResult().getData() != null) {
                    authorList = (ArrayList<DetailsAuthorEntry>) response.getResult().getData();
                    if (authorList != null && authorList.size() > 0) {
                        //诗人故事
                        recommendEverydayAuthorTitle.setText(authorList.get(0).getName());//名字
                        recommendEverydayAuthorDynasty.setText(authorList.get(0).getDynastySimple());//朝代
                        recommendEverydayAuthorContent.setText(authorList.get(0).getProfile());//诗人简介
                        // The three counters under the profile show getPageView, getShareAmount
                        // and getCollection of the first author, in that order.
                        recommendEverydayAuthorPlayNum.setText(authorList.get(0).getPageView());
                        recommendEverydayAuthorDianzanNum.setText(authorList.get(0).getShareAmount());
                        recommendEverydayAuthorCommitNum.setText(authorList.get(0).getCollection());
                        Glide.with(mActivity).load(authorList.get(0).getPic()).error(R.drawable.poet_cover_img_def).into(recommendAuthorImageOne);
                        mCache.remove("poet");
                        mCache.put("poet", authorList);
                        visible(parentRecommendAuthor);
                    }
                }
                //=======兴趣主题=========
                executeTask(mService.getRecommendLikeSubject(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "likeSubject"); // 网络请求获取兴趣主题信息
            } else if (taskName.equals("likeSubject")) {
                likeSubjectList = new ArrayList<>();
                if (response.getResult().getData() != null) {
                    // The interest list is cached and handed to a new MayLikeAdapter on each
                    // success.
                    likeSubjectList = (ArrayList<DetailsThemeEntry>) response.getResult().getData();
                    mCache.remove("likeSubject");
                    mCache.put("likeSubject", likeSubjectList);
                    initMayLikeView();//兴趣主题初始化界面
                    visible(parentLikeLinearlayout);
                }
                // The chain goes on to paid columns whether or not interest data came back.
                executeTask(mService.getSpecialColumnList("PAID", "1", "4"), "getPaySC"); // 网络请求获取付费专栏信息
            } else if (taskName.equals("getPaySC")) {
                payList = new ArrayList<>();
                // Unlike the free and VIP branches, no entry is taken out as a featured card; the
                // whole list goes to the grid.
                payList = (List<SpecialColumnInfo>) response.getResult().getData();
                if (payList != null && payList.size() > 0) {
                    initPayData();
                    llPaySc.setVisibility(View.VISIBLE);
                } else {
                    llPaySc.setVisibility(View.GONE);
                }
                //=======热门主题=========
                executeTask(mService.getRecommendSubjects(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "hotSubjects"); // 网络请求获取热门主题信息
            } else if (taskName.equals("hotSubjects")) {
                // All three theme lists are reset; a slot is updated only when its theme has
                // articles, so a slot without articles keeps the rows and visibility it had
                // before.
                hotSubjectsList = new ArrayList<>();
                themeOneArticleList = new ArrayList<>();
                themeTwoArticleList = new ArrayList<>();
                themeThreeArticleList = new ArrayList<>();
                if (response.getResult().getData() != null) {
                    hotSubjectsList = (ArrayList<DetailsThemeEntry>) response.getResult().getData();
                    // Slots 0, 1 and 2 are filled independently: a reply with two themes fills
                    // slots one and two and leaves the third untouched, and a theme whose
                    // getArticleInfo() is empty leaves its slot untouched too.
                    if (hotSubjectsList != null && hotSubjectsList.size() != 0) {
                        if (hotSubjectsList.size() > 0) {
                            if (hotSubjectsList.get(0).getArticleInfo().size() > 0) {
                                // getArticleInfo() is cast to ArrayList, so the model has to hand
                                // back that list type.
                                themeOneArticleList = (ArrayList<DetailsArticleEntry>) hotSubjectsList.get(0).getArticleInfo();
                                recommendThemeTypeOneTypeTitle.setText(hotSubjectsList.get(0).getName());
                                themeOneAdapter.update(themeOneArticleList);
                                visible(parentThemeOne);
                            }
                        }
                        if (hotSubjectsList.size() > 1) {
                            if (hotSubjectsList.get(1).getArticleInfo().size() > 0) {
                                themeTwoArticleList = (ArrayList<DetailsArticleEntry>) hotSubjectsList.get(1).getArticleInfo();
                                recommendThemeTypeTwoTypeTitle.setText(hotSubjectsList.get(1).getName());
                                themeTwoAdapter.update(themeTwoArticleList);
                                visible(parentThemeTwo);
                            }
                        }
                        if (hotSubjectsList.size() > 2) {
                            if (hotSubjectsList.get(2).getArticleInfo().size() > 0) {
                                themeThreeArticleList = (ArrayList<DetailsArticleEntry>) hotSubjectsList.get(2).getArticleInfo();
                                recommendThemeTypeThreeTypeTitle.setText(hotSubjectsList.get(2).getName());
                                themeThreeAdapter.update(themeThreeArticleList);
                                visible(parentThemeThree);
                            }
                        }
                    }
                }
            }
            else if (taskName.equals("hotOneSubjectChange")) {
                // Change-batch replies replace only the article rows of their slot; the title and
                // the theme id used by the more link stay as hotSubjects set them, and null data
                // keeps the old rows.
                if (response.getResult().getData() != null) {
                    themeOneArticleList = new ArrayList<DetailsArticleEntry>();
                    themeOneArticleList = (ArrayList<DetailsArticleEntry>) response.getResult().getData();
                    themeOneAdapter.update(themeOneArticleList);
                }
            } else if (taskName.equals("hotTwoSubjectChange")) {
                // Same handling as slot one, for the second theme.
                if (response.getResult().getData() != null) {
                    themeTwoArticleList = new ArrayList<DetailsArticleEntry>();
                    themeTwoArticleList = (ArrayList<DetailsArticleEntry>) response.getResult().getData();
                    themeTwoAdapter.update(themeTwoArticleList);
                }
            } else if (taskName.equals("hotThreeSubjectChange")) {
                // Same handling as slot one, for the third theme.
                if (response.getResult().getData() != null) {
                    themeThreeArticleList = new ArrayList<DetailsArticleEntry>();
                    themeThreeArticleList = (ArrayList<DetailsArticleEntry>) response.getResult().getData();
                    themeThreeAdapter.update(themeThreeArticleList);
                }
            } else if (taskName.equals("Slideshow")) {
                // Stored even when null or empty; OnBannerClick only checks for null.
                bannerEntryList = (List<BannerEntry>) response.getResult().getData();
                if (bannerEntryList != null && bannerEntryList.size() > 0) {
                    List<String> tiltesNet = new ArrayList<>();
                    List<String> imagesNet = new ArrayList<>();
                    // Each pass hands the lists built so far to the banner, so after the last pass
                    // it holds every entry, in the order of bannerEntryList.
                    for (int i = 0; i < bannerEntryList.size(); i++) {
                        imagesNet.add(bannerEntryList.get(i).getImageUrl());
                        tiltesNet.add(bannerEntryList.get(i).getTitle());
                        banner.update(imagesNet, tiltesNet);
                        banner.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            /**
             *  网络请求失败
             */
            ToastUtils.showToast("请求失败");
        }
    }

    /**
     * Transport failures end the chain at this task: no next request is sent, the user sees a
     * connection toast, and the dialog is closed.
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        /**
         * 网络请求失败
         */
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
        closeDialog();
    }


    /**
     * 更多界面跳转
     *
     * @param view
     */
    @OnClick({R.id.tv_free_more, R.id.tv_vip_more, R.id.tv_pay_more, R.id.recommend_everyday_more, R.id.recommend_hot_more, R.id.recommend_author_more, R.id.recommend_like_more,
            R.id.recommend_themeTypeOne_more, R.id.recommend_themeTypeTwo_more, R.id.recommend_themeTypeThree_more})
    public void onMoreClick(View view) {
        // Each more link opens a list page. The column links pass the same type string that their
        // getSpecialColumnList request used, plus a page title.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_free_more:
                intent.setClass(getContext(), PerusalMoreActivity.class);
                intent.putExtra("type", "FREE");
                intent.putExtra("title", "免费专区");
                startActivity(intent);
                break;
            case R.id.tv_vip_more:
                intent.setClass(getContext(), PerusalMoreActivity.class);
                intent.putExtra("type", "VIP");
                intent.putExtra("title", "VIP专享");
                startActivity(intent);
                break;
            case R.id.tv_pay_more:
                intent.setClass(getContext(), PerusalMoreActivity.class);
                intent.putExtra("type", "PAID");
                intent.putExtra("title", "付费精品");
                startActivity(intent);
                break;
            // The poetry links tell MorePoetryActivity which feed to show through the who extra,
            // "every" or "hot".
            case R.id.recommend_everyday_more://每日一听
                Intent intent1 = new Intent();
                intent1.putExtra("who", "every");
                intent1.setClass(getContext(), MorePoetryActivity.class);
                getActivity().startActivity(intent1);
                break;
            case R.id.recommend_hot_more://热门诗文
                Intent intent2 = new Intent();
                intent2.putExtra("who", "hot");
                intent2.setClass(getContext(), MorePoetryActivity.class);
                getActivity().startActivity(intent2);
                break;
            case R.id.recommend_author_more:
                Intent intent4 = new Intent();
                intent4.setClass(getContext(), MoreAuthorActivity.class);
                startActivity(intent4);
                break;
            case R.id.recommend_like_more:
                Intent intent3 = new Intent();
                intent3.setClass(getContext(), MoreLikeActivity.class);
                startActivity(intent3);
                break;
            // Theme links send the theme id from the same position of hotSubjectsList that filled
            // the section title, with that title read back from the screen and the flag
            // "moreSort".
            case R.id.recommend_themeTypeOne_more://主题类型One
                if (hotSubjectsList != null) {
                    // Read from the TextView, so it matches what the user sees, including after a
                    // change batch.
                    String title = recommendThemeTypeOneTypeTitle.getText().toString();
                    Intent intent5 = new Intent();
                    intent5.putExtra("flag", "moreSort");
                    intent5.putExtra("themeId", hotSubjectsList.get(0).getId());
                    intent5.putExtra("title", title);
                    intent5.setClass(getContext(), MoreThemeActivity.class);
                    startActivity(intent5);
                }
                break;
            case R.id.recommend_themeTypeTwo_more://主题类型two
                if (hotSubjectsList != null) {
                    String title = recommendThemeTypeTwoTypeTitle.getText().toString();
                    Intent intent6 = new Intent();
                    intent6.putExtra("flag", "moreSort");
                    intent6.putExtra("themeId", hotSubjectsList.get(1).getId());
                    intent6.putExtra("title", title);
                    intent6.setClass(getContext(), MoreThemeActivity.class);
                    startActivity(intent6);
                }
                break;
            case R.id.recommend_themeTypeThree_more://主题类型three
                if (hotSubjectsList != null) {
                    String title = recommendThemeTypeThreeTypeTitle.getText().toString();
                    Intent intent7 = new Intent();
                    intent7.putExtra("flag", "moreSort");
                    intent7.putExtra("themeId", hotSubjectsList.get(2).getId());
                    intent7.putExtra("title", title);
                    intent7.setClass(getContext(), MoreThemeActivity.class);
                    startActivity(intent7);
                }
                break;
            default:
                break;
        }
    }


    //热门主题初始化界面
    void initThemeTypeOne() {
        // Sets up all three theme lists the same way: vertical layout, divider, a MoreThemeAdapter
        // over the list made in initView, fixed size, and nested scrolling off so the outer scroll
        // view does the scrolling.
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recommendThemeTypeOneRecyclerView.setLayoutManager(linearLayoutManager);
        recommendThemeTypeOneRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);//防止父滑动的时候子第二次滑动
        //子项分割线
        recommendThemeTypeOneRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        // Each adapter gets the activity, its slot's list and the fragment manager.
        themeOneAdapter = new MoreThemeAdapter(getActivity(), themeOneArticleList, getFragmentManager());
        recommendThemeTypeOneRecyclerView.setAdapter(themeOneAdapter);
        recommendThemeTypeOneRecyclerView.setHasFixedSize(true);
        recommendThemeTypeOneRecyclerView.setNestedScrollingEnabled(false);


        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recommendThemeTypeTwoRecyclerView.setLayoutManager(linearLayoutManager);
        recommendThemeTypeTwoRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);//防止父滑动的时候子第二次滑动
        //子项分割线
        recommendThemeTypeTwoRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        themeTwoAdapter = new MoreThemeAdapter(getActivity(), themeTwoArticleList, getFragmentManager());
        recommendThemeTypeTwoRecyclerView.setAdapter(themeTwoAdapter);
        recommendThemeTypeTwoRecyclerView.setHasFixedSize(true);
        recommendThemeTypeTwoRecyclerView.setHasFixedSize(true);
        recommendThemeTypeTwoRecyclerView.setNestedScrollingEnabled(false);


        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recommendThemeTypeThreeRecyclerView.setLayoutManager(linearLayoutManager);
        recommendThemeTypeThreeRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);//防止父滑动的时候子第二次滑动
        //子项分割线
        recommendThemeTypeThreeRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        themeThreeAdapter = new MoreThemeAdapter(getActivity(), themeThreeArticleList, getFragmentManager());
        recommendThemeTypeThreeRecyclerView.setAdapter(themeThreeAdapter);
        recommendThemeTypeThreeRecyclerView.setHasFixedSize(true);
        recommendThemeTypeThreeRecyclerView.setNestedScrollingEnabled(false);

    }


    /**
     * 搜索和换一批切换数据
     *
     * @param view
     */
    @OnClick({R.id.recommend_themeTypeOne_changeBtn, R.id.recommend_themeTypeTwo_changeBtn, R.id.recommend_themeTypeThree_changeBtn,
            R.id.recommend_zonghe, R.id.recommend_shiwen, R.id.recommend_author, R.id.recommend_theme, R.id.recommend_seach})
    public void onViewClicked(View view) {
        // Search opens the search page; the three change buttons ask for another batch for the
        // theme id at slot 0, 1 or 2, answered in the matching hotOne, hotTwo or hotThree
        // SubjectChange branch. The other bound ids reach the default case and do nothing here.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.recommend_seach:
                Intent intentSearch = new Intent();
                intentSearch.setClass(getContext(), SearchViewActivity.class);
                startActivity(intentSearch);
                break;
            case R.id.recommend_themeTypeOne_changeBtn://换一批
                // The size check confirms the slot exists; the list itself comes from the
                // hotSubjects branch.
                if (hotSubjectsList.size() > 0) {
                    executeTask(mService.getRecommendSubjectChange(hotSubjectsList.get(0).getId()), "hotOneSubjectChange");
                }
                break;
            case R.id.recommend_themeTypeTwo_changeBtn://换一批
                if (hotSubjectsList.size() > 1) {
                    executeTask(mService.getRecommendSubjectChange(hotSubjectsList.get(1).getId()), "hotTwoSubjectChange");
                }
                break;
            case R.id.recommend_themeTypeThree_changeBtn://换一批
                if (hotSubjectsList.size() > 2) {
                    executeTask(mService.getRecommendSubjectChange(hotSubjectsList.get(2).getId()), "hotThreeSubjectChange");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters the subscription made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resetting both flags means a recreated view starts hidden and loads again on its next
     * visibility change or activity creation, through initData's guard.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreateView = false;
        isLoadData = false;
    }

    //----------------------------首页eventbus刷新更新开始
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        // Runs on the main thread. Each action repaints the daily pick by comparing the parent id
        // of the player's present article with the selected daily article, then tells the hot list
        // and the three theme adapters to redraw, so their rows pick up the new play state.
        switch (playEvent.getmAction()) {
            case PLAY://播放时控制图片为暂停状态
                // The daily check runs only once a daily list with items exists, since
                // recommendEverydayIndex points into it.
                if (everyHearList != null && everyHearList.size() > 0) {//首页每日一听更新
                    // PLAY gives the matching article the stop icon and highlight colour; a
                    // different article gets the start icon and normal colour.
                    if (musicPlayer.getPresentPlayArticle().getParentId().equals(everyHearList.get(recommendEverydayIndex).getArticleId())) {
                        recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_stop);
                        recommendEverydayTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_start);
                        recommendEverydayTitle.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    }
                }
                // Checked through hotListHome because hotPoetryAdapter exists only after a hot
                // response with data.
                if (hotListHome != null && hotListHome.size() > 0) {//首页热门诗文
                    hotPoetryAdapter.notifyDataSetChanged();
                }
                // Notified without null checks; these adapters come from initThemeTypeOne.
                themeOneAdapter.notifyDataSetChanged();//主题One更新播放图标
                themeTwoAdapter.notifyDataSetChanged();//主题Two更新播放图标
                themeThreeAdapter.notifyDataSetChanged();//主题Three更新播放图标
                break;
            case PAUSE://暂停则控制图标为播放
                if (everyHearList != null && everyHearList.size() > 0) {//首页每日一听更新
                    // PAUSE keeps the highlight on the matching title but swaps its icon back to
                    // start; a different article only gets its title colour reset.
                    if (musicPlayer.getPresentPlayArticle().getParentId().equals(everyHearList.get(recommendEverydayIndex).getArticleId())) {
                        recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_start);
                        recommendEverydayTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        recommendEverydayTitle.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    }
                }
                if (hotListHome != null && hotListHome.size() > 0) {//首页热门诗文
                    hotPoetryAdapter.notifyDataSetChanged();
                }
                themeOneAdapter.notifyDataSetChanged();//主题One更新播放图标
                themeTwoAdapter.notifyDataSetChanged();//主题Two更新播放图标
                themeThreeAdapter.notifyDataSetChanged();//主题Three更新播放图标
                break;
            case START://开始播放时更新图标和标题颜色
                if (everyHearList != null && everyHearList.size() > 0) {//首页每日一听更新
                    // START shows stop and highlight for the match; a different article only gets
                    // its title colour reset, and its icon is left as it was.
                    if (musicPlayer.getPresentPlayArticle().getParentId().equals(everyHearList.get(recommendEverydayIndex).getArticleId())) {
                        recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_stop);
                        recommendEverydayTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        recommendEverydayTitle.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    }
                }
                if (hotListHome != null && hotListHome.size() > 0) {//首页热门诗文
                    hotPoetryAdapter.notifyDataSetChanged();
                }
                themeOneAdapter.notifyDataSetChanged();//主题One更新播放图标
                themeTwoAdapter.notifyDataSetChanged();//主题Two更新播放图标
                themeThreeAdapter.notifyDataSetChanged();//主题Three更新播放图标
                break;
            case STOP://停止则更新播放图标和标题为常规
                // STOP resets the daily icon and colour without checking which article played and
                // without reading everyHearList.
                recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_start);
                recommendEverydayTitle.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                if (hotListHome != null && hotListHome.size() > 0) {//首页热门诗文
                    hotPoetryAdapter.notifyDataSetChanged();
                }
                themeOneAdapter.notifyDataSetChanged();//主题One更新播放图标
                themeTwoAdapter.notifyDataSetChanged();//主题Two更新播放图标
                themeThreeAdapter.notifyDataSetChanged();//主题Three更新播放图标
                break;
            default:
                break;
        }
    }

//    →→→→→→→→→→→→→→→首页每日一听监听开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    private int recommendEverydayIndex = 0;

    //每日一听当更新数据时，处理播放
    void everyDayListener() {
        // 判断是否是同一首音频
        if (musicPlayer != null && musicPlayer.getQueue().size() != 0) {
            // Chooses the daily pick's look from the player's state. The current queue item, cast
            // to DetailsVoices, is compared by parent id with the article at
            // recommendEverydayIndex: on a match it shows stop while playing and start while
            // paused, both highlighted; otherwise, or with an empty queue, it shows start in the
            // normal colour.
            if (((DetailsVoices) musicPlayer.getQueue().get(musicPlayer.getQueueIndex())).getParentId().equals(everyHearList.get(recommendEverydayIndex).getArticleId())) {
                // 判断是否真的在播放
                if (musicPlayer.isPlaying()) {
                    recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_stop);
                    recommendEverydayTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_start);
                    recommendEverydayTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            } else {
                recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_start);
                recommendEverydayTitle.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
            }
        } else {
            recommendEverydayImageTwo.setImageResource(R.drawable.everday_icon_start);
            recommendEverydayTitle.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        }
    }


    /**
     * The play button works as a toggle: if the player is active and its current queue item is
     * this article, a PAUSE event is posted; otherwise, including while another article plays,
     * musicPresentPlay starts this one.
     */
    @OnClick(R.id.recommend_everyday_imageTwo)
    public void everydayLinsenter() {
        if (musicPlayer.isMusicPlayer()) {//判断是否播放
            if (((DetailsVoices) musicPlayer.getQueue().get(musicPlayer.getQueueIndex())).getParentId().equals(everyHearList.get(recommendEverydayIndex).getArticleId())) {
                playEvent = new PlayEvent();
                playEvent.setmAction(PlayEvent.Action.PAUSE);
                // Posted on the default bus, so this fragment's onEvent also receives it and
                // repaints the icon.
                EventBus.getDefault().post(playEvent);
            } else {
                musicPresentPlay.playPresentArticle(mActivity, everyHearList.get(recommendEverydayIndex));
            }
        } else {
            musicPresentPlay.playPresentArticle(mActivity, everyHearList.get(recommendEverydayIndex));
        }
    }

    /**
     * Tapping the content starts playback first when the article has voices, then opens its detail
     * page either way.
     */
    @OnClick(R.id.recommend_everyday_content_parent)
    public void onViewClicked() {
        if (everyHearList != null) {
            if (everyHearList.get(recommendEverydayIndex).isHasVoices()) {
                musicPresentPlay.playPresentArticle(mActivity, everyHearList.get(recommendEverydayIndex));
            }
            JumpUtils.startPoetryDetailsActivity(getContext(), everyHearList.get(recommendEverydayIndex).getArticleId());
        }
    }

    //    →→→→→→→→→→→→→→→首页每日一听监听结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
//    →→→→→→→→→→→→→→→首页热门诗文数据开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    //热门诗文换一批
    @OnClick(R.id.recommend_everyday_changeBtn)
    public void onEveryDayClicked() {
        // Refills the hot poem block, not the daily pick. hotListHome is cleared and refilled in
        // place from hotList, and since the adapter was built over that same list, update shows
        // the new items.
        hotListHome.clear();
        hotListHome.addAll(new Utils().selectItemsFromList(hotList, 4));
        hotPoetryAdapter.update(hotListHome);
    }


    //    →→→→→→→→→→→→→→→首页热门诗文数据结束←←←←←←←←←←←←←←←←←←←←←←←←←←←
//    →→→→→→→→→→→→→→→首页诗人故事数据开始←←←←←←←←←←←←←←←←←←←←←←←←←←←
    @OnClick(R.id.recommend_author_layout)
    public void onAuthorClicked() {
        // Opens the detail page of the first author, the one the poet section shows; with no list
        // loaded yet it shows a toast instead.
        if (authorList != null) {
            JumpUtils.startAuthorDetailsActivity(getContext(), authorList.get(0).getId());
        } else {
            Toast.makeText(mActivity, "这是一条测试数据", Toast.LENGTH_SHORT).show();
        }
    }

    //     →→→→→→→→→→→→→→→首页诗人故事数据结束←←←←←←←←←←←←←←←←←←←←←←←←←←←

    void initHotView() {
        // Called on every hot success with data, so each reload makes a new adapter over the new
        // hotListHome.
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recommendHotRecyclerView.setLayoutManager(linearLayoutManager);
        //子项分割线
        recommendHotRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        hotPoetryAdapter = new HotPoetryAdapter(getActivity(), hotListHome);
        recommendHotRecyclerView.setAdapter(hotPoetryAdapter);
        recommendHotRecyclerView.setHasFixedSize(true);
        recommendHotRecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Horizontal row of interest themes; the adapter is rebuilt over the current likeSubjectList
     * each time likeSubject succeeds.
     */
    void initMayLikeView() {
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        recommendLikeRecyclerView.setLayoutManager(linearLayoutManager);
        recommendLikeRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);//防止父滑动的时候子第二次滑动
        mayLikeAdapter = new MayLikeAdapter(getActivity(), likeSubjectList);
        recommendLikeRecyclerView.setAdapter(mayLikeAdapter);
        recommendLikeRecyclerView.setHasFixedSize(true);
        recommendLikeRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initFreeData() {
        // Three-column grid over freeList after its featured entry was taken out; it shares item
        // layout and flags with the VIP grid.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvFreeList.setLayoutManager(manager);
        freeAdapter = new HomeSpecialColumnAdapter(getContext(), freeList, R.layout.item_special_column_home_104, false, true);
        rvFreeList.setAdapter(freeAdapter);
        rvFreeList.setHasFixedSize(true);
        rvFreeList.setNestedScrollingEnabled(false);
    }

    private void initVipData() {
        // Same setup as the free grid, over vipList after its featured entry was taken out.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvVipList.setLayoutManager(manager);
        vipAdapter = new HomeSpecialColumnAdapter(getContext(), vipList, R.layout.item_special_column_home_104, false, true);
        rvVipList.setAdapter(vipAdapter);
        rvVipList.setHasFixedSize(true);
        rvVipList.setNestedScrollingEnabled(false);
    }

    private void initPayData() {
        // Two columns and the 154 item layout; the first flag is true here, while the free and VIP
        // grids pass false.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 2);
        rvPayList.setLayoutManager(manager);
        payAdapter = new HomeSpecialColumnAdapter(getContext(), payList, R.layout.item_special_column_home_154, true, true);
        rvPayList.setAdapter(payAdapter);
        rvPayList.setHasFixedSize(true);
        rvPayList.setNestedScrollingEnabled(false);
    }

    //=======首页入口跳转===========
    @OnClick({R.id.appreciate_home_zydj, R.id.appreciate_home_learn, R.id.appreciate_home_ebook, R.id.appreciate_home_mj})
    public void othreClick(View view) {
        // Entry icons: expert, ebook and the rhesis page open directly; study needs a logged-in
        // user.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.appreciate_home_zydj:
                intent.setClass(getActivity(), ExpertMainActivity.class);
                startActivity(intent);
                break;
            case R.id.appreciate_home_learn:
                // Without a login, the prompt is shown instead of the study page, and closing it
                // calls onCancelLogin on the host when the host is AppreciateMainActivity.
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    intent.setClass(getActivity(), StudyMainActivity.class);
                    startActivity(intent);
                } else {
                    LoginPromptDialog.loginPrompt(getActivity(), new LoginPromptDialog.OnHideListener() {
                        @Override
                        public void OnHideClicked() {
                            if (appreciateMainActivity != null) {
                                appreciateMainActivity.onCancelLogin();
                            }
                        }

                    });
                }
                break;
            case R.id.appreciate_home_ebook:
                intent.setClass(getActivity(), EbookHomePageActivity.class);
                startActivity(intent);
                break;
            case R.id.appreciate_home_mj:
                Intent in = new Intent();
                in.setClass(getActivity(), RhesisSlidePageActivity.class);
                startActivity(in);
                break;
        }
    }
}

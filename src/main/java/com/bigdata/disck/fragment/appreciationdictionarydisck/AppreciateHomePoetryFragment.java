/*
 * Shows the poetry tab of an appreciation screen: a banner carousel, a horizontal category bar, a
 * sort drop-down and a pageable article list inside a pull-to-refresh scroll view. Data loads
 * lazily when the page becomes visible. The banner and category requests go out first, and a
 * successful category response then requests the 全部 article list. The dynastyId and sortCode
 * fields, set by category and sort clicks, together form the mCache key, so a list fetched earlier
 * is shown again without a request; those entries are dropped when the page is hidden. Every
 * response is routed by task name in onSuccess, and playback events from the event bus rebind the
 * list so its play and pause icons follow the player.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.callback.ChooseClassifyCallBack;
import com.bigdata.disck.constant.Common;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.BannerEntry;
import com.bigdata.disck.model.DetailsAllDynasty;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortOrderEntry;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bigdata.disck.widget.GlideImageLoaderBanner;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the scroll listener to show or hide the back-to-top button, and the banner listener
 * to open the tapped banner entry.
 */
public class AppreciateHomePoetryFragment extends BaseFragment implements XScrollView.OnScrollListener, OnBannerListener {

    /**
     * Taken from HandlerUtil when the article adapter is built; the play icon's click work is
     * posted through it.
     */
    private Handler mHandler;
    private Unbinder unbinder;
    /**
     * Stays null until the first category response builds the category bar, so the roll-call click
     * does nothing before then.
     */
    private ChooseClassifyCallBack chooseClassifyCallBack;
    private List<DetailsAllDynasty> list_chooseBar = new ArrayList<>();   //分类栏的数据
    private ArrayList<DetailsArticleEntry> list_poetry = new ArrayList<>();//选择对应分类栏的数据
    /**
     * Number of category chips shown while the bar is collapsed, counting the 全部 chip that is put
     * at index 0.
     */
    private final int finalSize = 4;                                        //分类栏的数据显示条数


    private PoetryChooseBarAdapter mPoetryChooseBarAdapter; //分类栏的适配器
    private PoetryAdapter mPoetryAdapter;                   //诗文列表的适配器
    /**
     * A fresh entry stands for the default order; load-more reads its code, so it must be reset
     * whenever the sort goes back to the default.
     */
    private SortOrderEntry sortOrder = new SortOrderEntry();               //默认的排序方式
    /**
     * Index into sortOrderList; the sort popup colours this row and ignores clicks on it.
     */
    private int selectSortOrder = 0;                                                         //默认选中的是第一个item
    private List<SortOrderEntry> sortOrderList = new ArrayList<>();//默认的排序数据


    private CustomPopWindow mListPopWindow;     //排序的弹窗


    /**
     * 1-based page number; category clicks and pull-down reset it to 1, and only load-more
     * advances it.
     */
    private int pageNum = 1;            //页数
    /**
     * Same id as the 全部 chip prepended to the category list, so the default state and that chip
     * share one cache key.
     */
    private String dynastyId = "all_article_id";    //默认全部的id
    /**
     * Null means the default order. It is joined into the cache key as text, so the default key
     * ends in "null", for example "ARTICLE_LIST" + "all_article_id" + null gives
     * "ARTICLE_LISTall_article_idnull".
     */
    private String sortCode = null;

    private String userIdentifier;      //用户标识
    //轮播图
    private List<BannerEntry> bannerEntryList;     //广告轮播图的数据
    /**
     * Set once the views are bound, so a visibility change that comes before onCreateView does not
     * touch unbound views.
     */
    private boolean isCreateView = false;   //页面是否已经创建
    /**
     * Reset in onDestroyView so a recreated view loads its data again.
     */
    private boolean isLoadData = false; //是否已经加载过数据


    @BindView(R.id.recyclerview_appreciate_home_poetry_chooseBar)
    RecyclerView recyclerview_chooseBar;           //分类栏
    @BindView(R.id.recyclerview_appreciate_home_poetry_poetry)
    RecyclerView recyclerview_poetry;              //诗文列表

    @BindView(R.id.ll_appreciate_home_poetry_order)
    LinearLayout ll_order;                             //排序
    @BindView(R.id.tv_appreciate_home_poetry_order)
    TextView tv_order;                             //排序
    @BindView(R.id.textview_appreciate_home_poetry_chooseBar_more)
    TextView tv_chooseBarMore;                     //更多的textview


    //页面自定义顶部刷新
    @BindView(R.id.xrefreshview_poetryFragment)
    XRefreshView xRefreshView;
    //轮播图
    @BindView(R.id.banner_poetryFragment)
    Banner banner;

    @BindView(R.id.customScrollView_appreciate_home_poetry)
    XScrollView customScrollView;
    /**
     * Created anew on each back-to-top click, only to post the delayed scroll.
     */
    Handler handler;


    @BindView(R.id.edittext_appreciate_home_poetry_seach)
    EditText et_seach; //搜索

    @BindView(R.id.rl_appreciate_home_poetry) //分类选择布局
    RelativeLayout rlDynasty;
    @BindView(R.id.rl_poetry_home_poetry_poetry)  //诗文布局
    RelativeLayout rlPoetry;
    @BindView(R.id.rl_nothing_AppreciateHomePoetryFragment)  //没数据时的布局
    RelativeLayout rlNothing;
    @BindView(R.id.btn_location)                              //置顶按钮
    Button btnLocation;

    public AppreciateHomePoetryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //创建布局

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_home_poetry, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Read once per view creation and passed with every article request, including paging
        // requests.
        userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        initView();
        // The refresh view's empty layout stays up until the first successful response switches it
        // off.
        emptyViewVisible(true);
        isCreateView = true;

        // From here on, sortOrderList refers to the shared Common list, and both the sort popup
        // and pull-down read names from it by index.
        sortOrderList = Common.ARTICLE_SORT_ORDER;

        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // onCreateView can run more than once for one fragment instance, so registration is
            // checked first; unregistering happens only in onDestroy.
            EventBus.getDefault().register(this);
        }
        return view;
    }

    //可见状态变化时调用
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lazy loading: the first load needs both a visible page and bound views. When the page
        // becomes visible before the view exists, onActivityCreated starts the load instead.
        if ((isVisibleToUser && isCreateView)) {
            initData();
        }
        // Leaving the page drops the cached article lists, so on the next visit category and sort
        // clicks fetch fresh data.
        if (!isVisibleToUser) {
            clearCache();                                       //离开的时候清除缓存
        }
    }

    //Activity创建完在创建
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible when its activity is ready, because no later
        // visibility change would trigger the load.
        if (getUserVisibleHint()) {
            initData();
        }
    }


    //初始化视图
    private void initView() {
        // The banner, the article list adapter and the refresh view are all set up before any data
        // arrives; the category bar adapter is built later, from the category response.
        setBanner();
        initArticleData();
        setPullAndRefresh();//设置刷新和下拉
        customScrollView.setOnScrollListener(this);   //设置Scrollview的滑动监听器
    }

    //请求数据
    private void initData() {
        // isLoadData makes this first load happen once per created view. Pull-to-refresh
        // issues the same requests directly and bypasses this flag.
        if (!isLoadData) {
            showDialog("正在加载...");
            isLoadData = true;
            emptyViewVisible(true);
            // Only these two requests go out here; the article list request is sent from the
            // ALLDYNASTY branch of onSuccess.
            executeTask(mService.getSlideshow("1"), "Slideshow");//轮播图
            executeTask(mService.getAllDynasty(), "ALLDYNASTY");//按朝代搜索
        }
    }

    //设置刷新和下拉
    private void setPullAndRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);//设置滑动
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);

        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);

        xRefreshView.setEmptyView(R.layout.layout_empty_view); //设置空的布局

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Re-enables loading more after an earlier page reported the end of the data.
                xRefreshView.setLoadComplete(false);
                //顶部刷新
                pageNum = 1;

                executeTask(mService.getSlideshow("1"), "Slideshow");//轮播图


                // Pull-down puts the sort back to the first entry and the category back to 全部, so
                // the chained category response reloads the default list.
                selectSortOrder = 0;
                sortCode = null;
                tv_order.setText(sortOrderList.get(selectSortOrder).getName());

                dynastyId = "all_article_id";
                //顶部为全部分类
                executeTask(mService.getAllDynasty(), "ALLDYNASTY");//按朝代搜索

                // Called at once rather than on response, so the header closes while the requests
                // are still running.
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //加载更多
                pageNum++;
                // The page number is advanced before the request, and the footer is closed without
                // waiting for it; the response is appended by the loadMore_PoetryByDynasty branch.
                xRefreshView.stopLoadMore();
                //加载更多
                executeTask(mService.getArticleByDynasty(dynastyId, sortOrder.getCode(), "20", pageNum + "", userIdentifier), "loadMore_PoetryByDynasty");
            }
        });
    }

    //设置轮播图
    private void setBanner() {
        // Starts with empty image and title lists; the Slideshow response replaces them through
        // banner.update.
        List images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        images.clear();
        titles.clear();

        //设置点击事件
        banner.setOnBannerListener(this);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoaderBanner());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titles);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // The cast requires the banner's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams(); //取控件当前的布局参数

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();//得到屏幕的宽度

        // Keeps the banner at about a third of the screen width: a 1080-pixel-wide screen gives
        // (int)(1080 * 0.33) = 356 pixels of height.
        int height = (int) (width * 0.33); //高度为屏幕宽度的0.33倍
        linearParams.height = height;// 控件的高强制设成height
        banner.setLayoutParams(linearParams);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    //监听轮播滚动的点击事件
    @Override
    public void OnBannerClick(int position) {
        if (bannerEntryList != null) {
            // The position indexes bannerEntryList directly; this works because the Slideshow
            // branch builds the images and titles from that same list in the same order.
            JumpUtils.bannerJump(getContext(), bannerEntryList.get(position));
        }
    }


    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // The dialog is closed for every response before branching, so no branch leaves it open.
        closeDialog();
        if (result.isSucceeded()) {

            // Any successful response hides the refresh view's empty layout, whatever its task
            // name.
            emptyViewVisible(false);

            if (taskName.equals("ALLDYNASTY")) {    //按朝代搜索
                rlDynasty.setVisibility(View.VISIBLE);
                if (list_chooseBar != null) {
                    list_chooseBar.clear();
                }
                // The field now refers to the response list itself, so the chip inserted below
                // becomes part of that list.
                list_chooseBar = (List<DetailsAllDynasty>) result.getResult().getData();
                if (list_chooseBar != null) {

                    // The synthetic 全部 entry at index 0 uses the default dynastyId, so tapping it
                    // reads the default cache key.
                    DetailsAllDynasty detailsAllDynasty = new DetailsAllDynasty();
                    detailsAllDynasty.setId("all_article_id");
                    detailsAllDynasty.setTitle("全部");
                    list_chooseBar.add(0, detailsAllDynasty);
                    //第一个默认添加全部  然后在判断长度决定是否显示更多按钮
                    if (list_chooseBar.size() > finalSize) {
                        // With more than finalSize chips, for example 1 + 6 = 7, the bar starts
                        // collapsed to 4 and shows the more button; with 4 or fewer, all are shown
                        // at once.
                        tv_chooseBarMore.setVisibility(View.VISIBLE);
                        initData(false); //不展开
                    } else {
                        tv_chooseBarMore.setVisibility(View.GONE);
                        initData(true);  //展开
                    }
                } else {              //没得分类数据
                    tv_chooseBarMore.setVisibility(View.GONE);
                    initData(false);
                }

                // Sort state is reset to the default before the 全部 list is requested with a null
                // sort code, matching the default cache key.
                sortOrder = new SortOrderEntry();
                selectSortOrder = 0;
                //默认全部
                executeTask(mService.getArticleByDynasty("all_article_id", null, "20", "1", userIdentifier), "allPoetryByDynasty");

            } else if (taskName.equals("allPoetryByDynasty")) {   //默认全部
                // Stores the 全部 list under the null-sort key, so returning to the 全部 chip with the
                // default sort is served from cache.
                rlPoetry.setVisibility(View.VISIBLE);
                if (list_poetry != null) {
                    list_poetry.clear();
                }
                list_poetry = (ArrayList<DetailsArticleEntry>) result.getResult().getData();
                if (list_poetry != null) {
                    mCache.put("ARTICLE_LIST" + "all_article_id" + null, list_poetry);
                    closeNothingPage();
                } else {
                    showNothingPage();
                }
                mPoetryAdapter.setList_poetry(list_poetry);
                closeDialog();  //关闭dialog

            } else if (taskName.equals("poetryByDynasty")) {       //选中的哪一个分类

                // Shadows the field, so the adapter gets the new list while the fragment's
                // list_poetry field keeps the previous one.
                ArrayList<DetailsArticleEntry> list_poetry = new ArrayList<>();
                list_poetry = (ArrayList<DetailsArticleEntry>) result.getResult().getData();
                if (list_poetry != null) {
                    // Uses the dynastyId and sortCode current when the response arrives, so they
                    // must not change between request and response for the key to match.
                    mCache.put("ARTICLE_LIST" + dynastyId + sortCode, list_poetry);
                    closeNothingPage();
                } else {
                    showNothingPage();
                }
                mPoetryAdapter.setList_poetry(list_poetry);
                closeDialog();

            } else if (taskName.equals("Slideshow")) {  //轮播 图
                // The URLs and titles are collected in two lists of the same order, so index i of
                // each refers to entry i.
                bannerEntryList = (List<BannerEntry>) result.getResult().getData();
                if (bannerEntryList != null && bannerEntryList.size() > 0) {
                    List<String> tiltesNet = new ArrayList<String>();           //网络的title
                    List imagesNet = new ArrayList();
                    for (int i = 0; i < bannerEntryList.size(); i++) {
                        imagesNet.add(bannerEntryList.get(i).getImageUrl());
                        tiltesNet.add(bannerEntryList.get(i).getTitle());  //标题
                        banner.update(imagesNet, tiltesNet);  //更新图片和标题
                        banner.setVisibility(View.VISIBLE);
                    }
                }
            } else if (taskName.equals("refresh_PoetryByDynasty")) {
                // Task name not requested anywhere in this class; its branch only swaps the
                // adapter list.
                xRefreshView.stopRefresh();
                ArrayList<DetailsArticleEntry> list_poetry = new ArrayList<>();
                list_poetry = (ArrayList<DetailsArticleEntry>) result.getResult().getData();

                mPoetryAdapter.setList_poetry(list_poetry);
                closeDialog();
            } else if (taskName.equals("loadMore_PoetryByDynasty")) {  //加载更多
                // The end check comes before the data check, so the last page is still appended
                // after the end is shown.
                xRefreshView.stopLoadMore();

                // setLoadComplete(true) keeps further pull-ups from paging until a category click
                // or pull-down clears it.
                if (!result.getResult().isHasMore()) {
                    xRefreshView.setLoadComplete(true);                   //最后到底
                    Toast.makeText(getContext(), "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }

                ArrayList<DetailsArticleEntry> list_poetry = new ArrayList<>();
                list_poetry = (ArrayList<DetailsArticleEntry>) result.getResult().getData();
                if (list_poetry != null) {

                    // addAll adds to whatever list the adapter currently refers to, which may be a
                    // list read from cache.
                    mPoetryAdapter.addDataList(list_poetry);
                    mPoetryAdapter.notifyDataSetChanged();
                }
                closeDialog();
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    /**
     * Reused by the play icon click to post a PAUSE event.
     */
    private PlayEvent playEvent;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent playEvent) {
        // Any of these four playback actions rebinds every visible row, because each row works out
        // its icon and title colour from the player state.
        switch (playEvent.getmAction()) {
            case PLAY:
            case PAUSE:
            case START:
            case STOP:
                mPoetryAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        // The parent's failure handling runs first, then the dialog is closed and a network toast
        // shown for every failed task.
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //销毁视图
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are reset with the view, so a recreated view goes through the lazy first load
        // again.
        isCreateView = false;
        isLoadData = false;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Registration happens in onCreateView and removal only here, so the subscription lasts
        // for the whole fragment lifetime, not just while the view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }




    @OnClick(R.id.rl_appreciate_home_call_the_roll)
    public void onViewClicked() {
        // Passes the roll-call click to the parent fragment, which is the callback set up when the
        // category bar was built.
        if (chooseClassifyCallBack != null) {
            chooseClassifyCallBack.onChooseCallBack();
        }
    }

    @OnClick(R.id.ll_appreciate_home_poetry_order)
    public void onViewClicked2() {
        showPopListView();
    }

    @OnClick(R.id.textview_appreciate_home_poetry_chooseBar_more)
    public void onBarMoreClicked() {
        // Expands the existing adapter rather than building a new one, so the selected chip stays
        // selected; the button is then hidden because the bar cannot collapse again.
        mPoetryChooseBarAdapter.setList_chooseBar(list_chooseBar, true);
        tv_chooseBarMore.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_location) // 回到顶部
    public void showLocation() {

        // The 100 ms delay lets any pending layout finish before fullScroll(FOCUS_UP) moves to the
        // top.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 滚动至顶部
                customScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 100);
    }


    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {
    }

    //滑动变化的值
    @Override
    public void onScroll(int x, int y, int oldX, int oldy) {
        // The button rule: hidden at the top, hidden while scrolling down above the bottom, shown
        // when scrolling up or when reaching the bottom.
        boolean isTop = false;
        boolean isBottom = false;
        //顶部
        if (customScrollView.getScrollY() == 0) {
            isTop = true;
        }
        //底部
        if (customScrollView.getScrollY() + customScrollView.getHeight() - customScrollView.getPaddingTop() - customScrollView.getPaddingBottom() == customScrollView.getChildAt(0).getHeight()) {
            // Bottom test example: with a view height of 1000, no padding and a child 3000 tall,
            // scrollY 2000 gives 2000 + 1000 = 3000 and counts as the bottom.
            isBottom = true;
        }
        if (y > oldy) {
            if (isBottom) {
                btnLocation.setVisibility(View.VISIBLE);
            } else {
                btnLocation.setVisibility(View.GONE);
            }
        } else {
            btnLocation.setVisibility(View.VISIBLE);
        }
        // Checked last so the top always hides the button, whatever the scroll direction.
        if (isTop) {
            btnLocation.setVisibility(View.GONE);
        }
    }


    //初始化分类数据
    private void initData(boolean isExpanded) {
        // The cast requires the parent fragment to implement ChooseClassifyCallBack; otherwise
        // ClassCastException is thrown when the first category response arrives.
        chooseClassifyCallBack = (ChooseClassifyCallBack) getParentFragment();  //当前碎片的parent
        LinearLayoutManager manager0 = new LinearLayoutManager(getContext());
        manager0.setOrientation(LinearLayoutManager.HORIZONTAL);//水平模式
        recyclerview_chooseBar.setLayoutManager(manager0);

        // A new adapter is built for every category response, so chip selection restarts at index
        // 0 after each pull-down.
        mPoetryChooseBarAdapter = new PoetryChooseBarAdapter(list_chooseBar, isExpanded);
        recyclerview_chooseBar.setAdapter(mPoetryChooseBarAdapter);
    }

    private void initArticleData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);//垂直模式
        recyclerview_poetry.setLayoutManager(manager);
        recyclerview_poetry.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));  //添加分割线
        mPoetryAdapter = new PoetryAdapter(list_poetry);
        recyclerview_poetry.setAdapter(mPoetryAdapter);
        // Nested scrolling is off so the outer scroll view does the scrolling, and the list is
        // laid out at full height inside it.
        recyclerview_poetry.setHasFixedSize(true);
        recyclerview_poetry.setNestedScrollingEnabled(false);
    }


    // -----------------------------------------------分类选择栏的适配器
    class PoetryChooseBarAdapter extends RecyclerView.Adapter<PoetryChooseBarAdapter.PoetryChooseBarHolder> {
        /**
         * Refers to the fragment's list_chooseBar and is replaced by setList_chooseBar when the
         * bar is expanded.
         */
        List<DetailsAllDynasty> list_chooseBar;
        private boolean isExpanded = false;

        /**
         * One selection flag per chip currently shown; item clicks set only the tapped index to
         * true.
         */
        private List<Boolean> isClicked;

        public PoetryChooseBarAdapter(List<DetailsAllDynasty> data, boolean isExpanded) {
            this.list_chooseBar = data;
            this.isExpanded = isExpanded;
            isClicked = new ArrayList<>();
            if (list_chooseBar != null) {
                // Collapsed, exactly finalSize flags are made, with index 0 (the 全部 chip)
                // selected; expanded, there is one flag per entry.
                if (!isExpanded) {
                    for (int i = 0; i < finalSize; i++) {
                        if (i == 0)
                            isClicked.add(true);
                        else
                            isClicked.add(false);
                    }
                } else {
                    for (int i = 0; i < list_chooseBar.size(); i++) {
                        if (i == 0)
                            isClicked.add(true);
                        else
                            isClicked.add(false);
                    }
                }
            }
        }

        /**
         * Called only by the more button. It keeps the existing flags and appends false for
         * indexes finalSize and above: a 7-entry list grows the flags from 4 to 7.
         */
        public void setList_chooseBar(List<DetailsAllDynasty> data, boolean isExpanded) {
            this.list_chooseBar = data;
            this.isExpanded = isExpanded;
            for (int i = 0; i < data.size(); i++) {
                if (i >= finalSize)
                    isClicked.add(false);
            }
            notifyDataSetChanged();
        }


        @Override
        public PoetryChooseBarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_appreciate_home_rhesis_choosebar_adapter, parent, false);
            return new PoetryChooseBarHolder(view);
        }

        @Override
        public void onBindViewHolder(PoetryChooseBarHolder holder, final int position) {

            // The colour comes from the flag at the same index, so isClicked must hold at least
            // getItemCount() entries.
            if (isClicked.get(position))
                holder.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            else
                holder.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem.setTextColor(getContext().getResources().getColor(R.color.color_drak_gray));

            holder.tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem.setText(list_chooseBar.get(position).getTitle());     //得到中文

            //item的点击事件

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing all flags and then setting one keeps exactly one chip highlighted.
                    for (int i = 0; i < isClicked.size(); i++) {
                        isClicked.set(i, false);
                    }
                    isClicked.set(position, true);
                    notifyDataSetChanged();
                    /*********************搜索对应朝代开始*************************************/
                    dynastyId = list_chooseBar.get(position).getId();     //拿到对应朝代的id
                    pageNum = 1;                             //起始页数
                    if (xRefreshView != null) {
                        xRefreshView.setLoadComplete(false);//为了使再次可以加载更多
                    }
                    //获得最新的诗文
                    closeNothingPage();           //请求数据时都先关闭 ，没数据再显示

                    // A cache hit shows the stored list with no request and no dialog; on a miss,
                    // the first 20 items are requested and stored by the poetryByDynasty branch.
                    ArrayList<DetailsArticleEntry> mCacheList = (ArrayList<DetailsArticleEntry>) mCache.getAsObject("ARTICLE_LIST" + dynastyId + sortCode);
                    if (mCacheList != null) {
                        mPoetryAdapter.setList_poetry(mCacheList);
                    } else {
                        showDialog("正在加载...");
                        executeTask(mService.getArticleByDynasty(dynastyId, sortCode, "20", "1", userIdentifier), "poetryByDynasty");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Collapsed, it reports finalSize rows; expanded, it reports the full list size.
            return list_chooseBar != null ? (isExpanded == false ? finalSize : list_chooseBar.size()) : 0;
        }

        class PoetryChooseBarHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_chooseBar_appreciateHomeRhesisFragment_recyclerview_item)
            TextView tvChooseBarAppreciateHomeRhesisFragmentRecyclerviewItem;

            public PoetryChooseBarHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }

    // ---------------------------- 选中的分类的适配器
    class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.PoetryHolder> {
        /**
         * Replaced by reference in setList_poetry; addDataList appends into whichever list it
         * currently refers to.
         */
        ArrayList<DetailsArticleEntry> list_poetry = new ArrayList<>();

        public void setList_poetry(ArrayList<DetailsArticleEntry> data) {
            this.list_poetry = data;
            notifyDataSetChanged();
        }

        /**
         * Adds no change notification itself; the caller notifies the adapter afterwards.
         */
        public void addDataList(ArrayList<DetailsArticleEntry> adapterList) {
            this.list_poetry.addAll(adapterList);
        }

        public PoetryAdapter(ArrayList<DetailsArticleEntry> data) {
            this.list_poetry = data;
            // Builds the list adapter and also sets the fragment's mHandler, which the play icon
            // clicks use.
            mHandler = HandlerUtil.getInstance(getActivity());
        }

        @Override
        public PoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_poetry_appreciatehomepoetryfragment, parent, false);
            return new PoetryHolder(view);
        }

        @Override
        public void onBindViewHolder(final PoetryHolder holder, final int position) {
            //得到图片
            Glide.with(getContext()).load(list_poetry.get(position).getPic()).into(holder.recommendHolistItemImageOne);

            if (list_poetry.get(position).isHasVoices()) { //有音频
                holder.recommendHolistItemImageTwo.setVisibility(View.VISIBLE);
            } else {
                holder.recommendHolistItemImageTwo.setVisibility(View.GONE);
            }


            // A row is highlighted only when the player has a queue and its current article's
            // parent id equals this row's article id. The icon then shows stop while playing and
            // start while paused; every other row shows start in the normal colour.
            if (musicPlayer != null && musicPlayer.getQueue().size() != 0) {      //当前有可播放的数目
                if (musicPlayer.getPresentPlayArticle().getParentId().equals(list_poetry.get(position).getArticleId())) {    //当前正在播放的文章父Id等于当前点击的文章Id
                    if (musicPlayer.isPlaying())    //判断是否正在播放
                    {                //设置的暂停
                        holder.recommendHolistItemImageTwo.setImageResource(R.drawable.hot_icon_stop);
                        holder.recommendHolistItemTitle.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                    } else {
                        holder.recommendHolistItemImageTwo.setImageResource(R.drawable.hot_icon_start);
                        holder.recommendHolistItemTitle.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                    }
                } else { //不是当前正在播放的Item位置就直接设置成播放
                    holder.recommendHolistItemTitle.setTextColor(getActivity().getResources().getColor(R.color.color_homepagelist_text));
                    holder.recommendHolistItemImageTwo.setImageResource(R.drawable.hot_icon_start);
                }
            } else {
                holder.recommendHolistItemTitle.setTextColor(getActivity().getResources().getColor(R.color.color_homepagelist_text));
                holder.recommendHolistItemImageTwo.setImageResource(R.drawable.hot_icon_start);
            }

            holder.recommendHolistItemTitle.setText(list_poetry.get(position).getTitle());
            holder.recommendHolistItemContent.setText(list_poetry.get(position).getCont());
            holder.recommendHolistItemAutohr.setText(list_poetry.get(position).getDynastySimple() + "·" + list_poetry.get(position).getName());


            //音频
            holder.itemView.setOnClickListener(new View.OnClickListener() { //播放前先判断是否有音频
                @Override
                public void onClick(View view) {

                    // A row tap plays the article only if it has audio, then opens its detail page
                    // in both cases.
                    if (list_poetry.get(position).isHasVoices()) {
                        musicPresentPlay.playPresentArticle(getActivity(), list_poetry.get(position));
                    }
                    JumpUtils.startPoetryDetailsActivity(getContext(), list_poetry.get(position).getArticleId());//实现页面跳转
                }
            });
            //音频的播放和点击
            holder.recommendHolistItemImageTwo.setOnClickListener(new View.OnClickListener() {    //只能播放，不能跳转
                @Override
                public void onClick(View v) {   //进行选中文章播放
                    // The work is posted with zero delay, so it runs on a later pass of the
                    // handler's looper rather than inside the click.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Tapping the icon of the article already playing posts a PAUSE event;
                            // in every other case the tapped article starts playing.
                            if (musicPlayer != null && musicPlayer.isPlaying()) {  //是否有播放器，如果有且在播放
                                if (musicPlayer.getPresentPlayArticle().getParentId().equals(list_poetry.get(position).getArticleId())) {  //看是否有Id相同的
                                    //设置的暂停
                                    playEvent = new PlayEvent();
                                    playEvent.setmAction(PlayEvent.Action.PAUSE);
                                    EventBus.getDefault().post(playEvent);
                                } else {
                                    //播放点击的歌曲
                                    musicPresentPlay.playPresentArticle(getActivity(), list_poetry.get(position));
                                }
                            } else    //如果没有播放器或者播放器是没有播放的
                            {
                                //播放点击的歌曲就可以了
                                musicPresentPlay.playPresentArticle(getActivity(), list_poetry.get(position));
                            }
                        }
                    }, 0);
                }
            });
            //播放、点赞和分享的数据
            if (list_poetry.get(position).getVoices().size() != 0) {
                // Rows with any voice entries label the count as plays, rows without as views;
                // getVoices() must not be null here.
                holder.recommendHolistItemPlayNum.setText(list_poetry.get(position).getPlayAmount() + "播放");
            } else {
                holder.recommendHolistItemPlayNum.setText(list_poetry.get(position).getPlayAmount() + "浏览");
            }
            holder.recommendHolistItemDianzanNum.setText(list_poetry.get(position).getPraise() + "点赞");
            holder.recommendHolistItemCommitNum.setText(list_poetry.get(position).getShareAmount() + "分享");


        }

        @Override
        public int getItemCount() {
            return list_poetry != null ? list_poetry.size() : 0;
        }


        class PoetryHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.recommend_holist_item_title)
            TextView recommendHolistItemTitle;
            @BindView(R.id.recommend_holist_item_content)
            TextView recommendHolistItemContent;
            @BindView(R.id.recommend_holist_item_autohr)
            TextView recommendHolistItemAutohr;
            @BindView(R.id.recommend_holist_item_imageOne)
            ImageView recommendHolistItemImageOne;
            @BindView(R.id.recommend_holist_item_dianzanNum)
            TextView recommendHolistItemDianzanNum;
            @BindView(R.id.recommend_holist_item_commitNum)
            TextView recommendHolistItemCommitNum;
            @BindView(R.id.recommend_holist_item_playNum)
            TextView recommendHolistItemPlayNum;
            @BindView(R.id.recommend_holist_item_imageTwo)
            ImageView recommendHolistItemImageTwo;
            @BindView(R.id.recommend_holist_item_layout)
            RelativeLayout recommendHolistItemLayout;

            public PoetryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }

    //排序的adapter
    class PopAdapter extends RecyclerView.Adapter<PopAdapter.PopHolder> {
        /**
         * Refers to the shared sortOrderList passed in, so popup row indexes match
         * selectSortOrder.
         */
        List<SortOrderEntry> list_pop = new ArrayList<>();

        public PopAdapter(List<SortOrderEntry> data) {
            this.list_pop = data;
        }


        @Override
        public PopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_recyclerview_item, parent, false);
            return new PopHolder(view);
        }

        @Override
        public void onBindViewHolder(PopHolder holder, final int position) {
            holder.tvName.setText(list_pop.get(position).getName());
            // Only the selected row is given the primary colour; other rows keep the colour from
            // the layout.
            if (position == selectSortOrder)
            holder.tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes on every click, including a click on the row already
                    // selected, which changes nothing else.
                    if (mListPopWindow != null) {
                        mListPopWindow.dissmiss();
                    }
                    // A new sort keeps the current category and looks up that category plus sort
                    // in mCache, fetching page 1 with the new code on a miss.
                    if (position != selectSortOrder) {
                        selectSortOrder = position;
                        sortOrder = list_pop.get(selectSortOrder);
                        tv_order.setText(list_pop.get(selectSortOrder).getName());

                        sortCode = sortOrder.getCode();
                        ArrayList<DetailsArticleEntry> mCacheList = (ArrayList<DetailsArticleEntry>) mCache.getAsObject("ARTICLE_LIST" + dynastyId + sortCode);
                        if (mCacheList != null) {
                            if (mPoetryAdapter != null) {
                                mPoetryAdapter.setList_poetry(mCacheList);
                            }
                        } else {
                            showDialog("正在加载...");
                            executeTask(mService.getArticleByDynasty(dynastyId, sortOrder.getCode(), "20", "1", userIdentifier), "poetryByDynasty");
                        }
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return list_pop != null ? list_pop.size() : 0;
        }

        class PopHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_name)
            TextView tvName;

            public PopHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * 展示弹窗
     */
    private void showPopListView() {
        // The popup is rebuilt on every click, so it always shows the current selectSortOrder.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.test_recyclerview, null);
        //处理popWindow 显示内容
        handleListView(contentView);
        //创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .size(ll_order.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(ll_order, 0, 0);
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleListView(View contentView) {
        // The inflated layout must contain a RecyclerView with the id recyclerview.
        final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // The sort options come from Common.ARTICLE_SORT_ORDER through sortOrderList.
        PopAdapter mPopAdapter = new PopAdapter(sortOrderList);
        recyclerView.setAdapter(mPopAdapter);
    }

    private void showNothingPage() {    //显示没东西的界面
        // Shows the no-data layout only when it is GONE; a layout that is INVISIBLE is left
        // unchanged.
        if (rlNothing.getVisibility() == View.GONE)
            rlNothing.setVisibility(View.VISIBLE);
    }

    private void closeNothingPage() {   //关闭没东西的界面
        if (rlNothing.getVisibility() == View.VISIBLE)
            rlNothing.setVisibility(View.GONE);
    }

    /**
     * Switches the refresh view's empty layout, which is separate from the no-data layout handled
     * by the two methods above.
     */
    private void emptyViewVisible(boolean isVisible) {  //数据为空时，显示emptyView
        //使用xrefresh自带的emptyView
        if (isVisible) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }

    private void clearCache() {
        // For each category id, removes the keys for four sort suffixes; the null suffix matches
        // the key written while sortCode is null. A category and sort pair stored under any other
        // suffix stays cached.
        if (list_chooseBar != null) {
            for (DetailsAllDynasty poetry : list_chooseBar) {
                // Joining null gives the text "null", the same text used when the key was written.
                mCache.remove("ARTICLE_LIST" + poetry.getId() + null);
                mCache.remove("ARTICLE_LIST" + poetry.getId() + "pageView");
                mCache.remove("ARTICLE_LIST" + poetry.getId() + "collection");
                mCache.remove("ARTICLE_LIST" + poetry.getId() + "shareAmount");
            }
        }
    }


    /**
     * Returns whether any part of the view is visible. getLocalVisibleRect replaces the
     * screen-sized rect with the visible part in the view's own coordinates and returns false when
     * nothing is visible.
     */
    public static Boolean checkIsVisible(Context context, View view) {
        int screenWidth = getScreenMetrics(context).x; // 屏幕宽度（像素）
        int screenHeight = getScreenMetrics(context).y; // 屏幕高度（像素）
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        // 获取控件在屏幕的位置
        view.getLocationOnScreen(location); //返回包含此View的窗口左上角[x,y]的两个整数的数组
        int x = location[0];
        int y = location[1];

        // 判断整个成员变量View是否在用户眼前
        if (view.getLocalVisibleRect(rect)) { // 如果在眼前
            // The answer depends only on getLocalVisibleRect; the screen position read above does
            // not affect it.
            return true;
        } else { // 不在眼前
            return false;
        }
    }

    /**
     * Returns the y position, in pixels, of the view's top-left corner on screen; the screen size
     * and rect do not affect the result.
     */
    public static int location_y(Context context, View view) {
        int screenWidth = getScreenMetrics(context).x; // 屏幕宽度（像素）
        int screenHeight = getScreenMetrics(context).y; // 屏幕高度（像素）
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        // 获取控件在屏幕的位置
        view.getLocationOnScreen(location); //返回包含此View的窗口左上角[x,y]的两个整数的数组
        int x = location[0];
        int y_view = location[1];
        return y_view;

    }

    /**
     * Width and height in pixels, taken from the context's display metrics.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }
}

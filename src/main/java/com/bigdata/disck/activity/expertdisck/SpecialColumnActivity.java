/*
 * Shows one column's detail screen: a header with title, counts, cover, subscription state and a
 * price/purchase panel, plus a tab bar that switches between video, audio, image-text and
 * introduction fragments. onCreate binds the views and reads the launch extra JUMP_TYPE. Some jump
 * types first send a work id to the server to get the column id, and then open a detail screen on
 * top. onResume asks for the column's top info while isLoadData is set. onSuccess sends each reply
 * by its task name. A topInfo reply fills scInfo and calls initPage, which calls initNavigation to
 * rebuild the tabs and show the first one. The id, scInfo, currentIndex and isLoadData fields are
 * shared across these steps, and several click handlers turn isLoadData back on so that the page
 * reloads when the user returns.
 */
package com.bigdata.disck.activity.expertdisck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck.MyTimeLengthActivity;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.fragment.expertdisck.SpecialColumnIntroductionFragment;
import com.bigdata.disck.fragment.expertdisck.SpecialColumnVideoWorksFragment;
import com.bigdata.disck.fragment.expertdisck.SpecialColumnWorksFragment;
import com.bigdata.disck.fragment.expertdisck.SpecialColumnWorksImageTextFragment;
import com.bigdata.disck.model.ExpertSpecialColumn;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.MenuHelp;
import com.bigdata.disck.model.SpecialColumnAudio;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ShareUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SpecialColumnActivity extends BaseActivity implements XScrollView.OnScrollListener {

    @BindView(R.id.tv_originalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_discountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_vipDiscount)
    TextView tvVipDiscount;
    @BindView(R.id.tv_articleCount)
    TextView tvArticleCount;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.view_judge_flattingBar)
    View viewJudgeFlattingBar;
    @BindView(R.id.tx_toolbar_more)
    TextView txToolbarMore;
    @BindView(R.id.ll_toolbar_play)
    LinearLayout llToolbarPlay;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rv_drawer_navigation)
    RecyclerView rvDrawerNavigation;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.rv_navigation)
    RecyclerView rvNavigation;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.bottom_container)
    FrameLayout bottomContainer;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.ll_subscribe)
    LinearLayout llSubscribe;
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.iv_playControl)
    ImageView ivPlayControl;
    @BindView(R.id.ll_playControl)
    LinearLayout llPlayControl;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.ll_line_container)
    LinearLayout llLineContainer;
    @BindView(R.id.line_dd)
    View lineDd;
    @BindView(R.id.iv_image_notes)
    ImageView ivImageNotes;
    @BindView(R.id.tv_page_view)
    TextView tvPageView;
    @BindView(R.id.rl_toolbar_more)
    RelativeLayout rlToolbarMore;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.tv_poetryTitle)
    TextView tvPoetryTitle;
    @BindView(R.id.tv_buyVip)
    TextView tvBuyVip;



    /**
     * Parallel to menuHelpList: entry i here is the fragment for tab i there, and both lists are
     * cleared and refilled together in initNavigation.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<MenuHelp> menuHelpList = new ArrayList<>();
    /**
     * Starts as a bare Fragment so that the first showFragment has something to pass to hide(). It
     * then always holds the fragment last shown.
     */
    private Fragment currentFragment = new Fragment();
    private FragmentManager fragmentManager;
    private SpecialColumnVideoWorksFragment videoWorksFragment = new SpecialColumnVideoWorksFragment();
    private SpecialColumnWorksFragment worksFragment = new SpecialColumnWorksFragment();
    //图文作品
    private SpecialColumnWorksImageTextFragment imageTextFragment = new SpecialColumnWorksImageTextFragment();
    private SpecialColumnIntroductionFragment introductionFragment = new SpecialColumnIntroductionFragment();


    /**
     * Column id used by the topInfo, subscribe and purchase calls. It is set from the launch
     * extras, from a topInfoByAudioId reply, or from onActivityResult.
     */
    private String id;
    /**
     * Starts as an empty instance so that code reading it before the first topInfo reply has an
     * object. Each successful topInfo reply replaces it.
     */
    private SpecialColumnInfo scInfo = new SpecialColumnInfo();
    /**
     * Index of the selected tab in menuHelpList and fragments. It is reset to 0 whenever the tabs
     * are rebuilt, to match the adapter's initial selection.
     */
    private int currentIndex = 0;
    private Handler handler;
    //是否显示购买按钮，根据专栏类型 VIP PAID,以及vip专享、付费专享的判断来确定
    private Boolean isShowBuyBtn = false;
    /**
     * Id of the audio or image-text work the screen was launched for. It is used to look up the
     * column id and to open the audio detail screen.
     */
    private String workId;
    /**
     * When true, the next onResume reloads the top info and then clears the flag. Handlers that
     * leave for another screen set it so that the page refreshes on return.
     */
    private Boolean isLoadData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_specialcolumn);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        ButterKnife.bind(this);
        xScrollView.setOnScrollListener(this);
        // Must run after ButterKnife.bind, because the jump branches configure xRefreshView, which
        // is a bound view.
        checkJumpType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate sees the field's initial true, so the page loads once
        // on entry without extra calls.
        if (isLoadData) {
            initData();
            isLoadData = false;
        }
    }


    /**
     * Picks the start-up path from the JUMP_TYPE extra. With no extras, or with an empty or null
     * JUMP_TYPE, nothing is set up and the flag-driven load in onResume is the only request. Any
     * unknown non-empty type is treated like SPECIAL_COLUMN_DETAILS.
     */
    private void checkJumpType() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String jumpType = bundle.getString("JUMP_TYPE");
            if (jumpType != null && !"".equals(jumpType)) {
                switch (jumpType) {
                    case "AUDIO_DETAILS":
                        workId = bundle.getString("WORK_ID");
                        initRefresh();
                        // The reply is tagged topInfoByAudioId, so onSuccess only stores the
                        // returned column id and does not draw the page.
                        executeTask(mService.getSpecialColumnTopInfoByWorkId(workId, getUserInfo().getUserId()), "topInfoByAudioId");
                        // Turns the load flag back on a second later. The audio screen opened just
                        // below covers this one, so when the user comes back, onResume loads the
                        // column whose id the topInfoByAudioId reply stored.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoadData = true;
                            }
                        }, 1000);
                        jumpToAudioDetails();
                        break;
                    case "SPECIAL_COLUMN_DETAILS":
                        id = bundle.getString("id");
                        initialize();
                        break;
                    case "IMAGE_TEXT":
                        workId = bundle.getString("WORK_ID");
                        initRefresh();
                        // Same lookup as the audio branch: the work id is turned into a column id
                        // before the image-text page is opened on top.
                        executeTask(mService.getSpecialColumnTopInfoByWorkId(workId, getUserInfo().getUserId()), "topInfoByAudioId");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoadData = true;
                            }
                        }, 1000);
                        String title = bundle.getString("title");
                        String url = bundle.getString("url");
                        Boolean isBlackBar = bundle.getBoolean("isBlackBar");
                        JumpUtils.privateStartSCImageText(this, title, url, isBlackBar);
                        break;
                    default:
                        id = bundle.getString("id");
                        initialize();
                        break;

                }
            }
        }
    }

    /**
     * Only refresh setup is needed here, because the column id is already known and onResume
     * performs the actual load.
     */
    private void initialize() {
        initRefresh();
    }

    /**
     * 调用接口，获取数据
     */
    private void initData() {
        // The reply comes back through onSuccess under the name topInfo. It may use a null user id
        // if getUserInfo holds none; the request is sent either way.
        executeTask(mService.getSpecialColumnTopInfo(id, getUserInfo().getUserId()), "topInfo");
    }

    @Override
    public void onSuccess(String name, HttpResult result) {
        // Failed results are ignored entirely: no view changes and no toast.
        if (result.isSucceeded()) {
            if ("topInfoByAudioId".equals(name)) {
                // This only records the column id. The page is drawn later, when onResume issues
                // the topInfo request with this id.
                id = (String) result.getResult().getData();
            } else {
                // Any successful page-level reply hides the empty view that may have been switched
                // on elsewhere.
                xRefreshView.enableEmptyView(false);
                if ("topInfo".equals(name)) {
                    scInfo = (SpecialColumnInfo) result.getResult().getData();
                    initPage();
                }
                if ("subscribe".equals(name)) {
                    // A true payload means the server accepted the toggle. The local flag is then
                    // flipped, with null counted as not subscribed. For example, null becomes true
                    // and shows "订阅成功", while true becomes false and shows "取消订阅成功". A false or
                    // null payload leaves the state unchanged and shows "请求失败".
                    Boolean flag = (Boolean) result.getResult().getData();
                    if (flag != null && flag) {
                        scInfo.setHasSubscribed(!(scInfo.getHasSubscribed() != null && scInfo.getHasSubscribed()));
                        if (scInfo.getHasSubscribed() != null && scInfo.getHasSubscribed()) {
                            Toast.makeText(this, "订阅成功", Toast.LENGTH_SHORT).show();
                            ivSubscribe.setBackground(getResources().getDrawable(R.drawable.zl_icon_sub_cli));
                            tvSubscribe.setText("已订阅");
                        } else {
                            Toast.makeText(this, "取消订阅成功", Toast.LENGTH_SHORT).show();
                            ivSubscribe.setBackground(getResources().getDrawable(R.drawable.zl_icon_sub_def));
                            tvSubscribe.setText("订阅");
                        }
                    } else {
                        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }

    }

    /**
     * Opens the audio detail screen for the stored workId.
     */
    private void jumpToAudioDetails() {
        jumpToAudioDetails(workId);
    }

    public void jumpToAudioDetails(String id) {
        JumpUtils.startSCADActivity(SpecialColumnActivity.this, id);
    }

    private int getIndexInAudioList() {
        List<SpecialColumnAudio> list = scInfo.getAudioList();
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (workId != null && workId.equals(list.get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * 初始化页面
     */
    private void initPage() {
        // Every view here is driven only by scInfo. A null reply leaves the previous page and tabs
        // untouched.
        if (scInfo != null) {
            tvTitle.setText(scInfo.getTitle());
            tvArticleCount.setText(scInfo.getCount() + "");
            tvCreateTime.setText(scInfo.getCreateTime());
            tvPageView.setText(scInfo.getPageView());
            if (scInfo.getImage() != null && !"".equals(scInfo.getImage())) {
                Glide.with(this).load(scInfo.getImage()).into(imageView);
            }
            if (scInfo.getHasSubscribed() != null && scInfo.getHasSubscribed()) {
                ivSubscribe.setBackground(getResources().getDrawable(R.drawable.zl_icon_sub_cli));
                tvSubscribe.setText("已订阅");
            } else {
                ivSubscribe.setBackground(getResources().getDrawable(R.drawable.zl_icon_sub_def));
                tvSubscribe.setText("订阅");
            }

            //设置专辑类型标识和价格
            if (scInfo.getDiscountPrice() != null && !"".equals(scInfo.getDiscountPrice())) {
                this.tvOriginalPrice.setText(scInfo.getDiscountPrice());
                this.tvDiscountPrice.setText("￥" + scInfo.getOriginalPrice());
                this.tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                tvDiscountPrice.setVisibility(View.VISIBLE);
            } else {
                this.tvOriginalPrice.setText(scInfo.getOriginalPrice());
                tvDiscountPrice.setVisibility(View.GONE);
            }
            if ("VIP".equals(scInfo.getType())) {
                ivImageNotes.setBackground(getResources().getDrawable(R.drawable.jd_zl_icon_vip));
                ivImageNotes.setVisibility(View.VISIBLE);
            } else if ("PAID".equals(scInfo.getType())) {
                ivImageNotes.setBackground(getResources().getDrawable(R.drawable.jd_zl_icon_pay));
                ivImageNotes.setVisibility(View.VISIBLE);
            } else {
                ivImageNotes.setVisibility(View.GONE);
            }
            // Outcomes of the rules below: a VIP column shows the buy button unless the user is a
            // VIP or has bought it; a PAID column shows it unless bought; any other type never
            // shows it. For example, a VIP column with getVip null and getHasBought true gives
            // false.
            isShowBuyBtn = false;
            if ("VIP".equals(scInfo.getType())) {  //VIP专栏，但是没有用户没有VIP，则显示购买按钮
                isShowBuyBtn = true;
                if (scInfo.getVip() != null && scInfo.getVip()) {
                    isShowBuyBtn = false;
                } else if (scInfo.getHasBought() != null && scInfo.getHasBought()) {
                    isShowBuyBtn = false;
                }
            }
            if ("PAID".equals(scInfo.getType())) {
                if (scInfo.getHasBought() != null && scInfo.getHasBought()) {
                    isShowBuyBtn = false;
                } else {
                    isShowBuyBtn = true;
                }
            }
            if (isShowBuyBtn) {//显示购买按钮，同时显示面板
                llPrice.setVisibility(View.VISIBLE);
                llBuy.setVisibility(View.VISIBLE);
                // The VIP purchase link only appears on VIP columns. The VIP discount label only
                // appears on PAID columns that carry a non-empty discount text.
                if ("VIP".equals(scInfo.getType())) {
                    tvBuyVip.setVisibility(View.VISIBLE);
                } else {
                    tvBuyVip.setVisibility(View.GONE);
                }
                if ("PAID".equals(scInfo.getType()) && scInfo.getVipDiscount() != null && !"".equals(scInfo.getVipDiscount())) {
                    tvVipDiscount.setText(scInfo.getVipDiscount());
                    tvVipDiscount.setVisibility(View.VISIBLE);

                } else {
                    tvVipDiscount.setVisibility(View.GONE);
                }
            } else {
                // INVISIBLE keeps the price row's space in the layout, so the header does not
                // shift. The buy button and labels are removed completely.
                llPrice.setVisibility(View.INVISIBLE);
                llBuy.setVisibility(View.GONE);
                tvBuyVip.setVisibility(View.GONE);
                tvVipDiscount.setVisibility(View.GONE);
            }
            // Rebuilding the tabs on every topInfo reply also puts the selection back on the first
            // tab.
            initNavigation();
        }
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);//emptyView
        xRefreshView.enableEmptyView(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) { //刷新
                // Both listeners stop the header or footer right after handing off to the
                // fragment, without waiting for the fragment's own request to finish.
                xRefreshView.setLoadComplete(false);
                doRefresh();
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) { //加载更多
                doLoadMore();
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     * The guard covers an empty tab list and an index past its end. In those cases nothing is
     * requested. Otherwise the header info is reloaded along with the current tab.
     */
    private void doRefresh() {
        if (menuHelpList != null && currentIndex < menuHelpList.size() && menuHelpList.get(currentIndex) != null) {
            initData();
            // Keys map to tabs as follows: fragment0 audio, fragment1 image-text, fragment2
            // introduction, fragment3 video. Any other key only gets the header reload.
            switch (menuHelpList.get(currentIndex).getKey()) {
                case "fragment0":
                    worksFragment.refresh();
                    break;
                case "fragment1":
                    imageTextFragment.refresh();
                    break;
                case "fragment2":
                    introductionFragment.refresh();
                    break;
                case "fragment3":
                    videoWorksFragment.refresh();
                    break;
            }
        }
    }

    private void doLoadMore() {
        if (menuHelpList != null && currentIndex < menuHelpList.size() && menuHelpList.get(currentIndex) != null) {
            switch (menuHelpList.get(currentIndex).getKey()) {
                case "fragment0":
                    worksFragment.loadMore();
                    break;
                case "fragment1":
                    imageTextFragment.loadMore();
                    break;
                // The introduction tab has no pages to append. It also has load disabled in
                // showFragment.
                case "fragment2":
                    break;
                case "fragment3":
                    videoWorksFragment.loadMore();
                    break;
            }
        }
    }

    /**
     * Tabs are added in a fixed order: video, audio, image-text (each only when its flag is true),
     * and the introduction always last. For example, hasVideo and hasWorks true with hasVoices
     * null gives three tabs: 视频, 图文作品, 简介.
     */
    public void initNavigation() {
        currentIndex = 0;
        // The fragment instances are fields that live as long as the activity. A rebuild therefore
        // reuses fragments that may already be attached.
        fragmentManager = getSupportFragmentManager();
        menuHelpList.clear();
        fragments.clear();
        //视频在第一位
        if (scInfo.getHasVideo() != null && scInfo.getHasVideo()) {
            menuHelpList.add(new MenuHelp("fragment3", "视频"));
            fragments.add(videoWorksFragment);
        }
        //音频精选在第二位
        if (scInfo.getHasVoices() != null && scInfo.getHasVoices()) {
            menuHelpList.add(new MenuHelp("fragment0", "音频"));
            fragments.add(worksFragment);
        }

        if (scInfo.getHasWorks() != null && scInfo.getHasWorks()) {
            menuHelpList.add(new MenuHelp("fragment1", "图文作品"));
            fragments.add(imageTextFragment);
        }
        menuHelpList.add(new MenuHelp("fragment2", "简介"));
        fragments.add(introductionFragment);

        // The span count equals the tab count, so every tab takes one column of a single row. In
        // the example above there are three spans.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL);
        FragmentBarAdapter fragmentBarAdapter = new FragmentBarAdapter(menuHelpList);
        rvNavigation.setLayoutManager(staggeredGridLayoutManager);
        rvNavigation.setAdapter(fragmentBarAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManagerTwo = new StaggeredGridLayoutManager(menuHelpList.size(), StaggeredGridLayoutManager.VERTICAL);
        rvDrawerNavigation.setLayoutManager(staggeredGridLayoutManagerTwo);
        // Both bars share one adapter and so one selection list. A click in either bar repaints
        // both.
        rvDrawerNavigation.setAdapter(fragmentBarAdapter);
        showFragment();
    }

    /**
     * Expects currentIndex to be valid for the current lists. initNavigation always adds the
     * introduction tab, so index 0 exists.
     */
    private void showFragment() {
        if ("fragment2".equals(menuHelpList.get(currentIndex).getKey())) {
            xRefreshView.setPullRefreshEnable(false);
            xRefreshView.setPullLoadEnable(false);
        } else {
            xRefreshView.setPullRefreshEnable(false);
            xRefreshView.setPullLoadEnable(true);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added only on its first display, tagged with its index as text. After
        // that it is just shown again, so the same instance is never added twice to fl_content.
        if (!fragments.get(currentIndex).isAdded()) { // 先判断是否被add过
            transaction.hide(currentFragment).add(R.id.fl_content, fragments.get(currentIndex), currentIndex + "");
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    @OnClick({R.id.btn_backToTop, R.id.rl_toolBar_back, R.id.tv_buyVip, R.id.ll_subscribe, R.id.ll_buy, R.id.ll_share, R.id.tv_poetryTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_backToTop:
                // The short delay lets pending layout finish before scrolling to the top.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
            case R.id.rl_toolBar_back:
                finish();
                break;
            case R.id.tv_buyVip:
                // Setting the flag before leaving makes onResume reload the page on return, so any
                // new VIP status changes the buy panel. It is set even when only the login prompt
                // appears.
                isLoadData = true;
                if (getUserInfo().getHasLogin()) {
                    startActivity(new Intent(this, MyTimeLengthActivity.class));
                } else {
                    LoginPromptDialog.loginPrompt(this);
                }
                break;

            case R.id.ll_subscribe:
                if (getUserInfo().getHasLogin()) {
                    // The server toggles the subscription. The new state is applied in onSuccess
                    // under the name subscribe.
                    executeTask(mService.specialColumnSubscribe(id, getUserInfo().getUserId()), "subscribe");
                } else {
                    LoginPromptDialog.loginPrompt(this);
                }
                break;
            case R.id.ll_buy:
                isLoadData = true;
                if (getUserInfo().getHasLogin()) {
                    // The payment screen receives the column id, product id, both prices and the
                    // title. switchPage names this screen as the origin.
                    Intent intentToBy = new Intent();
                    intentToBy.putExtra("switchPage", "SpecialColumnActivity");
                    intentToBy.putExtra("id", id);
                    intentToBy.putExtra("proId", scInfo.getProductId());
                    intentToBy.putExtra("discountPrice", scInfo.getDiscountPrice());
                    intentToBy.putExtra("undiscountPrice", scInfo.getOriginalPrice());
                    intentToBy.putExtra("proName", scInfo.getTitle());
                    intentToBy.setClass(this, PayPageActivity.class);
                    startActivity(intentToBy);
                } else {
                    LoginPromptDialog.loginPrompt(this);
                }
                break;

            case R.id.ll_share:
                if (getUserInfo().getHasLogin()) {
                    // Sharing is skipped silently when the column has no share URL.
                    if (scInfo != null && scInfo.getSharedUrl() != null && !"".equals(scInfo.getSharedUrl())) {
                        ShareUtils.shareSpecialColumn(scInfo, this);
                    }
                } else {
                    LoginPromptDialog.loginPrompt(this);
                }
                break;
        }
    }

    /**
     * Tab bar adapter. isClicks runs parallel to the tab list and holds the selected state, with
     * the first tab selected at construction.
     */
    class FragmentBarAdapter extends RecyclerView.Adapter<FragmentBarAdapter.BarHolder> {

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

        /**
         * Replaces the tab list and redraws. The selection list keeps its existing size.
         */
        public void update(List<MenuHelp> barName) {
            this.barName = barName;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return barName != null ? barName.size() : 0;
        }

        @Override
        public FragmentBarAdapter.BarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_expert_specialcolumn, parent, false);
            SpecialColumnActivity.FragmentBarAdapter.BarHolder barHolder = new SpecialColumnActivity.FragmentBarAdapter.BarHolder(view);
            return barHolder;
        }

        @Override
        public void onBindViewHolder(FragmentBarAdapter.BarHolder holder, final int position) {
            // The first item hides its divider, so dividers only appear between tabs.
            holder.textView.setText(barName.get(position).getValue());
            if (position == 0) {
                holder.tvCutLine.setVisibility(View.GONE);
            }
            // A selected tab gets blue text and a visible underline. Other tabs get gray text and
            // an underline that is INVISIBLE, so row height stays constant.
            if (isClicks.get(position)) {
                holder.textView.setTextColor(getResources().getColor(R.color.expert_blue));
                holder.txBottom.setVisibility(View.VISIBLE);
            } else {
                holder.textView.setTextColor(getResources().getColor(R.color.color_drak_gray));
                holder.txBottom.setVisibility(View.INVISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every selection, marks the clicked one, redraws, and then switches
                    // the shown fragment to the same index. This keeps the bar and the content in
                    // step.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    FragmentBarAdapter.this.notifyDataSetChanged();
                    currentIndex = position;
                    showFragment();
                }
            });
        }


        class BarHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.textView)
            TextView textView;
            @BindView(R.id.tx_bottom)
            TextView txBottom;
            @BindView(R.id.tv_cutLine)
            TextView tvCutLine;

            public BarHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    /**
     * The bottom container is shown at the very top, at the very bottom, or while y is growing (y
     * > oldY). It is hidden when y is shrinking anywhere in between.
     */
    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        boolean arriveTop = false;
        boolean arriveBottom = false;
        if (xScrollView.getScrollY() == 0) {
            arriveTop = true;
        }
        // The bottom is reached when the scrolled offset plus the inner height equals the child's
        // height. For example, a child of 3000px and a view of 1000px with no padding hit bottom
        // at scrollY 2000. An inexact pixel match is not treated as bottom.
        if (xScrollView.getScrollY() + xScrollView.getHeight() -
                xScrollView.getPaddingTop() - xScrollView.getPaddingBottom() == xScrollView.getChildAt(0).getHeight()) {
            arriveBottom = true;
        }
        if (arriveTop) {
            bottomContainer.setVisibility(View.VISIBLE);
        } else if (arriveBottom) {
            bottomContainer.setVisibility(View.VISIBLE);
        } else if (y > oldY) {//上滑
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            bottomContainer.setVisibility(View.GONE);
        }

        //判断悬浮的tab是否可见
        if (!checkIsVisible(this, viewJudgeFlattingBar)) {
            llDrawer.setVisibility(View.VISIBLE);
        } else {
            llDrawer.setVisibility(View.GONE);
        }
        if (!checkIsVisible(this, flContent)) {
            llDrawer.setVisibility(View.GONE);
        }

    }

    /**
     * The answer comes from getLocalVisibleRect, which reports whether any part of the view is on
     * screen. The screen-sized rectangle passed in is overwritten by that call.
     */
    public static Boolean checkIsVisible(Context context, View view) {
        int w_screen = getScreenMetrics(context).x;
        int h_screen = getScreenMetrics(context).y;
        Rect rect = new Rect(0, 0, w_screen, h_screen);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Display size in raw pixels from the resources' DisplayMetrics.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    public String getId() {
        return id;
    }

    public ExpertSpecialColumn getSpecialColumnInfo() {
        return null;
    }

    /**
     * Returns null while no column has been loaded.
     */
    public String getProfileUrl() {
        return scInfo == null ? null : scInfo.getProfileUrl();
    }

    /**
     * Reflects the last initPage run. It is false before any topInfo reply.
     */
    public Boolean getIsShowBuyBtn() {
        return isShowBuyBtn;
    }

    public String getScType() {
        return scInfo.getType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK and non-empty extras is handled. Android calls this
        // before onResume, so a flag set here is seen by the resume that follows.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    String jumpType = data.getExtras().getString("JUMP_TYPE");
                    if (jumpType != null && !"".equals(jumpType)) {
                        switch (jumpType) {
                            case "AUDIO_DETAILS":  //执行音频跳转
                                workId = data.getExtras().getString("WORK_ID");
                                jumpToAudioDetails();
                                break;
                            case "SPECIAL_COLUMN_DETAILS": //执行专栏跳转
                                String specialColumnId = data.getExtras().getString("SPECIAL_COLUMN_ID");
                                if (specialColumnId != null && !"".equals(specialColumnId)) {
                                    // An empty or missing column id keeps the current id, but the
                                    // flag still reloads the page on resume.
                                    id = specialColumnId;
                                }
                                isLoadData = true;
                                break;
                            case "IMAGE_TEXT":  //执行图文详情跳转
                                String title = data.getExtras().getString("title");
                                String url = data.getExtras().getString("url");
                                // The black-bar option is always true here, unlike the launch
                                // path, which reads it from the extras.
                                JumpUtils.privateStartSCImageText(this, title, url, true);
                                break;
                        }
                    }

                }
            }
        }
    }

}

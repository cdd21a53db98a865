/*
 * Builds a scrolling home page of several content sections from four server requests and refreshes
 * them on pull-down. onCreateView binds the views and creates the adapters over the field lists.
 * initData, on first visibility, and the refresh listener, on each pull, send requests tagged
 * "hot", "getFreeSC", "getVipSC" and "getPaySC". onSuccess routes each reply by that tag, replaces
 * the matching list, updates or rebuilds its adapter and shows or hides the section. The ids and
 * titles saved from replies are read later by onViewClicked, and the two load flags are reset in
 * onDestroyView.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.PerusalMoreActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnWebViewActivity;
import com.bigdata.disck.adapter.HomeSpecialColumnAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.AppreciatePerusalItem;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.ExpertSpecialColumn;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab of the appreciation section. It shows popular works plus the free, VIP and paid column
 * sections. Data loads lazily the first time each view is both created and visible; after that only
 * pull-to-refresh reloads it.
 */
public class AppreciateHomePerusalFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView fills these views, and they are null before that call,
     * which is why loading waits for isCreateView.
     */
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.rl_hot)
    LinearLayout rlHot;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rl_free_one)
    RelativeLayout rlFreeOne;
    @BindView(R.id.rv_free_list)
    RecyclerView rvFreeList;
    @BindView(R.id.rl_vip_one)
    RelativeLayout rlVipOne;
    @BindView(R.id.rv_vip_list)
    RecyclerView rvVipList;
    @BindView(R.id.rv_pay_list)
    RecyclerView rvPayList;
    @BindView(R.id.rl_hotSC)
    LinearLayout rlHotSC;
    @BindView(R.id.rv_hotSC)
    RecyclerView rvHotSC;
    @BindView(R.id.rl_scOne)
    LinearLayout rlScOne;
    @BindView(R.id.tv_scOne)
    TextView tvScOne;
    @BindView(R.id.rv_SCOne)
    RecyclerView rvSCOne;
    @BindView(R.id.rl_scTwo)
    LinearLayout rlScTwo;
    @BindView(R.id.tv_scTwo)
    TextView tvScTwo;
    @BindView(R.id.rv_SCTwo)
    RecyclerView rvSCTwo;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.iv_free_cover)
    ImageView ivFreeCover;
    @BindView(R.id.tv_free_title)
    TextView tvFreeTitle;
    @BindView(R.id.tv_free_profile)
    TextView tvFreeProfile;
    @BindView(R.id.iv_free_has_voices)
    ImageView ivFreeHasVoices;
    @BindView(R.id.ll_free_sc)
    LinearLayout llFreeSc;
    @BindView(R.id.iv_vip_cover)
    ImageView ivVipCover;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.tv_vip_profile)
    TextView tvVipProfile;
    @BindView(R.id.iv_vip_has_voices)
    ImageView ivVipHasVoices;
    @BindView(R.id.ll_vip_sc)
    LinearLayout llVipSc;
    @BindView(R.id.ll_pay_sc)
    LinearLayout llPaySc;
    @BindView(R.id.tv_hot_more)
    TextView tvHotMore;
    @BindView(R.id.tv_hotSC_more)
    TextView tvHotSCMore;
    @BindView(R.id.tv_SCOne_more)
    TextView tvSCOneMore;
    @BindView(R.id.tv_SCTwo_more)
    TextView tvSCTwoMore;
    @BindView(R.id.tv_background_none)
    TextView tvBackgroundNone;
    @BindView(R.id.iv_vip_prompt)
    ImageView ivVipPrompt;
    //人气推荐
    WorksAdapter hotAdapter;
    /**
     * A non-empty "hot" reply replaces this list rather than filling it, and hotAdapter.update
     * points the adapter at the new object.
     */
    List<DetailsArticleEntry> hotList = new ArrayList<>();

    //专栏推荐one
    WorksAdapter sCOneAdapter;
    /**
     * Filled only by the first item of a "specialColumn" reply.
     */
    List<DetailsArticleEntry> sCOneList = new ArrayList<>();
    //专栏推荐two
    WorksAdapter sCTwoAdapter;
    /**
     * Filled only by the second item of a "specialColumn" reply, when the reply has more than one
     * item.
     */
    List<DetailsArticleEntry> sCTwoList = new ArrayList<>();

    //热点精选
    SpecialColumnAdapter scAdapter;
    /**
     * Read by scAdapter, which exists only after initHotSC has run.
     */
    List<ExpertSpecialColumn> hotSCList = new ArrayList<>();

    //欣赏专区
    HomeSpecialColumnAdapter freeAdapter;
    /**
     * After a reply, holds the free columns from the second onward, because the first one is shown
     * in its own card above the grid.
     */
    List<SpecialColumnInfo> freeList = new ArrayList<>();

    /**
     * Same handling as freeList: the head item goes to the separate VIP card.
     */
    HomeSpecialColumnAdapter vipAdapter;
    List<SpecialColumnInfo> vipList = new ArrayList<>();

    /**
     * Unlike the free and VIP lists, no item is taken out, so the whole reply fills the grid.
     */
    HomeSpecialColumnAdapter payAdapter;
    List<SpecialColumnInfo> payList = new ArrayList<>();

    /**
     * Refresh resets this to 1 before asking for the works page; nothing in this class moves it
     * past 1.
     */
    private int pageStart = 1;
    /**
     * Matches the cap of 6 in WorksAdapter.getItemCount, so one page fills the hot grid exactly.
     */
    private int pageSize = 6;

    /**
     * Saved from the last "specialColumn" reply and sent as extras by the "more" buttons; they
     * stay empty strings if no such reply has arrived.
     */
    String idSCOne = "", titleSCOne = "";
    String idSCTwo = "", titleSCTwo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_appreciate_home_perusal, container, false);
        ButterKnife.bind(this, view);
        // Runs before isCreateView is set, so every adapter that initData's replies touch exists
        // before any request can be sent.
        initView();
        isCreateView = true;
        return view;
    }

    /**
     * In a pager, the hint can change before the view exists, and isCreateView then blocks
     * loading; onActivityCreated covers the case where the fragment was already visible when its
     * view was created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isCreateView) {
            initData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            initData();
        }
    }

    private void initView() {
        initHot();
        initRefresh();
        initFreeData();//初始化免费专区
        initVipData();//初始化Vip专享专区
        initPayData();//初始化付费精品专区
    }

    private boolean isCreateView = false;//标识view是否已经成功创建
    private boolean isLoadData = false;//标识数据是否加载

    /**
     * Runs at most once per created view. isLoadData is set before any reply arrives and only
     * onDestroyView clears it, so later visibility changes don't reload. The four requests
     * run in parallel, and every reply calls closeDialog, so the dialog hides on the first reply.
     */
    private void initData() {
        if (!isLoadData) {
            showDialog("正在加载...");
            isLoadData = true;
            //Hot专区
            executeTask(mService.getTopicWorks("" + pageStart, "" + pageSize), "hot");
            //欣赏专区
            executeTask(mService.getSpecialColumnList("FREE", "1", "4"), "getFreeSC");
            executeTask(mService.getSpecialColumnList("VIP", "1", "4"), "getVipSC");
            executeTask(mService.getSpecialColumnList("PAID", "1", "4"), "getPaySC");
        }
    }

    /*人气推荐*/
    private void initHot() {
        // Three columns against the adapter's cap of six items gives at most two rows.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvHot.setLayoutManager(manager);
        hotAdapter = new WorksAdapter(hotList);
        rvHot.setAdapter(hotAdapter);
        rvHot.setHasFixedSize(true);
        // Disabled so the outer XScrollView does all the scrolling and the list lays out at full
        // height inside it.
        rvHot.setNestedScrollingEnabled(false);
    }

    /*免费专区*/
    private void initFreeData() {
        // Each column request asks for 4 items, and one is moved to the separate card, so 3 remain
        // and fill one row of this 3-column grid.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvFreeList.setLayoutManager(manager);
        // Also called again from onSuccess after freeList is reassigned, so a new adapter and
        // layout manager are built over the new list object.
        freeAdapter = new HomeSpecialColumnAdapter(getContext(), freeList, R.layout.item_special_column_home_104, false);
        rvFreeList.setAdapter(freeAdapter);
        rvFreeList.setHasFixedSize(true);
        rvFreeList.setNestedScrollingEnabled(false);
    }

    /*VIP专享*/
    private void initVipData() {
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvVipList.setLayoutManager(manager);
        // Same three-column layout as the free section; rebuilt from onSuccess after vipList is
        // reassigned.
        vipAdapter = new HomeSpecialColumnAdapter(getContext(), vipList, R.layout.item_special_column_home_104, false);
        rvVipList.setAdapter(vipAdapter);
        rvVipList.setHasFixedSize(true);
        rvVipList.setNestedScrollingEnabled(false);
    }

    /*付费专区*/
    private void initPayData() {
        // Two columns: the 4 paid items requested fill two rows, since none is removed.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 2);
        rvPayList.setLayoutManager(manager);
        payAdapter = new HomeSpecialColumnAdapter(getContext(), payList, R.layout.item_special_column_home_154, true);
        rvPayList.setAdapter(payAdapter);
        rvPayList.setHasFixedSize(true);
        rvPayList.setNestedScrollingEnabled(false);
    }

    /*热点精选*/
    private void initHotSC() {
        // scAdapter is assigned only here, so this must have run before a "hotSC" reply reaches
        // onSuccess, which calls scAdapter.update.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvHotSC.setLayoutManager(manager);
        scAdapter = new SpecialColumnAdapter(hotSCList);
        rvHotSC.setAdapter(scAdapter);
        rvHotSC.setHasFixedSize(true);
        rvHotSC.setNestedScrollingEnabled(false);
    }

    /**
     * Like initHotSC, this must run before a "specialColumn" reply arrives, because that branch
     * calls sCOneAdapter.update.
     */
    private void initSCOne() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvSCOne.setLayoutManager(manager);
        sCOneAdapter = new WorksAdapter(sCOneList);
        rvSCOne.setAdapter(sCOneAdapter);
        rvSCOne.setHasFixedSize(true);
        rvSCOne.setNestedScrollingEnabled(false);
    }

    /**
     * Must run before a "specialColumn" reply with two or more items, because that branch calls
     * sCTwoAdapter.update.
     */
    private void initSCTwo() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvSCTwo.setLayoutManager(manager);
        sCTwoAdapter = new WorksAdapter(sCTwoList);
        rvSCTwo.setAdapter(sCTwoAdapter);
        rvSCTwo.setHasFixedSize(true);
        rvSCTwo.setNestedScrollingEnabled(false);
    }

    /**
     * Configures pull-down refresh only: pull-up loading stays off, so the listener has to handle
     * just onRefresh.
     */
    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        // The empty layout stays enabled until the first successful reply turns it off in
        // onSuccess.
        xRefreshView.setEmptyView(R.layout.layout_empty_view);//设置空布局
        xRefreshView.enableEmptyView(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Resets the load-complete state before reloading so that an earlier completion
                // does not carry over.
                xRefreshView.setLoadComplete(false);
                pageStart = 1;//设置下拉刷新从第一页开始
                //Hot专区
                executeTask(mService.getTopicWorks("" + pageStart, "" + pageSize), "hot");
                //欣赏专区
                executeTask(mService.getSpecialColumnList("FREE", "1", "4"), "getFreeSC");
                executeTask(mService.getSpecialColumnList("VIP", "1", "4"), "getVipSC");
                executeTask(mService.getSpecialColumnList("PAID", "1", "4"), "getPaySC");
                // Called as soon as the requests are handed to executeTask, not from onSuccess, so
                // ending the refresh does not wait for any reply.
                xRefreshView.stopRefresh();
            }
        });
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Runs for every reply, whether from initData or a refresh, so one reply from a batch of
        // four hides the dialog.
        closeDialog();
        if (response.isSucceeded()) {
            //加载完成，无数据时是否显示空布局
            xRefreshView.enableEmptyView(false);
            //Hot专区
            if ("hot".equals(taskName)) {
                // The unchecked cast relies on the task name matching the request that produced
                // it; "hot" comes from getTopicWorks.
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    hotList = list;
                    hotAdapter.update(hotList);
                    rlHot.setVisibility(View.VISIBLE);
                } else {
                    // An empty or null reply hides the section but leaves the adapter holding the
                    // previous list.
                    rlHot.setVisibility(View.GONE);
                }
            }

            //热点精选
            if ("hotSC".equals(taskName)) {
                List<ExpertSpecialColumn> list = (List<ExpertSpecialColumn>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    hotSCList = list;
                    scAdapter.update(hotSCList);
                    rlHotSC.setVisibility(View.VISIBLE);
                } else {
                    rlHotSC.setVisibility(View.GONE);
                }
            }
            //专栏推荐
            if ("specialColumn".equals(taskName)) {
                // Only the first two items are used: item 0 fills section one and item 1 fills
                // section two; any others are ignored.
                List<AppreciatePerusalItem> list = (List<AppreciatePerusalItem>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    AppreciatePerusalItem itemOne = list.get(0);

                    List<DetailsArticleEntry> worksList = itemOne.getExpertTopicWorks();
                    if (worksList != null && worksList.size() > 0) {
                        // The title and id are stored together with the works so that the "more"
                        // button opens the same column that is displayed.
                        tvScOne.setText(itemOne.getTitle());
                        idSCOne = itemOne.getId();
                        titleSCOne = itemOne.getTitle();
                        sCOneList = worksList;
                        sCOneAdapter.update(sCOneList);
                        rlScOne.setVisibility(View.VISIBLE);
                    } else {
                        rlScOne.setVisibility(View.GONE);
                    }
                    // With a single item, section two keeps whatever visibility and contents it
                    // already had.
                    if (list.size() > 1) {
                        AppreciatePerusalItem itemTwo = list.get(1);
                        List<DetailsArticleEntry> twoWorksList = itemTwo.getExpertTopicWorks();
                        if (twoWorksList != null && twoWorksList.size() > 0) {
                            tvScTwo.setText(itemTwo.getTitle());
                            idSCTwo = itemTwo.getId();
                            titleSCTwo = itemTwo.getTitle();
                            sCTwoList = twoWorksList;
                            sCTwoAdapter.update(sCTwoList);
                            rlScTwo.setVisibility(View.VISIBLE);
                        } else {
                            rlScTwo.setVisibility(View.GONE);
                        }
                    }
                }
            }

            /*免费专区*/
            if ("getFreeSC".equals(taskName)) {
                freeList = new ArrayList<>();
                // The reply replaces the list object that the current freeAdapter was built with,
                // which is why initFreeData is called again below.
                freeList = (List<SpecialColumnInfo>) response.getResult().getData();
                if (freeList != null && freeList.size() > 0) {
                    //第一条专栏内容
                    final SpecialColumnInfo scInfo = freeList.get(0);
                    // A null or empty thumbnail skips the load, so the cover keeps any image from
                    // an earlier reply.
                    if (scInfo.getThumbnailImage() != null && !"".equals(scInfo.getThumbnailImage())) {
                        Glide.with(getContext()).load(scInfo.getThumbnailImage())
                                .into(ivFreeCover);
                    }
                    // getHasVoices is a boxed Boolean, and the null check stops unboxing from
                    // throwing; voices win over video, so an item with both shows the play icon.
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
                    // The listener captures this reply's first item, and each new reply installs a
                    // new one, so a click opens the latest head item.
                    rlFreeOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtils.startSpecialColumnDetailsActivity(getContext(), scInfo.getId());
                        }
                    });
                    /*第一条取出放到独立的地方*/
                    freeList.remove(0);
                    // Example: 4 items arrive, item 0 goes to the card and is removed, and the
                    // rebuilt grid shows the remaining 3 in one row.
                    initFreeData();
                    llFreeSc.setVisibility(View.VISIBLE);
                } else {
                    llFreeSc.setVisibility(View.GONE);
                }
            }

            /*vip专区*/
            if ("getVipSC".equals(taskName)) {
                vipList = new ArrayList<>();
                vipList = (List<SpecialColumnInfo>) response.getResult().getData();
                if (vipList != null && vipList.size() > 0) {
                    //第一条专栏内容
                    final SpecialColumnInfo scInfo = vipList.get(0);
                    // Same rules as the free card: an empty thumbnail keeps the previous cover,
                    // and voices win over video for the icon.
                    if (scInfo.getThumbnailImage() != null && !"".equals(scInfo.getThumbnailImage())) {
                        Glide.with(getContext()).load(scInfo.getThumbnailImage())
                                .into(ivVipCover);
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
                    // Opens the details of the head VIP item from this reply.
                    rlVipOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtils.startSpecialColumnDetailsActivity(getContext(), scInfo.getId());
                        }
                    });
                    /*第一条取出放到独立的地方*/
                    vipList.remove(0);

                    // Rebuilt after the head item is removed, so the grid shows items 1 to 3 of
                    // the 4 requested.
                    initVipData();//初始化Vip专享专区
                    llVipSc.setVisibility(View.VISIBLE);
                } else {
                    llVipSc.setVisibility(View.GONE);
                }
            }

            /*付费专区*/
            if ("getPaySC".equals(taskName)) {
                payList = new ArrayList<>();
                payList = (List<SpecialColumnInfo>) response.getResult().getData();
                if (payList != null && payList.size() > 0) {
                    // The paid section has no separate card; the rebuilt 2-column grid shows all 4
                    // items, for example in two rows of two.
                    initPayData();//初始化付费专区
                    llPaySc.setVisibility(View.VISIBLE);
                } else {
                    llPaySc.setVisibility(View.GONE);
                }
            }

        } else {
            // Reached when the server answers but reports no success; section contents and
            // visibility stay as they were.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Called when a request fails to complete, and the dialog is closed here as well so a
        // failed load does not leave it showing.
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick({R.id.tv_hot_more, R.id.tv_hotSC_more, R.id.tv_SCOne_more, R.id.tv_SCTwo_more,
            R.id.tv_free_more, R.id.tv_vip_more, R.id.tv_pay_more})
    public void onViewClicked(View view) {
        // One target activity serves every "more" button; the "type" extra chooses which list it
        // shows.
        Intent intent = new Intent(getContext(), PerusalMoreActivity.class);
        switch (view.getId()) {
            case R.id.tv_hot_more:
                intent.putExtra("type", "moreHot");
                startActivity(intent);
                break;
            case R.id.tv_hotSC_more:
                intent.putExtra("type", "hot_specialColumn");
                startActivity(intent);
                break;
            // Sends the id and title saved from item 0 of the last "specialColumn" reply, or empty
            // strings if none has arrived.
            case R.id.tv_SCOne_more:
                intent.putExtra("type", "specialColumn");
                intent.putExtra("id", idSCOne);
                intent.putExtra("title", titleSCOne);
                startActivity(intent);
                break;
            // Same as section one, but with the values saved from item 1.
            case R.id.tv_SCTwo_more:
                intent.putExtra("type", "specialColumn");
                intent.putExtra("id", idSCTwo);
                intent.putExtra("title", titleSCTwo);
                startActivity(intent);
                break;
            // The type strings match the category argument that initData passes to
            // getSpecialColumnList, and the title is fixed text.
            case R.id.tv_free_more:
                intent.putExtra("type", "FREE");
                intent.putExtra("title", "免费专区");
                startActivity(intent);;
                break;
            case R.id.tv_vip_more:
                intent.putExtra("type", "VIP");
                intent.putExtra("title", "VIP专享");
                startActivity(intent);
                break;
            case R.id.tv_pay_more:
                intent.putExtra("type", "PAID");
                intent.putExtra("title", "付费精品");
                startActivity(intent);
                break;
        }
    }


    //人气推荐适配器
    class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.ItemViewHolder> {

        /**
         * The same adapter class serves the hot list and both column sections, which use the same
         * item layout and click behaviour.
         */
        List<DetailsArticleEntry> list = new ArrayList<>();

        public WorksAdapter(List<DetailsArticleEntry> list) {
            this.list = list;
        }

        /**
         * Swaps the list reference and redraws every row; the caller's list object is not copied.
         */
        public void update(List<DetailsArticleEntry> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_fragment_appreciate_perusal_works, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final DetailsArticleEntry works = list.get(position);
            holder.tvTitle.setText(works.getTitle());
            // A null or empty picture URL skips the load, and a recycled holder may then keep the
            // image of an earlier item.
            if (works.getPic() != null && !"".equals(works.getPic())) {
                Glide.with(getActivity()).load(works.getPic()).into(holder.ivBackground);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the work in the web view activity, with its URL and its topic title as
                    // the page title.
                    Intent intent = new Intent(getContext(), SpecialColumnWebViewActivity.class);
                    intent.putExtra("url", works.getWorksUrl());
                    intent.putExtra("title", works.getTopicTitle());
                    intent.putExtra("isBlackBar", true);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Caps the count at 6: for example 9 works show 6, 4 works show 4, and a null list
            // shows none.
            if (list == null) {
                return 0;
            } else {
                return list.size() > 6 ? 6 : list.size();
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.rl_background)
            RelativeLayout rlBackground;
            @BindView(R.id.iv_background)
            ImageView ivBackground;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_player_count)
            TextView tvPlayerCount;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    //热点精选适配器
    class SpecialColumnAdapter extends RecyclerView.Adapter<SpecialColumnAdapter.ItemViewHolder> {

        /**
         * Drives the hot-column grid; a tap opens the column page by id.
         */
        List<ExpertSpecialColumn> list = new ArrayList<>();

        public SpecialColumnAdapter(List<ExpertSpecialColumn> list) {
            this.list = list;
        }

        /**
         * Replaces the reference and redraws the whole list, as in WorksAdapter.update.
         */
        public void update(List<ExpertSpecialColumn> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_fragment_appreciate_perusal_specialcolumn, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final ExpertSpecialColumn info = list.get(position);
            holder.tvTitle.setText(info.getTitle());
            // An empty image URL skips the load, so a recycled holder can keep the image of an
            // earlier item.
            if (info.getImage() != null && !"".equals(info.getImage())) {
                Glide.with(getActivity()).load(info.getImage()).into(holder.ivBackground);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the column id is passed; the target activity takes everything else from
                    // that id.
                    Intent intent = new Intent(getContext(), SpecialColumnActivity.class);
                    intent.putExtra("id", info.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            if (list == null) {
                return 0;
            } else {
                // Same cap of 6 as WorksAdapter, so at most two rows of the 3-column grid.
                return list.size() > 6 ? 6 : list.size();
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_background)
            ImageView ivBackground;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Both flags are cleared so that, when the view is created again, the new views get bound
        // and loaded through initData instead of staying empty.
        super.onDestroyView();
        isCreateView = false;
        isLoadData = false;
    }
}

/*
 * Shows the author tab of the appreciation home page: a slide banner, a horizontal dynasty bar
 * that starts with an "all" entry, a sort-order drop-down, and a paged list of authors, all inside
 * a pull-to-refresh scroll view. Loading starts only when the view exists and the page is visible,
 * and runs once per view lifetime. Every request goes through executeTask with a task name, and
 * onSuccess branches on that name. The dynasty reply builds the bar and then asks for the first
 * author page, while load-more appends later pages. The dynasty bar, the sort pop-up and the
 * refresh listener all share dynastyId, sortCode and pageNum, so each one sets these fields before
 * it requests again.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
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
import com.bigdata.disck.activity.appreciationdisck.AllAuthorActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.constant.Common;
import com.bigdata.disck.model.BannerEntry;
import com.bigdata.disck.model.DetailsAllDynasty;
import com.bigdata.disck.model.DetailsAuthorEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortOrderEntry;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bigdata.disck.widget.GlideImageLoaderBanner;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 鉴赏首页“作者”：按朝代列出作者（与“诗文”页同一套朝代栏、排序弹窗、刷新与回到顶部）
 */
public class AppreciateHomeAuthorFragment extends BaseFragment implements XScrollView.OnScrollListener, OnBannerListener {

    /**
     * Made in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two calls.
     */
    private Unbinder unbinder;
    /**
     * Replaced on every successful dynasty reply, and a synthetic "all" entry is inserted at index
     * 0 each time; the bar adapter reads this same list object.
     */
    private List<DetailsAllDynasty> list_chooseBar = new ArrayList<>();   //朝代栏的数据
    /**
     * Handed to the author adapter in initAuthorData and reassigned on every first-page reply, so
     * after a dynasty or sort change it holds only the new first page plus any pages appended
     * after it.
     */
    private ArrayList<DetailsAuthorEntry> list_author = new ArrayList<>(); //作者列表
    /**
     * With the value 4, a bar of "all" plus three dynasties or fewer is shown in full without the
     * "more" link; five or more entries start collapsed at the first four.
     */
    private final int finalSize = 4;                                        //朝代栏收起时显示的条数

    private ChooseBarAdapter mChooseBarAdapter;
    private AuthorAdapter mAuthorAdapter;
    /**
     * Index into sortOrderList of the current order. 0 is the default, restored on pull-down
     * refresh, and the pop-up highlights this row.
     */
    private int selectSortOrder = 0;
    /**
     * Replaced by Common.AUTHOR_SORT_ORDER in onCreateView. Its names fill the pop-up and the
     * order label, and its codes become sortCode.
     */
    private List<SortOrderEntry> sortOrderList = new ArrayList<>();
    /**
     * Holds the window most recently shown so that a tap on one of its rows can dismiss it.
     */
    private CustomPopWindow mListPopWindow;

    /**
     * Page number of the last author request. Page 1 is used after a dynasty reply, a bar tap or a
     * sort change, and each load-more raises it by one before requesting the next 20.
     */
    private int pageNum = 1;
    /**
     * Must equal the id given to the synthetic "all" entry in onSuccess and the value restored on
     * refresh, so that the highlighted index 0 matches the dynasty actually requested.
     */
    private String dynastyId = "all_author_id";     //默认全部的id
    /**
     * Passed as null until a sort option other than the current one is picked, and set back to
     * null on refresh.
     */
    private String sortCode = null;
    /**
     * Read once in onCreateView from the application's user info and sent with every author
     * request.
     */
    private String userIdentifier;
    /**
     * The last slide list received. OnBannerClick indexes into it, so it must be in the same order
     * as the images given to the banner.
     */
    private List<BannerEntry> bannerEntryList;
    /**
     * True from the end of onCreateView until onDestroyView, so that a visibility change before
     * the views are bound does not start a load.
     */
    private boolean isCreateView = false;
    /**
     * Set by initData so that the two entry points (visibility hint and activity created) load
     * only once per view. It is cleared in onDestroyView so that a rebuilt view loads again.
     */
    private boolean isLoadData = false;

    @BindView(R.id.recyclerview_appreciate_home_author_chooseBar)
    RecyclerView recyclerview_chooseBar;
    @BindView(R.id.tv_appreciate_home_author_chooseBar_more)
    TextView tv_chooseBarMore;
    @BindView(R.id.ll_appreciate_home_author_allAuthor)
    LinearLayout ll_allAuthor;
    @BindView(R.id.tv_appreciate_home_author_order)
    TextView tv_order;
    @BindView(R.id.recyclerview_appreciate_home_author_poetry)
    RecyclerView recyclerview_poetry;
    @BindView(R.id.customScrollView_authorFragment)
    XScrollView customScrollView;
    @BindView(R.id.relativeLayout_bar)
    RelativeLayout relativeLayoutBar;
    @BindView(R.id.btn_location)
    Button btnLocation;
    @BindView(R.id.banner_authorFragment)
    Banner banner;
    @BindView(R.id.xRefreshview_authorFragment)
    XRefreshView xRefreshView;
    @BindView(R.id.rl_author_appreciate_home_author)
    RelativeLayout rlAuthor;
    @BindView(R.id.rl_nothing_AppreciateHomeAuthorFragment)
    RelativeLayout rlNothing;

    /**
     * Binds the views, reads the user id and sort options, and builds the banner, author list and
     * refresh header before any reply can arrive. The refresh view's empty view is turned on until
     * the first successful reply. The created flag is set last, so a visibility callback can load
     * only once everything is ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_home_author, container, false);
        unbinder = ButterKnife.bind(this, view);
        userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        sortOrderList = Common.AUTHOR_SORT_ORDER;
        initView();
        emptyViewVisible(true);
        isCreateView = true;
        return view;
    }

    /**
     * Covers the tab becoming visible after its view was created. The visible-while-created case
     * is handled in onActivityCreated, and the isLoadData flag keeps the two paths from requesting
     * twice.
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
        // The banner, author adapter and refresh listener must exist before initData runs, because
        // onSuccess writes to banner and mAuthorAdapter directly.
        setBanner();
        initAuthorData();
        setPullAndRefresh();
        customScrollView.setOnScrollListener(this);
    }

    private void initData() {
        if (!isLoadData) {
            // The dialog is shown once, but onSuccess and onFailure close it on every reply, so it
            // goes away with whichever of the two replies comes first.
            showDialog("正在加载...");
            isLoadData = true;
            // Slides and dynasties are requested side by side. The author list is not requested
            // here; it waits for the dynasty reply.
            executeTask(mService.getSlideshow("2"), "Slideshow");//轮播图
            executeTask(mService.getAllDynasty(), "ALLDYNASTY");//朝代
        }
    }

    private void setPullAndRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down refresh returns everything to defaults. It clears the load-complete
                // state so that pulling up works again, goes back to page 1, the first sort order
                // and the "all" dynasty, then reloads slides and dynasties, and the dynasty reply
                // then fetches page 1. stopRefresh runs at once, not when the replies arrive.
                xRefreshView.setLoadComplete(false);
                pageNum = 1;
                executeTask(mService.getSlideshow("2"), "Slideshow");
                selectSortOrder = 0;
                sortCode = null;
                // Only the label is reset here; the pop-up is rebuilt from selectSortOrder the
                // next time it opens.
                tv_order.setText(sortOrderList.get(selectSortOrder).getName());
                dynastyId = "all_author_id";
                executeTask(mService.getAllDynasty(), "ALLDYNASTY");
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNum is raised before the request, so the first load-more after a first page
                // asks for page 2 and the next one for page 3; the reply is handled under
                // loadMore_AuthorByDynasty.
                pageNum++;
                xRefreshView.stopLoadMore();
                executeTask(mService.getAuthorByDynasty(dynastyId, sortCode, "20", pageNum + "", userIdentifier), "loadMore_AuthorByDynasty");
            }
        });
    }

    private void setBanner() {
        // The banner starts with empty image and title lists and is filled later through
        // banner.update when the slides arrive.
        List images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        banner.setOnBannerListener(this);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoaderBanner());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The height is a third of the screen width, truncated. For example, a width of 1080
        // pixels gives 1080 × 0.33 = 356.4, which becomes 356.
        linearParams.height = (int) (width * 0.33);
        banner.setLayoutParams(linearParams);
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Clicks before any slide reply are ignored. After that, position indexes the same list
        // the banner images were built from.
        if (bannerEntryList != null) {
            JumpUtils.bannerJump(getContext(), bannerEntryList.get(position));
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // Every reply closes the loading dialog, including load-more and slide replies that were
        // started without showing it.
        closeDialog();
        if (result.isSucceeded()) {
            // The first successful reply of any kind turns the refresh view's empty view off.
            emptyViewVisible(false);
            if (taskName.equals("ALLDYNASTY")) {
                relativeLayoutBar.setVisibility(View.VISIBLE);
                list_chooseBar = (List<DetailsAllDynasty>) result.getResult().getData();
                if (list_chooseBar == null) {
                    list_chooseBar = new ArrayList<>();
                }
                // The "all" entry gets the same id as the default dynastyId, so index 0, which a
                // new bar adapter selects, matches the state after creation or refresh.
                DetailsAllDynasty all = new DetailsAllDynasty();
                all.setId("all_author_id");
                all.setTitle("全部");
                list_chooseBar.add(0, all);
                // Example: the server returns 5 dynasties, so the list has 6 entries after "all"
                // is added. Since 6 > 4, the bar starts collapsed at four entries and the "more"
                // link is shown.
                if (list_chooseBar.size() > finalSize) {
                    tv_chooseBarMore.setVisibility(View.VISIBLE);
                    // A new adapter is made on every dynasty reply, so its selection resets to
                    // index 0. Dynasty replies come only from initData and refresh, and both leave
                    // dynastyId at the "all" id.
                    initChooseBar(false);
                } else {
                    tv_chooseBarMore.setVisibility(View.GONE);
                    initChooseBar(true);
                }
                // Page 1, with 20 rows for the current dynasty and sort, is requested only once
                // the bar has been built.
                executeTask(mService.getAuthorByDynasty(dynastyId, sortCode, "20", "1", userIdentifier), "authorByDynasty");
            } else if (taskName.equals("authorByDynasty")) {
                rlAuthor.setVisibility(View.VISIBLE);
                ArrayList<DetailsAuthorEntry> list = (ArrayList<DetailsAuthorEntry>) result.getResult().getData();
                // The nothing page shows when the first page is null or empty; the author area
                // itself stays visible.
                if (list != null && list.size() > 0) {
                    closeNothingPage();
                } else {
                    showNothingPage();
                }
                // The adapter's list is replaced, not appended to. A null page leaves no rows,
                // because getItemCount returns 0 for null.
                list_author = list;
                mAuthorAdapter.setList(list_author);
            } else if (taskName.equals("loadMore_AuthorByDynasty")) {
                xRefreshView.stopLoadMore();
                // When the server reports no more pages, pull-up is marked complete and a toast
                // says so. The rows of this last page are still appended below.
                if (!result.getResult().isHasMore()) {
                    xRefreshView.setLoadComplete(true);
                    Toast.makeText(getContext(), "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }
                ArrayList<DetailsAuthorEntry> list = (ArrayList<DetailsAuthorEntry>) result.getResult().getData();
                if (list != null) {
                    mAuthorAdapter.addList(list);
                }
            } else if (taskName.equals("Slideshow")) {
                // Kept in the field for banner clicks. A null or empty list leaves the banner's
                // images and visibility as they were.
                bannerEntryList = (List<BannerEntry>) result.getResult().getData();
                if (bannerEntryList != null && bannerEntryList.size() > 0) {
                    List<String> tiltesNet = new ArrayList<String>();
                    List imagesNet = new ArrayList();
                    // Images and titles are built in the same order as the entries, so banner
                    // position i maps back to bannerEntryList index i.
                    for (int i = 0; i < bannerEntryList.size(); i++) {
                        imagesNet.add(bannerEntryList.get(i).getImageUrl());
                        tiltesNet.add(bannerEntryList.get(i).getTitle());
                    }
                    banner.update(imagesNet, tiltesNet);
                    banner.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A failed result only shows a toast and leaves the lists and the paging fields as
            // they were.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // A request error also closes the dialog, so a pending "loading" dialog never stays up
        // after a failure.
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags means the next view waits for visibility again and then reloads
        // slides and dynasties from the start.
        isCreateView = false;
        isLoadData = false;
        unbinder.unbind();
    }

    @OnClick({R.id.tv_appreciate_home_author_chooseBar_more, R.id.ll_appreciate_home_author_allAuthor, R.id.tv_appreciate_home_author_order, R.id.btn_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_appreciate_home_author_chooseBar_more:   //展开朝代栏
                // Expanding cannot be undone. The adapter shows every entry until it is replaced
                // on the next dynasty reply, which starts collapsed again if there are more than
                // four entries.
                mChooseBarAdapter.setExpanded();
                tv_chooseBarMore.setVisibility(View.GONE);
                break;
            case R.id.ll_appreciate_home_author_allAuthor:         //全部作者
                Intent intent = new Intent();
                intent.setClass(getContext(), AllAuthorActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_appreciate_home_author_order:             //排序
                showPopListView();
                break;
            case R.id.btn_location:                                //回到顶部
                // The scroll to the top is posted 100 ms later to the thread that handles the
                // click, through a new Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldy) {
        // The back-to-top button is hidden only at scroll position 0 and shown at any other
        // offset.
        if (customScrollView.getScrollY() == 0) {
            btnLocation.setVisibility(View.GONE);
        } else {
            btnLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A fresh horizontal layout and adapter are made on each call, both over the same
     * list_chooseBar object.
     */
    private void initChooseBar(boolean isExpanded) {
        LinearLayoutManager manager0 = new LinearLayoutManager(getContext());
        manager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_chooseBar.setLayoutManager(manager0);
        mChooseBarAdapter = new ChooseBarAdapter(list_chooseBar, isExpanded);
        recyclerview_chooseBar.setAdapter(mChooseBarAdapter);
    }

    /**
     * Called once, from initView. The adapter is created here, and later data arrives only through
     * setList and addList.
     */
    private void initAuthorData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_poetry.setLayoutManager(manager);
        recyclerview_poetry.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mAuthorAdapter = new AuthorAdapter(list_author);
        recyclerview_poetry.setAdapter(mAuthorAdapter);
        recyclerview_poetry.setHasFixedSize(true);
        // With nested scrolling off, the list scrolls together with the surrounding scroll view
        // instead of inside it.
        recyclerview_poetry.setNestedScrollingEnabled(false);
    }

    /**
     * 选中一个朝代或排序后从第一页重新加载
     */
    private void reloadAuthor() {
        // Uses whatever dynastyId and sortCode the caller set just before. Paging and the
        // load-complete state are reset, and the reply replaces the list through the
        // authorByDynasty branch.
        pageNum = 1;
        xRefreshView.setLoadComplete(false);
        closeNothingPage();
        showDialog("正在加载...");
        executeTask(mService.getAuthorByDynasty(dynastyId, sortCode, "20", "1", userIdentifier), "authorByDynasty");
    }

    private void showPopListView() {
        // The pop-up is rebuilt from sortOrderList each time it opens, sized to the width of the
        // order label and dropped just below it.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.test_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new PopAdapter(sortOrderList));
        // Keeping the shown window in this field lets PopAdapter dismiss it when a row is tapped.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .size(tv_order.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_order, 0, 0);
    }

    private void showNothingPage() {
        rlNothing.setVisibility(View.VISIBLE);
    }

    private void closeNothingPage() {
        rlNothing.setVisibility(View.GONE);
    }

    /**
     * Called with true on creation and with false on every successful reply.
     */
    private void emptyViewVisible(boolean isVisible) {
        xRefreshView.enableEmptyView(isVisible);
    }

    // -----------------------------------------------朝代栏的适配器
    class ChooseBarAdapter extends RecyclerView.Adapter<ChooseBarAdapter.ChooseBarHolder> {
        List<DetailsAllDynasty> list;
        private boolean isExpanded;
        /**
         * Position in list of the highlighted entry; 0 is the "all" entry. While collapsed only
         * indices 0 to 3 can be tapped.
         */
        private int selected = 0;

        public ChooseBarAdapter(List<DetailsAllDynasty> data, boolean isExpanded) {
            this.list = data;
            this.isExpanded = isExpanded;
        }

        public void setExpanded() {
            this.isExpanded = true;
            notifyDataSetChanged();
        }

        @Override
        public ChooseBarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_appreciate_home_rhesis_choosebar_adapter, parent, false);
            return new ChooseBarHolder(view);
        }

        @Override
        public void onBindViewHolder(ChooseBarHolder holder, final int position) {
            // The colour is set from selected on every bind, so rebound and recycled rows always
            // follow the current selection.
            holder.tvName.setTextColor(getContext().getResources().getColor(position == selected ? R.color.colorPrimary : R.color.color_drak_gray));
            holder.tvName.setText(list.get(position).getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is stored, and notifyDataSetChanged
                    // rebinds every row so the old highlight goes. Tapping the entry that is
                    // already selected still reloads.
                    selected = position;
                    notifyDataSetChanged();
                    dynastyId = list.get(position).getId();
                    reloadAuthor();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Examples: 6 entries collapsed give min(4, 6) = 4, and expanded give 6; 3 entries
            // collapsed give 3; a null list gives 0.
            return list != null ? (isExpanded ? list.size() : Math.min(finalSize, list.size())) : 0;
        }

        class ChooseBarHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_chooseBar_appreciateHomeRhesisFragment_recyclerview_item)
            TextView tvName;

            public ChooseBarHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    // -----------------------------------------------作者列表的适配器
    class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.AuthorHolder> {
        private ArrayList<DetailsAuthorEntry> author_list;

        public AuthorAdapter(ArrayList<DetailsAuthorEntry> author_list) {
            this.author_list = author_list;
        }

        public void setList(ArrayList<DetailsAuthorEntry> author_list) {
            this.author_list = author_list;
            notifyDataSetChanged();
        }

        /**
         * Starts a new list when the current one is null, for example after an empty first page.
         * Rows are appended as returned, with no check for duplicates.
         */
        public void addList(ArrayList<DetailsAuthorEntry> list) {
            if (author_list == null) {
                author_list = new ArrayList<>();
            }
            author_list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public AuthorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_author_moreauthoractivity, parent, false);
            return new AuthorHolder(view);
        }

        @Override
        public void onBindViewHolder(AuthorHolder holder, final int position) {
            final DetailsAuthorEntry author = author_list.get(position);
            holder.tv_authorName.setText(author.getName());
            // Example: a short dynasty value X shows as "[X]", and years 701 and 762 show as "701年
            // - 762年".
            holder.tv_authorDynasty.setText("[" + author.getDynastySimple() + "]");
            holder.tv_authorBirth.setText(author.getBirthday() + "年 - " + author.getDeathdate() + "年");
            // Only a null profile is replaced by the placeholder text; an empty string is shown as
            // it is.
            holder.tv_authorIntroduction.setText(author.getProfile() == null ? "暂无简介" : author.getProfile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), AuthorDetailActivity.class);
                    // The detail screen receives the author's id under the extra key "author_id".
                    intent.putExtra("author_id", author.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return author_list != null ? author_list.size() : 0;
        }

        class AuthorHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_authorName_moreAuthorActivity_recyclerview_item)
            TextView tv_authorName;
            @BindView(R.id.tv_authorDynasty_moreAuthorActivity_recyclerview_item)
            TextView tv_authorDynasty;
            @BindView(R.id.tv_authorBirth_moreAuthorActivity_recyclerview_item)
            TextView tv_authorBirth;
            @BindView(R.id.tv_authorIntroduction_moreAuthorActivity_recyclerview_item)
            TextView tv_authorIntroduction;

            public AuthorHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    // -----------------------------------------------排序弹窗的适配器
    class PopAdapter extends RecyclerView.Adapter<PopAdapter.PopHolder> {
        List<SortOrderEntry> list_pop;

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
            // Only the selected row's colour is changed; the other rows keep the colour set by the
            // row layout.
            if (position == selectSortOrder)
                holder.tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null only if a row could be tapped before showPopListView had stored the
                    // window.
                    if (mListPopWindow != null) {
                        mListPopWindow.dissmiss();
                    }
                    if (position != selectSortOrder) {
                        selectSortOrder = position;
                        sortCode = list_pop.get(position).getCode();
                        tv_order.setText(list_pop.get(position).getName());
                        reloadAuthor();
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
}

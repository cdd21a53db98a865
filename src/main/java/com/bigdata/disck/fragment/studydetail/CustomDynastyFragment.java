/*
 * Lets the user pick poems by dynasty for a custom study plan and gather them into a selection
 * kept by StudyThemePoemsSelectorHelper. A horizontal bar of dynasties and a vertical, paged poem
 * list are filled by tasks started with executeTask, whose results come back to onSuccess keyed by
 * the task name "allDynasty", "poemsRefresh" or "poemsLoadMore". Tapping a dynasty resets paging
 * to page 1 and fetches again. Tapping a poem or select-all flips the entries' selected flag and
 * adds them to or removes them from the helper, whose size is shown in two counters. An inline bar
 * and a floating bar hold the same select and add controls, and scroll position decides when the
 * floating bar and the back-to-top button appear.
 */
package com.bigdata.disck.fragment.studydetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigdata.disck.activity.studydisck.ThemePoemsFilterActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DynastyInfo;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.provider.StudyThemePoemsSelectorHelper;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the XScrollView scroll listener in onCreateView, so onScroll below controls
 * the floating bar and the back-to-top button.
 */
public class CustomDynastyFragment extends BaseFragment implements XScrollView.OnScrollListener{
    @BindView(R.id.rl_dynastyPicker)
    RecyclerView rlDynastyPicker;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_selectAll)
    TextView tvSelectAll;
    @BindView(R.id.tv_selectNone)
    TextView tvSelectNone;
    @BindView(R.id.tv_selectedPoemsCount)
    TextView tvSelectedPoemsCount;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;
    @BindView(R.id.tv_selectAll_floatingBar)
    TextView tvSelectAllFloatingBar;
    @BindView(R.id.tv_selectNone_floatingBar)
    TextView tvSelectNoneFloatingBar;
    @BindView(R.id.tv_selectedPoemsCount_floatingBar)
    TextView tvSelectedPoemsCountFloatingBar;
    @BindView(R.id.ll_add_floatingBar)
    LinearLayout llAddFloatingBar;
    @BindView(R.id.ll_floatingBar)
    LinearLayout llFloatingBar;
    @BindView(R.id.rl_floatingBar)
    RelativeLayout rlFloatingBar;
    private Unbinder unbinder;
    /**
     * Read once when the view is created and sent with every article request, so a later change of
     * user is seen only after the view is rebuilt.
     */
    private String userIdentifier;
    /**
     * Created in initData. It holds the chosen poems across refreshes, pages and dynasty switches,
     * and handlePoetryList asks it which newly loaded poems should show as selected.
     */
    private StudyThemePoemsSelectorHelper helper;
    PoetryChooseBarAdapter barAdapter;
    PoetryAdapter poetryAdapter;
    /**
     * Replaced by the response list once the "allDynasty" task succeeds, so barAdapter has to be
     * handed the new list through update.
     */
    List<DynastyInfo> dynastyList = new ArrayList<>();
    /**
     * A "poemsRefresh" response replaces this list and a "poemsLoadMore" response appends to it.
     * After update, the poem adapter points at this same list object.
     */
    List<DetailsArticleEntry> poetryList = new ArrayList<>();
    /**
     * Pages count from 1. It is sent as a string, for example "1", then "2" after one load-more.
     */
    private int pageStart = 1;//页数
    private int pageSize = 10;//每页显示的条数
    /**
     * Only "poemsRefresh" responses set this; a "poemsLoadMore" response leaves
     * it as the last refresh set it.
     */
    private Boolean hasMore = true;
    /**
     * Matches the id of the "推荐" entry that onSuccess puts at the front of the bar, so the first
     * request and a tap on that entry fetch the same set.
     */
    private String selectedBarId = "all_article_id";//存下选中项的id
    private int selectedPoemsCount = 0;//选中的诗歌条数
    /**
     * Turns true once the no-result empty view is installed, so later empty refreshes skip
     * reinstalling it. A non-empty refresh sets it back to false.
     */
    private boolean check = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_customplan_dynasty, container, false);
        // Binding has to happen before any annotated view is touched, which includes the scroll
        // listener on the next line and the setup done in initData.
        unbinder = ButterKnife.bind(this, view);
        xScrollView.setOnScrollListener(this);
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        userIdentifier = userInfo.getUserIdentifier();
        initData();
        return view;
    }

    /**
     * Each adapter is created before the request whose response calls update on it: initBar before
     * the dynasty request, initPoems before the poem request. The helper comes first because
     * handlePoetryList reads it.
     */
    private void initData() {
        helper = new StudyThemePoemsSelectorHelper(getContext());
        initRefresh();
        initBar();
        executeTask(mService.getAllDynastyList(), "allDynasty");
        initPoems();
        // With the defaults, this first request sends "all_article_id", "10", "1" and the user
        // identifier.
        executeTask(mService.getArticleByDynasty(selectedBarId, "" + pageSize, "" + pageStart, userIdentifier), "poemsRefresh");

    }

    private void initBar() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rlDynastyPicker.setLayoutManager(manager);
        barAdapter = new PoetryChooseBarAdapter(dynastyList);
        rlDynastyPicker.setAdapter(barAdapter);
        // Nested scrolling is turned off, so the list scrolls as part of the outer XScrollView
        // instead of scrolling by itself.
        rlDynastyPicker.setHasFixedSize(true);
        rlDynastyPicker.setNestedScrollingEnabled(false);
    }

    private void initPoems() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(manager);
        poetryAdapter = new PoetryAdapter(poetryList);
        rvContent.setAdapter(poetryAdapter);
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
    }

    /**
     * 下拉刷新 加载更多设置
     */
    private void initRefresh() {

        // Sets up pull-up paging only: pull-down refresh is turned off, and load-more runs when
        // the user releases a pull at the bottom rather than automatically.
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);

        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        // 禁止自动加载更多(取决于setPullLoadEnable(ture))
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);

        //处理无数据情况
        xRefreshView.setEmptyView(R.layout.empty_view_before_execute_task);
        // This first empty view stays until a non-empty "poemsRefresh" response turns it off.
        xRefreshView.enableEmptyView(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            /**
             * 刷新数据
             */
            @Override
            public void onRefresh(boolean isPullDown) {
                // Reopens pull-up loading in case an earlier load marked it complete, then goes
                // back to page 1.
                xRefreshView.setLoadComplete(false);
                pageStart = 1;
                executeTask(mService.getArticleByDynasty(selectedBarId, "" + pageSize, "" + pageStart, userIdentifier), "poemsRefresh");
                // The header is stopped right after the request is sent, without waiting for the
                // response.
                xRefreshView.stopRefresh();
            }

            /**
             * 加载更多
             */
            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number goes up before the request is sent. For example, from 1 to 2
                // asks for entries 11 to 20 at size 10. It is not rolled back if that page comes
                // back empty.
                if(hasMore){
                    pageStart++;
                    executeTask(mService.getArticleByDynasty(selectedBarId, "" + pageSize, "" + pageStart, userIdentifier), "poemsLoadMore");
                }else{
                    Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                }
                // Ends the footer animation at once, whether or not a request went out.
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     * Public way to reload page 1 of the dynasty chosen now. Unlike onRefresh, it leaves the
     * load-complete state of xRefreshView as it is.
     */
    public void refresh() {
        pageStart = 1;
        executeTask(mService.getArticleByDynasty(selectedBarId, "" + pageSize, "" + pageStart, userIdentifier), "poemsRefresh");
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // A result that did not succeed changes nothing: lists, counters and paging all stay as
        // they were.
        if (result.isSucceeded()) {
            if ("allDynasty".equals(taskName)) {
                List<DynastyInfo> list = (List<DynastyInfo>) result.getResult().getData();
                if (list != null && list.size() > 0) {
                    // The response list becomes the bar's data, with the "推荐" entry added at index
                    // 0. Passing true to update marks that entry selected, which matches the
                    // starting selectedBarId. A null or empty response leaves the bar empty.
                    dynastyList = list;
                    DynastyInfo info = new DynastyInfo();
                    info.setId("all_article_id");
                    info.setTitle("推荐");
                    dynastyList.add(0, info);
                    barAdapter.update(dynastyList, true);
                }
            }
            if ("poemsRefresh".equals(taskName)) {
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) result.getResult().getData();
                hasMore = result.getResult().isHasMore();
                if (list != null && list.size() > 0) {
                    // A fresh page is not assumed to be fully selected, so both bars go back to
                    // showing "select all".
                    setSelectAllStatus(false);
                    // Poems already in the helper get their flag restored. The counters show the
                    // helper's total, which can include poems from other dynasties or from pages
                    // not loaded.
                    poetryList = handlePoetryList(list);
                    tvSelectedPoemsCount.setText((helper.get() == null ? 0 : helper.get().size()) + "");
                    tvSelectedPoemsCountFloatingBar.setText((helper.get() == null ? 0 : helper.get().size()) + "");
                    poetryAdapter.update(poetryList);
                    xRefreshView.enableEmptyView(false);
                    check = false;

                } else {
                    // Clears the shared list in place, so the adapter, which holds the same
                    // object, shows no rows.
                    poetryList.clear();
                    poetryAdapter.update(poetryList);
                    if(!check){
                        xRefreshView.setEmptyView(R.layout.empty_view_result_null);
                        xRefreshView.enableEmptyView(true);
                        check = true;
                    }
                }
            }
            if ("poemsLoadMore".equals(taskName)) {
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) result.getResult().getData();
                // An empty load-more page changes nothing. pageStart keeps the value it was raised
                // to.
                if (list != null && list.size() > 0) {
                    setSelectAllStatus(false);
                    // The new page is marked from the helper before it is added, so poems picked
                    // earlier show as selected.
                    poetryList.addAll(handlePoetryList(list));
                    tvSelectedPoemsCount.setText((helper.get() != null ? helper.get().size() : 0) + "");
                    tvSelectedPoemsCountFloatingBar.setText((helper.get() != null ? helper.get().size() : 0) + "");
                    poetryAdapter.update(poetryList);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({2131756042, 2131756043, 2131756546, 2131756547, 2131756044, 2131756548, 2131755344, 2131755343, 2131755346})
    public void onViewClicked(View view) {
        // The inline controls and their floating-bar copies lead to the same three actions, so
        // either set changes the same selection.
        switch (view.getId()) {
            case R.id.tv_selectAll://全选 点击事件
                onSelectedAllPoemsClicked(true);
                break;
            case R.id.tv_selectNone://非全选 点击事件
                onSelectedAllPoemsClicked(false);
                break;
            case R.id.ll_add://添加
                onAddingClicked();
                break;

            case R.id.tv_selectAll_floatingBar://全选 点击事件 2
                onSelectedAllPoemsClicked(true);
                break;
            case R.id.tv_selectNone_floatingBar://非全选 点击事件  2
                onSelectedAllPoemsClicked(false);
                break;
            case R.id.ll_add_floatingBar://添加  2
                onAddingClicked();
                break;

        }
    }

    /**
     * The button state is switched first, then the selection is applied to the loaded poems and
     * the helper.
     */
    private void onSelectedAllPoemsClicked(Boolean isSelected) {
        //1.set select status
        setSelectAllStatus(isSelected);
        //2.select different status
        selectAllPoems(isSelected);
    }

    /**
     * True means everything is now selected, so "select none" is shown. False shows "select all".
     * Both bars are always set together.
     */
    private void setSelectAllStatus(Boolean flag) {
        if (flag) {//全选 --》-非全选
            tvSelectAll.setVisibility(View.GONE);
            tvSelectNone.setVisibility(View.VISIBLE);
            tvSelectAllFloatingBar.setVisibility(View.GONE);
            tvSelectNoneFloatingBar.setVisibility(View.VISIBLE);
        } else {//显示全选
            tvSelectAll.setVisibility(View.VISIBLE);
            tvSelectNone.setVisibility(View.GONE);
            tvSelectAllFloatingBar.setVisibility(View.VISIBLE);
            tvSelectNoneFloatingBar.setVisibility(View.GONE);

        }
    }

    /**
     * Only poems already loaded are affected. For example, after two pages of 10, all 20 entries
     * get the flag and the whole list is added to or removed from the helper in one call.
     */
    private void selectAllPoems(Boolean isSelected) {
        if (poetryList != null && isSelected != null) {
            for (int i = 0; i < poetryList.size(); i++) {
                DetailsArticleEntry info = poetryList.get(i);
                if (info != null) {
                    poetryList.get(i).setIsSelected(isSelected);
                }
            }
            // Even null entries in the list are passed to the helper here, since it gets the whole
            // list.
            if (isSelected) {
                helper.add(poetryList);
            } else {
                helper.delete(poetryList);
            }
            tvSelectedPoemsCount.setText((helper.get() == null ? 0 : helper.get().size()) + "");
            tvSelectedPoemsCountFloatingBar.setText((helper.get() == null ? 0 : helper.get().size()) + "");
            poetryAdapter.update(poetryList);
        }
    }

    /**
     * 点击单首诗词 事件
     */
    private void onPoetrySelectedClicked(String selectedId) {
        // Flips every loaded entry whose articleId matches the id. A null flag counts as not
        // selected, so the first tap selects.
        if (poetryList != null && selectedId != null) {
            for (int i = 0; i < poetryList.size(); i++) {
                if (poetryList.get(i) != null) {
                    if (selectedId.equals(poetryList.get(i).getArticleId())) {
                        //遍历文章列表，找到选中的文章
                        if (poetryList.get(i).getIsSelected() != null && poetryList.get(i).getIsSelected()) {
                            //已选中，点击后为未选中
                            poetryList.get(i).setIsSelected(false);
                            helper.delete(poetryList.get(i));
                        } else {
                            //未选中，点击后为选中
                            poetryList.get(i).setIsSelected(true);
                            helper.add(poetryList.get(i));
                        }
                    }
                }
            }
            tvSelectedPoemsCount.setText((helper.get() == null ? 0 : helper.get().size()) + "");
            tvSelectedPoemsCountFloatingBar.setText((helper.get() == null ? 0 : helper.get().size()) + "");
            poetryAdapter.update(poetryList);
            // After any single toggle the bars show "select all", even if that tap completed a
            // full selection.
            setSelectAllStatus(false);
        }
    }

    /**
     * Makes the bar single-choice: the matching entry is marked selected and every other entry is
     * cleared. Passing false to update stops index 0 from being forced on. Paging restarts at 1
     * for the new id, while hasMore and the empty-view flag stay as they were until the response
     * comes.
     */
    private void onDynastySelectedClicked(String selectedId) {
        if (dynastyList != null && selectedId != null) {
            for (int i = 0; i < dynastyList.size(); i++) {
                //遍历朝代列表，找到选中的朝代
                if (selectedId.equals(dynastyList.get(i).getId())) {
                    dynastyList.get(i).setIsSelected(true);
                } else {
                    dynastyList.get(i).setIsSelected(false);
                }
            }
            barAdapter.update(dynastyList, false);
            selectedBarId = selectedId;
            pageStart = 1;
            executeTask(mService.getArticleByDynasty(selectedBarId, "" + pageSize, "" + pageStart, userIdentifier), "poemsRefresh");
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView scrollView, int newState, boolean isBottom) {

    }

    /**
     * Works out top and bottom from the scroll view's own offsets, not from the callback values.
     * Scrolling down shows the controls only at the very bottom, scrolling up shows them, and
     * being at the top always hides them.
     */
    @Override
    public void onScroll(int l, int y, int oldl, int oldy) {

        boolean isTop = false;
        boolean isBottom = false;

        if (xScrollView.getScrollY() == 0) {
            //到顶
            isTop = true;
        }

        // Bottom means the scroll offset plus the inner height equals the child's height. For
        // example, a view 1000 px high with no padding over a 3000 px child is at the bottom only
        // when scrollY is exactly 2000.
        if (xScrollView.getScrollY() + xScrollView.getHeight() - xScrollView.getPaddingTop() - xScrollView.getPaddingBottom() == xScrollView.getChildAt(0).getHeight()) {
            //到底
            isBottom = true;
        }

        if (y > oldy) {
            if (isBottom) {
                btnBackToTop.setVisibility(View.VISIBLE);
                llFloatingBar.setVisibility(View.VISIBLE);
            } else {
                btnBackToTop.setVisibility(View.GONE);
                llFloatingBar.setVisibility(View.GONE);
            }
        } else {
            btnBackToTop.setVisibility(View.VISIBLE);
            llFloatingBar.setVisibility(View.VISIBLE);
        }
        // Checked last, so at offset 0 it wins over both direction branches.
        if (isTop) {
            btnBackToTop.setVisibility(View.GONE);
            llFloatingBar.setVisibility(View.GONE);
        }
    }

    /**
     * The result comes only from getLocalVisibleRect, which overwrites rect with the view's own
     * visible part and returns true when any of it is on screen. The screen size and screen
     * location work out values that do not affect the answer.
     */
    public static Boolean checkIsVisible(Context context, View view) {

        //获取屏幕宽高
        int screenWidth = getScreenMetrics(context).x;
        int screenHeight = getScreenMetrics(context).y;
        // 可见的全局矩形区域
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        // 获取view在屏幕中的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int viewX = location[0];
        int viewY = location[1];
        if (view.getLocalVisibleRect(rect)) {
            // view有部分可见
            return true;
        } else {
            return false;
        }
    }

    // 获得屏幕宽高
    public static Point getScreenMetrics(Context context) {
        // Width and height in pixels, taken from the context's resources rather than from a
        // window.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    /**
     * Opens ThemePoemsFilterActivity only when the helper holds at least one poem. The intent has
     * no extras, so the chosen poems reach that screen only through what the helper stores.
     */
    private void onAddingClicked() {
        Intent intent = new Intent();
        if (helper.get() != null && helper.get().size() > 0) {
            intent.setClass(getActivity(), ThemePoemsFilterActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showToast("请先添加诗文");
        }
    }

    /**
     * Changes the given list in place and returns it. It only sets flags to true and never clears
     * a flag the server sent.
     */
    private List<DetailsArticleEntry> handlePoetryList(List<DetailsArticleEntry> list) {
        for (int i = 0; i < list.size(); i++) {
            DetailsArticleEntry info = list.get(i);
            if (info != null && helper.checkIsAdded(info)) {
                list.get(i).setIsSelected(true);
            }
        }
        return list;
    }


    //诗词列表adapter
    class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.ItemViewHolder> {
        /**
         * Holds a reference to the caller's list, not a copy, so changes made to poetryList show
         * up on the next notify.
         */
        List<DetailsArticleEntry> list = new ArrayList<>();
        /**
         * onBindViewHolder only ever picks SELECTED or UNSELECTED. ALREADY_SELECTED can be reached
         * only by calling editView with it directly.
         */
        private final String ALREADY_SELECTED = "already_selected";
        private final String SELECTED = "selected";
        private final String UNSELECTED = "unselected";

        PoetryAdapter(List<DetailsArticleEntry> list) {
            this.list = list;
        }

        /**
         * Swaps the list reference and redraws every row. There is no diffing, so scroll position
         * is kept but every row is bound again.
         */
        public void update(List<DetailsArticleEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public PoetryAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_fragment_study_customdynasty_poem, parent, false));
        }

        @Override
        public void onBindViewHolder(PoetryAdapter.ItemViewHolder holder, final int position) {
            // The row and both of its select layouts all toggle the same article id, so a tap
            // anywhere on the row behaves the same.
            final DetailsArticleEntry info = list.get(position);
            holder.tvTitle.setText(info.getTitle());
            holder.tvContent.setText(info.getCont());
            holder.tvTitle.setTypeface(MainApplication.typefaceKaiXin);
            holder.tvContent.setTypeface(MainApplication.typefaceKaiXin);
            if (info.getIsSelected() != null && info.getIsSelected()) {
                editView(holder, SELECTED);
            } else {
                editView(holder, UNSELECTED);
            }
            holder.rlSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPoetrySelectedClicked(info.getArticleId());
                }
            });
            holder.rlSelectNone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPoetrySelectedClicked(info.getArticleId());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPoetrySelectedClicked(info.getArticleId());
                }
            });
        }

        /**
         * Shows exactly one of the three select layouts for the given state. An unknown flag
         * leaves them as they were.
         */
        private void editView(ItemViewHolder holder, String flag) {
            switch (flag) {
                case SELECTED:
                    holder.rlSelected.setVisibility(View.VISIBLE);
                    holder.rlSelectNone.setVisibility(View.GONE);
                    holder.rlAlreadySelected.setVisibility(View.GONE);
                    break;
                case UNSELECTED:
                    holder.rlSelected.setVisibility(View.GONE);
                    holder.rlSelectNone.setVisibility(View.VISIBLE);
                    holder.rlAlreadySelected.setVisibility(View.GONE);
                    break;
                case ALREADY_SELECTED:
                    holder.rlSelected.setVisibility(View.GONE);
                    holder.rlSelectNone.setVisibility(View.GONE);
                    holder.rlAlreadySelected.setVisibility(View.VISIBLE);
                    break;

            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows rather than failing.
            return list == null ? 0 : list.size();
        }

        /**
         * onBindViewHolder fills only the title and content. The select layouts are shown or
         * hidden by editView, and the other bound views keep the values the layout gives them.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_selectNone)
            RelativeLayout rlSelectNone;
            @BindView(R.id.tv_selectNone)
            TextView tvSelectNone;
            @BindView(R.id.rl_alreadySelected)
            RelativeLayout rlAlreadySelected;
            @BindView(R.id.tv_alreadySelected)
            TextView tvAlreadySelected;
            @BindView(R.id.rl_selected)
            RelativeLayout rlSelected;
            @BindView(R.id.tv_selected)
            TextView tvSelected;
            @BindView(R.id.rl_select)
            RelativeLayout rlSelect;
            @BindView(R.id.tv_authorName)
            TextView tvAuthorName;
            @BindView(R.id.tv_authorDynasty)
            TextView tvAuthorDynasty;
            @BindView(R.id.ll_authorPre)
            LinearLayout llAuthorPre;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.ll_add)
            LinearLayout llAdd;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //bar adapter
    class PoetryChooseBarAdapter extends RecyclerView.Adapter<PoetryChooseBarAdapter.ItemViewHolder> {
        List<DynastyInfo> list = new ArrayList<DynastyInfo>();

        PoetryChooseBarAdapter(List<DynastyInfo> list) {
            // At construction time dynastyList is still empty, so this marks nothing. The front
            // entry gets its mark later, through update.
            if (list != null && list.size() > 0 && list.get(0) != null) {
                list.get(0).setIsSelected(true);
            }
            this.list = list;
        }

        public void update(List<DynastyInfo> list, Boolean resetSelected) {
            // Only the "allDynasty" response passes true. Taps pass false, so the choice made by
            // onDynastySelectedClicked is kept.
            if (resetSelected && list != null && list.size() > 0 && list.get(0) != null) {
                list.get(0).setIsSelected(true);
            }
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public PoetryChooseBarAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_dynastybar_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(PoetryChooseBarAdapter.ItemViewHolder holder, int position) {
            final DynastyInfo info = list.get(position);
            holder.tvTitle.setText(info.getTitle());
            // The color comes from the flag that onDynastySelectedClicked or update last set on
            // this entry.
            if (info.getIsSelected()) {
                holder.tvTitle.setTextColor(getActivity().getResources().getColor(R.color.study_customPlan_selected));
            } else {
                holder.tvTitle.setTextColor(getActivity().getResources().getColor(R.color.study_customPlan_unselected));

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the entry already chosen still sends a new page-1 request for it.
                    onDynastySelectedClicked(info.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}

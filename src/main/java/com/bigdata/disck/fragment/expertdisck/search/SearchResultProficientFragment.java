/*
 * Lists expert results for the host ExpertSearchActivity's search input, page by page, using
 * SearchResultIntegrateFragment's ResultAdapter and list setup. onCreateView requests the first
 * page as "refresh". Pulling up in the XRefreshView requests the next page as "loadMore".
 * onSuccess replaces or appends rows according to that tag and keeps pageStart and hasMore
 * current. Scroll callbacks show or hide a back-to-top button, which scrolls the XScrollView to
 * the top.
 */
package com.bigdata.disck.fragment.expertdisck.search;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.ExpertSearchActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.ExpertSearchResultList;
import com.bigdata.disck.model.ExpertSearchResultProficientItem;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;

import java.util.List;

/**
 * 专家搜索 - 专家：分页列表，上拉加载更多
 */
public class SearchResultProficientFragment extends BaseFragment implements XScrollView.OnScrollListener {

    @BindView(R.id.rv_proficient)
    RecyclerView rvProficient;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.ll_body_nothing)
    LinearLayout llBodyNothing;

    private Unbinder unbinder;
    private SearchResultIntegrateFragment.ResultAdapter adapter;
    private String searchInput;
    /**
     * The last page that loaded successfully; load-more always asks for the page after it.
     */
    private int pageStart = 1;
    /**
     * The page size is held as a string because the search call takes both paging values as
     * strings.
     */
    private final String pageSize = "20";
    /**
     * Recomputed from every successful response; it starts true so the first pull-up sends a
     * request.
     */
    private Boolean hasMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_search_result_proficient, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new SearchResultIntegrateFragment.ResultAdapter(getContext(), SearchResultIntegrateFragment.TYPE_EXPERT);
        SearchResultIntegrateFragment.initList(rvProficient, adapter);
        // This fragment receives the XScrollView callbacks that drive the back-to-top button.
        xScrollView.setOnScrollListener(this);
        initRefresh();
        searchInput = ((ExpertSearchActivity) mActivity).getSearchInput();
        // The input is read once here, so later changes on the host do not affect this fragment's
        // paging.
        executeTask(mService.getExpertSearchResultItem(SearchResultIntegrateFragment.TYPE_EXPERT, searchInput, pageStart + "", pageSize), "refresh");
        return view;
    }

    /**
     * Pull-to-refresh is off and pull-up loading is on. Loading starts when the user releases the
     * pull, not automatically at the bottom.
     */
    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                if (hasMore) {
                    // Requests pageStart + 1 without advancing pageStart; the counter moves only
                    // when that page arrives in onSuccess.
                    executeTask(mService.getExpertSearchResultItem(SearchResultIntegrateFragment.TYPE_EXPERT, searchInput, (pageStart + 1) + "", pageSize), "loadMore");
                } else {
                    ToastUtils.showToast("没有更多了");
                }
                // The load-more footer is stopped right after sending, without waiting for the
                // response.
                xRefreshView.stopLoadMore();
            }
        });
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            ExpertSearchResultProficientItem item = (ExpertSearchResultProficientItem) result.getResult().getData();
            ExpertSearchResultList resultList = item != null ? item.getSingleType() : null;
            List<SearchItemList> list = SearchResultIntegrateFragment.itemsOf(resultList);
            // hasMore is false whenever the item, its single-type list or its hasMore flag is
            // missing.
            hasMore = resultList != null && resultList.getHasMore() != null && resultList.getHasMore();
            if ("refresh".equals(taskName)) {
                adapter.update(list);
                // An empty first page swaps the body for the empty-state layout; later pages never
                // change visibility.
                rlBody.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                llBodyNothing.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            } else if ("loadMore".equals(taskName)) {
                // Example: after the first page pageStart is 1, a pull-up asks for "2", and a
                // successful reply sets pageStart to 2 so the next pull asks for "3".
                pageStart++;
                adapter.addDataList(list);
            }
        }
    }

    @OnClick({R.id.rv_proficient, R.id.btn_backToTop})
    public void onViewClicked(View view) {
        // Only the back-to-top id has a case; clicks on the list id do nothing.
        switch (view.getId()) {
            case R.id.btn_backToTop:
                // Scrolls to the top after a 100 ms delay on a Handler tied to the current
                // thread's looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        // The button is visible whenever the scroll view is not at its very top.
        btnBackToTop.setVisibility(xScrollView.getScrollY() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

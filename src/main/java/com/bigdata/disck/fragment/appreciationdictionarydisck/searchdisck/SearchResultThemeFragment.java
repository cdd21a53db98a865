/*
 * Shows the results of a category-type search in a list that pages on pull-up. A sticky
 * SearchEvent named "search_title" resets num to 0, stores the search text and requests the first
 * page of 20. onSuccess builds a new adapter from that page, or shows the no-data text when it is
 * empty. Each pull-up requests page num+1 with the stored text, and onSuccess appends that page
 * through addList. Registration happens in onCreateView while the pull-up listener is set later in
 * onViewCreated, so a sticky event handled at register time needs only the bound views.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.R;
import com.bigdata.disck.adapter.SearchResultThemeAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchEvent;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.model.SearchObjectResultEntry;
import com.bigdata.disck.model.SearchResultEntry;
import com.bigdata.disck.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索主题显示
 */

public class SearchResultThemeFragment extends BaseFragment {


    /**
     * Kept as a field, but each search replaces it with a new vertical manager.
     */
    private LinearLayoutManager linearLayoutManager;
    private SearchResultThemeAdapter searchResultThemeAdapter;
    @BindView(R.id.fm_appreciate_search_theme_recyclerview)
    RecyclerView fmAppreciateSearchThemeRecyclerview;
    @BindView(R.id.fm_appreciate_search_theme_not_data)
    TextView fmAppreciateSearchThemeNotData;
    @BindView(R.id.xRefreshView_theme_search)
    XRefreshView xRefreshView;
    /**
     * First page of the current search; replaced by each new search response and passed to a new
     * adapter.
     */
    private List<SearchItemList> searchItemLists = new ArrayList<>();
    /**
     * Zero-based page index: a new search requests page 0, the first pull-up page 1, the second
     * page 2.
     */
    private int num = 0;
    /**
     * Search text of the latest search_title event, used by load-more requests and by the adapter.
     */
    private String searchContent;

    public SearchResultThemeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_search_theme, container, false);
        ButterKnife.bind(this, view);
        // A SearchEvent posted before this call reaches onEvent during register, so
        // ButterKnife.bind has to run first; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound xRefreshView, which it configures.
        setLoadMore();
    }

    /**
     * Enables pull-up paging only: no pull-down refresh, no automatic loading, loading on release,
     * and pull-up allowed even after loading is marked complete.
     */
    private void setLoadMore() {
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                num++;
                // The footer is stopped at once rather than when the response arrives; the page
                // size is fixed at 20.
                xRefreshView.stopLoadMore();
                executeTask(mService.getSearch("category", searchContent, "" + num, "20"), "onLoadMore");

            }
        });
    }


    /**
     * 控制空白页显示
     *
     * @param show 是否显示
     */
    private void emptyViewVisible(boolean show) {

        if (show) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);

        }
    }

    /**
     * Sticky delivery lets a search posted before this fragment registered still run; POSTING
     * handles it on the poster's thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(SearchEvent searchEvent) {
        switch (searchEvent.getName()) {
            case "search_title":

                num = 0;
                // Resets the "no more data" state of a previous search so pages can load again.
                if (xRefreshView != null) {
                    xRefreshView.setLoadComplete(false);
                }
                searchContent = searchEvent.getTitle();
                executeTask(mService.getSearch("category", searchEvent.getTitle(), "0", "20"), "search_result");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        if (result.isSucceeded()) {
            if (taskName.equals("search_result")) {

                SearchResultEntry searchResultEntry = (SearchResultEntry) result.getResult().getData();
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getSingleType();
                // Clears the list the previous adapter was built from before the field takes the
                // new response list.
                if (searchItemLists != null) {
                    searchItemLists.clear();
                }
                searchItemLists = searchObjectResultEntry.getList();

                // A null or empty first page shows the no-data text and hides the list instead of
                // building an adapter.
                if (searchItemLists != null && searchItemLists.size() != 0){
                    initData();
                    initView();
                    fmAppreciateSearchThemeNotData.setVisibility(View.GONE);
                    fmAppreciateSearchThemeRecyclerview.setVisibility(View.VISIBLE);
                }else{
                    fmAppreciateSearchThemeNotData.setVisibility(View.VISIBLE);
                    fmAppreciateSearchThemeRecyclerview.setVisibility(View.GONE);
                }
                progDialog.dismiss();
            } else if (taskName.equals("onLoadMore")) {
                SearchResultEntry searchResultEntry = (SearchResultEntry) result.getResult().getData();

                // With no more pages on the server, loading is marked complete and a toast is
                // shown, yet the returned items are still appended.
                if (!searchResultEntry.getSingleType().getHasMore()) {
                    xRefreshView.setLoadComplete(true);
                    Toast.makeText(getContext(), "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getSingleType();
                List<SearchItemList> tempList = new ArrayList<>();
                tempList = searchObjectResultEntry.getList();
                // Without an adapter from a non-empty first result, the loaded page is discarded.
                if (searchResultThemeAdapter != null) {
                    searchResultThemeAdapter.addList(tempList, searchContent);
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable t) {
        super.onFailure(taskName, t);
        // The progress dialog is dismissed for any failed task.
        progDialog.dismiss();
    }

    private void initData() {

        // Builds a vertical, non-reversed layout manager on mActivity, and each search attaches a
        // new adapter built on the search text and the "false" argument.
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        fmAppreciateSearchThemeRecyclerview.setLayoutManager(linearLayoutManager);
        fmAppreciateSearchThemeRecyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        searchResultThemeAdapter = new SearchResultThemeAdapter(getActivity(), searchItemLists, searchContent,"false");
        fmAppreciateSearchThemeRecyclerview.setAdapter(searchResultThemeAdapter);
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}

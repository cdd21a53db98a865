/*
 * Lists authors matching a search query, with pull-up paging of 20 items per page. A sticky
 * SearchEvent named "search_title" resets the page counter and stores the query, then requests
 * page 0 under the task name "search_result". Each load-more increments num and requests the next
 * page under "onLoadMore". onSuccess picks its branch by task name: a new search replaces the list
 * and builds a fresh adapter, or shows the no-data text, while a later page is appended to the
 * existing adapter. The EventBus subscription lives from onCreateView to onDestroyView.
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
import com.bigdata.disck.adapter.SearchResultAuthorAdapter;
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

/****************************************
 * 功能说明:作者搜索列表
 ****************************************/

public class SearchResultAuthorFragment extends BaseFragment {


    /**
     * These three views are assigned by ButterKnife.bind in onCreateView, before any event can
     * reach this fragment.
     */
    @BindView(R.id.fm_appreciate_search_author_recyclerview)
    RecyclerView fmAppreciateSearchAuthorRecyclerview;
    @BindView(R.id.fm_appreciate_search_author_not_data)
    TextView fmAppreciateSearchAuthorNotData;
    @BindView(R.id.xRefreshView_author_search)
    XRefreshView xRefreshView;

    private LinearLayoutManager linearLayoutManager;
    private SearchResultAuthorAdapter searchResultAuthorAdapter;
    /**
     * Starts empty and is replaced by each new search's list, which is then handed to the new
     * adapter.
     */
    private List<SearchItemList> searchItemLists = new ArrayList<>();
    private String searchContent;
    /**
     * Zero-based page index sent to the server as a string. A search sets it to 0, and the first
     * load-more raises it to 1 before requesting, so pages run 0, 1, 2 and so on.
     */
    private int num = 0;

    public SearchResultAuthorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_search_author, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }


    private void setLoadMore() {
        // Only pull-up loading is enabled, never pull-down refresh. With auto load-more off and
        // release-to-load on, a page is requested when the user releases the pull.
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
                // The counter is raised before the request, so the request asks for the page after
                // the last one loaded. stopLoadMore resets the footer at once; the end of the data
                // is signalled later, in onSuccess, through setLoadComplete.
                ++num;
                xRefreshView.stopLoadMore();
                executeTask(mService.getSearch("author", searchContent, num + "", "20"), "onLoadMore");
            }
        });

    }

    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This listener is attached after onCreateView, so a sticky search delivered during
        // registration starts its first request before load-more is configured.
        setLoadMore();
    }

    /**
     * Because the subscription is sticky, the last posted SearchEvent is delivered as soon as the
     * fragment registers, so a search made before this view existed still runs. POSTING runs the
     * handler on the thread that posts the event, which for that sticky delivery is the
     * registering thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(SearchEvent searchEvent) {
        switch (searchEvent.getName()) {
            case "search_title":
                num = 0;
                if (xRefreshView != null) {
                    // Re-enables pull-up loading, in case a previous query reached its last page
                    // and set load-complete to true.
                    xRefreshView.setLoadComplete(false);
                }
                searchContent = searchEvent.getTitle();
                // The query string is passed together with page "0" and size "20"; searchContent
                // keeps the query for later pages and for the adapter.
                executeTask(mService.getSearch("author", searchEvent.getTitle(), "0", "20"), "search_result");
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Only succeeded responses are handled; for any other response this method does nothing.
        if (response.isSucceeded()) {
            if (taskName.equals("search_result")) {
                SearchResultEntry searchResultEntry = (SearchResultEntry) response.getResult().getData();
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getSingleType();
                // Empties the previous result list before the field is pointed at the list from
                // the new response.
                if (searchItemLists != null) {
                    searchItemLists.clear();
                }
                searchItemLists = searchObjectResultEntry.getList();
                // A non-null, non-empty list rebuilds the adapter and shows the list. A null or
                // empty list, such as a query with no matches, hides the list and shows the
                // no-data text instead.
                if (searchItemLists != null && searchItemLists.size() != 0) {
                    initData();
                    initView();
                    fmAppreciateSearchAuthorNotData.setVisibility(View.GONE);
                    fmAppreciateSearchAuthorRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    fmAppreciateSearchAuthorNotData.setVisibility(View.VISIBLE);
                    fmAppreciateSearchAuthorRecyclerview.setVisibility(View.GONE);
                }
                progDialog.dismiss();
            } else if (taskName.equals("onLoadMore")) {
                SearchResultEntry searchResultEntry = (SearchResultEntry) response.getResult().getData();
                // When hasMore is false, further pull-up is blocked and a toast says that
                // everything is loaded. This page's items are still appended below.
                if (!searchResultEntry.getSingleType().getHasMore()) {
                    xRefreshView.setLoadComplete(true);
                    Toast.makeText(getContext(), "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getSingleType();
                List<SearchItemList> tempList = new ArrayList<>();
                tempList = searchObjectResultEntry.getList();
                // The adapter is null until some search has returned a non-empty list; until then,
                // a fetched page is not shown.
                if (searchResultAuthorAdapter != null) {
                    searchResultAuthorAdapter.addList(tempList, searchContent);
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Any failed task dismisses the progress dialog, including a load-more request.
        progDialog.dismiss();
    }

    /**
     * 功能说明:数据初始
     */
    private void initData() {
        // Each call creates a new layout manager and a new adapter over the current list and
        // query, replacing whatever adapter the previous search set.
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        fmAppreciateSearchAuthorRecyclerview.setLayoutManager(linearLayoutManager);
        fmAppreciateSearchAuthorRecyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        searchResultAuthorAdapter = new SearchResultAuthorAdapter(getActivity(), searchItemLists, searchContent,"false");
        fmAppreciateSearchAuthorRecyclerview.setAdapter(searchResultAuthorAdapter);
        searchResultAuthorAdapter.notifyDataSetChanged();
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so a recreated view can register again;
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}

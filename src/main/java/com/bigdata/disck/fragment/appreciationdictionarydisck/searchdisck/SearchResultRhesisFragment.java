/*
 * Shows the results of a rhesis-type search in a paged list that loads more on pull-up. A sticky
 * SearchEvent named "search_title" resets the page counter, stores the search text and requests
 * page 0. onSuccess then builds a new adapter from that response, or shows the no-data text when
 * the list is empty. Each pull-up raises num by one and requests that page with the stored text,
 * and onSuccess appends the page to the current adapter, marking loading complete when the server
 * reports no more. Views are bound before the EventBus registration, because a pending sticky
 * event is handled during register and reaches xRefreshView.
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
import com.bigdata.disck.adapter.SearchResultRhesisAdapter;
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
 * 命句搜索
 */

public class SearchResultRhesisFragment extends BaseFragment {


    @BindView(R.id.recyclerview_appreciate_home_rhesis_rhesis)
    RecyclerView recyclerview_rhesis;
    @BindView(R.id.fm_appreciate_search_rhesis_not_data)
    TextView fmAppreciateSearchRhesisNotData;
    @BindView(R.id.xRefreshView_rhesis_search)
    XRefreshView xRefreshView;
    private SearchResultRhesisAdapter searchResultRhesisAdapter;
    /**
     * Holds the current search's first page; it is replaced by the list from each new search
     * response and handed to a new adapter.
     */
    private List<SearchItemList> searchItemLists = new ArrayList<>();
    /**
     * Zero-based page index: a new search asks for page 0, the first pull-up for page 1, the next
     * for page 2, and so on.
     */
    private int num = 0;
    /**
     * Search text of the latest search_title event, reused by every load-more request and given to
     * the adapter.
     */
    private String searchContent;

    public SearchResultRhesisFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_search_rhesis, container, false);
        ButterKnife.bind(this, view);
        // With a sticky subscriber and POSTING mode, a SearchEvent posted before this point is
        // handled right here, so the bind call must come first; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        setLoadMore();
        return view;
    }

    /**
     * Configures paging by pull-up only: pull-down refresh is off, loading starts when the finger
     * is released rather than automatically, and pull-up stays allowed after loading is marked
     * complete.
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
                // The footer is stopped before the request goes out, so it is not shown while the
                // page is fetched; each page holds 20 items.
                xRefreshView.stopLoadMore();
                executeTask(mService.getSearch("rhesis",searchContent, "" + num, "20"), "onLoadMore");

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
     * Only the "search_title" name starts a search; any other event name is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(SearchEvent searchEvent) {
        switch (searchEvent.getName()) {
            case "search_title":
                num = 0;
                // Clears the "no more data" state left by an earlier search so pull-up loads pages
                // again.
                if (xRefreshView != null) {
                    xRefreshView.setLoadComplete(false);
                }
                searchContent = searchEvent.getTitle();
                executeTask(mService.getSearch("rhesis",searchEvent.getTitle(), "0", "20"), "search_result");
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
                // Empties the list the previous adapter was built on before the field points at
                // the list from the new response.
                if (searchItemLists != null) {
                    searchItemLists.clear();
                }
                searchItemLists = searchObjectResultEntry.getList();

                // A null or empty first page shows the no-data text and hides the list, and no
                // adapter is built.
                if (searchItemLists != null && searchItemLists.size() != 0){
                    // A new adapter is built for each search, so later load-more pages are
                    // appended to this one.
                    initData();
                    initView();
                    fmAppreciateSearchRhesisNotData.setVisibility(View.GONE);
                    recyclerview_rhesis.setVisibility(View.VISIBLE);
                }else{
                    fmAppreciateSearchRhesisNotData.setVisibility(View.VISIBLE);
                    recyclerview_rhesis.setVisibility(View.GONE);
                }
                progDialog.dismiss();
            } else if (taskName.equals("onLoadMore")) {
                SearchResultEntry searchResultEntry = (SearchResultEntry) result.getResult().getData();

                // When the server reports no more pages, the footer is marked complete and a toast
                // is shown, but the items in this response are still appended.
                if (!searchResultEntry.getSingleType().getHasMore()) {
                    xRefreshView.setLoadComplete(true);
                    Toast.makeText(getContext(), "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getSingleType();
                List<SearchItemList> tempList = new ArrayList<>();
                tempList = searchObjectResultEntry.getList();
                // A page that arrives before any non-empty first result has no adapter to join and
                // is dropped.
                if (searchResultRhesisAdapter != null) {
                    searchResultRhesisAdapter.addList(tempList,searchContent);
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable t) {
        super.onFailure(taskName, t);
        // The progress dialog is dismissed whichever task failed.
        progDialog.dismiss();
    }

    /**
     * Sets up a vertical list with dividers and attaches a new adapter over searchItemLists and
     * the current search text.
     */
    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_rhesis.setLayoutManager(linearLayoutManager);
        recyclerview_rhesis.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        searchResultRhesisAdapter = new SearchResultRhesisAdapter(searchItemLists,getContext(),searchContent);
        recyclerview_rhesis.setAdapter(searchResultRhesisAdapter);
    }

    private void initView() {

    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }
}

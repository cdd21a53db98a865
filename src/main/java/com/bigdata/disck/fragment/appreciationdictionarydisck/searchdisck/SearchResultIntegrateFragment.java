/*
 * Runs the "all" search for the latest query and shows poem, author and theme sections, each only
 * when its list has items. The query arrives as a sticky SearchEvent when the fragment registers.
 * It is saved in searchContent and sent to the service, and onSuccess then fills the sections. The
 * "more" links post new SearchEvents that carry the same saved query. The fragment stays
 * subscribed from onCreateView until onDestroyView.
 */
package com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.SearchResultAuthorAdapter;
import com.bigdata.disck.adapter.SearchResultPoemAdapter;
import com.bigdata.disck.adapter.SearchResultThemeAdapter;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchEvent;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.model.SearchObjectResultEntry;
import com.bigdata.disck.model.SearchResultEntry;
import com.bigdata.disck.widget.DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/****************************************
 * 功能说明:综合搜索：诗文、作者、主题各显示前几条，“更多”切到对应的搜索标签
 ****************************************/

public class SearchResultIntegrateFragment extends BaseFragment {

    @BindView(R.id.ll_poem_searchIntegrate)
    LinearLayout llPoem;
    @BindView(R.id.rv_poem_searchIntegrate)
    RecyclerView rvPoem;
    @BindView(R.id.ll_author_searchIntegrate)
    LinearLayout llAuthor;
    @BindView(R.id.rv_author_searchIntegrate)
    RecyclerView rvAuthor;
    @BindView(R.id.ll_theme_searchIntegrate)
    LinearLayout llTheme;
    @BindView(R.id.rv_theme_searchIntegrate)
    RecyclerView rvTheme;
    @BindView(R.id.tv_not_data_searchIntegrate)
    TextView tvNotData;

    /**
     * Last query from a search_title event. It is null until one arrives, and is then passed to
     * the adapters and to the "more" events.
     */
    private String searchContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appreciate_search_integrate, container, false);
        ButterKnife.bind(this, view);
        // All three lists get the same vertical layout manager and divider, and nested scrolling
        // is turned off on each of them.
        rvPoem.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvPoem.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        rvPoem.setNestedScrollingEnabled(false);
        rvAuthor.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvAuthor.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        rvAuthor.setNestedScrollingEnabled(false);
        rvTheme.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvTheme.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        rvTheme.setNestedScrollingEnabled(false);
        // 粘性事件：注册时立即收到最近一次搜索
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * POSTING runs the handler on the posting thread. The sticky flag replays the last event on
     * register, so every view creation runs the search again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(SearchEvent searchEvent) {
        // Other names, including the jump events this fragment posts itself, are received but
        // ignored.
        switch (searchEvent.getName()) {
            case "search_title":
                searchContent = searchEvent.getTitle();
                // The first page is "0", with 20 items. The task name "search_result" comes back
                // to onSuccess to select the update.
                executeTask(mService.getSearch("all", searchEvent.getTitle(), "0", "20"), "search_result");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Unsucceeded replies and other task names skip the update, but they still reach the
        // dialog dismiss below.
        if (response.isSucceeded() && taskName.equals("search_result")) {
            SearchResultEntry searchResultEntry = (SearchResultEntry) response.getResult().getData();
            // Each showSection call both sets the section's visibility and reports it, so a null
            // entry hides all three sections and leads to the no-data text.
            boolean hasPoem = showSection(llPoem, searchResultEntry == null ? null : searchResultEntry.getArticle());
            boolean hasAuthor = showSection(llAuthor, searchResultEntry == null ? null : searchResultEntry.getAuthor());
            boolean hasTheme = showSection(llTheme, searchResultEntry == null ? null : searchResultEntry.getCategory());
            // The getters are called again here. A true hasPoem already guarantees that the entry
            // and its list are non-null.
            if (hasPoem) {
                // The last argument is the string "true" here, while the poem tab passes "false".
                rvPoem.setAdapter(new SearchResultPoemAdapter(getActivity(), searchResultEntry.getArticle().getList(), searchContent, "true"));
            }
            if (hasAuthor) {
                rvAuthor.setAdapter(new SearchResultAuthorAdapter(getActivity(), searchResultEntry.getAuthor().getList(), searchContent, "true"));
            }
            if (hasTheme) {
                rvTheme.setAdapter(new SearchResultThemeAdapter(getActivity(), searchResultEntry.getCategory().getList(), searchContent, "true"));
            }
            // The no-data text shows only when all three sections are hidden.
            tvNotData.setVisibility(hasPoem || hasAuthor || hasTheme ? View.GONE : View.VISIBLE);
        }
        progDialog.dismiss();
    }

    /**
     * 有数据时显示该分区，返回是否显示
     */
    private boolean showSection(LinearLayout section, SearchObjectResultEntry entry) {
        // A null entry, a null list and an empty list all hide the section. For example, a list of
        // 3 items shows it and returns true.
        List<SearchItemList> list = entry != null ? entry.getList() : null;
        boolean show = list != null && list.size() > 0;
        section.setVisibility(show ? View.VISIBLE : View.GONE);
        return show;
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        progDialog.dismiss();
    }

    @OnClick({R.id.tv_poem_more_searchIntegrate, R.id.tv_author_more_searchIntegrate, R.id.tv_theme_more_searchIntegrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_poem_more_searchIntegrate:
                // searchContent is still null if no search_title event has arrived yet.
                EventBus.getDefault().post(new SearchEvent("search_jump_poem", searchContent));
                break;
            case R.id.tv_author_more_searchIntegrate:
                EventBus.getDefault().post(new SearchEvent("search_jump_author", searchContent));
                break;
            case R.id.tv_theme_more_searchIntegrate:
                EventBus.getDefault().post(new SearchEvent("search_jump_theme", searchContent));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register in onCreateView. A recreated view registers again
        // and receives the sticky event.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}

/*
 * Drives the search screen through four body layouts, only one of which is visible at a time: home
 * (hot searches and history), suggestion list, no match, and result. Each user edit in the toolbar
 * field sends a "fast_search" request. onSuccess shows its reply only if the field is still
 * non-empty and no search has started since. Every way of searching (button, Enter, hot tag,
 * history row, suggestion row) ends in search(), which writes the text back into the field,
 * records it in local history and shows the result fragment. The isSetByCode and isSearched flags
 * keep the text watcher and late replies from undoing that.
 */
package com.bigdata.disck.activity.rhesis;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.EditText_Clear;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchHistoryEntry;
import com.bigdata.disck.model.SearchResult;
import com.bigdata.disck.provider.SearchHistoryInfo;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 名句卡片搜索：热搜词、搜索历史、输入联想，搜索结果由 RhesisSearchResultFragment 显示
 */
public class RhesisSearchActivity extends CommonBaseActivity {

    @BindView(R.id.et_toolbar_input)
    EditText_Clear etToolbarInput;
    @BindView(R.id.tv_toolbar_search)
    TextView tvToolbarSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tfl_hotSearch)
    TagFlowLayout tflHotSearch;
    @BindView(R.id.ll_hotSearch)
    LinearLayout llHotSearch;
    @BindView(R.id.tv_searchHistory_clean)
    TextView tvSearchHistoryClean;
    @BindView(R.id.rv_searchHistory)
    RecyclerView rvSearchHistory;
    @BindView(R.id.ll_searchHistory)
    RelativeLayout llSearchHistory;
    @BindView(R.id.ll_searchBody_home)
    LinearLayout llSearchBodyHome;
    @BindView(R.id.rv_search_matchList)
    RecyclerView rvSearchMatchList;
    @BindView(R.id.ll_searchBody_matchList)
    LinearLayout llSearchBodyMatchList;
    @BindView(R.id.ll_searchBody_nothingMatched)
    LinearLayout llSearchBodyNothingMatched;
    @BindView(R.id.ll_searchBody_result)
    LinearLayout llSearchBodyResult;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;

    //页面状态
    private static final int HOME = 0;
    /**
     * Only compared with each other inside changeStates, so the four values just have to be
     * distinct.
     */
    private static final int MATCH_LIST = 1;
    private static final int NOTHING_MATCHED = 2;
    private static final int RESULT = 3;

    /**
     * Trimmed text of the latest search; it stays "" until the first search. The result fragment
     * reads it through getSearchInput, so it must be set before that fragment is attached.
     */
    private String searchInput = "";
    private SearchHistoryInfo searchHistoryInfo;
    private HistoryAdapter historyAdapter;
    private MatchAdapter matchAdapter;
    private RhesisSearchResultFragment resultFragment;
    /**
     * Replaced whole by each non-empty hot-search reply; tag clicks index into it by position, so
     * it must stay the list the current TagAdapter was built from.
     */
    private List<SearchResult> hotSearchList = new ArrayList<>();
    //程序填入输入框时不做联想搜索
    private boolean isSetByCode = false;
    //已开始搜索，用户再次输入前不显示联想结果
    private boolean isSearched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhesis_search);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // The history store is obtained before initView and initData, since initData's
        // queryHistory reads it right away.
        searchHistoryInfo = SearchHistoryInfo.getInstance(this);
        initView();
        // Views and adapters must exist first, because queryHistory fills historyAdapter
        // synchronously.
        initData();
    }

    /**
     * Read by RhesisSearchResultFragment; returns "" before any search.
     */
    public String getSearchInput() {
        return searchInput;
    }

    private void initView() {
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSearchHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        historyAdapter = new HistoryAdapter();
        rvSearchHistory.setAdapter(historyAdapter);

        rvSearchMatchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSearchMatchList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        matchAdapter = new MatchAdapter();
        rvSearchMatchList.setAdapter(matchAdapter);

        etToolbarInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is acted on, so one Enter press, which sends both a down and an
                // up event, starts one search. Returning false still lets the field handle the key
                // normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    clickSearch();
                }
                return false;
            }
        });
        etToolbarInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field always returns to the home layout, even when the text was set
                // by code.
                if (TextUtils.isEmpty(s)) {
                    changeStates(HOME);
                } else if (!isSetByCode) {
                    // A user edit lifts the "already searched" block so this request's reply may
                    // be shown. setText inside search() reaches this watcher synchronously, which
                    // is why isSetByCode is checked first.
                    isSearched = false;
                    // Each change sends a request under the task name "fast_search", whose reply
                    // is handled in onSuccess.
                    executeTask(mService.fastSearchRhesisImage(s.toString()), "fast_search");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Start on the home layout before any input or reply arrives.
        changeStates(HOME);
    }

    private void initData() {
        // Hot terms come back later through onSuccess under "hot_search", while history is read
        // locally at once.
        executeTask(mService.getHotSearchQuery("rhesisSearch"), "hot_search");
        queryHistory();
    }

    @OnClick({R.id.tv_toolbar_search, R.id.tv_searchHistory_clean, R.id.rl_toolBar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_search:
                clickSearch();
                break;
            case R.id.tv_searchHistory_clean:
                // Wipes the whole local history, then re-reads it so the list empties and the
                // history block hides.
                searchHistoryInfo.deletePlaylist();
                queryHistory();
                break;
            case R.id.rl_toolBar_back:
                // The keyboard is hidden while the field's window token is still valid, then the
                // screen closes.
                hideSoftInput();
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // Failed results are ignored for both tasks, leaving the current layout and lists
        // unchanged.
        if (result.isSucceeded()) {
            if ("fast_search".equals(taskName)) {
                // 输入框已清空或已开始搜索时，迟到的联想结果不再显示
                if (TextUtils.isEmpty(etToolbarInput.getText()) || isSetByCode || isSearched) {
                    return;
                }
                // Unchecked cast of the payload. A non-empty list shows the suggestions; null or
                // empty shows the no-match layout, e.g. a term with no known matches gives
                // NOTHING_MATCHED.
                List<String> list = (List<String>) result.getResult().getData();
                if (list != null && list.size() > 0) {
                    matchAdapter.update(list);
                    changeStates(MATCH_LIST);
                } else {
                    changeStates(NOTHING_MATCHED);
                }
            } else if ("hot_search".equals(taskName)) {
                List<SearchResult> list = (List<SearchResult>) result.getResult().getData();
                // No hot terms hides the whole hot-search block and keeps the previous list and
                // adapter.
                if (list == null || list.size() == 0) {
                    llHotSearch.setVisibility(View.GONE);
                    return;
                }
                hotSearchList = list;
                llHotSearch.setVisibility(View.VISIBLE);
                tflHotSearch.setAdapter(new TagAdapter<SearchResult>(hotSearchList) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchResult searchResult) {
                        // Inflated against tflHotSearch without attaching, so the flow layout adds
                        // the tag itself.
                        View view = LayoutInflater.from(RhesisSearchActivity.this).inflate(R.layout.item_tagflowlayout_search_hotsearch, tflHotSearch, false);
                        ((TextView) view.findViewById(R.id.tv_title)).setText(searchResult.getSearchText());
                        return view;
                    }
                });
                tflHotSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Tapping a hot tag behaves exactly like typing that text and pressing
                        // search.
                        search(hotSearchList.get(position).getSearchText());
                        return true;
                    }
                });
            }
        }
    }

    /**
     * 搜索按钮
     */
    private void clickSearch() {
        String input = etToolbarInput.getText().toString();
        // Whitespace-only input is rejected with a toast. Otherwise the untrimmed text is passed
        // on and search() trims it, e.g. "  abc " becomes "abc".
        if (input.trim().length() == 0) {
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
        } else {
            search(input);
        }
    }

    /**
     * 显示 input 的搜索结果，并记入搜索历史
     */
    private void search(String input) {
        searchInput = input.trim();
        // Raised before setText so any suggestion reply still in flight is dropped by onSuccess.
        isSearched = true;
        // Brackets setText so the watcher's synchronous onTextChanged skips the suggestion
        // request. It must be reset right after, or later typing would never trigger suggestions.
        isSetByCode = true;
        etToolbarInput.setText(searchInput);
        // Puts the cursor at the end of the rewritten text.
        etToolbarInput.setSelection(searchInput.length());
        isSetByCode = false;
        // The fragment is created and added to fl_content only once. Later searches hand the new
        // text over through update instead of adding it again.
        if (resultFragment == null) {
            // 结果页在 onAttach 时读取 getSearchInput()
            resultFragment = new RhesisSearchResultFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content, resultFragment);
            transaction.commit();
        } else {
            resultFragment.update(searchInput);
        }
        // A term already in history is not inserted again, and the list is only reloaded when
        // something was added.
        if (!searchHistoryInfo.hasData(searchInput)) {
            searchHistoryInfo.insertData(searchInput);
            queryHistory();
        }
        // RESULT also hides the keyboard inside changeStates.
        changeStates(RESULT);
    }

    private void queryHistory() {
        // The store may return null; the adapter counts that as zero rows and the history block
        // hides.
        ArrayList<SearchHistoryEntry> list = searchHistoryInfo.getHistoryDataList();
        historyAdapter.update(list);
        if (list != null && list.size() != 0) {
            llSearchHistory.setVisibility(View.VISIBLE);
            tvSearchHistoryClean.setVisibility(View.VISIBLE);
        } else {
            llSearchHistory.setVisibility(View.GONE);
            tvSearchHistoryClean.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 切换首页（热搜/历史）、联想列表、无匹配、搜索结果四个布局
     */
    private void changeStates(int states) {
        // After each call exactly one body is visible; a value other than the four constants hides
        // all of them.
        llSearchBodyHome.setVisibility(states == HOME ? View.VISIBLE : View.GONE);
        llSearchBodyMatchList.setVisibility(states == MATCH_LIST ? View.VISIBLE : View.GONE);
        llSearchBodyNothingMatched.setVisibility(states == NOTHING_MATCHED ? View.VISIBLE : View.GONE);
        llSearchBodyResult.setVisibility(states == RESULT ? View.VISIBLE : View.GONE);
        if (states == RESULT) {
            hideSoftInput();
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(etToolbarInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //搜索历史
    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemView> {
        /**
         * Holds the reference passed to update, which may be null.
         */
        private ArrayList<SearchHistoryEntry> mList;

        /**
         * Replaces all rows and redraws the whole list at once.
         */
        public void update(ArrayList<SearchHistoryEntry> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemView(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_appreciate_search_history_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, final int position) {
            // The name is captured at bind time, so the click handlers act on the entry shown
            // rather than on a position that may shift after a deletion.
            final String name = mList.get(position).getName();
            holder.name.setText(name);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by name, then reloads the full list from the store; this also hides
                    // the block when the last entry goes.
                    searchHistoryInfo.deleteItemData(name);
                    queryHistory();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row re-runs that search; the term is already stored, so history is
                    // not reloaded.
                    search(name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        class ItemView extends RecyclerView.ViewHolder {
            TextView name;
            View delete;

            public ItemView(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.activity_appreciate_search_history_name);
                delete = itemView.findViewById(R.id.activity_appreciate_search_history_delete);
            }
        }
    }

    //输入联想
    class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ItemView> {
        /**
         * Starts empty so getItemCount works before the first reply; onSuccess only calls update
         * with a non-empty list.
         */
        private List<String> mList = new ArrayList<>();

        public void update(List<String> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemView(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_appreciate_search_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, final int position) {
            final String text = mList.get(position);
            holder.name.setText(text);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a suggestion runs a full search with that text.
                    search(text);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        class ItemView extends RecyclerView.ViewHolder {
            TextView name;

            public ItemView(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.activity_appreciate_search_list_name);
            }
        }
    }
}

/*
 * Runs one search screen that switches among four body states: home with hot tags and history,
 * live suggestions, no match, and results. Typing fires a fast_search request for each change, and
 * its reply picks the suggestion state or the no-match state. Enter, the search button, a hot tag,
 * a history row or a suggestion all go through search, which records history, shows the result
 * body, and either creates SearchResultFragment with the activity extras or asks it to update.
 */
package com.bigdata.disck.activity.studydisck;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.EditText_Clear;
import com.bigdata.disck.fragment.studydetail.SearchResultFragment;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchHistoryEntry;
import com.bigdata.disck.model.SearchResult;
import com.bigdata.disck.provider.SearchHistoryInfo;
import com.bigdata.disck.utils.StringFormatUtil;
import com.bigdata.disck.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习-搜索：热门搜索、搜索历史、输入联想，结果由 SearchResultFragment 显示
 */
public class StudySearchActivity extends CommonBaseActivity {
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

    /**
     * 界面状态：首页（热门+历史）、联想列表、无匹配、搜索结果
     */
    private static final int HOME = 0;
    private static final int MATCH_LIST = 1;
    private static final int NOTHING_MATCHED = 2;
    private static final int RESULT = 3;

    /**
     * activityId and activityTitle stay null when the screen starts without extras; they are only
     * passed on to the result fragment.
     */
    private String activityId;
    private String activityTitle;
    /**
     * Starts empty; MatchAdapter highlights suggestions against it.
     */
    private String searchInput = "";
    /**
     * 代码设置输入框文字时为 true，此时不做联想查询
     */
    private boolean isSettingText = false;

    /**
     * Shared instance from getInstance(this); every history change goes through it and is then
     * re-read by queryHistory.
     */
    private SearchHistoryInfo searchHistoryInfo;
    /**
     * queryHistory replaces this list as a whole rather than editing it, and the adapter reads the
     * field when it binds.
     */
    private List<SearchHistoryEntry> historyList = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private List<String> matchList = new ArrayList<>();
    private MatchAdapter matchAdapter;
    private List<SearchResult> hotList = new ArrayList<>();
    /**
     * Null until the first search; it is created once and then reused, so its arguments keep the
     * activity extras from that first time.
     */
    private SearchResultFragment resultFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_search);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // getParam runs before any search can happen, so the fragment's arguments carry the
        // activity extras.
        getParam();
        initView();
        // initData needs historyAdapter from initView, because queryHistory notifies it.
        initData();
    }

    private void getParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activityId = bundle.getString("activityId");
            activityTitle = bundle.getString("activityTitle");
        }
    }

    private void initView() {
        searchHistoryInfo = SearchHistoryInfo.getInstance(this);

        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        historyAdapter = new HistoryAdapter();
        rvSearchHistory.setAdapter(historyAdapter);

        rvSearchMatchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        matchAdapter = new MatchAdapter();
        rvSearchMatchList.setAdapter(matchAdapter);

        etToolbarInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter searches only on key down, so the matching key up does not search twice;
                // returning false lets the text field still handle the key.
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
                // Text written by search would otherwise start a needless suggestion request.
                if (isSettingText) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    searchInput = s.toString();
                    // Every change sends its own request, with no delay or cancellation; late
                    // replies are filtered in onSuccess.
                    executeTask(mService.getLearnFastSearch(s.toString()), "fast_search");
                } else {
                    // Clearing the field returns to home at once, even from the result view.
                    changeStates(HOME);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The screen starts on home before any data arrives.
        changeStates(HOME);
    }

    private void initData() {
        // Hot tags are fetched once per screen, while history is read from local storage at once.
        executeTask(mService.getHotSearchQuery("commonSearch"), "hot_search");
        queryHistory();
    }

    /**
     * SearchResultFragment 读取的搜索词
     */
    public String getSearchInput() {
        // Holds the most recent non-empty text that was typed or searched; clearing the field does
        // not reset it.
        return searchInput;
    }

    @OnClick({R.id.rl_toolBar_back, R.id.tv_toolbar_search, R.id.tv_searchHistory_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolBar_back:
                hideSoftInput();
                finish();
                break;
            case R.id.tv_toolbar_search:
                clickSearch();
                break;
            case R.id.tv_searchHistory_clean:
                // Deletes all history, then re-reads it so that the empty history section hides.
                searchHistoryInfo.deletePlaylist();
                queryHistory();
                break;
        }
    }

    private void clickSearch() {
        // The input is trimmed, so "  a " searches "a" and spaces alone show the empty-keyword
        // toast.
        String input = etToolbarInput.getText().toString().trim();
        if ("".equals(input)) {
            ToastUtils.showToast("请输入搜索关键字");
        } else {
            search(input);
        }
    }

    /**
     * 搜索 keyword：记入历史，显示结果
     */
    private void search(String keyword) {
        searchInput = keyword;
        // The field is rewritten only when it differs, as after a tapped hot tag or history row,
        // and the cursor is moved to the end.
        if (!etToolbarInput.getText().toString().equals(keyword)) {
            // isSettingText wraps setText so the text watcher skips the suggestion request; it is
            // reset right after because setText calls the watcher synchronously.
            isSettingText = true;
            etToolbarInput.setText(keyword);
            etToolbarInput.setSelection(keyword.length());
            isSettingText = false;
        }
        // Only a keyword that hasData reports absent is inserted, after which history is re-read
        // to show the new row.
        if (!searchHistoryInfo.hasData(keyword)) {
            searchHistoryInfo.insertData(keyword);
            queryHistory();
        }
        changeStates(RESULT);
        // The first search adds the fragment with only the activity extras as arguments; later
        // searches reuse it and pass the keyword to update.
        if (resultFragment == null) {
            resultFragment = new SearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("activityId", activityId);
            bundle.putString("activityTitle", activityTitle);
            resultFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content, resultFragment);
            transaction.commit();
        } else {
            resultFragment.update(keyword);
        }
    }

    private void queryHistory() {
        // Replaces historyList with a fresh list from storage; the section shows only while it has
        // entries.
        historyList = searchHistoryInfo.getHistoryDataList();
        historyAdapter.notifyDataSetChanged();
        if (historyList.size() > 0) {
            llSearchHistory.setVisibility(View.VISIBLE);
        } else {
            llSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one of the four bodies is visible after each call, and entering RESULT also closes
     * the keyboard.
     */
    private void changeStates(int state) {
        llSearchBodyHome.setVisibility(state == HOME ? View.VISIBLE : View.GONE);
        llSearchBodyMatchList.setVisibility(state == MATCH_LIST ? View.VISIBLE : View.GONE);
        llSearchBodyNothingMatched.setVisibility(state == NOTHING_MATCHED ? View.VISIBLE : View.GONE);
        llSearchBodyResult.setVisibility(state == RESULT ? View.VISIBLE : View.GONE);
        if (state == RESULT) {
            hideSoftInput();
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(etToolbarInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        if (response.isSucceeded()) {
            if ("fast_search".equals(taskName)) {
                // 输入已清空或已开始搜索时，迟到的联想结果不再显示
                if (TextUtils.isEmpty(etToolbarInput.getText()) || llSearchBodyResult.getVisibility() == View.VISIBLE) {
                    return;
                }
                // A null list counts as empty and leads to the no-match body.
                List<String> list = (List<String>) response.getResult().getData();
                matchList.clear();
                if (list != null) {
                    matchList.addAll(list);
                }
                matchAdapter.notifyDataSetChanged();
                // For example, three suggestions show the list and zero show the no-match body.
                changeStates(matchList.size() > 0 ? MATCH_LIST : NOTHING_MATCHED);
            } else if ("hot_search".equals(taskName)) {
                List<SearchResult> list = (List<SearchResult>) response.getResult().getData();
                hotList.clear();
                if (list != null) {
                    hotList.addAll(list);
                }
                // The hot section hides when the reply has no tags.
                llHotSearch.setVisibility(hotList.size() > 0 ? View.VISIBLE : View.GONE);
                // A new TagAdapter over hotList is set on every hot_search reply, and each tag
                // shows its getSearchText.
                tflHotSearch.setAdapter(new TagAdapter<SearchResult>(hotList) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchResult searchResult) {
                        View view = LayoutInflater.from(StudySearchActivity.this).inflate(R.layout.item_tagflowlayout_search_hotsearch, tflHotSearch, false);
                        ((TextView) view.findViewById(R.id.tv_title)).setText(searchResult.getSearchText());
                        return view;
                    }
                });
                tflHotSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The tapped position indexes hotList, so a tag runs the same search as
                        // typing its text; returning true consumes the click.
                        search(hotList.get(position).getSearchText());
                        return true;
                    }
                });
            }
        }
    }

    /**
     * 搜索历史
     */
    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_appreciate_search_history_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // name is captured for each bind, so delete and search act on the keyword this row
            // shows.
            final String name = historyList.get(position).getName();
            holder.tvName.setText(name);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes only that keyword and re-reads history, which refreshes the list and
                    // hides the section once it is empty.
                    searchHistoryInfo.deleteItemData(name);
                    queryHistory();
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(name);
                }
            });
        }

        @Override
        public int getItemCount() {
            return historyList == null ? 0 : historyList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.activity_appreciate_search_history_name)
            TextView tvName;
            @BindView(R.id.activity_appreciate_search_history_delete)
            ImageView ivDelete;

            ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 输入联想列表，关键字高亮
     */
    class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_appreciate_search_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final String text = matchList.get(position);
            // fillColor marks searchInput inside the suggestion with study_themeColor; when it
            // returns null, the plain text is shown instead.
            StringFormatUtil spannable = new StringFormatUtil(StudySearchActivity.this, text, searchInput, R.color.study_themeColor).fillColor();
            if (spannable != null) {
                holder.tvName.setText(spannable.getResult());
            } else {
                holder.tvName.setText(text);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a suggestion searches the whole suggestion text, not the partial
                    // input.
                    search(text);
                }
            });
        }

        @Override
        public int getItemCount() {
            return matchList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.activity_appreciate_search_list_name)
            TextView tvName;

            ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

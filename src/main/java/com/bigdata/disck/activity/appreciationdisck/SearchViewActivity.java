/*
 * Runs the poem search screen: typing asks the server for quick suggestions, and a confirmed
 * keyword shows tabbed result pages and goes into a stored history. The text watcher starts a
 * "fast_search" request, whose reply onSuccess counts, lists and turns into a layout choice
 * through changeStates, while a "hot_search" request at startup fills the tag cloud. Every
 * confirmed search posts a sticky SearchEvent with the keyword, rebuilds the result tabs through
 * updateTabView and ends in changeStates(find). Tag and row clicks also raise isOnTextChanged
 * before writing the keyword into the box, so that text change starts no suggestion request, and
 * changeStates(find) lowers the flag again. The history list is rebuilt from SearchHistoryInfo
 * through queryData after each insert or delete.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.adapter.TabFragmentAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.EditText_Clear;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.SearchResultAuthorFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.SearchResultIntegrateFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.SearchResultPoemFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.SearchResultRhesisFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.searchdisck.SearchResultThemeFragment;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchEvent;
import com.bigdata.disck.model.SearchHistoryEntry;
import com.bigdata.disck.model.SearchResult;
import com.bigdata.disck.provider.SearchHistoryInfo;
import com.bigdata.disck.utils.StringFormatUtil;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 搜索默认页面 <br>
 */
public class SearchViewActivity extends CommonBaseActivity {
    @BindView(R.id.moreAuthor_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.tv_back_searchDefaultActivity)
    TextView tvBackSearchDefaultActivity;
    @BindView(R.id.edittext_searchDefaultActivity)
    EditText_Clear et_search;
    @BindView(R.id.tv_search_searchDefaultActivity)
    TextView tvSearchSearchDefaultActivity;
    @BindView(R.id.recyclerview_historySearch_searchDefaultActivity)
    RecyclerView recyclerviewHistory;
    @BindView(R.id.flowlayout_hotSearch_searchDefaultActivity)
    TagFlowLayout flowlayout_hotSearch;
    @BindView(R.id.tv_changeHotSearch_searchDefaultActivity)
    TextView tvChangeHotSearchSearchDefaultActivity;
    @BindView(R.id.ll_container_historySearch_searchDefaultActivity)
    LinearLayout llContainerHistorySearchSearchDefaultActivity;
    @BindView(R.id.tv_clear_historySearch_searchDefaultActivity)
    TextView tvClearHistory;
    @BindView(R.id.tv_search_history_linearLayout)
    LinearLayout tvSearchHistoryLinearLayout;
    @BindView(R.id.recyclerview_search_list)
    RecyclerView recyclerviewSearchList;
    @BindView(R.id.tv_search_list_linearLayout)
    LinearLayout tvSearchListLinearLayout;
    @BindView(R.id.search_frame)
    FrameLayout searchFrame;
    @BindView(R.id.tv_search_list_nothing_linearLayout)
    LinearLayout tvSearchListNothingLinearLayout;
    @BindView(R.id.tv_search_resul_tlist_linearLayout)
    LinearLayout tvSearchResulTlistLinearLayout;
    @BindView(R.id.id_main_navigation_view)
    TabLayout mTabLayout;
    @BindView(R.id.id_viewPager)
    ViewPager mViewPager;
    /**
     * History rows shown in the history list, replaced as a whole by queryData with a fresh list
     * from SearchHistoryInfo.
     */
    private ArrayList<SearchHistoryEntry> searchList;
    private SearchHistoryInfo searchHistoryInfo;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * The four states accepted by changeStates; each one leaves exactly one of four layouts
     * visible: history, suggestions, no-result or result tabs.
     */
    private static final int NoThing = 0;
    private static final int Show = 1;
    private static final int Cant_find = 2;
    private static final int find = 3;
    /**
     * Suggestions from the last fast_search reply; searchByTel copies them into searchResult2, and
     * showCustomer copies those into searchResult3, the list the suggestion adapter holds.
     */
    private List<String> searchResult = new ArrayList<>();
    private List<String> searchResult2 = new ArrayList<>();
    private List<String> searchResult3 = new ArrayList<>();
    private List<String> searchResult_Test = new ArrayList<>();
    private SearchResultAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last non-empty text typed into the box, also passed to the suggestion adapter as the key to
     * highlight.
     */
    private CharSequence searchKey;
    private TabFragmentAdapter mListAdapter;
    /**
     * Hot-search strings; each tap of the change-batch button replaces them with a new array.
     */
    private String[] values = { "古文观止", "唐诗三百首", "宋词", "田园", "思乡", "探险类", "唐诗三百首", "骈文类" };
    /**
     * Tap counter for the change-batch button, appended to some of the new tags so each batch
     * differs.
     */
    private int i = 0;
    /**
     * Count set by searchByTel; 0 selects the no-result layout, anything else the suggestion list.
     */
    int customerNum = 0;
    /**
     * Holds 1 while a click handler is about to write a keyword into the box, so the text watcher
     * skips the suggestion request; changeStates(find) sets it back to 0.
     */
    private int isOnTextChanged = 0;
    List<SearchResult> searchResults = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_search);

        // Binding must come before initView and initData, which both use the bound views.
        ButterKnife.bind(this);

        searchHistoryInfo = SearchHistoryInfo.getInstance(this);
        searchList = new ArrayList<>();

        // Created before initView, which attaches it to the ViewPager and fills it through
        // updateTabView.
        mListAdapter = new TabFragmentAdapter(this, getSupportFragmentManager());
        initView();
        initData();

        // Registration lets onEvent receive the tab-jump events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));

    }

    @OnClick({ 2131755347, 2131755348, 2131755352, 2131755355, 2131755354 })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.tv_back_searchDefaultActivity:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                finish();
                break;
            case R.id.tv_search_searchDefaultActivity:
                clickSearch();
                break;
            case R.id.tv_changeHotSearch_searchDefaultActivity:
                i++;
                // Each tap builds a fresh array: the first tap gives i 1 and tags reading "宋词501",
                // the second gives "宋词502".
                values = new String[] { "古文观止", "唐诗三百首", "宋词50" + i, "田园", "唐诗三百首", "探险类", "唐诗三百首", "宋词50" + i, "宋词50" + i };
                // Inflates one tag view per string and shows the string in its tv_title, replacing
                // the server's hot list in the cloud.
                flowlayout_hotSearch.setAdapter(new TagAdapter<String>(values) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View view = LayoutInflater.from(SearchViewActivity.this).inflate(R.layout.item_tagflowlayout_search_hotsearch, flowlayout_hotSearch, false);
                        ((TextView) view.findViewById(R.id.tv_title)).setText(s);
                        return view;
                    }
                });
                break;
            case R.id.tv_clear_historySearch_searchDefaultActivity:
                // Deletes every stored entry, then reloads, so the list shows empty and the clear
                // button stays hidden.
                deleteData();
                queryData();
                break;
            default:
                break;
        }
    }

    private void initView() {
        mViewPager.setAdapter(mListAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // 设置Viewpager的缓存界面数
        mViewPager.setOffscreenPageLimit(6);
        // Builds the result pages once at start, so the ViewPager has pages before any search.
        updateTabView();
        et_search.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press searches once;
                // returning false leaves the key for the EditText to handle too.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    clickSearch();
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box returns to the history layout instead of asking for
                // suggestions.
                if (!TextUtils.isEmpty(s)) {
                    searchKey = s;
                    // Skipped while a click handler is setting the text, since that keyword goes
                    // straight to the result tabs.
                    if (isOnTextChanged == 0) {
                        // The reply comes back through onSuccess under the same task name.
                        executeTask(mService.getFastSearch(s.toString()), "fast_search");
                    }
                } else {
                    changeStates(NoThing);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // A response that did not succeed changes nothing, whichever task it answers.
        if (response.isSucceeded()) {
            if (taskName.equals("fast_search")) {
                searchResult = (List<String>) response.getResult().getData();
                // Copies the reply into searchResult2 and sets customerNum: three suggestions give
                // customerNum 3 and the suggestion layout, an empty reply gives 0 and the
                // no-result layout.
                searchByTel(searchKey);
                if (customerNum == 0) {
                    changeStates(Cant_find);
                } else {
                    changeStates(Show);
                }
                // With an empty list showCustomer returns without touching the adapter, so older
                // rows stay in the list that is now hidden.
                showCustomer(searchResult2, "" + searchKey);
            } else if (taskName.equals("hot_search")) {
                searchResults = (List<SearchResult>) response.getResult().getData();
                // Each hot tag shows the search text of its SearchResult.
                flowlayout_hotSearch.setAdapter(new TagAdapter<SearchResult>(searchResults) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchResult searchResult) {
                        View view = LayoutInflater.from(SearchViewActivity.this).inflate(R.layout.item_tagflowlayout_search_hotsearch, flowlayout_hotSearch, false);
                        ((TextView) view.findViewById(R.id.tv_title)).setText(searchResult.getSearchText());
                        return view;
                    }
                });
                // The tapped tag's own text: after 换一换 the tags shown are no longer searchResults.
                flowlayout_hotSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        String tag = ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
                        isOnTextChanged = 1;
                        // Posted before setText, while isOnTextChanged is 1, so the text change
                        // does not also start a fast search; and before the result pages are rebuilt.
                        EventBus.getDefault().postSticky(new SearchEvent("search_title", tag));
                        updateTabView();
                        et_search.setText(tag);
                        changeStates(find);
                        // History is keyed by the trimmed tag; a tag already stored is not
                        // inserted again, and the list reloads only when an entry was added.
                        boolean hasData = hasData(tag.trim());
                        if (!hasData) {
                            insertData(tag.trim());
                            queryData();
                        }
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Dismisses the inherited progress dialog after the base class has handled the failure.
        progDialog.dismiss();
    }

    /**
     * 搜索按钮点击事件
     */
    public void clickSearch() {
        // An empty box only shows a prompt and changes no layout, tab or history.
        if (et_search.getText().toString().length() == 0 || et_search.getText().toString().equals("")) {
            Toast.makeText(this, "请输入搜索关键字" + et_search.getText().toString(), Toast.LENGTH_SHORT).show();
        } else {
            // Sticky, so the result pages that updateTabView rebuilds next register and receive
            // this keyword, not the previous one.
            EventBus.getDefault().postSticky(new SearchEvent("search_title", et_search.getText().toString()));
            updateTabView();
            changeStates(find);
            // History checks and inserts use the trimmed text, so "宋词 " and "宋词" count as one
            // entry, while the posted event carries the text untrimmed.
            boolean hasData = hasData(et_search.getText().toString().trim());
            if (!hasData) {
                insertData(et_search.getText().toString().trim());
                queryData();
            }
        }
    }

    public void showCustomer(List<String> list, String key) {
        // A null or empty list returns at once, leaving the current adapter and its rows as they
        // are.
        if (list != null && list.size() != 0) {
            searchResult3.clear();
            // The adapter holds searchResult3, so when the next searchByTel clears searchResult2
            // the rows already shown are not emptied.
            searchResult3.addAll(list);
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The layout manager is null only before the first fill, so the divider is added once
            // rather than once per reply.
            if (recyclerviewSearchList.getLayoutManager() == null) {
                recyclerviewSearchList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            }
            recyclerviewSearchList.setLayoutManager(linearLayoutManager);
            // A new adapter per reply carries the current key used for highlighting.
            adapter = new SearchResultAdapter(this, searchResult3, key);
            recyclerviewSearchList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Copies every entry of searchResult into searchResult2 in order and counts them in
     * customerNum, so customerNum ends equal to the reply's size; the returned list is
     * searchResult2 itself.
     */
    private List<String> searchByTel(CharSequence key) {
        searchResult2.clear();
        customerNum = 0;
        for (int i = 0; i < searchResult.size(); i++) {
            customerNum++;
            searchResult2.add(searchResult.get(i));
        }
        return searchResult2;

    }

    /**
     * 使用setVisibility方法切换界面4个UI布局。
     */
    public void changeStates(int states) {
        // Each case hides three layouts and shows one; a value outside the four constants changes
        // nothing.
        switch (states) {
            case NoThing:
                tvSearchResulTlistLinearLayout.setVisibility(View.GONE);
                tvSearchListNothingLinearLayout.setVisibility(View.GONE);
                tvSearchListLinearLayout.setVisibility(View.GONE);
                tvSearchHistoryLinearLayout.setVisibility(View.VISIBLE);
                break;
            case Show:
                tvSearchResulTlistLinearLayout.setVisibility(View.GONE);
                tvSearchListNothingLinearLayout.setVisibility(View.GONE);
                tvSearchHistoryLinearLayout.setVisibility(View.GONE);
                tvSearchListLinearLayout.setVisibility(View.VISIBLE);
                break;
            case Cant_find:
                tvSearchResulTlistLinearLayout.setVisibility(View.GONE);
                tvSearchHistoryLinearLayout.setVisibility(View.GONE);
                tvSearchListLinearLayout.setVisibility(View.GONE);
                tvSearchListNothingLinearLayout.setVisibility(View.VISIBLE);
                break;
            case find:
                tvSearchHistoryLinearLayout.setVisibility(View.GONE);
                tvSearchListLinearLayout.setVisibility(View.GONE);
                tvSearchListNothingLinearLayout.setVisibility(View.GONE);
                tvSearchResulTlistLinearLayout.setVisibility(View.VISIBLE);
                // Lowers the flag raised by click handlers, whose setText has already gone through
                // the text watcher by the time they call this.
                isOnTextChanged = 0;
                // 隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) MainApplication.getInstance().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
                inputMethodManager.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    private void initData() {
        // Starts the hot-search request, answered in onSuccess under "hot_search", and shows the
        // stored history without waiting for that reply.
        executeTask(mService.getHotSearchQuery("commonSearch" ), "hot_search");
        queryData();
    }

    private void queryData() {
        // Reloads the whole history and builds a new adapter each time, so callers refresh the
        // list just by calling this after an insert or delete.
        searchList = searchHistoryInfo.getHistoryDataList();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Null only on the first call, so the divider is added once.
        if (recyclerviewHistory.getLayoutManager() == null) {
            recyclerviewHistory.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        recyclerviewHistory.setLayoutManager(linearLayoutManager);
        searchHistoryAdapter = new SearchHistoryAdapter(this, searchList);
        recyclerviewHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.notifyDataSetChanged();
        // 判断是否有数据的方法
        if (searchList.size() != 0) {
            // The clear button shows only when history exists; INVISIBLE keeps its place in the
            // layout.
            tvClearHistory.setVisibility(View.VISIBLE);
        } else {
            tvClearHistory.setVisibility(View.INVISIBLE);
        }
    }

    private void deleteData() {
        // Hides the clear button at once; the caller then reloads the emptied list with queryData.
        searchHistoryInfo.deletePlaylist();
        tvClearHistory.setVisibility(View.INVISIBLE);
    }

    private boolean hasData(String tempName) {
        Boolean hasData = searchHistoryInfo.hasData(tempName);
        return hasData;
    }

    private void insertData(String tempName) {
        searchHistoryInfo.insertData(tempName);
    }

    /**
     * Lists stored history rows: the delete icon removes a row from the store by name, and tapping
     * the row runs it as a search without inserting it into history again.
     */
    class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<SearchHistoryEntry> playList = new ArrayList<>();
        private Activity mContext;
        private ArrayList<SearchHistoryEntry> mList;
        SearchHistoryInfo searchHistoryInfo;
        private Handler mHandler;

        public SearchHistoryAdapter(Activity context, ArrayList<SearchHistoryEntry> list) {
            this.mContext = context;
            this.mList = list;
            searchHistoryInfo = SearchHistoryInfo.getInstance(context);
            mHandler = HandlerUtil.getInstance(mContext);
        }

        public void update(ArrayList<SearchHistoryEntry> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.activity_appreciate_search_history_item, parent, false));
            return viewholder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemView viewHolder = (ItemView) holder;
            viewHolder.activityAppreciateSearchHistoryName.setText(mList.get(position).getName());
            viewHolder.activityAppreciateSearchHistoryDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by name, then queryData replaces this adapter with a fresh one over
                    // the reloaded list.
                    searchHistoryInfo.deleteItemData(mList.get(position).getName());
                    queryData();
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raised before setText so the text watcher skips the suggestion request for
                    // this keyword.
                    isOnTextChanged = 1;
                    EventBus.getDefault().postSticky(new SearchEvent("search_title", mList.get(position).getName()));
                    updateTabView();
                    et_search.setText(mList.get(position).getName());
                    changeStates(find);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Holder for history rows; the adapter writes the name view and listens on the delete view.
     */
    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_themeType_add)
        ImageView recommendThemeTypeAdd;
        @BindView(R.id.activity_appreciate_search_history_name)
        TextView activityAppreciateSearchHistoryName;
        @BindView(R.id.activity_appreciate_search_history_delete)
        ImageView activityAppreciateSearchHistoryDelete;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows suggestion strings with the typed key highlighted; tapping one searches for it without
     * storing it in history.
     */
    class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity mContext;
        private List<String> mList;
        private String mkey;
        private Handler mHandler;

        public SearchResultAdapter(Activity context, List<String> list, String key) {
            mContext = context;
            mList = list;
            mkey = key;
            mHandler = HandlerUtil.getInstance(mContext);
        }

        public void update(List<String> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            FastSearchItemView viewholder = new FastSearchItemView(layoutInflater.inflate(R.layout.activity_appreciate_search_list_item, parent, false));
            return viewholder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            FastSearchItemView viewHolder = (FastSearchItemView) holder;
            viewHolder.activityAppreciateSearchListName.setText(mList.get(position));
            // fillColor marks the key inside the row text in colorPrimary; a null result falls
            // back to the plain string.
            StringFormatUtil spanStr3 = new StringFormatUtil(mContext, mList.get(position), mkey, R.color.colorPrimary).fillColor();
            if (spanStr3 != null) {
                viewHolder.activityAppreciateSearchListName.setText(spanStr3.getResult());
            } else {
                viewHolder.activityAppreciateSearchListName.setText(mList.get(position));
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the hot-tag click: flag, sticky event, fresh tabs, then the
                    // text and the results layout.
                    isOnTextChanged = 1;
                    EventBus.getDefault().postSticky(new SearchEvent("search_title", mList.get(position)));
                    updateTabView();
                    et_search.setText(mList.get(position));
                    changeStates(find);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Holder for suggestion rows; of its three views, SearchResultAdapter writes only the name.
     */
    class FastSearchItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.activity_appreciate_search_list_image)
        ImageView activityAppreciateSearchListImage;
        @BindView(R.id.activity_appreciate_search_list_name)
        TextView activityAppreciateSearchListName;
        @BindView(R.id.activity_appreciate_search_list_author)
        TextView activityAppreciateSearchListAuthor;

        public FastSearchItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 更新tab
     */
    private void updateTabView() {
        // Six titles are listed, but the loop adds pages only for indices 0 to 3 and 5, giving the
        // tab order integrate, poem, author, theme, rhesis.
        List<String> category = new ArrayList<>();
        category.add("综合");
        category.add("诗文");
        category.add("作者");
        category.add("主题");
        category.add("精读");
        category.add("名句");

        // Old pages are dropped, so each search starts from fresh fragments.
        mListAdapter.clearFragments();
        /* 删除所有Tab,并调用notifyDataSetChanged()方法刷新UI */
        mTabLayout.removeAllTabs();
        for (int i = 0; i < category.size(); i ++) {
            if (i == 0) {
                // 综合碎片
                mListAdapter.addFragment(category.get(i), SearchResultIntegrateFragment.class, null);
            } else if (i == 1) {
                // 诗文碎片
                mListAdapter.addFragment(category.get(i), SearchResultPoemFragment.class, null);
            } else if (i == 2) {
                // 作者碎片
                mListAdapter.addFragment(category.get(i), SearchResultAuthorFragment.class, null);
            } else if (i == 3) {
                // 主题碎片
                mListAdapter.addFragment(category.get(i), SearchResultThemeFragment.class, null);
            } else if (i == 5) {
                // 名句碎片
                mListAdapter.addFragment(category.get(i), SearchResultRhesisFragment.class, null);
            }

        }
        mListAdapter.notifyDataSetChanged();

        // Every rebuild returns the pager to the first tab, the integrate page.
        TabLayout.Tab tab = mTabLayout.getTabAt(0);
        tab.select();
    }

    /**
     * Runs on the main thread. The jump events select tab 1, 2 or 3, which hold the poem, author
     * and theme pages as updateTabView adds them; other names, including the search_title events
     * this activity posts, match no case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onEvent(SearchEvent searchEvent) {
        switch (searchEvent.getName()) {
            case "search_jump_poem":
                TabLayout.Tab poemTab = mTabLayout.getTabAt(1);
                poemTab.select();
                break;
            case "search_jump_author":
                TabLayout.Tab authorTab = mTabLayout.getTabAt(2);
                authorTab.select();
                break;
            case "search_jump_theme":
                TabLayout.Tab themeTab = mTabLayout.getTabAt(3);
                themeTab.select();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no later event reaches this activity's tabs.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

/*
 * Lets the user pick poems of one topic from a paged server list, and keeps the picks in a
 * StudyThemePoemsSelectorHelper. The topic id and title come from the launching intent. onCreate
 * binds the views, builds the list and asks for page one under the task name "refresh"; load-more
 * asks for the following page as "reload". onSuccess marks each fetched entry that the helper
 * already holds, then replaces or extends poetryList and hands it to PoetryAdapter. Row taps,
 * select-all and select-none change both the entries' isSelected flags and the helper, and the
 * counter is set from the helper's size after each change.
 */
package com.bigdata.disck.activity.studydisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.provider.StudyThemePoemsSelectorHelper;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

public class ThemePoemsSelectorActivity extends CommonBaseActivity {
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.tv_toolbar_save)
    TextView tvToolbarSave;
    @BindView(R.id.tv_selected_poemsCount)
    TextView tvSelectedPoemsCount;
    @BindView(R.id.tv_selectAll)
    TextView tvSelectAll;
    @BindView(R.id.tv_selectNone)
    TextView tvSelectNone;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    /**
     * Pages are 1-based. A refresh resets this to 1, and load-more requests the next page and
     * increments this once that page's response succeeds. Both values are sent as strings.
     */
    private int pageStart = 1;
    /**
     * Rows per request. With 10, the first load-more after page one sends page "2" and size "10".
     * The server's hasMore flag, not a short page, decides whether further loads are sent.
     */
    private int pageSize = 10;
    /**
     * Holds the last hasMore from a successful response. While it is false, load-more only shows a
     * toast and sends nothing.
     */
    private Boolean hasMore = true;

    /**
     * Topic id from the launch extras. It stays null if the intent carries no extras.
     */
    private String id;
    private UserInfo userInfo;
    /**
     * Holds the current selection. It is created in initData, before any response or click handler
     * can use it.
     */
    private StudyThemePoemsSelectorHelper helper;

    /**
     * Handed to the adapter by reference at setup. A refresh replaces it with the fetched list and
     * calls update; load-more appends to it in place.
     */
    List<DetailsArticleEntry> poetryList = new ArrayList<>();
    PoetryAdapter poetryAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_theme_poemsselecter);
        // Views must be bound before getParam writes the toolbar title and before initData
        // configures them.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // userInfo must be non-null here, because every request in this class reads its user
        // identifier.
        userInfo = MainApplication.getInstance().getUserInfo();
        getParam();
        initData();
    }

    @Override
    protected void onRestart() {
        /**
         * 重新进入页面的时候刷新整个列表
         */
        pageStart = 1;
        // pageStart must be reset before this request, because later load-more requests build on
        // it. The "refresh" result replaces poetryList, and handlePoetryList re-marks its rows
        // against the helper's current contents.
        executeTask(mService.allArticleByTopics(id, userInfo.getUserIdentifier(),
                pageStart + "", pageSize + ""), "refresh");
        super.onRestart();
    }

    /**
     * When there are no extras, both id and the toolbar title are left unset.
     */
    private void getParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            txToolbarTitle.setText(bundle.getString("title"));
        }
    }

    private void initData() {
        helper = new StudyThemePoemsSelectorHelper(this);
        initRefresh();
        // The adapter must exist before the first request, since onSuccess calls
        // poetryAdapter.update.
        initPoems();
        executeTask(mService.allArticleByTopics(id, userInfo.getUserIdentifier(),
                pageStart + "", pageSize + ""), "refresh");
    }

    private void initPoems() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(manager);
        poetryAdapter = new PoetryAdapter(poetryList);
        rvContent.setAdapter(poetryAdapter);
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
    }

    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);

        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-down refresh is disabled. Only the pull-up footer is active, and it loads after
        // release rather than automatically at the bottom.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                xRefreshView.setLoadComplete(false);
                // Resets paging, so the next load-more asks for page 2 again.
                pageStart = 1;
                executeTask(mService.allArticleByTopics(id, userInfo.getUserIdentifier(),
                        pageStart + "", pageSize + ""), "refresh");
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // hasMore comes from the last successful response; the initial value is true.
                if (hasMore) {
                    // The next page is requested; pageStart advances only when the "reload"
                    // response succeeds.
                    executeTask(mService.getAllArticleByTopics(id, userInfo.getUserIdentifier(),
                            (pageStart + 1) + "", pageSize + ""), "reload");
                } else {
                    Toast.makeText(ThemePoemsSelectorActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                }
                // The footer is stopped without waiting for the response, which is handled later
                // in onSuccess.
                xRefreshView.stopLoadMore();
            }
        });

    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Failed responses change nothing, so pageStart and hasMore keep their values and the next
        // load-more asks for the same page again.
        if (response.isSucceeded()) {
            if ("refresh".equals(taskName)) {
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) response.getResult().getData();
                hasMore = response.getResult().isHasMore();
                // An empty or null page leaves the shown list and the counter as they were.
                // hasMore has already been updated from this response.
                if (list != null && list.size() > 0) {
                    // Resets the toggle to show select-all, because the fetched rows may not all
                    // be selected.
                    setSelectAllStatus(false);
                    poetryList = handlePoetryList(list);
                    tvSelectedPoemsCount.setText((helper.get() == null ? 0 : helper.get().size()) + "");
                    poetryAdapter.update(poetryList);
                }
            }
            if ("reload".equals(taskName)) {
                // This runs before the empty check, so an empty successful page still advances
                // paging. For example, from 1 the request sent page "2", pageStart becomes 2, and
                // the next load-more sends "3".
                pageStart++;
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) response.getResult().getData();
                hasMore = response.getResult().isHasMore();
                if (list != null && list.size() > 0) {
                    setSelectAllStatus(false);
                    // Appended in place, so the new rows join the list object the adapter already
                    // holds. handlePoetryList first marks the new rows the helper already
                    // contains.
                    poetryList.addAll(handlePoetryList(list));
                    tvSelectedPoemsCount.setText((helper.get() != null ? helper.get().size() : 0) + "");
                    poetryAdapter.update(poetryList);
                }
            }
        }
    }

    private void onSelectedAllPoemsClicked(Boolean isSelected) {
        setSelectAllStatus(isSelected);
        selectAllPoems(isSelected);
    }

    /**
     * true shows the select-none button and hides select-all; false does the reverse. Exactly one
     * of the two buttons is visible after each call.
     */
    private void setSelectAllStatus(Boolean flag) {
        if (flag) {
            tvSelectAll.setVisibility(View.GONE);
            tvSelectNone.setVisibility(View.VISIBLE);
        } else {
            tvSelectAll.setVisibility(View.VISIBLE);
            tvSelectNone.setVisibility(View.GONE);
        }
    }

    /**
     * isSelected true 是全选状态  false是反选状态
     */
    private void selectAllPoems(Boolean isSelected) {
        if (poetryList != null && isSelected != null) {
            for (int i = 0; i < poetryList.size(); i++) {
                DetailsArticleEntry info = poetryList.get(i);
                if (info != null) {
                    poetryList.get(i).setIsSelected(isSelected);
                }
            }
            // The whole loaded list is passed to the helper. Rows that paging has not fetched yet
            // are not affected.
            if (isSelected) {
                helper.add(poetryList);
            } else {
                helper.delete(poetryList);
            }
            tvSelectedPoemsCount.setText((helper.get() == null ? 0 : helper.get().size()) + "");
            poetryAdapter.update(poetryList);
        }
    }

    /**
     * Toggles each entry whose articleId equals selectedId. A selected entry is cleared and
     * removed from the helper; any other entry is set and added. A null isSelected counts as not
     * selected. Duplicate ids in the list would each flip.
     */
    private void onPoetrySelectedClicked(String selectedId) {
        if (poetryList != null && selectedId != null) {
            for (int i = 0; i < poetryList.size(); i++) {
                if (poetryList.get(i) != null && selectedId.equals(poetryList.get(i).getArticleId())) {
                    if (poetryList.get(i).getIsSelected() != null && poetryList.get(i).getIsSelected()) {
                        poetryList.get(i).setIsSelected(false);
                        helper.delete(poetryList.get(i));
                    } else {
                        poetryList.get(i).setIsSelected(true);
                        helper.add(poetryList.get(i));
                    }
                }
            }
            tvSelectedPoemsCount.setText((helper.get() == null ? 0 : helper.get().size()) + "");
            poetryAdapter.update(poetryList);
            // A single toggle resets the header to select-all, even when every loaded row is now
            // selected.
            setSelectAllStatus(false);
        }
    }

    @OnClick({R.id.rl_toolBar_back, R.id.tv_toolbar_save, R.id.tv_selectAll, R.id.tv_selectNone, R.id.ll_add, R.id.tv_selected_poemsCount})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_toolBar_back:
                finish();
                break;
            // Save only closes the screen; the selection is already held in the helper.
            case R.id.tv_toolbar_save:
                finish();
                break;
            case R.id.tv_selectAll:
                onSelectedAllPoemsClicked(true);
                break;
            case R.id.tv_selectNone:
                onSelectedAllPoemsClicked(false);
                break;
            case R.id.ll_add:
                onAddingClicked();
                break;
        }
    }

    /**
     * 已选诗文时进入筛选页面，否则提示先添加
     */
    private void onAddingClicked() {
        Intent intent = new Intent();
        if (helper.get() != null && helper.get().size() > 0) {
            intent.setClass(this, ThemePoemsFilterActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showToast("请先添加诗文");
        }
    }

    /**
     * Sets isSelected on entries the helper reports as added, and returns the same list object
     * after changing it. Entries the helper does not hold keep their existing isSelected value.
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

    /**
     * Shows each DetailsArticleEntry as a row whose indicator follows isSelected. A tap on the row
     * or on either indicator goes to onPoetrySelectedClicked, which redraws the whole list through
     * update.
     */
    class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.ItemViewHolder> {
        private final String ALREADY_SELECTED = "already_selected";
        private final String SELECTED = "selected";
        private final String UNSELECTED = "unselected";

        List<DetailsArticleEntry> list = new ArrayList<>();

        PoetryAdapter(List<DetailsArticleEntry> list) {
            this.list = list;
        }

        /**
         * Stores the given list by reference and redraws all rows; no item-level change events are
         * sent.
         */
        public void update(List<DetailsArticleEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(layoutInflater.inflate(R.layout.item_recyclerview_fragment_study_customdynasty_poem, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // The listeners below capture info, so each one toggles this row's articleId. They are
            // set again on every bind because holders are reused for other positions.
            final DetailsArticleEntry info = list.get(position);
            holder.tvTitle.setText(info.getTitle());
            holder.tvContent.setText(info.getCont());
            holder.tvTitle.setTypeface(MainApplication.typefaceKaiXin);
            holder.tvContent.setTypeface(MainApplication.typefaceKaiXin);
            //设置选择状态View
            if (info.getIsSelected() != null && info.getIsSelected()) {
                editView(holder, SELECTED);
            } else {
                editView(holder, UNSELECTED);
            }

            holder.rlSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThemePoemsSelectorActivity.this.onPoetrySelectedClicked(info.getArticleId());
                }
            });
            holder.rlSelectNone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThemePoemsSelectorActivity.this.onPoetrySelectedClicked(info.getArticleId());
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThemePoemsSelectorActivity.this.onPoetrySelectedClicked(info.getArticleId());
                }
            });
        }

        /**
         * Shows exactly one of the three state containers for the given flag. A flag that matches
         * no case leaves visibility unchanged.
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
            // A null list counts as empty.
            return list == null ? 0 : list.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_selected)
            TextView tvSelected;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.rl_selected)
            RelativeLayout rlSelected;
            @BindView(R.id.tv_selectNone)
            TextView tvSelectNone;
            @BindView(R.id.rl_selectNone)
            RelativeLayout rlSelectNone;
            @BindView(R.id.tv_alreadySelected)
            TextView tvAlreadySelected;
            @BindView(R.id.rl_alreadySelected)
            RelativeLayout rlAlreadySelected;
            @BindView(R.id.rl_select)
            RelativeLayout rlSelect;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_authorDynasty)
            TextView tvAuthorDynasty;
            @BindView(R.id.ll_authorPre)
            LinearLayout llAuthorPre;
            @BindView(R.id.tv_authorName)
            TextView tvAuthorName;
            @BindView(R.id.ll_add)
            LinearLayout llAdd;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields from itemView through the matching _ViewBinding
                // class. A missing view therefore fails when the holder is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

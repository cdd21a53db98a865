/*
 * Shows a user's study plans as a horizontal strip of cards above a vertical, paged list of poems
 * for the selected plan. Each poem has four voice buttons, and a button lights up when a recording
 * exists on the server or in local storage. Startup builds the views and then requests all plans.
 * The "allPlan" reply picks the selected plan, and handleList marks it, switches studyType and
 * requests the first page. Every request goes through executeTask with a task name, and onSuccess
 * routes the reply by that name: "planDetailsRefresh" replaces the poem list and
 * "planDetailsLoadMore" appends to it. Card taps, the time filter, pull to refresh and returning
 * to the screen all reset pageStart to 1 and reload using the shared selectedId, studyType and
 * selectedEntry.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.constant.SortOrderConstant;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortOrderEntry;
import com.bigdata.disck.model.study.StudyEntity;
import com.bigdata.disck.provider.StudyMyLocalVoicesHelper;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the selection state (selectedId, selectedInfo, studyType, selectedEntry) that every
 * request and all three inner adapters read. The adapters read and change these fields directly
 * instead of keeping their own copies.
 */
public class MyPlanActivity extends CommonBaseActivity implements XScrollView.OnScrollListener {
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.rv_myStudies)
    RecyclerView rvMyStudies;
    @BindView(R.id.rv_poems)
    RecyclerView rvPoems;
    @BindView(R.id.tv_planTitle)
    TextView tvPlanTitle;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_timeFilter)
    TextView tvTimeFilter;
    @BindView(R.id.iv_timeFilter)
    ImageView ivTimeFilter;
    private MyAdapter myAdapter;
    private PoemsAdapter poemsAdapter;
    /**
     * Local store of recordings, looked up by plan, article and voice type. It lets a voice button
     * light up even when the server lists no such recording.
     */
    private StudyMyLocalVoicesHelper helper;
    /**
     * Current time filter. Its code is the last argument of every page request, and its index is
     * compared with row positions in the filter popup. It is set in initSort, so it is non-null
     * once onCreate has run.
     */
    private SortOrderEntry selectedEntry;
    /**
     * Kept so that tapping a filter row can dismiss the popup it belongs to.
     */
    private CustomPopWindow mListPopWindow;

    @BindView(R.id.ll_timeFilter_position)
    LinearLayout llTimeFilterPosition;

    /**
     * Plan cards for the top strip. It starts with one placeholder whose id is "isStudyAssistant",
     * and the "allPlan" reply replaces it with the server list.
     */
    List<StudyEntity> studyEntityList = new ArrayList<StudyEntity>();
    /**
     * The five time filter choices, built once in initSort.
     */
    private List<SortOrderEntry> sortOrderList = new ArrayList<SortOrderEntry>();
    /**
     * Poems shown for the selected plan. A refresh replaces this list and load more appends to it.
     */
    private List<DetailsArticleEntry> detailsEntries = new ArrayList<DetailsArticleEntry>();

    /**
     * Id of the plan whose poems are shown; the value "isStudyAssistant" selects the assistant
     * view instead of a real plan. It comes from the "planId" extra, from the server's selected
     * plan, or from a card tap.
     */
    private String selectedId;
    /**
     * Entity matching selectedId, set in handleList. If no entity in the list matches, it keeps
     * its previous value.
     */
    private StudyEntity selectedInfo;
    /**
     * Sent with each page request and to the voices screen. It is "STUDY_ASSISTANT" when the
     * assistant is selected and "STUDY_PLAN" otherwise.
     */
    private String studyType = "STUDY_PLAN";
    /**
     * One-based page number, sent as a string. It is reset to 1 before each reload and incremented
     * by load more.
     */
    private int pageStart = 1;
    private int pageSize = 10;
    /**
     * The hasMore flag from the last reply. Load more only sends a request while it is true.
     */
    private Boolean hasMore = true;
    /**
     * True when selectedId is "isStudyAssistant". handleList sets it, and initPlanTitle reads it
     * to choose the title.
     */
    private Boolean isStudyAssistant = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_myplan);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // initData must run after ButterKnife.bind, because it touches bound views such as
        // tvTimeFilter and both lists.
        initData();
    }

    @Override
    protected void onRestart() {
        //返回本页时刷新列表
        pageStart = 1;
        // Uses the same task name as pull to refresh, so the reply replaces the list and closes
        // any open dialog. selectedEntry is always set by this point. selectedId can still be the
        // intent value, or null if no extra was given and the plan list has not arrived yet.
        executeTask(mService.myStudyDetailsInfo(selectedId, this.getUserInfo().getUserId(), false, studyType, pageStart + "", pageSize + "", selectedEntry.getCode()), "planDetailsRefresh");
        super.onRestart();
    }

    /**
     * The order of these steps matters. getParam must fill selectedId before the "allPlan" reply
     * reads it, and the adapters and sort list must exist before any reply arrives. The loading
     * dialog opened here is closed by a "planDetailsRefresh" reply, an unsuccessful result or a
     * failure.
     */
    private void initData() {
        helper = new StudyMyLocalVoicesHelper(this);
        showDialog("加载中 ...");
        getParam();
        initSort();
        initMyStudies();
        initPoems();
        initRefresh();
        //我的学习计划列表
        executeTask(mService.allPlan(this.getUserInfo().getUserId(), false), "allPlan");
    }


    /**
     * Reads the optional "planId" extra. Without extras, selectedId stays null and the plan is
     * chosen later from the server list.
     */
    private void getParam() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            selectedId = extras.getString("planId");
        }
    }

    /**
     * Builds the filter choices with codes "1", "3", "6", "12" and "All", putting "All" last and
     * making it the initial selection. The popup highlights a row only when its position equals
     * selectedEntry.getIndex(), so each index constant needs to match the entry's position in this
     * list.
     */
    private void initSort() {
        SortOrderEntry orderAll = new SortOrderEntry("All", "全部", SortOrderConstant.ALL_INDEX);
        selectedEntry = orderAll;
        tvTimeFilter.setText(selectedEntry.getName());
        sortOrderList.add(new SortOrderEntry("1", "一个月", SortOrderConstant.ZERO_INDEX));
        sortOrderList.add(new SortOrderEntry("3", "三个月", SortOrderConstant.ONE_INDEX));
        sortOrderList.add(new SortOrderEntry("6", "六个月", SortOrderConstant.TWO_INDEX));
        sortOrderList.add(new SortOrderEntry("12", "十二个月", SortOrderConstant.THREE_INDEX));
        sortOrderList.add(orderAll);
    }

    /**
     * Sets up the horizontal plan strip with one placeholder card. Position 0 is always drawn as
     * the assistant card, so this card exists before the server list arrives.
     */
    private void initMyStudies() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        //设置水平滚动方向
        rvMyStudies.setLayoutManager(layoutManager);
        StudyEntity entity = new StudyEntity();
        entity.setId("isStudyAssistant");
        entity.setCompleteArticleCount(0);
        studyEntityList.add(entity);
        //设置适配器

        myAdapter = new MyAdapter(studyEntityList);
        // The adapter holds this list object. Later replacements of studyEntityList reach the
        // adapter only through myAdapter.update.
        rvMyStudies.setAdapter(myAdapter);
        rvMyStudies.setHasFixedSize(true);
        // Nested scrolling is turned off so the outer xScrollView handles scrolling for this list.
        rvMyStudies.setNestedScrollingEnabled(false);
    }

    /**
     * Sets up the vertical poem list bound to detailsEntries. It starts empty and is filled by the
     * first "planDetailsRefresh" reply.
     */
    private void initPoems() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPoems.setLayoutManager(layoutManager);
        //设置适配器
        poemsAdapter = new PoemsAdapter(detailsEntries);
        rvPoems.setAdapter(poemsAdapter);
        rvPoems.setHasFixedSize(true);
        rvPoems.setNestedScrollingEnabled(false);
    }

    /**
     * Configures pull to refresh and pull-up-to-load-more on xRefreshView. An empty-state layout
     * is enabled until a reply brings poems.
     */
    private void initRefresh() {
        //设置刷新view
        CustomGifHeader header = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(header);
        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        // Load more runs only when the user pulls up and releases, not automatically at the bottom
        // of the list.
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.study_myplan_emptystudy);
        xRefreshView.enableEmptyView(true);


        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                xRefreshView.setLoadComplete(false);
                pageStart = 1;
                executeTask(mService.myStudyDetailsInfo(selectedId, getUserInfo().getUserId(), false, studyType, pageStart + "", pageSize + "", selectedEntry.getCode()), "planDetailsRefresh");
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (hasMore) {
                    pageStart++;
                    executeTask(mService.myStudyDetailsInfo(selectedId, getUserInfo().getUserId(), false, studyType, pageStart + "", pageSize + "", selectedEntry.getCode()), "planDetailsLoadMore");
                } else {
                    Toast.makeText(MyPlanActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                }
                xRefreshView.stopLoadMore();
            }
        });
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        if (response.isSucceeded()) {
            if ("allPlan".equals(taskName)) {
                // The cast expects the "allPlan" data to be a list of StudyEntity.
                List<StudyEntity> list = (List<StudyEntity>) response.getResult().getData();
                if (list != null) {
                    // Replacing the list drops the placeholder card. The entity at position 0 of
                    // the server list is then the one drawn as the assistant card.
                    studyEntityList = list;
                    // A plan id passed in the intent takes priority; otherwise the server's
                    // selected flag decides.
                    if (selectedId != null && !"".equals(selectedId)) {
                        handleList();
                    } else {
                        // The loop does not stop at the first match, so when several plans are
                        // flagged as selected, the last one wins.
                        for (int i = 0; i < studyEntityList.size(); i++) {
                            if (studyEntityList.get(i).getSelected() != null && studyEntityList.get(i).getSelected()) {
                                selectedId = studyEntityList.get(i).getId();
                            }
                        }
                        // With no flagged plan and no intent id, the assistant view is chosen.
                        if (selectedId == null) {
                            selectedId = "isStudyAssistant";
                        }
                        handleList();
                    }
                    // handleList has already flagged the chosen card, so the strip redraws with
                    // that card highlighted.
                    myAdapter.update(studyEntityList);
                }
            }
            // Full reload: stores hasMore, sets the count label and shows the empty view only when
            // the page is null or empty. It then replaces the poem list.
            if ("planDetailsRefresh".equals(taskName)) {
                closeDialog();
                hasMore = response.getResult().isHasMore();
                // The label shows the server's current count, not the size of the page just
                // received.
                tvCount.setText(response.getResult().getCurrentCount() + "");
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    xRefreshView.enableEmptyView(false);
                } else {
                    xRefreshView.enableEmptyView(true);
                }
                // A null page becomes an empty list, so later load-more replies have a list to
                // append to.
                if (list == null) {
                    list = new ArrayList<DetailsArticleEntry>();
                }
                detailsEntries = list;
                poemsAdapter.update(detailsEntries);
            }
            if ("planDetailsLoadMore".equals(taskName)) {
                // An empty or null page leaves the list unchanged but still stores hasMore, so a
                // false flag stops further load-more requests.
                hasMore = response.getResult().isHasMore();
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    // After any refresh, detailsEntries is the same list object the adapter holds.
                    // addAll therefore changes the adapter's data, and update only triggers the
                    // redraw.
                    detailsEntries.addAll(list);
                    poemsAdapter.update(detailsEntries);
                }
            }
        } else {
            closeDialog();
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Connection failures for any task close the dialog opened in initData and show a
        // connection toast.
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void initPlanTitle() {
        // The assistant always gets its fixed title. A real plan shows its title only when
        // selectedInfo has a non-empty id; otherwise the label keeps its earlier text.
        if (isStudyAssistant) {
            tvPlanTitle.setText("学习助手");
        } else if (selectedInfo != null && selectedInfo.getId() != null && !"".equals(selectedInfo.getId())) {
            tvPlanTitle.setText(selectedInfo.getTitle());
        }
    }

    /**
     * 切换选择
     */
    private void changeCurrentEditPlan(String id) {
        // Ignores null or empty ids. Otherwise it makes the tapped card the selection, reloads its
        // poems through handleList and redraws the strip.
        if (id == null || "".equals(id)) {
            return;
        }
        selectedId = id;
        handleList();
        myAdapter.update(studyEntityList);
    }

    /**
     * Flags only the card whose id equals selectedId, then derives studyType and the filter bar's
     * visibility from whether that id is "isStudyAssistant". It then updates the title and
     * requests page 1. selectedId must be non-null here because equals is called on it. Example:
     * "isStudyAssistant" gives "STUDY_ASSISTANT" with the filter bar visible, while any other id
     * gives "STUDY_PLAN" with the bar gone.
     */
    private void handleList() {
        for (int i = 0; i < studyEntityList.size(); i++) {
            if (selectedId.equals(studyEntityList.get(i).getId())) {
                studyEntityList.get(i).setIsSelected(true);
                selectedInfo = studyEntityList.get(i);
            } else {
                studyEntityList.get(i).setIsSelected(false);
            }
        }
        isStudyAssistant = "isStudyAssistant".equals(selectedId) ? true : false;
        if (isStudyAssistant) {
            this.studyType = "STUDY_ASSISTANT";
            llTimeFilterPosition.setVisibility(View.VISIBLE);
        } else {
            this.studyType = "STUDY_PLAN";
            llTimeFilterPosition.setVisibility(View.GONE);
        }
        initPlanTitle();
        pageStart = 1;
        // The request carries selectedEntry's code whichever view is selected.
        executeTask(mService.myStudyDetailsInfo(selectedId, this.getUserInfo().getUserId(), false, studyType, pageStart + "", pageSize + "", selectedEntry.getCode()), "planDetailsRefresh");
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int l, int y, int oldl, int oldy) {

    }

    /**
     * Builds the filter popup at the filter bar's width and shows it directly below the bar. Its
     * rows are set up by handleListView.
     */
    private void showPopListView() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.test_recyclerview, null);
        handleListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度0.7f
                .size(llTimeFilterPosition.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(llTimeFilterPosition, 0, 0);
    }

    /**
     * Each opening creates a fresh PopAdapter over the shared sortOrderList, so the highlighted
     * row reflects the current selectedEntry.
     */
    private void handleListView(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        PopAdapter demoInfoAdapter = new PopAdapter(sortOrderList);
        recyclerView.setAdapter(demoInfoAdapter);
    }

    /**
     * Back finishes the screen, and the filter bar opens the time filter popup.
     */
    @OnClick({R.id.rl_toolBar_back, R.id.ll_timeFilter_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolBar_back:
                finish();
                break;
            case R.id.ll_timeFilter_position:
                showPopListView();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a result from a screen started with request code 0. When that result reports
        // "EDIT_PLAN", the returned id is passed on to this screen's caller with RESULT_OK and
        // this screen closes.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Expects the result intent to carry extras.
            String jumpType = data.getExtras().getString("jumpType");
            if (jumpType != null && !"".equals(jumpType)) {
                Intent intent = new Intent();
                if (jumpType.equals("EDIT_PLAN")) {
                    intent.putExtra("id", data.getExtras().getString("id"));
                    intent.putExtra("jumpType", "EDIT_PLAN");
                    setResult(RESULT_OK, intent);
                    MyPlanActivity.this.finish();
                }
                if (jumpType.equals("MY_PLAN")) {
                }
            }
        }
    }

    /**
     * Adapter for the plan strip. update swaps the list reference and redraws every card.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ItemViewHolder> {
        private List<StudyEntity> entities;

        public MyAdapter(List<StudyEntity> entities) {
            this.entities = entities;
        }

        public void update(List<StudyEntity> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            //我的学习书创建view
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_study_book_unselected, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
            // Position 0 is drawn as the assistant card whatever entity sits there. It gets a
            // fixed title and the learning colour, and the pressed background only when it is the
            // current selection.
            if (position == 0) {
                {
                    viewHolder.llMainBody.setVisibility(View.VISIBLE);
                    viewHolder.llAddMore.setVisibility(View.GONE);
                }
                final StudyEntity info = entities.get(position);
                viewHolder.tvTitle.setText("学习助手");
                viewHolder.tvCount.setText(info.getBookSections() + "");
                viewHolder.tvTitle.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_learning_title));
                viewHolder.tvCount.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_learning_title));
                viewHolder.tvCountSuffix.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_learning_title));
                if (info.getIsSelected() != null && info.getIsSelected()) {
                    viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_hand_cli);
                } else {
                    viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_hand);
                }
                viewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeCurrentEditPlan(info.getId());
                    }
                });
            } else {
                {
                    viewHolder.llMainBody.setVisibility(View.VISIBLE);
                    viewHolder.llAddMore.setVisibility(View.GONE);
                }
                final StudyEntity info = entities.get(position);
                viewHolder.tvTitle.setText(info.getTitle());
                viewHolder.tvCount.setText(info.getBookSections() + "");
                //学习中
                if (info.getSelected() != null && info.getSelected()) {
                    viewHolder.tvTitle.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_learning_title));
                    viewHolder.tvCount.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_learning_title));
                    viewHolder.tvCountSuffix.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_learning_title));
                    if (info.getIsSelected() != null && info.getIsSelected()) {
                        viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_learn_cli);
                    } else {
                        viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_learn);
                    }
                } else {
                    viewHolder.tvTitle.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_others_title));
                    viewHolder.tvCount.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_others_title));
                    viewHolder.tvCountSuffix.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_books_others_title));
                    // Other cards use the others colour and a background chosen by learning state,
                    // with the _mask variant marking the current selection. An unknown or null
                    // state is drawn the same as "UNLEARNED".
                    if ("COMPLETED".equals(info.getLearningState())) {
                        if (info.getIsSelected() != null && info.getIsSelected()) {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_over_mask);
                        } else {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_over);
                        }
                    } else if ("UNLEARNED".equals(info.getLearningState())) {
                        if (info.getIsSelected() != null && info.getIsSelected()) {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_new_mask);
                        } else {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_new);
                        }
                    } else if ("LEARNING".equals(info.getLearningState())) {
                        if (info.getIsSelected() != null && info.getIsSelected()) {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_unfinished_mask);
                        } else {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_unfinished);
                        }
                    } else {
                        if (info.getIsSelected() != null && info.getIsSelected()) {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_new_mask);
                        } else {
                            viewHolder.rlContent.setBackgroundResource(R.drawable.xx_book_new);
                        }
                    }
                }
                // The delete label shows only for cards flagged as being edited.
                if (info.getIsEdited() != null && info.getIsEdited()) {
                    viewHolder.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvDelete.setVisibility(View.GONE);
                }
                viewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeCurrentEditPlan(info.getId());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return entities == null ? 0 : entities.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Binds the card views, including the add-more views that onBindViewHolder keeps hidden.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_border_left)
            TextView tvBorderLeft;
            @BindView(R.id.tv_border_right)
            TextView tvBorderRight;
            @BindView(R.id.tv_count)
            TextView tvCount;
            @BindView(R.id.tv_count_suffix)
            TextView tvCountSuffix;
            @BindView(R.id.ll_count)
            LinearLayout llCount;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_edit)
            TextView tvEdit;
            @BindView(R.id.tv_delete)
            TextView tvDelete;
            @BindView(R.id.rl_content)
            RelativeLayout rlContent;
            @BindView(R.id.ll_mainBody)
            LinearLayout llMainBody;
            @BindView(R.id.ll_addMore)
            LinearLayout llAddMore;
            @BindView(R.id.tv_addMore_border_left)
            TextView tvAddMoreBorderLeft;
            @BindView(R.id.tv_addMore_border_right)
            TextView tvAddMoreBorderRight;
            @BindView(R.id.rl_addMore_content)
            RelativeLayout rlAddMoreContent;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        class AddMoreHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_content)
            RelativeLayout rlContent;

            public AddMoreHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapter for the poem list. Each row shows the poem text and four voice buttons whose state
     * handleView works out.
     */
    class PoemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<DetailsArticleEntry> entities;

        PoemsAdapter(List<DetailsArticleEntry> entities) {
            this.entities = entities;
        }

        public void update(List<DetailsArticleEntry> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_study_myplan, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only creates this adapter's ItemViewHolder, which is the type the
            // cast expects.
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final DetailsArticleEntry info = entities.get(position);
            itemHolder.tvTitle.setText(info.getTitle());
            itemHolder.tvAuthorName.setText(info.getName());
            itemHolder.tvContent.setText(info.getCont());
            // All five text views use the application's shared typeface.
            itemHolder.tvTitle.setTypeface(MainApplication.typefaceKaiXin);
            itemHolder.tvAuthorName.setTypeface(MainApplication.typefaceKaiXin);
            itemHolder.tvContent.setTypeface(MainApplication.typefaceKaiXin);
            itemHolder.tvAuthorDynasty.setTypeface(MainApplication.typefaceKaiXin);
            itemHolder.tvDot.setTypeface(MainApplication.typefaceKaiXin);
            // The dynasty row is made visible only when the entry has a short dynasty name.
            if (info.getDynastySimple() != null) {
                itemHolder.tvAuthorDynasty.setText(info.getDynastySimple());
                itemHolder.llAuthorDynasty.setVisibility(View.VISIBLE);
            }
            // Tapping a row opens the study detail screen for this article within the current
            // plan.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(MyPlanActivity.this, StudyDetailActivity.class);
                    intent.putExtra("planId", selectedId);
                    intent.putExtra("id", info.getArticleId());
                    intent.putExtra("sourceType", "MY_STUDY");
                    // This passes selectedInfo's assistant name, or "STUDY_PLAN" when it or
                    // selectedInfo is null, rather than the studyType field that
                    // jumpToMyVoicesActivity sends.
                    intent.putExtra("studyType", selectedInfo == null || selectedInfo.getStudyAssistentName() == null ? "STUDY_PLAN" : selectedInfo.getStudyAssistentName());
                    startActivity(intent);
                }
            });
            handleView(itemHolder, info);
        }

        /**
         * First resets all four buttons to the grey, unclickable state, because holders are reused
         * and a previous row's lit state and listeners would otherwise remain. It then looks at
         * the first four server voices, filling missing slots with an empty DetailsVoices. A
         * button lights when any of those voices has its name, or when the local helper has
         * records for this plan, article and type. Example: server voices [CHANT] plus local READ
         * records light READ and CHANT, while APPRECIATE_READ and RECITE stay grey.
         */
        private void handleView(final ItemViewHolder itemHolder, final DetailsArticleEntry info) {
            List<DetailsVoices> list = info.getVoices();
            itemHolder.btnElocnte.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_noVoice));
            itemHolder.btnElocnte.setBackgroundResource(R.drawable.border_study_myplan_unlearned);
            itemHolder.btnChant.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_noVoice));
            itemHolder.btnChant.setBackgroundResource(R.drawable.border_study_myplan_unlearned);
            itemHolder.btnAppreciation.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_noVoice));
            itemHolder.btnAppreciation.setBackgroundResource(R.drawable.border_study_myplan_unlearned);
            itemHolder.btnRecite.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_noVoice));
            itemHolder.btnRecite.setBackgroundResource(R.drawable.border_study_myplan_unlearned);
            // Setting a listener later makes a view clickable again. A lit button therefore
            // becomes tappable, while an unlit one stays inert.
            itemHolder.btnElocnte.setOnClickListener(null);
            itemHolder.btnElocnte.setClickable(false);
            itemHolder.btnChant.setOnClickListener(null);
            itemHolder.btnChant.setClickable(false);
            itemHolder.btnAppreciation.setOnClickListener(null);
            itemHolder.btnAppreciation.setClickable(false);
            itemHolder.btnRecite.setOnClickListener(null);
            itemHolder.btnRecite.setClickable(false);
            // Each iteration checks one voice against all four names, so the order of voices in
            // the list does not matter. Voices past the fourth are not examined.
            for (int i = 0; i < 4; i++) {
                DetailsVoices voices = null;
                if (list != null && list.size() > i) {
                    voices = list.get(i);
                } else {
                    voices = new DetailsVoices();
                }
                //本地有数据也把按钮形状改了
                if ("READ".equals(voices.getVoiceName()) || (helper.get(selectedId, info.getArticleId(), "READ") != null && helper.get(selectedId, info.getArticleId(), "READ").size() > 0)) {
                    itemHolder.btnElocnte.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_hasVoice));
                    itemHolder.btnElocnte.setBackgroundResource(R.drawable.border_study_myplan_learned);
                    itemHolder.btnElocnte.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToMyVoicesActivity(info.getArticleId(), "READ");
                        }
                    });
                }
                if ("CHANT".equals(voices.getVoiceName()) || (helper.get(selectedId, info.getArticleId(), "CHANT") != null && helper.get(selectedId, info.getArticleId(), "CHANT").size() > 0)) {
                    itemHolder.btnChant.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_hasVoice));
                    itemHolder.btnChant.setBackgroundResource(R.drawable.border_study_myplan_learned);
                    itemHolder.btnChant.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToMyVoicesActivity(info.getArticleId(), "CHANT");
                        }
                    });
                }
                if ("APPRECIATE_READ".equals(voices.getVoiceName()) || (helper.get(selectedId, info.getArticleId(), "APPRECIATE_READ") != null && helper.get(selectedId, info.getArticleId(), "APPRECIATE_READ").size() > 0)) {
                    itemHolder.btnAppreciation.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_hasVoice));
                    itemHolder.btnAppreciation.setBackgroundResource(R.drawable.border_study_myplan_learned);
                    itemHolder.btnAppreciation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToMyVoicesActivity(info.getArticleId(), "APPRECIATE_READ");
                        }
                    });
                }
                if ("RECITE".equals(voices.getVoiceName()) || (helper.get(selectedId, info.getArticleId(), "RECITE") != null && helper.get(selectedId, info.getArticleId(), "RECITE").size() > 0)) {
                    itemHolder.btnRecite.setTextColor(MyPlanActivity.this.getResources().getColor(R.color.study_myPlan_hasVoice));
                    itemHolder.btnRecite.setBackgroundResource(R.drawable.border_study_myplan_learned);
                    itemHolder.btnRecite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToMyVoicesActivity(info.getArticleId(), "RECITE");
                        }
                    });
                }
            }
        }

        /**
         * Opens the voices screen for one article and one voice type within the current plan.
         */
        private void jumpToMyVoicesActivity(String articleId, String voiceType) {
            Intent intent = new Intent();
            intent.setClass(MyPlanActivity.this, MyVoicesActivity.class);
            intent.putExtra("planId", selectedId);
            intent.putExtra("articleId", articleId);
            intent.putExtra("studyType", studyType);
            intent.putExtra("voiceType", voiceType);
            startActivity(intent);
        }

        @Override
        public int getItemCount() {
            return entities != null ? entities.size() : 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_play)
            TextView tvPlay;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_authorDynasty)
            TextView tvAuthorDynasty;
            @BindView(R.id.tv_dot)
            TextView tvDot;
            @BindView(R.id.tv_authorName)
            TextView tvAuthorName;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.rl_poetry)
            RelativeLayout rlPoetry;
            @BindView(R.id.ll_authorDynasty)
            LinearLayout llAuthorDynasty;
            @BindView(R.id.ll_btn)
            LinearLayout llBtn;
            @BindView(R.id.btn_elocnte)
            TextView btnElocnte;
            @BindView(R.id.btn_chant)
            TextView btnChant;
            @BindView(R.id.btn_appreciation)
            TextView btnAppreciation;
            @BindView(R.id.btn_recite)
            TextView btnRecite;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapter for the rows of the filter popup, built over sortOrderList.
     */
    class PopAdapter extends RecyclerView.Adapter<PopAdapter.ItemViewHolder> {
        private List<SortOrderEntry> entities;

        public PopAdapter(List<SortOrderEntry> list) {
            this.entities = list;
        }

        public void update(List<SortOrderEntry> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public PopAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_recyclerview_item, parent, false);
            return new PopAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder itemHolder, final int position) {
            itemHolder.tvName.setText(entities.get(position).getName());
            // Only the row whose position equals the selected entry's index is recoloured here.
            if (position == selectedEntry.getIndex()) {
                itemHolder.tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap closes the popup. Only choosing a different filter updates the label
                    // and reloads page 1 with the new code. Example: tapping the row at position 1
                    // selects code "3" and requests page "1" again.
                    if (mListPopWindow != null) {
                        mListPopWindow.dissmiss();
                    }
                    if (position != selectedEntry.getIndex()) {
                        selectedEntry = entities.get(position);
                        tvTimeFilter.setText(selectedEntry.getName());
                        pageStart = 1;
                        executeTask(mService.myStudyDetailsInfo(selectedId, getUserInfo().getUserId(), false, studyType, pageStart + "", pageSize + "", selectedEntry.getCode()), "planDetailsRefresh");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return entities != null ? entities.size() : 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}

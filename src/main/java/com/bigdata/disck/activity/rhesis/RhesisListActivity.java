/*
 * On create, the activity first asks for the dynasty list. When that succeeds it builds the choice
 * bar with an added "all" entry and then requests page 1 of lines. Every line request goes through
 * loadRhesis with a task name, and onSuccess branches on that name: "rhesisByDynasty" replaces the
 * shown list and "loadMore_rhesisByDynasty" appends to it. dynastyId, sortCode and pageNum are
 * shared request state, and the bar, the sort pop-up and pull-to-refresh all reset pageNum to 1
 * before loading.
 */
package com.bigdata.disck.activity.rhesis;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bigdata.disck.R;
import com.bigdata.disck.adapter.ChooseBarAdapter;
import com.bigdata.disck.adapter.RhesisAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.callback.ChooseBarCallBack;
import com.bigdata.disck.constant.Common;
import com.bigdata.disck.model.DetailsAllDynasty;
import com.bigdata.disck.model.DetailsRhesisEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SortOrderEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 名句列表：按朝代（分类栏）和排序方式浏览名句，点击名句进入名句翻图
 */
public class RhesisListActivity extends CommonBaseActivity implements XScrollView.OnScrollListener, ChooseBarCallBack {

    //标题栏
    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;

    @BindView(R.id.recyclerview_appreciate_home_rhesis_chooseBar)
    RecyclerView recyclerview_chooseBar;           //分类栏
    @BindView(R.id.textview_appreciate_home_rhesis_chooseBar_more)
    TextView tv_chooseBarMore;                     //更多
    @BindView(R.id.recyclerview_appreciate_home_rhesis_rhesis)
    RecyclerView recyclerview_rhesis;              //名句列表
    @BindView(R.id.tv_appreciate_home_rhesis_order)
    TextView tvOrder;                              //排序
    @BindView(R.id.ll_appreciate_home_rhesis_order)
    LinearLayout llOrder;
    @BindView(R.id.btn_location)
    Button btnLocation;                            //置顶按钮
    @BindView(R.id.scrollView_appreciate_home_rhesis)
    XScrollView scrollView;
    @BindView(R.id.xRefreshview_RhesisFragment)
    XRefreshView xRefreshView;
    @BindView(R.id.rl_bar_appreciate_home_rhesis)
    RelativeLayout rlBar;                          //分类选择布局
    @BindView(R.id.rl_nothing_AppreciateHomeRhesisFragment)
    RelativeLayout rlNothing;                      //没数据时的布局

    /**
     * Example: three dynasties from the server plus the added "all" entry make 4 items, and 4 <=
     * 4, so the bar starts expanded and "more" is hidden. Four dynasties make 5 items, so "more"
     * is shown.
     */
    private final int finalSize = 4;               //分类栏未展开时显示的条数
    private List<DetailsAllDynasty> list_chooseBar = new ArrayList<>();
    private ArrayList<DetailsRhesisEntry> list_rhesis = new ArrayList<>();
    private ChooseBarAdapter chooseBarAdapter;
    private RhesisAdapter rhesisAdapter;
    private CustomPopWindow mListPopWindow;
    private List<SortOrderEntry> sortOrderList = Common.RHESIS_SORT_ORDER;
    /**
     * An index into sortOrderList. Index 0 shows as selected at start while sortCode is still
     * null, so requests carry no sort code until the user picks another entry.
     */
    private int selectSortOrder = 0;
    private String sortCode = null;
    /**
     * Starts as the same id that the added "all" bar entry carries, so the first load matches the
     * bar's first item.
     */
    private String dynastyId = ALL_RHESIS_ID;
    /**
     * A 1-based page index sent as a string. It is reset to 1 whenever the query changes and
     * raised by one on each load-more.
     */
    private int pageNum = 1;
    private String userIdentifier;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhesis_list);
        ButterKnife.bind(this);
        // getUserInfo() is dereferenced directly, so a user must be available here; the identifier
        // goes into every list request.
        userIdentifier = getUserInfo().getUserIdentifier();
        setToolBar();
        initView();
        initData();
    }

    private void setToolBar() {
        toolbarTitle.setText("名句");
        toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tvOrder.setText(sortOrderList.get(selectSortOrder).getName());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_rhesis.setLayoutManager(manager);
        recyclerview_rhesis.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerview_rhesis.setNestedScrollingEnabled(false);
        // The adapter gets list_rhesis now, but later loads hand it new lists through
        // setRhesis_list and addDataList rather than changing this list in place.
        rhesisAdapter = new RhesisAdapter(list_rhesis, this);
        recyclerview_rhesis.setAdapter(rhesisAdapter);
        setPullAndRefresh();
        scrollView.setOnScrollListener(this);
    }

    private void initData() {
        // This dialog closes when the dynasty request answers, so the first page of lines loads
        // without it.
        showDialog(ON_LOADING);
        xRefreshView.enableEmptyView(true);
        // The task name comes back in onSuccess and picks the branch; this one builds the dynasty
        // bar and then starts the first line load.
        executeTask(mService.getAllDynasty(), "ALLDYNASTY");
    }

    private void loadRhesis(String taskName) {
        // dynastyId, sortCode and pageNum are read at call time, so callers set them first;
        // pageNum + "" turns, for example, 2 into "2".
        executeTask(mService.listRhesisByDynasty(dynastyId, sortCode, PAGE_SIZE, pageNum + "", userIdentifier), taskName);
    }

    private void setPullAndRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        // Automatic load-more is off and release-to-load is on, so the next page is requested from
        // the user's pull-up gesture.
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A refresh starts over, and clearing the load-complete flag allows loading more
                // again after an earlier last page.
                xRefreshView.setLoadComplete(false);
                pageNum = 1;
                loadRhesis("rhesisByDynasty");
                // stopRefresh runs right after the request is started, not when it returns, so the
                // header closes before the new data arrives.
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is raised before the request, so after a refresh at page 1 the first
                // pull-up asks for page 2.
                pageNum++;
                xRefreshView.stopLoadMore();
                loadRhesis("loadMore_rhesisByDynasty");
            }
        });
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        closeDialog();
        // When the response reports failure, only a toast is shown; the lists and the bar stay as
        // they were.
        if (result.isSucceeded()) {
            // Any successful answer turns off XRefreshView's empty view, and from then on
            // rlNothing marks an empty result.
            xRefreshView.enableEmptyView(false);
            if ("ALLDYNASTY".equals(taskName)) {
                rlBar.setVisibility(View.VISIBLE);
                list_chooseBar = (List<DetailsAllDynasty>) result.getResult().getData();
                if (list_chooseBar == null) {
                    list_chooseBar = new ArrayList<>();
                }
                //第一个默认添加全部
                DetailsAllDynasty all = new DetailsAllDynasty();
                all.setId(ALL_RHESIS_ID);
                all.setTitle("全部");
                // The "all" entry goes to index 0, so the bar always has at least one item even
                // when the server sends none.
                list_chooseBar.add(0, all);
                boolean isExpanded = list_chooseBar.size() <= finalSize;
                tv_chooseBarMore.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerview_chooseBar.setLayoutManager(manager);
                chooseBarAdapter = new ChooseBarAdapter(this, list_chooseBar, this, isExpanded);
                recyclerview_chooseBar.setAdapter(chooseBarAdapter);
                dynastyId = ALL_RHESIS_ID;
                pageNum = 1;
                loadRhesis("rhesisByDynasty");
            } else if ("rhesisByDynasty".equals(taskName)) {
                ArrayList<DetailsRhesisEntry> list = (ArrayList<DetailsRhesisEntry>) result.getResult().getData();
                // Replaces the shown list; a null or empty page shows rlNothing.
                list_rhesis = list != null ? list : new ArrayList<DetailsRhesisEntry>();
                rlNothing.setVisibility(list_rhesis.size() == 0 ? View.VISIBLE : View.GONE);
                rhesisAdapter.setRhesis_list(list_rhesis);
            } else if ("loadMore_rhesisByDynasty".equals(taskName)) {
                // hasMore false marks loading as complete so later pull-ups stop, but the items
                // received here are still appended below.
                if (!result.getResult().isHasMore()) {
                    xRefreshView.setLoadComplete(true);
                    Toast.makeText(this, "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }
                ArrayList<DetailsRhesisEntry> list = (ArrayList<DetailsRhesisEntry>) result.getResult().getData();
                if (list != null) {
                    rhesisAdapter.addDataList(list);
                }
            }
        } else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast(ON_FAILURE_MESSAGE);
    }

    //选择朝代
    @Override
    public void onChooseBar(String choose) {
        // Switching dynasty restarts at page 1 and re-enables loading more, since the previous
        // dynasty may have reached its last page.
        dynastyId = choose;
        pageNum = 1;
        xRefreshView.setLoadComplete(false);
        showDialog(ON_LOADING);
        loadRhesis("rhesisByDynasty");
    }

    //展开分类栏
    @OnClick(R.id.textview_appreciate_home_rhesis_chooseBar_more)
    public void onViewClicked() {
        // Gives the adapter the full list with the expanded flag set, then hides "more"; it is
        // shown again only when the bar is rebuilt with more than finalSize items.
        chooseBarAdapter.setList_choose(list_chooseBar, true);
        tv_chooseBarMore.setVisibility(View.GONE);
    }

    //排序
    @OnClick(R.id.ll_appreciate_home_rhesis_order)
    public void onViewClicked2() {
        // Each tap inflates a new pop-up list and replaces mListPopWindow; the pop-up is as wide
        // as the order area and drops down from it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.test_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new PopAdapter(sortOrderList));
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .size(llOrder.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(llOrder, 0, 0);
    }

    //回到顶部
    @OnClick(R.id.btn_location)
    public void onClick() {
        // Runs the scroll 100 ms later through the queue of the thread that creates the Handler,
        // the main thread for a click handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 100);
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {
    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        // Reads scrollView's own offset rather than the y argument, and hides the button only at
        // the very top.
        if (scrollView.getScrollY() == 0) {
            btnLocation.setVisibility(View.GONE);
        } else {
            btnLocation.setVisibility(View.VISIBLE);
        }
    }

    //排序的adapter
    class PopAdapter extends RecyclerView.Adapter<PopAdapter.PopHolder> {
        List<SortOrderEntry> list_pop;

        public PopAdapter(List<SortOrderEntry> data) {
            this.list_pop = data;
        }

        @Override
        public PopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_recyclerview_item, parent, false);
            return new PopHolder(view);
        }

        @Override
        public void onBindViewHolder(PopHolder holder, final int position) {
            holder.tvName.setText(list_pop.get(position).getName());
            if (position == selectSortOrder) {
                holder.tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            // position is captured as final, so each row's listener acts on the index the row had
            // when it was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pop-up closes on any pick, but a new load starts only when the pick
                    // differs from the current order.
                    if (mListPopWindow != null) {
                        mListPopWindow.dissmiss();
                    }
                    if (position != selectSortOrder) {
                        selectSortOrder = position;
                        // The chosen entry's code becomes the sort parameter for this request and
                        // every later one, including load-more and refresh.
                        sortCode = list_pop.get(position).getCode();
                        tvOrder.setText(list_pop.get(position).getName());
                        pageNum = 1;
                        xRefreshView.setLoadComplete(false);
                        showDialog(ON_LOADING);
                        loadRhesis("rhesisByDynasty");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_pop != null ? list_pop.size() : 0;
        }

        class PopHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            public PopHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}

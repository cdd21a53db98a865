/*
 * Shows paged "article" search results in a RecyclerView inside a pull-to-refresh scroll view,
 * using the search text of its host StudySearchActivity. Requests go through the inherited
 * executeTask under the task names "refresh" and "loadMore", and onSuccess routes each response by
 * that name: refresh replaces the list, and loadMore appends to it and advances pageStart. The
 * fragment and its inner adapter share resultList, and the adapter's key and colour are renewed on
 * every successful response. The scroll listener toggles a back-to-top button, and item clicks
 * open a detail page, with or without the activity arguments read in onAttach.
 */
package com.bigdata.disck.fragment.studydetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.StudySearchActivity;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SearchItemList;
import com.bigdata.disck.model.SearchObjectResultEntry;
import com.bigdata.disck.model.SearchResultEntry;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.StringFormatUtil;
import com.bigdata.disck.widget.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment implements XScrollView.OnScrollListener {

    @BindView(R.id.rv_proficient)
    RecyclerView rvProficient;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;

    /**
     * Query text sent with every request; read from the host in onAttach and replaced by update().
     */
    private String searchInput = "";

    /**
     * Optional fragment arguments; when there are no arguments, activityId stays null and item
     * clicks open the detail page without activity data.
     */
    private String activityId;
    private String activityTitle;

    /**
     * 网络请求参数
     */
    private int pageStart = 0;
    /**
     * pageStart is the index of the last page loaded, starting at 0, and is sent as a string;
     * load-more asks for pageStart + 1. Example: after a refresh pageStart is 0, load-more
     * requests "1", and a successful reply sets pageStart to 1, so the next request asks for "2".
     */
    private int pageSize = 10;
    /**
     * Taken from each response's getHasMore(); while it is false, load-more shows a toast instead
     * of sending a request.
     */
    private Boolean hasMore = true;

    /**
     * Replaced with a new Handler on each back-to-top click, which posts the delayed scroll.
     */
    private Handler handler;


    /**
     * Shared with the adapter: it starts as the adapter's list, and after each refresh both point
     * at the list from the response, to which load-more then appends.
     */
    List<SearchItemList> resultList = new ArrayList<>();
    SearchResultPoemAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a StudySearchActivity; any other activity makes this
        // line throw ClassCastException.
        searchInput = ((StudySearchActivity) activity).getSearchInput();
        //得到fragment的activityId参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            activityId = arguments.getString("activityId");
            activityTitle = arguments.getString("activityTitle");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_search_result, container, false);
        // Binding must happen first, because the scroll listener, the adapter and the refresh
        // setup below all use the bound views.
        ButterKnife.bind(this, view);
        xScrollView.setOnScrollListener(this);
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        // The adapter is created before the first request, so onSuccess always has an adapter to
        // update.
        initResultAdapter();
        // The first page is requested as a "refresh" task, so its response replaces the list
        // rather than appending to it.
        executeTask(mService.getSearch("article", searchInput, "" + pageStart, "" + pageSize), "refresh");
        initRefresh();
    }

    /**
     * 模糊查询
     */
    public void update(String searchInput) {
        this.searchInput = searchInput;
        // Resetting to page 0 before the "refresh" request makes later load-more calls start again
        // from page 1 of the new query.
        pageStart = 0;
        executeTask(mService.getSearch("article", this.searchInput, "" + pageStart, "" + pageSize), "refresh");
    }

    private void initResultAdapter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // 设置布局管理器
        rvProficient.setLayoutManager(layoutManager);
        // 设置adapter
        adapter = new SearchResultPoemAdapter(getActivity(), resultList, searchInput, R.color.study_themeColor, "false");
        rvProficient.setAdapter(adapter);
        rvProficient.setHasFixedSize(true);
        rvProficient.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // A response that did not succeed is ignored, so the list, the page and hasMore all stay
        // unchanged.
        if (result.isSucceeded()) {
            if ("refresh".equals(taskName)) {
                SearchResultEntry searchResultEntry = (SearchResultEntry) result.getResult().getData();
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getSingleType();
                hasMore = searchObjectResultEntry.getHasMore();
                // The old list, which the adapter still holds, is cleared before resultList is
                // pointed at the response list; update() then hands the new list to the adapter.
                resultList.clear();
                resultList = searchObjectResultEntry.getList();
                // The adapter receives the current searchInput as its key, so a query changed by
                // update() takes effect from this response on.
                adapter.update(resultList, searchInput, R.color.study_themeColor);
                progDialog.dismiss();
            }
            if ("loadMore".equals(taskName)) {
                // Because the page advances only on success, a failed load-more leaves pageStart
                // as it was, and the next attempt asks for the same page.
                pageStart += 1;
                SearchResultEntry searchResultEntry = (SearchResultEntry) result.getResult().getData();
                SearchObjectResultEntry searchObjectResultEntry = searchResultEntry.getSingleType();
                hasMore = searchObjectResultEntry.getHasMore();
                List<SearchItemList> list = searchObjectResultEntry.getList();
                // Appends in place to the list the adapter already holds; update() then passes
                // that same list back and redraws.
                resultList.addAll(list);
                adapter.update(resultList, searchInput, R.color.study_themeColor);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initRefresh() {


        //自定义下拉刷新头布局
        CustomGifHeader header = new CustomGifHeader(getContext());
        xRefreshView.setCustomHeaderView(header);

        // 刷新或者加载完成后的停留时间
        xRefreshView.setPinnedTime(1000);
        // 允许横向滑动
        xRefreshView.setMoveForHorizontal(true);
        // 设置下拉刷新是否可用
        xRefreshView.setPullRefreshEnable(true);
        // 设置上拉加载是否可用
        xRefreshView.setPullLoadEnable(true);
        // 关闭自动加载更多
        xRefreshView.setAutoLoadMore(false);
        // 松开后才加载更多
        xRefreshView.enableReleaseToLoadMore(true);
        // 设置recyclerview支持上拉
        xRefreshView.enableRecyclerViewPullUp(true);
        // 当所有数据加载完成，还可以上拉，但上拉头部不会改变，支持显示一段时间更多数据加载完成
        xRefreshView.enablePullUpWhenLoadCompleted(true);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clearing the load-complete state lets load-more work again after an earlier "no
                // more data" state.
                xRefreshView.setLoadComplete(false);
                // Restarting at page 0 means the next load-more asks for page 1.
                pageStart = 0;
                // 网络请求数据
                executeTask(mService.getSearch("article", searchInput, "" + pageStart, "" + pageSize), "refresh");


                // The refresh header is stopped in the same callback, right after the request is
                // queued.
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // 加载前是否有更多数据
                // 底部增加一页数据
                if (hasMore) {
                    // Advanced only when the response succeeds, in onSuccess.
                    // 网路请求
                    executeTask(mService.getSearch("article", searchInput, "" + (pageStart + 1), "" + pageSize), "loadMore");
                } else {
                    Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                }
                // stopLoadMore runs on both branches, so the footer is released whether or not a
                // request was sent.
                xRefreshView.stopLoadMore();
            }
        });

    }

    /**
     * Returns the display size in pixels as a Point, with x as the width and y as the height.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    // 返回顶部
    @OnClick({R.id.rv_proficient, R.id.btn_backToTop})
    public void onViewClicked(View view) {
        // Both the list and the button are bound to this handler, but only btn_backToTop has a
        // case, so clicks on the list do nothing here.
        switch (view.getId()) {
            case R.id.btn_backToTop:
                handler = new Handler();
                // The scroll to the top is posted to run 100 ms later rather than inside the click
                // itself.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //参数为FOCUS_UP则反馈到头部，FOCUS_DOWN到尾
                        xScrollView.fullScroll(View.FOCUS_UP);
                    }
                }, 100);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView v, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int l, int y, int oldl, int oldy) {
        // Example with no padding: a scroll view 1000 pixels high over a 3000-pixel child is at
        // the bottom when getScrollY() is 2000, since 2000 + 1000 = 3000, and it is at the top
        // when getScrollY() is 0.
        boolean isTop = false;
        boolean isBottom = false;
        // 顶部
        if (xScrollView.getScrollY() == 0) {
            isTop = true;
        }
        // 底部
        if ((xScrollView.getScrollY() + xScrollView.getHeight() - xScrollView.getPaddingTop() - xScrollView.getPaddingBottom() == xScrollView.getChildAt(0).getHeight())) {
            isBottom = true;
        }
        // 向上滑动
        if (y > oldy) {
            // 向上滑动到底部部分显示btnBackTo返回按钮
            if (isBottom) {
                // y greater than oldy means the scroll offset grew; in that case the button shows
                // only if the movement reached the bottom edge.
                btnBackToTop.setVisibility(View.VISIBLE);
            } else {
                btnBackToTop.setVisibility(View.GONE);
            }
        } else {
            // 向下滑动显示btnBackTo返回按钮
            btnBackToTop.setVisibility(View.VISIBLE);
        }
        // 最顶部不显示btnBackTo返回按钮
        if (isTop) {
            // The top check runs last, so it overrides both branches above: at offset 0 the button
            // is hidden, even when y equals oldy, which falls into the else branch.
            btnBackToTop.setVisibility(View.GONE);
        }
    }


    /**
     * RecyclerView适配器
     */
    public class SearchResultPoemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * mList is held by reference: addList() appends to it in place, which also changes the
         * caller's list.
         */
        private List<SearchItemList> mList;
        private Activity mContext;
        private String mkey;
        /**
         * Default colour, kept by the four-argument constructor and replaced by the five-argument
         * constructor or by the three-argument update().
         */
        private int matchedColor = R.color.colorPrimary;
        private Handler mHandler;
        /**
         * Compared with "true" in getItemCount to cap the rows at three; any other value shows all
         * rows.
         */
        private String homeSize;

        public SearchResultPoemAdapter(Activity mContext, List<SearchItemList> poemList, String key, int color, String homeSize) {
            this.mContext = mContext;
            this.mList = poemList;
            this.mkey = key;
            this.matchedColor = color;
            this.homeSize = homeSize;
            mHandler = HandlerUtil.getInstance(mContext);
        }

        /**
         * This constructor leaves matchedColor at its colorPrimary default.
         */
        public SearchResultPoemAdapter(Activity mContext, List<SearchItemList> poemList, String key, String homeSize) {
            this.mContext = mContext;
            this.mList = poemList;
            this.mkey = key;
            this.homeSize = homeSize;
            mHandler = HandlerUtil.getInstance(mContext);
        }

        /**
         * Each update overload swaps in the given list, and the key or colour where given, then
         * redraws every row with notifyDataSetChanged.
         */
        public void update(List<SearchItemList> poemList) {
            this.mList = poemList;
            notifyDataSetChanged();
        }

        public void update(List<SearchItemList> poemList, String key) {
            this.mList = poemList;
            this.mkey = key;
            notifyDataSetChanged();
        }

        public void update(List<SearchItemList> poemList, String key, int color) {
            this.mList = poemList;
            this.mkey = key;
            this.matchedColor = color;
            notifyDataSetChanged();
        }

        public void addList(List<SearchItemList> poemList, String key) {
            this.mkey = key;
            mList.addAll(poemList);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_appreciate_search_poem_item, parent, false));
            return viewholder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemView viewHolder = (ItemView) holder;

            //标题
            StringFormatUtil spannableTitle = new StringFormatUtil(mContext, mList.get(position).getTitle(), mkey, matchedColor).fillColor();
            if (spannableTitle != null) {
                viewHolder.fmAppreciateSearchPoemTitle.setText(spannableTitle.getResult());
            } else {
                viewHolder.fmAppreciateSearchPoemTitle.setText(mList.get(position).getTitle());
            }

            // 内容
            StringFormatUtil spannableSummary = new StringFormatUtil(mContext, mList.get(position).getSummary(), mkey, matchedColor).fillColor();
            if (spannableSummary != null) {
                viewHolder.fmAppreciateSearchPoemContent.setText(spannableSummary.getResult());
            } else {
                viewHolder.fmAppreciateSearchPoemContent.setText(mList.get(position).getSummary());
            }

            //作者
            viewHolder.fmAppreciateSearchPoemAuthor.setText(mList.get(position).getAuthor());
            //分类
            if (mList.get(position).getItemType().equals("诗")) {
                viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_poet);
            } else if (mList.get(position).getItemType().equals("词")) {
                viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_word);
            } else if (mList.get(position).getItemType().equals("曲")) {
                viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_song);
            } else if (mList.get(position).getItemType().equals("文")) {
                viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_art);
            } else {
                viewHolder.fmAppreciateSearchPoemCiname.setBackgroundResource(R.drawable.lable_box_other);
            }

            // position is captured at bind time. With activityId set, the detail page is started
            // for a result, which the host (LearningHelperActivity) passes back to the activity page.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //此fragment是Activity的碎片，传入的是activity
                    if (activityId != null) {
                        JumpUtils.startStudyDetailsActivityByActivity(getActivity(), null, mList.get(position).getId(), "LEARNING_HELPER", activityId, activityTitle);
                    } else {
                        JumpUtils.startStudyDetailsActivity(getContext(), null, mList.get(position).getId(), "LEARNING_HELPER");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Example: with homeSize "true", 5 items give 3 rows and 2 items give 2 rows; with
            // "false", 5 items give 5 rows. A null or empty list gives 0.
            int itemcount = 0;
            if (mList == null || mList.size() == 0) {
                itemcount = 0;
            } else {
                if (homeSize.equals("true")) {
                    if (mList.size() < 3) {
                        itemcount = mList.size();
                    } else {
                        itemcount = 3;
                    }
                } else {
                    itemcount = mList.size();
                }
            }
            return itemcount;
        }

        class ItemView extends RecyclerView.ViewHolder {
            @BindView(R.id.fm_appreciate_search_poem_title)
            TextView fmAppreciateSearchPoemTitle;
            @BindView(R.id.fm_appreciate_search_poem_content)
            TextView fmAppreciateSearchPoemContent;
            @BindView(R.id.fm_appreciate_search_poem_ciname)
            TextView fmAppreciateSearchPoemCiname;
            @BindView(R.id.fm_appreciate_search_poem_author)
            TextView fmAppreciateSearchPoemAuthor;


            public ItemView(View itemView) {
                super(itemView);
                // Fills the four TextViews of the row before onBindViewHolder reads them.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}

/*
 * Shows paged results of a rhesis-image search for the text typed in the hosting
 * RhesisSearchActivity, inside a pull-to-refresh scroll view. onAttach reads the input;
 * onCreateView binds views, registers the scroll listener and runs initData. initData builds the
 * adapter, requests the first page under task name "refresh" and sets up pull gestures. onSuccess
 * branches on that task name: "refresh" replaces the shown list and "loadMore" appends to it.
 * searchInput, pageStart, hasMore and resultList are shared by update, the refresh listener and
 * onSuccess, and onScroll shows or hides the back-to-top button.
 */
package com.bigdata.disck.activity.rhesis;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.R;
import com.bigdata.disck.base.BaseFragment;
import com.bigdata.disck.handler.HandlerUtil;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RhesisImageEntry;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RhesisSearchResultFragment extends BaseFragment implements XScrollView.OnScrollListener {
    @BindView(R.id.rv_proficient)
    RecyclerView rvProficient;
    @BindView(R.id.xScrollView)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.btn_backToTop)
    Button btnBackToTop;
    /**
     * Filled from the host activity in onAttach and replaced by update; it stays empty until the
     * fragment is attached.
     */
    private String searchInput = "";
    SearchResultPoemAdapter adapter;
    /**
     * Reset to 0 on refresh and on update, and raised by one per load-more; each request pairs it
     * with pageSize 10.
     */
    private int pageStart = 0;
    private int pageSize = 10;
    /**
     * Overwritten by every successful response and checked before a load-more request is sent.
     */
    private Boolean hasMore = true;
    private Handler handler;

    /**
     * The adapter receives this same instance, and after each refresh both point to the response
     * list again, so load-more appends are seen by the adapter.
     */
    List<RhesisImageEntry> resultList = new ArrayList<>();

    public RhesisSearchResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a RhesisSearchActivity; any other activity causes a ClassCastException
        // here.
        searchInput = ((RhesisSearchActivity) activity).getSearchInput();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rhesis_search_result, container, false);
        // Binding has to come first because the listener setup and initData use the bound fields.
        ButterKnife.bind(this, view);
        xScrollView.setOnScrollListener(this);
        // Runs on every view creation, so each recreated view issues a new refresh request.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        // The adapter is created before the first request so that onSuccess finds it non-null.
        initResultAdapter();
        executeTask(mService.searchRhesisImage(searchInput, pageStart, pageSize), "refresh");
        initRefresh();
    }

    /**
     * Restarts the search for new text from the first page; the adapter gets the new key when the
     * refresh response arrives.
     */
    public void update(String input) {
        searchInput = input;
        pageStart = 0;
        executeTask(mService.searchRhesisImage(searchInput, pageStart, pageSize), "refresh");
    }

    private void initResultAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvProficient.setLayoutManager(manager);
        // Passing "false" as homeSize makes getItemCount show the whole list instead of capping it
        // at 3.
        adapter = new SearchResultPoemAdapter(this.getActivity(), resultList, searchInput,
                R.color.study_themeColor, "false");
        rvProficient.setAdapter(adapter);
        rvProficient.setHasFixedSize(true);
        // Turning off nested scrolling leaves scrolling to the enclosing XScrollView, whose
        // position onScroll tracks.
        rvProficient.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // Unsuccessful results change neither the list nor the paging state.
        if (result.isSucceeded()) {
            if ("refresh".equals(taskName)) {
                hasMore = result.getResult().isHasMore();
                List<RhesisImageEntry> searchResultEntity = (List<RhesisImageEntry>) result.getResult().getData();
                // Clears the old list, which the adapter still holds, then swaps the reference to
                // the response list; adapter.update points the adapter at that new list.
                resultList.clear();
                resultList = searchResultEntity;
                adapter.update(resultList, searchInput, R.color.study_themeColor);
                // The progress dialog is dismissed only here, on successful refresh responses.
                progDialog.dismiss();
            } else if ("loadMore".equals(taskName)) {
                hasMore = result.getResult().isHasMore();
                List<RhesisImageEntry> searchResultEntity = (List<RhesisImageEntry>) result.getResult().getData();
                // Appends into the list the adapter already holds; update is still called to
                // notify the RecyclerView.
                resultList.addAll(searchResultEntity);
                adapter.update(resultList, searchInput, R.color.study_themeColor);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this.getContext());
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);


        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Marks loading as not complete, so pull-up can load pages again after a new first
                // page.
                xRefreshView.setLoadComplete(false);
                pageStart = 0;
                executeTask(mService.searchRhesisImage(searchInput, pageStart, pageSize), "refresh");
                // Called right after the request is issued, so the header retracts without waiting
                // for the response.
                xRefreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // hasMore comes from the last successful response; when it is false only a toast
                // is shown and pageStart stays unchanged.
                if (hasMore) {
                    pageStart++;
                    executeTask(mService.searchRhesisImage(searchInput, pageStart, pageSize), "loadMore");
                } else {
                    Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                }
                // Ends the load-more gesture in both branches, so the footer never stays waiting.
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     * Returns the display size in pixels as a Point, for example 1080 by 1920, with x as width and
     * y as height.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int l, int y, int oldl, int oldy) {
        boolean isTop;
        // Counts as top only at scroll offset 0.
        if (xScrollView.getScrollY() == 0) {
            isTop = true;
        } else {
            isTop = false;
        }
        boolean isBottom;
        // At the bottom when scroll offset plus inner height (height minus top and bottom padding)
        // equals the child's height; with height 800, no padding and a 2000 child, that is scrollY
        // 1200. Needs a child at index 0.
        if (xScrollView.getScrollY() + xScrollView.getHeight() - xScrollView.getPaddingTop() - xScrollView.getPaddingBottom() == xScrollView.getChildAt(0).getHeight()) {
            isBottom = true;
        } else {
            isBottom = false;
        }
        // Scrolling down shows the button only at the bottom, and any other move shows it; the top
        // check below overrides both and hides it.
        if (y > oldy) {
            if (isBottom) {
                btnBackToTop.setVisibility(View.VISIBLE);
            } else {
                btnBackToTop.setVisibility(View.GONE);
            }
        } else {
            btnBackToTop.setVisibility(View.VISIBLE);
        }
        if (isTop) {
            btnBackToTop.setVisibility(View.GONE);
        }
    }


    /**
     * rv_proficient is routed here too, but no case matches its id, so its clicks do nothing.
     */
    @OnClick({R.id.rv_proficient, R.id.btn_backToTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_backToTop:
                // A new Handler is made on each tap, and the jump to the top runs 100 ms after the
                // click.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
        }
    }

    /**
     * 诗词在搜索结果中的适配器
     */
    public class SearchResultPoemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity mContext;
        private List<RhesisImageEntry> mList;
        private String mkey;
        /**
         * Stays colorPrimary when the four-argument constructor is used.
         */
        private int matchedColor = R.color.colorPrimary;
        /**
         * Compared with "true" in getItemCount to decide whether the count is capped at 3.
         */
        private String homeSize;
        private Handler mHandler;

        public SearchResultPoemAdapter(Activity context, List<RhesisImageEntry> list, String key, int matchedColor, String homeSize) {
            mContext = context;
            mList = list;
            mkey = key;
            this.matchedColor = matchedColor;
            this.homeSize = homeSize;
            mHandler = HandlerUtil.getInstance(mContext);
        }

        public SearchResultPoemAdapter(Activity context, List<RhesisImageEntry> list, String key, String homeSize) {
            mContext = context;
            mList = list;
            mkey = key;
            this.homeSize = homeSize;
            mHandler = HandlerUtil.getInstance(mContext);
        }

        public void update(List<RhesisImageEntry> list) {
            // Replaces the reference instead of copying, so later changes to the passed list show
            // up on the next redraw.
            mList = list;
            notifyDataSetChanged();
        }

        public void update(List<RhesisImageEntry> list, String key) {
            mList = list;
            mkey = key;
            notifyDataSetChanged();
        }

        public void update(List<RhesisImageEntry> list, String key, int matchedColor) {
            mList = list;
            mkey = key;
            this.matchedColor = matchedColor;
            notifyDataSetChanged();
        }

        public void addList(List<RhesisImageEntry> listTemp, String key) {
            mkey = key;
            // Appends into the current list instance, which may be the fragment's own list.
            mList.addAll(listTemp);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemView viewholder = new ItemView(layoutInflater.inflate(R.layout.fragment_rhesis_search_poem_item, parent, false));
            return viewholder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemView viewHolder = (ItemView) holder;
            // equals is called on the source, so a null source throws; sources other than
            // "PLATFORM" and "USER" leave the avatar as the recycled holder last showed it.
            if(mList.get(position).getSource().equals("PLATFORM")) {
                viewHolder.ivAvatar.setImageResource(R.drawable.mine_notice_header_dxwd);
            }else if(mList.get(position).getSource().equals("USER")){
                // A USER entry without an avatar URL gets the default user picture instead of a
                // Glide load.
                if(mList.get(position).getUserAvatar()==null){
                    viewHolder.ivAvatar.setImageResource(R.drawable.mine_user_header_little_def);
                }else {
                    Glide.with(RhesisSearchResultFragment.this.getContext()).load(mList.get(position).getUserAvatar()).into(viewHolder.ivAvatar);
                }
            }
            Glide.with(RhesisSearchResultFragment.this.getContext()).load(mList.get(position).getBackgroundUrl()).into(viewHolder.rhesisImage);
            viewHolder.title.setText(mList.get(position).getTitle());
            // A null comment leaves the text the holder showed for its previous item.
            if(mList.get(position).getUserComment()!=null){
                viewHolder.content.setText(mList.get(position).getUserComment());
            }
            // Joining with an empty string passes a String; an int passed straight to setText
            // would be taken as a resource id.
            viewHolder.likeNumber.setText(""+mList.get(position).getLikeNumber());
            viewHolder.downloadNumber.setText(""+mList.get(position).getDownloadNumber());
            viewHolder.shareNumber.setText(""+mList.get(position).getShareNumber());
            viewHolder.itemClickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the row is bound, and the list is read only when the
                    // click happens.
                    JumpUtils.startRhesisImageActivity(getContext(),mList.get(position).getId());
                }
            });
        }



        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list; for homeSize "true" it gives at most 3 (5 items
            // give 3, 2 give 2); otherwise the full size. A null homeSize with a non-empty list
            // throws.
            int i = 3;
            if (mList == null || mList.size() == 0) {
                i = 0;
            } else if (homeSize.equals("true")) {
                if(mList.size() <3){
                    i = mList.size();
                }else {
                    i = 3;
                }
            }else {
                i = mList.size();
            }
            return i;
        }

        class ItemView extends RecyclerView.ViewHolder {
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.iv_avatar)
            CircleView ivAvatar;
            @BindView(R.id.rhesis_image)
            ImageView rhesisImage;
            @BindView(R.id.item_click_area)
            LinearLayout itemClickArea;
            @BindView(R.id.like_number)
            TextView likeNumber;
            @BindView(R.id.download_number)
            TextView downloadNumber;
            @BindView(R.id.share_number)
            TextView shareNumber;
            public ItemView(View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view; a missing id throws at
                // construction.
                ButterKnife.bind(this, itemView);
            }

        }
    }
}

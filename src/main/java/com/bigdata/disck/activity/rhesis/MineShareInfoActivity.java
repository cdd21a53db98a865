/*
 * Shows a paged list of share rows (avatar, user name, time and image) for the user identifier
 * held by the application, inside a pull-to-refresh scroll view. onCreate binds the views, reads
 * the identifier and requests the first page. The refresh and load-more listeners request pages
 * under a task name, and onSuccess uses that name to build the adapter, replace its list or append
 * to it. pageNum is the shared page cursor: refresh resets it to 0, load-more raises it before its
 * request, and onFailure lowers it back. A scroll listener shows or hides a button that scrolls
 * back to the top.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.widget.CircleView;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Map;

/**
 * 分享
 */

public class MineShareInfoActivity extends CommonBaseActivity implements XScrollView.OnScrollListener {
    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.XScrollView)
    XScrollView XScrollView;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_location)
    Button btnLocation;
    /**
     * Read once in onCreate and sent with every page request.
     */
    private String userIdentifier;
    /**
     * Starts at 0; all three requests ask for pages of 20.
     */
    private int pageNum = 0;
    /**
     * Null until the first successful initData, or a refresh that arrives while it is still null;
     * loadMore results are not applied while it is null.
     */
    private AuthorFragmentPoetryAdapter authorFragmentPoetryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_share_info);
        // Must run before initView, which uses the bound toolbar, refresh and scroll views.
        ButterKnife.bind(this);
        userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        initView();
        // The empty layout stays on until a successful response turns it off in onSuccess.
        emptyViewVisible(true);
    }

    private void initView() {
        setToolBar();
        setXRefreshView();
        XScrollView.setOnScrollListener(this);
        initListData();
    }

    /**
     * 获取listdata
     */
    private void initListData() {
        // The task name must match a branch in onSuccess. "initData", or a "refresh" while no
        // adapter exists, builds the adapter; "loadMore" needs that adapter to exist.
        executeTask(mService.listUserShareInfo(userIdentifier, pageNum, 20), "initData");
    }

    /**
     * 设置toolBar
     */
    private void setToolBar() {
        toolbarTitle.setText("分享");
        toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置XRefreshView
     */
    private void setXRefreshView() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clears the load-complete state that a last loadMore page set, so pulling up can
                // load pages again after a refresh.
                xRefreshView.setLoadComplete(false);
                xRefreshView.stopRefresh();
                // Back to the first page; onSuccess then replaces the adapter's list, or builds
                // the adapter if none exists yet.
                pageNum = 0;
                executeTask(mService.listUserShareInfo(userIdentifier, pageNum,
                        20), "refresh");
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request so it names the next page; a failed loadMore lowers it
                // in onFailure, so a retry asks for the same page. Example: pages 0 and 1 shown,
                // pageNum 1; pull up requests 2; on failure it returns to 1.
                pageNum++;
                xRefreshView.stopLoadMore();
                executeTask(mService.listUserShareInfo(userIdentifier, pageNum,
                        20), "loadMore");
            }
        });
    }

    /**
     * Toggles the empty layout set in setXRefreshView.
     */
    private void emptyViewVisible(boolean isShow) {
        if (isShow) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }

    @OnClick(R.id.btn_location)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_location:
                // The Handler is created on the main thread, so the scroll to the top runs there
                // about 100 ms after the click.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
        }

    }

    @Override
    public void onScrollStateChanged(ScrollView scrollView, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int x, int y, int oldX, int oldY) {
        boolean isTop = false;
        // At the top only when the scroll offset is exactly 0.
        if (XScrollView.getScrollY() == 0) {
            isTop = true;
        }
        boolean isBottom = false;
        // At the bottom when the offset plus the visible height (height minus both paddings)
        // equals the child's height. Example: height 800, no padding, child 2000; this holds only
        // at scrollY 1200.
        if (XScrollView.getScrollY() + XScrollView.getHeight()
                - XScrollView.getPaddingTop() - XScrollView.getPaddingBottom() == XScrollView
                .getChildAt(0).getHeight()) {
            isBottom = true;
        }

        // Scrolling down shows the button only at the bottom, and any other move shows it. The top
        // check runs last, so at the top the button is always hidden.
        if (y > oldY) {//滚动向下
            if (isBottom) {
                btnLocation.setVisibility(View.VISIBLE);
            } else {
                btnLocation.setVisibility(View.GONE);
            }
        } else {
            btnLocation.setVisibility(View.VISIBLE);
        }

        if (isTop) {
            btnLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // The dialog closes on every response; a response that did not succeed changes nothing
        // else here.
        closeDialog();
        if (result.isSucceeded()) {
            emptyViewVisible(false);
            // Builds the adapter on the first load, or on a refresh that comes before any adapter
            // exists, so later refresh and loadMore results have an adapter to update.
            if (taskName.equals("initData") || (taskName.equals("refresh") && authorFragmentPoetryAdapter == null)) {
                rlList.setVisibility(View.VISIBLE);
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // A null data list shows the nothing page, but the adapter is still built with it
                // and getItemCount then reports 0.
                if (list_Author != null) {
                    closeNothingPage();
                } else {
                    showNothingPage();
                }
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(MineShareInfoActivity.this);
                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager1);
                authorFragmentPoetryAdapter = new AuthorFragmentPoetryAdapter(list_Author);
                recyclerView.addItemDecoration(new DividerItemDecoration(MineShareInfoActivity.this, LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(authorFragmentPoetryAdapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
            } else if (taskName.equals("refresh")) {//下拉刷新
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // A refresh replaces the whole list.
                if (authorFragmentPoetryAdapter != null) {
                    authorFragmentPoetryAdapter.setList_poetry(list_Author);
                }
            } else if (taskName.equals("loadMore")) {//加载更多
                // A page with hasMore false is the last one; load-complete stays set until the
                // next refresh clears it.
                if (result.getResult().isHasMore() == false) {
                    xRefreshView.setLoadComplete(true);
                }
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // The page is appended only when both the adapter and its data exist.
                if (authorFragmentPoetryAdapter != null && list_Author != null) {
                    authorFragmentPoetryAdapter.addDataList(list_Author);
                    // addDataList does not notify on its own, so the redraw is requested here.
                    authorFragmentPoetryAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToast("请求失败");
            }
        }

    }

    @Override
    public void onFailure(String taskName, Throwable error) {
        super.onFailure(taskName, error);
        closeDialog();
        // Only loadMore undoes its page step; refresh already set pageNum to 0 and initData never
        // changes it.
        if (taskName.equals("loadMore")) {
            pageNum--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void showNothingPage() {
        if (rlNothing.getVisibility() == View.GONE) {
            rlNothing.setVisibility(View.VISIBLE);
        }

    }

    private void closeNothingPage() {
        if (rlNothing.getVisibility() == View.VISIBLE) {
            rlNothing.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each page map into one row; the held list may be null, and getItemCount treats that as
     * empty.
     */
    class AuthorFragmentPoetryAdapter extends RecyclerView.Adapter<AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder> {
        ArrayList<Map> list_poetry = new ArrayList<Map>();

        public AuthorFragmentPoetryAdapter(ArrayList<Map> list_poetry) {
            this.list_poetry = list_poetry;
        }

        /**
         * Swaps in the given list reference and redraws every row.
         */
        public void setList_poetry(ArrayList<Map> list_poetry) {
            this.list_poetry = list_poetry;
            notifyDataSetChanged();
        }

        public void addDataList(ArrayList<Map> list) {
            // Appends into the list currently held (a new one if none is held), so the list
            // passed to the constructor or setList_poetry also grows.
            if (list_poetry == null) {
                list_poetry = new ArrayList<Map>();
            }
            list_poetry.addAll(list);
        }

        @Override
        public AuthorFragmentPoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so that RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mj_user_share_info_list_recyclerview, parent, false);
            return new AuthorFragmentPoetryHolder(view);
        }

        @Override
        public void onBindViewHolder(AuthorFragmentPoetryHolder holder, int position) {
            // Each row map must hold "userName" and "crtTime", and crtTime must parse as a long.
            // The "HH" in the pattern is the 24-hour clock.
            holder.userName.setText(list_poetry.get(position).get("userName").toString());//用户名称
            holder.crtTime.setText(Utils.LongTimeToString(Long.parseLong(list_poetry.get(position).get("crtTime").toString()), "yyyy-MM-dd HH:mm:ss"));//创建时间
            // The avatar and shared-image URLs are passed to Glide as they are in the map;
            // Glide.with(activity) ties both loads to the activity's lifecycle.
            Glide.with(MineShareInfoActivity.this)
                    .load(list_poetry.get(position).get("userAvatarUrl"))//用户头像url
                    .into(holder.cv_image);
            Glide.with(MineShareInfoActivity.this)
                    .load(list_poetry.get(position).get("imageFileUrl"))//分享图片url
                    .into(holder.mjImage);
        }

        @Override
        public int getItemCount() {
            return list_poetry != null ? list_poetry.size() : 0;
        }

        class AuthorFragmentPoetryHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.circleview_userAvatar)
            CircleView cv_image;
            @BindView(R.id.user_name)
            TextView userName;
            @BindView(R.id.crt_time)
            TextView crtTime;
            @BindView(R.id.mj_image)
            ImageView mjImage;

            /**
             * ButterKnife.bind fills the four annotated fields from this row's view.
             */
            public AuthorFragmentPoetryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(AuthorFragmentPoetryHolder.this, itemView);
            }
        }
    }
}

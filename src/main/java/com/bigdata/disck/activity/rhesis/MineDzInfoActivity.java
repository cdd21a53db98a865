/*
 * Shows the current user's like records as a paged list of rows (avatar, name, time, image) inside
 * a pull-to-refresh scroll container. onCreate binds the views and reads the user identifier;
 * initView then sets up the toolbar and refresh view and requests page 0 of size 20 under the task
 * name "initData". Pulling down requests page 0 as "refresh", and pulling up advances pageNum and
 * requests that page as "loadMore". onSuccess and onFailure branch on these task names, so the
 * strings passed to executeTask must match the ones compared there. A floating button scrolls back
 * to the top, and onScroll shows or hides it.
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

public class MineDzInfoActivity extends CommonBaseActivity implements XScrollView.OnScrollListener{
    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;
    @BindView(R.id.btn_location)
    Button btnLocation;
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
    /**
     * Identifier of the logged-in user, read once in onCreate and sent with every list request.
     */
    private String userIdentifier;
    /**
     * Null until the first successful "initData" or "refresh"; the refresh and load-more branches
     * check for null before using it.
     */
    private AuthorFragmentPoetryAdapter authorFragmentPoetryAdapter;
    /**
     * Zero-based page index sent with page size 20. For example, after two load-mores it is 2, and
     * a refresh sets it back to 0.
     */
    private int pageNum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_dz_info);
        ButterKnife.bind(this);
        // Must run before initView, because initView issues the first request with this
        // identifier.
        userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        initView();
        // The empty view stays enabled until the first succeeded response turns it off in
        // onSuccess.
        emptyViewVisible(true);
    }

    private void initView() {
        setToolBar();
        setXRefreshView();
        // The activity itself receives scroll events, which onScroll uses to toggle the
        // back-to-top button.
        XScrollView.setOnScrollListener(this);
        initListData();
    }

    private void initListData(){
        executeTask(mService.listUserLikeInfo(userIdentifier,pageNum,20),"initData");
    }

    private void setToolBar() {
        toolbarTitle.setText("点赞");
        toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void setXRefreshView() {
        CustomGifHeader customGifHeader = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);//设置自定义刷新样式
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        // Pull-up loading is on, but it fires only on release, never automatically, and pull-up
        // stays possible after setLoadComplete(true).
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

                // Clearing load-complete lets pull-up load again after an earlier page reported no
                // more data.
                xRefreshView.setLoadComplete(false);
                xRefreshView.stopRefresh();
                // Paging restarts from the first page; in onSuccess the response replaces the
                // adapter's list.
                pageNum = 0;
                executeTask(mService.listUserLikeInfo(userIdentifier, pageNum,20), "refresh");
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Advanced before the request is sent; onFailure decrements it for "loadMore", so
                // the next pull-up asks for the same page again.
                pageNum++;
                xRefreshView.stopLoadMore();
                executeTask(mService.listUserLikeInfo(userIdentifier, pageNum,20), "loadMore");
            }
        });
    }

    /**
     * Toggles only XRefreshView's own empty layout set in setXRefreshView; rlNothing is handled
     * separately by showNothingPage and closeNothingPage.
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }


    @OnClick({R.id.btn_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_location:
                // The Handler is bound to the current (main) thread, and the scroll to the top
                // runs 100 ms after the click.
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        XScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
            default:

                break;
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView scrollView, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int x, int y, int oldx, int oldy) {
        boolean isTop, isBottom;
        if (XScrollView.getScrollY() == 0) {
            isTop = true;
        } else {
            isTop = false;
        }
        // At the bottom when the visible extent equals the content height. For example, scrollY
        // 1400 + height 600 − paddings 0 = 2000 matches a child height of 2000. The test is exact
        // equality.
        if (XScrollView.getScrollY() + XScrollView.getHeight() - XScrollView.getPaddingTop() - XScrollView.getPaddingBottom()
                == XScrollView.getChildAt(0).getHeight()) {
            isBottom = true;
        } else {
            isBottom = false;
        }
        // Scrolling down shows the button only at the bottom; scrolling up or no vertical change
        // shows it.
        if (y > oldy) {
            if (isBottom) {
                btnLocation.setVisibility(View.VISIBLE);
            } else {
                btnLocation.setVisibility(View.GONE);

            }
        } else {
            btnLocation.setVisibility(View.VISIBLE);
        }
        // Checked last so that it overrides both earlier branches: at the top the button is always
        // hidden.
        if (isTop) {
            btnLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        closeDialog();
        // Responses whose isSucceeded is false fall through with no change to the list.
        if (result.isSucceeded()) {
            emptyViewVisible(false);
            // "initData" always builds a fresh adapter; "refresh" builds one only when no adapter
            // exists yet, for example when the initial request did not succeed.
            if (taskName.equals("initData") || (taskName.equals("refresh") && authorFragmentPoetryAdapter == null)) {
                rlList.setVisibility(View.VISIBLE);

                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // A null data list shows the rlNothing page; any non-null list, even an empty one,
                // hides it.
                if (list_Author != null) {
                    closeNothingPage();
                } else {
                    showNothingPage();
                }
                // This setup runs on every "initData" success, and on a "refresh" success while no
                // adapter exists yet. Nested scrolling is off so the outer XScrollView scrolls.
                LinearLayoutManager manager1 = new LinearLayoutManager(this);
                manager1.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager1);
                // The adapter keeps the list object from this response, and later addDataList
                // calls append to that same list.
                authorFragmentPoetryAdapter = new AuthorFragmentPoetryAdapter(list_Author);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(authorFragmentPoetryAdapter);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
            }else if (taskName.equals("refresh")){
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // Refresh replaces the whole list.
                if(authorFragmentPoetryAdapter!=null){
                    // setList_poetry already calls notifyDataSetChanged, so no separate notify is
                    // needed here.
                    authorFragmentPoetryAdapter.setList_poetry(list_Author);
                }
            }else if (taskName.equals("loadMore")){
                // When the server reports no further pages, pull-up is marked complete until the
                // next refresh clears it.
                if (!result.getResult().isHasMore()) {
                    xRefreshView.setLoadComplete(true);
                }
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // A null page leaves the list unchanged. addDataList does not notify, so the
                // explicit notifyDataSetChanged is required.
                if(authorFragmentPoetryAdapter!=null&&list_Author!=null){
                    authorFragmentPoetryAdapter.addDataList(list_Author);
                    authorFragmentPoetryAdapter.notifyDataSetChanged();
                }
            }else {
                ToastUtils.showToast("请求失败");
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        //隐藏加载对话框
        closeDialog();
        // Only the load-more counter is undone, because onLoadMore incremented it before sending;
        // "initData" and "refresh" always use page 0.
        if (taskName.equals("loadMore")) {
            pageNum--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void showNothingPage() {//显示没有新消息界面
        if (rlNothing.getVisibility() == View.GONE) {
            rlNothing.setVisibility(View.VISIBLE);
        }
    }
    private void closeNothingPage() {//隐藏没有新消息界面
        if (rlNothing.getVisibility()==View.VISIBLE) {
            rlNothing.setVisibility(View.GONE);
        }
    }
    /**
     * Adapter over a list of maps, one per row, read by the keys "userName", "crtTime",
     * "userAvatarUrl" and "imageFileUrl". A null list counts as zero rows.
     */
    class AuthorFragmentPoetryAdapter extends RecyclerView.Adapter<AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder> {
        /**
         * The constructor overwrites this initial list, possibly with null, so getItemCount and
         * addDataList both handle null.
         */
        ArrayList<Map> list_poetry = new ArrayList<>();

        public AuthorFragmentPoetryAdapter(ArrayList<Map> list_poetry) {
            this.list_poetry = list_poetry;
        }

        public void setList_poetry(ArrayList<Map> list_poetry) {
            this.list_poetry = list_poetry;
            this.notifyDataSetChanged();
        }

        public void addDataList(ArrayList<Map> items) {
            //追加
            if (list_poetry == null) {
                // Replaces a null list so that the first load-more page has somewhere to be
                // appended.
                list_poetry = new ArrayList<>();
            }
            list_poetry.addAll(items);
        }

        @Override
        public AuthorFragmentPoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mj_user_like_info_list_recyclerview, parent, false);
            return new AuthorFragmentPoetryHolder(view);
        }

        @Override
        public void onBindViewHolder(AuthorFragmentPoetryHolder holder, int position) {
            // Rows must carry non-null "userName" and "crtTime", and crtTime's text must parse as
            // a long; Utils.LongTimeToString formats that long with the pattern yyyy-MM-dd
            // HH:mm:ss.
            holder.userName.setText(list_poetry.get(position).get("userName").toString());
            holder.crtTime.setText(Utils.LongTimeToString(Long.parseLong(list_poetry.get(position).get("crtTime").toString()),"yyyy-MM-dd HH:mm:ss"));
            // Glide is tied to the activity, so image loads follow its lifecycle.
            Glide.with(MineDzInfoActivity.this).load(list_poetry.get(position).get("userAvatarUrl")).into(holder.cv_image);
            Glide.with(MineDzInfoActivity.this).load(list_poetry.get(position).get("imageFileUrl")).into(holder.mjImage);
        }

        @Override
        public int getItemCount() {
            return list_poetry != null ? list_poetry.size() : 0;
        }

        /**
         * Row holder; ButterKnife.bind(this, itemView) fills these fields from the
         * mj_user_like_info_list_recyclerview layout.
         */
        class AuthorFragmentPoetryHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.circleview_userAvatar)
            CircleView cv_image;
            @BindView(R.id.user_name)
            TextView userName;
            @BindView(R.id.crt_time)
            TextView crtTime;
            @BindView(R.id.mj_image)
            ImageView mjImage;

            public AuthorFragmentPoetryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}

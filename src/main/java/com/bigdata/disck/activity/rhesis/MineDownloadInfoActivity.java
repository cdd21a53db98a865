/*
 * Shows the current user's download records as a paged list inside a pull-to-refresh scroll view.
 * onCreate binds the views and reads the user identifier, then initView sets up the toolbar and
 * refresh view and requests page 0 tagged "initData"; pull-down and pull-up request pages tagged
 * "refresh" and "loadMore". onSuccess and onFailure branch on those same tag strings to build the
 * adapter, replace its list or append to it. pageNum is shared between these paths: refresh resets
 * it, load-more raises it before the request and a failed load-more lowers it again. A back-to-top
 * button is shown or hidden from the scroll position.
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

public class MineDownloadInfoActivity extends CommonBaseActivity implements XScrollView.OnScrollListener {

    /**
     * toolbar
     */
    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;

    /**
     * 下拉刷新
     */
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    /**
     * 滚动视图
     */
    @BindView(R.id.XScrollView)
    XScrollView XScrollView;

    /**
     * 列表
     */
    @BindView(R.id.rl_list)
    RelativeLayout rlList;

    /**
     * 空页面
     */
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_location)
    Button btnLocation;
    /**
     * Page index passed with every request, starting at 0; the page size is always 20.
     */
    private int pageNum = 0;
    /**
     * Read once in onCreate and reused by every request.
     */
    private String userIdentifier;
    /**
     * Null until an initData or first refresh response succeeds; onSuccess uses the null check to
     * decide whether to build the list or only update it.
     */
    private AuthorFragmentPoetryAdapter authorFragmentPoetryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_download_info);
        ButterKnife.bind(this);
        // Must be set before initView, because initView sends the first request with it.
        userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        initView();
        emptyViewVisible(true);
    }

    private void initView() {
        setToolBar();
        setXRefreshView();
        XScrollView.setOnScrollListener(this);
        initListData();
    }

    private void initListData() {
        // The "initData" tag makes onSuccess build the adapter from this response.
        executeTask(mService.listUserDownloadInfo(userIdentifier,pageNum,20), "initData");
    }

    private void setToolBar() {
        toolbarTitle.setText("下载");
        toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setXRefreshView() {
        // 设置刷新view
        CustomGifHeader header = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(header);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // 设置是否可以下拉刷新
        xRefreshView.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        // 设置是否自动加载更多
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        // 设置空的页面布局
        xRefreshView.setEmptyView(R.layout.layout_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Clearing the load-complete flag lets pull-up loading work again after an earlier
                // last page set it.
                xRefreshView.setLoadComplete(false);
                // The header is stopped here, not when the response arrives, so the gesture ends
                // without waiting for the network.
                xRefreshView.stopRefresh();
                //刷新
                pageNum = 0;
                // Restarting at page 0 means the next load-more asks for page 1.
                executeTask(mService.listUserDownloadInfo(userIdentifier,pageNum,20),"refresh");
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉加载
                pageNum ++;
                // pageNum is raised before sending; after page 0, the first load-more asks for
                // page 1, and if it fails onFailure sets it back to 0 so the next try asks for
                // page 1 again.
                xRefreshView.stopLoadMore();
                executeTask(mService.listUserDownloadInfo(userIdentifier,pageNum,20),"loadMore");
            }
        });
    }

    private void emptyViewVisible(boolean isVisble) {
        if (isVisble) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }

    @OnClick(R.id.btn_location)
    public void onViewClicked(View view) {
        // Only the back-to-top button is routed here.
        switch (view.getId()) {
            case R.id.btn_location:
                //实现自动滑动到顶部
                Handler handler = new Handler();
                // The scroll is posted on a Handler of the current thread and runs 100 ms later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XScrollView.fullScroll(ScrollView.FOCUS_UP);//滚到顶部
                    }
                }, 100);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //判断滚动条是否在顶部
        boolean isTop = false;
        // The current scroll offset is read from the view itself rather than from the callback
        // arguments.
        if (XScrollView.getScrollY()==0){
            isTop = true;
        }
        //判断滚动条是否在底部
        boolean isBottom=false;
        // At the bottom when offset plus visible height (view height minus vertical padding)
        // equals the child's height; with a child of 2000 px, a view of 800 px and no padding,
        // only scrollY 1200 counts, since the test is exact equality.
        if ((XScrollView.getScrollY() + XScrollView.getHeight() - XScrollView.getPaddingTop() - XScrollView.getPaddingBottom()) == XScrollView.getChildAt(0).getHeight()) {
            isBottom =true;
        }
        //向下滚动时只有位于底部才显示按钮，向上滚动时始终显示
        if (scrollY > oldScrollY) {
            // When scrolling down the button appears only at the bottom; scrolling up or an
            // unchanged offset always shows it.
            if (isBottom) {
                btnLocation.setVisibility(View.VISIBLE);
            } else {
                btnLocation.setVisibility(View.GONE);
            }
        }else{
            btnLocation.setVisibility(View.VISIBLE);
        }
        //ScrollView位于顶部时隐藏回到顶部按钮
        if (isTop){
            // This check runs last so being at the top overrides either result above.
            btnLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // The dialog is closed for every response, whether or not it succeeded.
        closeDialog();
        // A response that is not marked succeeded changes nothing beyond closing the dialog.
        if (result.isSucceeded()) {
            emptyViewVisible(false);
            // initData always builds a fresh adapter, while refresh does so only when no adapter
            // exists yet, such as after a failed initData.
            if (taskName.equals("initData") || (taskName.equals("refresh") && authorFragmentPoetryAdapter == null)) {
                rlList.setVisibility(View.VISIBLE);
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // Only null data shows the empty page; an empty but non-null list still hides it.
                if (list_Author != null) {
                    closeNothingPage();
                } else {
                    showNothingPage();
                }
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                // The adapter is created only here, so loadMore changes nothing until initData or
                // a first refresh has succeeded.
                recyclerView.setLayoutManager(layoutManager1);
                //数据
                authorFragmentPoetryAdapter = new AuthorFragmentPoetryAdapter(list_Author);
                //添加分隔线
                recyclerView.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
                recyclerView.setAdapter(authorFragmentPoetryAdapter);
                //让每个item都有着相同的宽高(假定Item的长度是确定的)
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
            } else if (taskName.equals("refresh")) {
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                if (authorFragmentPoetryAdapter != null) {
                    // setList_poetry replaces the list and notifies on its own; a null list leaves
                    // the row count at 0.
                    authorFragmentPoetryAdapter.setList_poetry(list_Author);
                }
            }else if (taskName.equals("loadMore")){
                // When the server reports no more pages, loading is marked complete until the next
                // refresh clears the flag.
                if (!result.getResult().isHasMore()) {
                    xRefreshView.setLoadComplete(true);
                }
                ArrayList<Map> list_Author = new ArrayList<>();
                list_Author = (ArrayList<Map>) result.getResult().getData();
                // A null page is skipped; addDataList does not notify, so the notify call here is
                // required to show the new rows.
                if (authorFragmentPoetryAdapter != null && list_Author!=null) {
                    authorFragmentPoetryAdapter.addDataList(list_Author);
                    authorFragmentPoetryAdapter.notifyDataSetChanged();
                }
            }else {
                // Reached only for a tag other than the three above.
                ToastUtils.showToast("请求失败");
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        // Only load-more rolls back pageNum; a failed refresh leaves it at 0.
        if (taskName.equals("loadMore")) {
            pageNum--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");

    }

    private void showNothingPage() {
        // Acts only from GONE, so a view set to INVISIBLE elsewhere stays invisible.
        if (rlNothing.getVisibility()==View.GONE){
            rlNothing.setVisibility(View.VISIBLE);
        }
    }

    private void closeNothingPage() {
        // Acts only from VISIBLE, leaving an INVISIBLE view unchanged.
        if (rlNothing.getVisibility()==View.VISIBLE){
            rlNothing.setVisibility(View.GONE);
        }
    }

    //定义Adapter
    class AuthorFragmentPoetryAdapter extends RecyclerView.Adapter<AuthorFragmentPoetryAdapter.AuthorFragmentPoetryHolder> {
        /**
         * May become null through the constructor or setList_poetry, which is why getItemCount and
         * addDataList check for null.
         */
        ArrayList<Map> list_poetry = new ArrayList<>();

        public AuthorFragmentPoetryAdapter(ArrayList<Map> list_poetry) {
            this.list_poetry = list_poetry;
        }

        /**
         * Keeps the passed list itself and redraws all rows.
         */
        public void setList_poetry(ArrayList<Map> list_poetry) {
            this.list_poetry = list_poetry;
            this.notifyDataSetChanged();
        }

        /**
         * Creates a list if needed so appending works after a null list; callers must notify the
         * adapter themselves.
         */
        public void addDataList(ArrayList<Map> dataList){
            if (list_poetry == null) {
                list_poetry = new ArrayList<>();
            }
            list_poetry.addAll(dataList);
        }

        @Override
        public AuthorFragmentPoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed for layout parameters with attachToRoot false, because
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mj_user_download_info_list_recyclerview, parent, false);
            return new AuthorFragmentPoetryHolder(view);
        }

        @Override
        public void onBindViewHolder(AuthorFragmentPoetryHolder holder, int position) {
            //绑定数据
            holder.userName.setText(list_poetry.get(position).get("userName").toString());
            // Every row map needs userName and crtTime entries; a missing entry throws from
            // toString, and crtTime must parse as a long or Long.parseLong throws.
            holder.crtTime.setText(Utils.LongTimeToString(Long.parseLong(list_poetry.get(position).get("crtTime").toString()), "yyyy-MM-dd HH:mm:ss"));
            // Glide requests are tied to the activity, so image loads follow its lifecycle.
            Glide.with(MineDownloadInfoActivity.this).load(list_poetry.get(position).get("userAvatarUrl")).into(holder.cv_image);
            Glide.with(MineDownloadInfoActivity.this).load(list_poetry.get(position).get("imageFileUrl")).into(holder.mjImage);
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

            public AuthorFragmentPoetryHolder(View itemView) {
                super(itemView);
                //绑定视图
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

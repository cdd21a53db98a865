/*
 * Shows the cards of one subject in a two-column staggered grid inside a pull-to-refresh scroll
 * view, fetching them from the server 20 items per page. Each onResume reads the user, subject id
 * and subject name from the intent, sets up the toolbar and refresh view, and requests page 0
 * under the task name "listRhesisSubjectCard". Responses come back through onSuccess or onFailure,
 * keyed by task name. The first page, or a refresh while no adapter exists, builds the adapter; a
 * later refresh replaces its list, and "loadMore" appends to it. pageNum is shared by the refresh
 * and load-more callbacks and by the failure handler, and a button scrolls back to the top
 * depending on scroll direction and position.
 */
package com.bigdata.disck.activity.rhesis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RhesisCardEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.Utils;
import com.bigdata.disck.widget.CustomGifHeader;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bigdata.disck.widget.StrokeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Map;

public class RhesisSubjectActivity extends CommonBaseActivity implements XScrollView.OnScrollListener{



    private String userIdentifier;
    /**
     * Zero-based index of the page last requested; set to 0 by the first load and by refresh, and
     * raised by load-more.
     */
    private int pageNum = 0;
    private String subjectId;
    private String subjectName;

    //标题栏
    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;

    @BindView(R.id.xRefreshView_cardFragment)
    XRefreshView xRefreshView;

    @BindView(R.id.xScrollView_cardFragment)
    XScrollView xScrollView;


    @BindView(R.id.rhesis_card_layout)
    RelativeLayout cardLayout;


    @BindView(R.id.rhesis_card_nothing)
    RelativeLayout cardNothing;


    @BindView(R.id.recyclerview_rhesis_card)
    RecyclerView recyclerview_card;

    @BindView(R.id.btn_location)
    Button btnLocation;

    /**
     * Only binds the views here; all loading starts in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhesis_subject);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        userIdentifier = getIntent().getStringExtra("userId");
        subjectId = getIntent().getStringExtra("subjectId");
        subjectName = getIntent().getStringExtra("subjectName");
        initView();
        emptyViewVisible(true);
    }

    /**
     * The back text finishes the activity. The action view is INVISIBLE rather than GONE, so it
     * keeps its space in the toolbar.
     */
    private void setToolBar(){
        //配置标题栏
        toolbarTitle.setText(subjectName);
        toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 页面控件
     */
    private void initView(){
        // The refresh view and scroll listener are configured before the first request is sent.
        setToolBar();
        setXRefreshView();
        xScrollView.setOnScrollListener(this);
        initListData();
    }

    /**
     * 获取列表数据
     */
    private void initListData(){
        // Asks for page 0 with 20 items. The distinct task name makes onSuccess build a fresh
        // adapter instead of treating the response as a refresh.
        pageNum = 0;
        executeTask(mService.listRhesisSubjectCard(userIdentifier,subjectId,0,20),"listRhesisSubjectCard");
    }

    @OnClick(R.id.btn_location)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_location:
                // The scroll to the top is posted 100 ms later on a Handler for the current
                // thread's looper, so it runs after the click has been handled.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
        }

    }

    /**
     * 刷新界面控件
     */
    private void setXRefreshView(){
        // Keeps the header pinned for 1000 ms and loads more only when a pull-up is released, not
        // automatically. Pull-up stays allowed even after loading is marked complete, and the
        // layout_empty_view layout serves as the empty view.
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
                // Clearing load-complete lets load-more work again after an earlier page reported
                // no more data. The refresh indicator is stopped at once, not when the response
                // arrives.
                xRefreshView.setLoadComplete(false);
                xRefreshView.stopRefresh();
                pageNum = 0;
                executeTask(mService.listRhesisSubjectCard(userIdentifier,subjectId,pageNum, 20),"refresh");
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request and is rolled back in onFailure if the
                // request fails, so the next load-more asks for the same page again.
                pageNum++;
                xRefreshView.stopLoadMore();
                executeTask(mService.listRhesisSubjectCard(userIdentifier,subjectId,pageNum, 20),"loadMore");
            }
        });
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    /**
     * Works out whether the scroll view is at the top or the bottom, then decides from the scroll
     * direction whether the back-to-top button shows.
     */
    @Override
    public void onScroll(int x, int y, int oldx, int oldy) {
        boolean isTop = false;
        boolean isBottom = false;
        //判断是否滚动到顶部
        if (xScrollView.getScrollY() == 0){
            isTop = true;
        }else{
            isTop = false;
        }
        //计算返回到顶部按钮状态
        if ((xScrollView.getScrollY() +
                xScrollView.getHeight() - xScrollView.getPaddingTop() -
                xScrollView.getPaddingBottom())
                == xScrollView.getChildAt(0).getHeight()) {
            isBottom = true;
        }else{
            isBottom = false;
        }

        // Scrolling down shows the button only at the bottom, and scrolling up always shows it. At
        // the top it is hidden in every case, overriding both rules.
        if(y > oldy){
            if(isBottom){
                btnLocation.setVisibility(View.VISIBLE);
            }else{
                btnLocation.setVisibility(View.GONE);
            }
        }else {
            btnLocation.setVisibility(View.VISIBLE);
        }
        if (isTop == true){
            btnLocation.setVisibility(View.GONE);
        }
    }


    /**
     * Only succeeded results are handled; otherwise nothing changes beyond closing the dialog.
     */
    @Override
    public void onSuccess(String taskName, HttpResult result) {

        closeDialog();

        if (result.isSucceeded()) {
            emptyViewVisible(false);
            if (taskName.equals("getUserPersonalInfo")) {
                Map userPersonalInfo = (Map)result.getResult().getData();
            } else if (taskName.equals("listRhesisSubjectCard") || (taskName.equals("refresh") && cardFragmentAdapter == null)) {
                cardLayout.setVisibility(View.VISIBLE);
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();
                list_rhesis_card = (ArrayList<RhesisCardEntry>)result.getResult().getData();
                // A null list shows the nothing page, while an empty non-null list still hides it.
                if(list_rhesis_card != null){
                    closeNothingPage();
                }else{
                    showNothingPage();
                }

                // Two columns stacked vertically; a new layout manager is set on every first-page
                // response.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
                recyclerview_card.setLayoutManager(layoutManager);
                // Each first-page response, or a refresh while no adapter exists, builds a new
                // adapter around the received list. The loadMore branch is dropped while this
                // adapter is still null.
                cardFragmentAdapter = new CardFragmentAdapter(list_rhesis_card);

                // The flag stops the divider from being added again when page 0 reloads on a later
                // resume, since each addItemDecoration call stacks another decoration.
                if (!dividerAdded) {
                    recyclerview_card.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    dividerAdded = true;
                }
                recyclerview_card.setAdapter(cardFragmentAdapter);
                recyclerview_card.setHasFixedSize(true);
                // Nested scrolling is off, so the grid does not scroll on its own inside the outer
                // XScrollView.
                recyclerview_card.setNestedScrollingEnabled(false);
            } else if(taskName.equals("refresh")){
                // Replaces the adapter's list with the fresh first page; setListRhesisCard
                // notifies the grid itself.
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();
                list_rhesis_card = (ArrayList<RhesisCardEntry>)result.getResult().getData();
                if(cardFragmentAdapter != null){
                    cardFragmentAdapter.setListRhesisCard(list_rhesis_card);
                }
            }else if(taskName.equals("loadMore")){
                // When the server reports no more pages, the refresh view is marked load-complete.
                // It stays that way until a refresh clears the flag.
                boolean hasMore = result.getResult().isHasMore();
                if(!hasMore){
                    xRefreshView.setLoadComplete(true);
                }
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();
                list_rhesis_card = (ArrayList<RhesisCardEntry>)result.getResult().getData();
                // addDataList does not notify, so the change is announced here. A null page, or no
                // adapter yet, drops the response.
                if(cardFragmentAdapter != null && list_rhesis_card != null){
                    cardFragmentAdapter.addDataList(list_rhesis_card);
                    cardFragmentAdapter.notifyDataSetChanged();
                }
            } else {
                // Reached only by a successful response whose task name matches none of the
                // branches above.
                ToastUtils.showToast("请求失败");
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);

        closeDialog();
        // Any failed task shows the same toast. A page number already advanced by loadMore is
        // rolled back so the same page is requested again.
        if (taskName.equals("loadMore")) {
            pageNum--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * 刷新空界面的显示
     */
    private void emptyViewVisible(boolean visible) {
        if (visible) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }

    /**
     * 显示空页面
     */
    private void showNothingPage() {
        if (cardNothing.getVisibility() == View.GONE) {
            cardNothing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭空页面
     */
    private void closeNothingPage() {
        if (cardNothing.getVisibility() == View.VISIBLE) {
            cardNothing.setVisibility(View.GONE);
        }
    }

    /**
     * Null until the first "listRhesisSubjectCard" or "refresh" response arrives.
     */
    private CardFragmentAdapter cardFragmentAdapter;

    /**
     * Set once the divider decoration has been added and never reset, because the RecyclerView
     * keeps its decorations across new adapters.
     */
    private boolean dividerAdded = false;

    /**
     * 卡片列表适配器
     */
    class CardFragmentAdapter extends RecyclerView.Adapter<CardFragmentAdapter.AuthorFragmentPoetryHolder> {

        ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();

        public CardFragmentAdapter(ArrayList<RhesisCardEntry> list_rhesis_card) {
            this.list_rhesis_card = list_rhesis_card;
        }

        public void setListRhesisCard(ArrayList<RhesisCardEntry> list_rhesis_card) {
            this.list_rhesis_card = list_rhesis_card;
            notifyDataSetChanged();
        }

        /**
         * Starts an empty list if the held one is null. It does not notify the grid, so the caller
         * must.
         */
        public void addDataList(ArrayList<RhesisCardEntry> items) {
            if (this.list_rhesis_card == null) {
                this.list_rhesis_card = new ArrayList<>();
            }
            this.list_rhesis_card.addAll(items);
        }

        @Override
        public AuthorFragmentPoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, because the RecyclerView attaches the item view
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_rhesis_card, parent, false);
            AuthorFragmentPoetryHolder cardFragmentPoetryHolder = new AuthorFragmentPoetryHolder(view);
            return cardFragmentPoetryHolder;
        }


        @Override
        public void onBindViewHolder(final AuthorFragmentPoetryHolder holder, final int position) {


            // The like and view counts are made visible and filled only when the card image
            // finishes loading, so a failed image leaves them unset. Returning false from both
            // callbacks lets Glide still put the image into cardBg or handle the error itself.
            Glide.with(RhesisSubjectActivity.this)
                    .load(list_rhesis_card.get(position).getFileUrl())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                            holder.likeNumber.setVisibility(View.VISIBLE);
                            holder.viewNumber.setVisibility(View.VISIBLE);
                            holder.likeNumber.setText(Utils.intChangeStrWithEnglish(list_rhesis_card.get(position).getLikeNumber()));
                            holder.viewNumber.setText(Utils.intChangeStrWithEnglish(list_rhesis_card.get(position).getViewNumber()));
                            return false;
                        }
                    })
                    .into(holder.cardBg);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }




        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return list_rhesis_card != null ? list_rhesis_card.size() : 0;
        }

        /**
         * ButterKnife.bind fills the three fields through the generated holder binding class.
         */
        class AuthorFragmentPoetryHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.card_bg)
            ImageView cardBg;

            @BindView(R.id.like_number)
            StrokeTextView likeNumber;
            @BindView(R.id.view_number)
            StrokeTextView viewNumber;

            public AuthorFragmentPoetryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's metrics through the window manager and returns their width
        // in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 缩放图片
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

}

/*
 * Shows one user's profile header and a two-column staggered grid of quote cards, switchable
 * between the cards the user made and the cards the user liked. Every onResume reads the user id
 * from the intent, then requests the profile and page 0 of the selected list. Each request is
 * tagged with a task name, and onSuccess and onFailure branch on it: fill the header, build a
 * fresh adapter for a first page, replace the list on refresh, or append on load-more. pageNum and
 * tabSelected are shared by the tab buttons, the pull listeners and the card click handler.
 * onScroll shows or hides a back-to-top button from the scroll position.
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
import com.bigdata.disck.utils.JumpUtils;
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

/**
 * 用户集合详情页面
 */

public class UserRhesisInfoActivity extends CommonBaseActivity implements XScrollView.OnScrollListener{

    /**
     * Read from the "userId" intent extra on every onResume, and passed to the profile request,
     * both list requests and the card detail screen.
     */
    private String userIdentifier;

    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;

    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;

    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;

    @BindView(R.id.user_avatar)
    ImageView userAvatar;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.user_signature)
    TextView userSignature;

    @BindView(R.id.dz_text)
    TextView dzText;

    @BindView(R.id.download_text)
    TextView downloadText;

    @BindView(R.id.share_text)
    TextView shareText;

    @BindView(R.id.recyclerview_rhesis_card)
    RecyclerView recyclerview_card;

    @BindView(R.id.rhesis_card_nothing)
    RelativeLayout cardNothing;

    @BindView(R.id.rhesis_card_layout)
    RelativeLayout cardLayout;



    @BindView(R.id.xRefreshView_cardFragment)
    XRefreshView xRefreshView;
    @BindView(R.id.xScrollView_cardFragment)
    XScrollView xScrollView;

    @BindView(R.id.btn_location)
    Button btnLocation;

    @BindView(R.id.like_card_btn)
    TextView likeCardBtn;

    @BindView(R.id.my_card_btn)
    TextView myCardBtn;

    /**
     * Replaced by a new instance whenever a first page arrives; refresh and load-more update it in
     * place and skip their update while it is still null.
     */
    private CardFragmentAdapter cardFragmentAdapter;
    /**
     * Kept so the divider is added to the RecyclerView only once, however many first pages are
     * loaded.
     */
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Zero-based page index sent with every list request, 20 items per page; reset to 0 by
     * pull-to-refresh and whenever the first page is reloaded.
     */
    private int pageNum = 0;

    /**
     * 1 selects the user's own cards (listUserRhesisCard, detail source "userRhesis"); 2 selects
     * liked cards (listUserLikeRhesisCard, source "userLikeRhesis").
     */
    private int tabSelected = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_rhesis_info);
        // Must run before any bound field is touched, which onResume relies on.
        ButterKnife.bind(this);



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen refetches the profile and page
        // 0 of the current tab, and turns the empty view on until a success arrives.
        userIdentifier = getIntent().getStringExtra("userId");
        initView();
        emptyViewVisible(true);
    }

    private void setToolBar() {
        toolbarTitle.setText("诗词秀");
        toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        setToolBar();
        setXRefreshView();
        xScrollView.setOnScrollListener(this);
        // onSuccess handles each task name on its own, so filling the header and the grid don't
        // depend on each other's result.
        executeTask(mService.getUserPersonalInfo(userIdentifier),GET_USER_INFO);
        initListData();

    }

    private void initListData(){
        // Resetting here keeps a tab switch from continuing the old tab's paging; the reply is
        // tagged LIST_USER_RHESIS_CARD, so onSuccess rebuilds the adapter instead of appending.
        pageNum = 0;
        if (tabSelected == 1){
            executeTask(mService.listUserRhesisCard(userIdentifier,false,pageNum,20),LIST_USER_RHESIS_CARD);
        }
        else {
            executeTask(mService.listUserLikeRhesisCard(userIdentifier,pageNum,20),LIST_USER_RHESIS_CARD);
        }
    }

    @OnClick({R.id.btn_location,R.id.my_card_btn,R.id.like_card_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_location:
                //Scroll to target view
                Handler handler = new Handler();
                // Posted after 100 ms; fullScroll with FOCUS_UP moves the XScrollView to its top,
                // where onScroll sees isTop and hides this button.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;


            case R.id.my_card_btn:
                tabSelected = 1;
                // The request starts before the colours change; the selected tab is drawn
                // yellow_orange with white text, the other white with black text.
                initListData();
                myCardBtn.setBackgroundColor(getResources().getColor(R.color.yellow_orange));
                myCardBtn.setTextColor(getResources().getColor(R.color.white));
                likeCardBtn.setBackgroundColor(getResources().getColor(R.color.white));
                likeCardBtn.setTextColor(getResources().getColor(R.color.black));

                break;

            case R.id.like_card_btn:
                tabSelected = 2;
                initListData();
                myCardBtn.setBackgroundColor(getResources().getColor(R.color.white));
                myCardBtn.setTextColor(getResources().getColor(R.color.black));
                likeCardBtn.setBackgroundColor(getResources().getColor(R.color.yellow_orange));
                likeCardBtn.setTextColor(getResources().getColor(R.color.white));
                break;


        }
    }



    private void setXRefreshView(){
        /**CustomGifHeader Gif**/
        CustomGifHeader customGifHeader  = new CustomGifHeader(this);
        xRefreshView.setCustomHeaderView(customGifHeader);

        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // 设置是否可以下拉刷新
        xRefreshView.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        // 设置上拉加载是否自动加载更多
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setEmptyView(R.layout.layout_empty_view);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // stopRefresh runs before the request, so the header is dismissed at once rather
                // than when data arrives; setLoadComplete(false) re-enables load-more that an
                // earlier last page switched off.
                xRefreshView.setLoadComplete(false);
                xRefreshView.stopRefresh();
                pageNum = 0;
                if (tabSelected == 1){
                    // Tagged "refresh": onSuccess replaces the adapter's list, or builds the
                    // adapter if none exists yet.
                    executeTask(mService.listUserRhesisCard(userIdentifier,false ,pageNum,20),"refresh");
                }else {
                    executeTask(mService.listUserLikeRhesisCard(userIdentifier,pageNum,20),"refresh");
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the request so it names the page being fetched; a failed
                // "loadMore" takes it back, so a failed fetch of page 3 leaves pageNum at 2 and
                // the next pull asks for 3 again.
                pageNum++;
                xRefreshView.stopLoadMore();
                if(tabSelected == 1){
                    executeTask(mService.listUserRhesisCard(userIdentifier,false,pageNum,20),"loadMore");
                }else {
                    executeTask(mService.listUserLikeRhesisCard(userIdentifier,pageNum,20),"loadMore");
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int x, int y, int oldx, int oldy) {
        // Yep it's at the top
        boolean isTop = xScrollView.getScrollY() == 0;

        // Scrolled to the bottom
        boolean isBottom = xScrollView.getScrollY() + xScrollView.getHeight() - xScrollView.getPaddingTop() - xScrollView.getPaddingBottom() == xScrollView.getChildAt(0).getHeight();

        // y > oldy means scrolling down: the button shows only at the exact bottom, e.g. scrollY
        // 1400 + height 800 - padding 0 equals content height 2200; scrolling up always shows it.
        if (y > oldy) {
            if (isBottom) {
                btnLocation.setVisibility(View.VISIBLE);
            } else {
                btnLocation.setVisibility(View.GONE);
            }
        } else {
            btnLocation.setVisibility(View.VISIBLE);
        }

        // Checked last so it overrides both branches above: at scrollY 0 the button is hidden
        // whatever the direction.
        if (isTop) {
            btnLocation.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the list reference it is given rather than a copy, so addDataList appends to the same
     * ArrayList that onSuccess passed in.
     */
    class CardFragmentAdapter extends RecyclerView.Adapter<CardFragmentAdapter.AuthorFragmentPoetryHolder> {
        ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();
        public CardFragmentAdapter(ArrayList<RhesisCardEntry> list_rhesis_card ){
            this.list_rhesis_card = list_rhesis_card;

        }


        /**
         * Swaps the whole list and redraws; used by the refresh branch.
         */
        public void setListRhesisCard(ArrayList<RhesisCardEntry> list_rhesis_card){
            this.list_rhesis_card = list_rhesis_card;
            notifyDataSetChanged();
        }

        /**
         * Appends without notifying, so the caller must call notifyDataSetChanged, as the
         * load-more branch does; a null list from an empty first page is replaced with a new one
         * first.
         */
        public void addDataList(ArrayList<RhesisCardEntry> items){
            if (list_rhesis_card == null) {
                list_rhesis_card = new ArrayList<>();
            }
            list_rhesis_card.addAll(items);
        }

        @Override
        public AuthorFragmentPoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recyclerview_rhesis_card, parent, false);
            return new AuthorFragmentPoetryHolder(view);
        }

        @Override
        public void onBindViewHolder(final AuthorFragmentPoetryHolder holder, final int position) {
            // The like and view counts are made visible and filled only once the image is ready,
            // so a card whose image fails keeps whatever visibility its layout or recycled holder
            // had.
            Glide.with(UserRhesisInfoActivity.this)
                    .load(list_rhesis_card.get(position).getFileUrl())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false in both callbacks lets Glide carry on with its
                            // default handling of the error or the loaded image.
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
                    }).into(holder.cardBg);
            // Position is captured at bind time, but tabSelected is read when the click happens,
            // and it picks the source string sent with the card id and user id.
            holder.cardBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabSelected == 1){
                        JumpUtils.startRhesisImageActivity(UserRhesisInfoActivity.this,list_rhesis_card.get(position).getId(),userIdentifier,"userRhesis");
                    }else {
                        JumpUtils.startRhesisImageActivity(UserRhesisInfoActivity.this,list_rhesis_card.get(position).getId(),userIdentifier,"userLikeRhesis");
                    }

                }
            });
        }



        @Override
        public int getItemCount() {
            return list_rhesis_card != null ? list_rhesis_card.size() : 0;
        }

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

    // 请求服务器成功
    private final static String GET_USER_INFO = "getUserPersonalInfo";

    /**
     * Task names for the profile and the first list page; "refresh" and "loadMore" are used as
     * literals by the pull listener.
     */
    private final static String LIST_USER_RHESIS_CARD = "listUserRhesisCard";

    @Override
    public void onSuccess(String taskName, HttpResult result) {
        // When isSucceeded is false only the dialog is closed; otherwise the task name picks the
        // branch below.
        closeDialog();
        if (result.isSucceeded()) {
            emptyViewVisible(false);

            if (taskName.equals(GET_USER_INFO)){

                // Profile data arrives as an untyped Map; PLATFORM gets a bundled avatar, USER
                // gets userAvatar through Glide or a default drawable when null, and any other
                // type leaves the avatar unchanged.
                Map data = (Map)result.getResult().getData();
                //判断用户类型：如果是平台，显示平台头像；如果是用户，加载真实头像
                if (data.get("userType").equals("PLATFORM")){
                    userAvatar.setImageResource(R.drawable.mine_notice_header_dxwd);
                }else if (data.get("userType").equals("USER")){
                    if (data.get("userAvatar") == null){
                        userAvatar.setImageResource(R.drawable.mine_user_header_little_def);
                    }else {
                        Glide.with(this)
                                .load(data.get("userAvatar"))
                                .into(userAvatar);
                    }
                }
                userName.setText(data.get("nickName").toString());
                userSignature.setText(data.get("signature").toString());
                dzText.setText(data.get("likeNumber").toString());
                downloadText.setText(data.get("downloadNumber").toString());
                shareText.setText(data.get("shareNumber").toString());

            }else if (taskName.equals(LIST_USER_RHESIS_CARD) || (taskName.equals("refresh") && cardFragmentAdapter == null)){

                // Reached for a first page, and also for a refresh that arrives before any adapter
                // exists, so that refresh still builds the grid.
                cardLayout.setVisibility(View.VISIBLE);

                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<RhesisCardEntry>();

                list_rhesis_card = (ArrayList<RhesisCardEntry>) result.getResult().getData();

                // A null list shows the nothing-page; an empty but non-null list hides it and
                // leaves the grid empty.
                if (list_rhesis_card != null){
                    closeNothingPage();
                }else {
                    showNothingPage();
                }
                // A new layout manager and adapter are set each time a first page arrives; the
                // decoration is added only the first time.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerview_card.setLayoutManager(layoutManager);
                cardFragmentAdapter = new CardFragmentAdapter(list_rhesis_card);
                if (dividerItemDecoration == null) {
                    dividerItemDecoration = new DividerItemDecoration(this, 1);
                    recyclerview_card.addItemDecoration(dividerItemDecoration);
                }
                recyclerview_card.setAdapter(cardFragmentAdapter);
                recyclerview_card.setHasFixedSize(true);
                recyclerview_card.setNestedScrollingEnabled(false);
            }
            else if(taskName.equals("refresh")){
                //接口返回数据
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<RhesisCardEntry>();
                // Only updates an existing adapter; a null list is stored as it is, and
                // getItemCount then reports 0.
                list_rhesis_card = (ArrayList<RhesisCardEntry>) result.getResult().getData();
                if (cardFragmentAdapter != null) {
                    cardFragmentAdapter.setListRhesisCard(list_rhesis_card);
                }
            }
            else if (taskName.equals("loadMore")){
                // When the server reports no further pages, load-more is marked complete until
                // onRefresh clears it.
                if(result.getResult().isHasMore() == false){
                    xRefreshView.setLoadComplete(true);
                }
                //接口返回数据
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<RhesisCardEntry>();
                list_rhesis_card = (ArrayList<RhesisCardEntry>) result.getResult().getData();
                // A null page or a missing adapter is ignored, but pageNum stays advanced.
                if (cardFragmentAdapter != null && list_rhesis_card != null) {
                    cardFragmentAdapter.addDataList(list_rhesis_card);
                    cardFragmentAdapter.notifyDataSetChanged();
                }
            }else{
                // Reached only for a successful result whose task name matches none of the
                // branches above.
                ToastUtils.showToast("请求失败");
            }

        }
    }

    //请求接口失败
    @Override
    public void onFailure(String taskName, Throwable ex) {
        // Only a load-more failure rolls pageNum back; failures of other tasks leave it alone.
        super.onFailure(taskName, ex);
        closeDialog();
        if (taskName.equals("loadMore")) {
            pageNum--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * Shown on every resume and hidden by any successful response.
     */
    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }

    private void showNothingPage(){
        // Changes visibility only from GONE, so an INVISIBLE nothing-page stays invisible.
        if (cardNothing.getVisibility() == View.GONE){
            cardNothing.setVisibility(View.VISIBLE);
        }
    }

    private void closeNothingPage(){
        // Hides only from VISIBLE; an INVISIBLE view is left as it is.
        if (cardNothing.getVisibility() == View.VISIBLE){
            cardNothing.setVisibility(View.GONE);
        }
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * @description 按照指定的宽高进行缩放
     * @param bm 原来的图像
     * @param newWidth 生成图像的宽
     * @param newHeight 生成图像的高
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        // Each axis is scaled on its own, so the aspect ratio changes unless the targets keep it;
        // e.g. 400x200 to 200x200 gives factors 0.5 and 1.0, and filtering is on.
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

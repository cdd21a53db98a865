package com.bigdata.disck.activity.rhesis;

import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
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
import com.bigdata.disck.dialog.RhesisImageDeleteDialog;
import com.bigdata.disck.dialog.RhesisImageReleaseDialog;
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
 * Shows the current user's rhesis cards in three tabs: 1 = own cards (flag false), 2 = own cards
 * with the flag true, shown with release/delete controls, 3 = cards the user liked. The list lives
 * in an XScrollView wrapped by an XRefreshView that handles pull-down refresh and pull-up
 * load-more.
 */
public class MineRhesisInfoActivity extends CommonBaseActivity implements XScrollView.OnScrollListener {
    @BindView(R.id.basetoolbar_white_action)
    TextView toolbarAction;
    @BindView(R.id.basetoolbar_white_back)
    TextView toolbarBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView toolbarTitle;
    @BindView(R.id.my_dz_unread)
    TextView myDzUnread;
    @BindView(R.id.my_share_unread)
    TextView myShareUnread;
    @BindView(R.id.my_download_unread)
    TextView myDownloadUnread;
    @BindView(R.id.my_card_btn)
    TextView myCardBtn;
    @BindView(R.id.my_card_noPublish_btn)
    TextView myCardNoPublishBtn;
    @BindView(R.id.like_card_btn)
    TextView likeCardBtn;
    @BindView(R.id.recyclerview_rhesis_card)
    RecyclerView recyclerview_card;
    @BindView(R.id.rhesis_card_layout)
    RelativeLayout cardLayout;
    @BindView(R.id.rhesis_card_nothing)
    RelativeLayout cardNothing;

    @BindView(R.id.xScrollView_cardFragment)
    XScrollView xScrollView;
    @BindView(R.id.xRefreshView_cardFragment)
    XRefreshView xRefreshView;
    @BindView(R.id.btn_location)
    Button btnLocation;
    @BindView(R.id.my_dz)
    TextView myDz;
    @BindView(R.id.my_share)
    TextView myShare;
    @BindView(R.id.my_download)
    TextView myDownload;

    private String userIdentifier;
    /**
     * Zero-based page index for the paged requests (page size 20). onRefresh resets it to 0 and
     * onLoadMore increments it. Tab switches and onResume reset it to 0 through initListData.
     */
    private int pageNum = 0;
    /**
     * Only 1, 2 and 3 issue a request. Any other value makes the list loaders do nothing.
     */
    private int tabSelected = 1;
    private CardFragmentAdapter cardFragmentAdapter;
    private DividerItemDecoration dividerItemDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_rhesis_info);
        ButterKnife.bind(this);
        userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
    }

    /**
     * This runs on every return to the screen. The toolbar, refresh view and scroll listener are
     * set up again, unread badges are reset and refetched, and the list is reloaded. The empty
     * view stays enabled until a succeeded response turns it off.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
        emptyViewVisible(true);
    }

    private void setToolBar() {
        toolbarTitle.setText("我的诗词秀");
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
        myDzUnread.setVisibility(View.INVISIBLE);
        myShareUnread.setVisibility(View.INVISIBLE);
        myDownloadUnread.setVisibility(View.INVISIBLE);
        // The second argument is the task name that onSuccess uses to route the response. All
        // three tabs use "listUserRhesisCard", so their responses rebuild the adapter.
        executeTask(mService.getUserUnreadInfo(userIdentifier),"getUserUnreadInfo");
        initListData();
    }

    private void initListData() {
        pageNum = 0;
        if (tabSelected == 1) {
            executeTask(mService.listUserRhesisCard(userIdentifier, false, pageNum, 20),"listUserRhesisCard");
        } else if (tabSelected == 2) {
            executeTask(mService.listUserRhesisCard(userIdentifier, true, pageNum, 20),"listUserRhesisCard");
        } else if (tabSelected == 3) {
            executeTask(mService.listUserLikeRhesisCard(userIdentifier, pageNum, 20),"listUserRhesisCard");
        }
    }

    @OnClick({R.id.btn_location, R.id.my_dz, R.id.my_share, R.id.my_download, R.id.my_card_btn, R.id.my_card_noPublish_btn, R.id.like_card_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_location:
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 100);
                break;
            case R.id.my_dz:
                Intent dzIn = new Intent();
                dzIn.setClass(this, MineDzInfoActivity.class);
                startActivity(dzIn);
                break;
            case R.id.my_share:
                Intent shareIn = new Intent();
                shareIn.setClass(this, MineShareInfoActivity.class);
                startActivity(shareIn);
                break;
            case R.id.my_download:
                Intent downloadIn = new Intent();
                downloadIn.setClass(this, MineDownloadInfoActivity.class);
                startActivity(downloadIn);
                break;
            case R.id.my_card_btn:
                // Each tab button reloads the list from the first page, then recolours all
                // three buttons so only the selected one has the red background.
                tabSelected = 1;
                initListData();
                myCardBtn.setBackgroundColor(getResources().getColor(R.color.rhesis_image_mine_card_red));
                myCardBtn.setTextColor(getResources().getColor(R.color.white));

                myCardNoPublishBtn.setBackgroundColor(getResources().getColor(R.color.white));
                myCardNoPublishBtn.setTextColor(getResources().getColor(R.color.black));

                likeCardBtn.setBackgroundColor(getResources().getColor(R.color.white));
                likeCardBtn.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.my_card_noPublish_btn:
                tabSelected = 2;
                initListData();
                myCardBtn.setBackgroundColor(getResources().getColor(R.color.white));
                myCardBtn.setTextColor(getResources().getColor(R.color.black));

                myCardNoPublishBtn.setBackgroundColor(getResources().getColor(R.color.rhesis_image_mine_card_red));
                myCardNoPublishBtn.setTextColor(getResources().getColor(R.color.white));

                likeCardBtn.setBackgroundColor(getResources().getColor(R.color.white));
                likeCardBtn.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.like_card_btn:
                tabSelected = 3;
                initListData();
                myCardBtn.setBackgroundColor(getResources().getColor(R.color.white));
                myCardBtn.setTextColor(getResources().getColor(R.color.black));

                myCardNoPublishBtn.setBackgroundColor(getResources().getColor(R.color.white));
                myCardNoPublishBtn.setTextColor(getResources().getColor(R.color.black));

                likeCardBtn.setBackgroundColor(getResources().getColor(R.color.rhesis_image_mine_card_red));
                likeCardBtn.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    private void setXRefreshView() {
        final CustomGifHeader customGifHeader = new CustomGifHeader(this);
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
                // Clearing load-complete lets pull-up work again after a previous load-more
                // reported no more pages. stopRefresh collapses the header at once instead of
                // waiting for the response.
                xRefreshView.setLoadComplete(false);
                xRefreshView.stopRefresh();
                pageNum = 0;


                if (tabSelected == 1) {
                    executeTask(mService.listUserRhesisCard(userIdentifier, false, pageNum, 20), "refresh");
                } else if (tabSelected == 2) {
                    executeTask(mService.listUserRhesisCard(userIdentifier, true, pageNum, 20),"refresh");
                } else if (tabSelected == 3) {
                    executeTask(mService.listUserLikeRhesisCard(userIdentifier, pageNum, 20),"refresh");
                }

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number is incremented before the request. After the first page (0), the
                // first load-more asks for page 1.
                pageNum++;

                // The footer is stopped immediately, not when the response arrives.
                xRefreshView.stopLoadMore();

                if (tabSelected == 1) {
                    executeTask(mService.listUserRhesisCard(userIdentifier, false, pageNum, 20),"loadMore");
                } else if (tabSelected == 2) {
                    executeTask(mService.listUserRhesisCard(userIdentifier, true, pageNum, 20),"loadMore");
                } else if (tabSelected == 3) {
                    executeTask(mService.listUserLikeRhesisCard(userIdentifier, pageNum, 20),"loadMore");
                }

            }
        });
    }


    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    // Shows the back-to-top button when scrolling up or at the bottom, hides it at the top
    @Override
    public void onScroll(int x, int y, int oldx, int oldy) {
        boolean isTop = false;
        boolean isBottom = false;
        if (xScrollView.getScrollY() == 0) {
            isTop = true;
        } else {
            isTop = false;
        }
        // At the bottom when the scroll offset plus the visible content height equals the child's
        // height. With height 1000, no padding and a 3000 px child, this holds only at scrollY
        // 2000.
        if ((xScrollView.getScrollY() + xScrollView.getHeight() - xScrollView.getPaddingTop() - xScrollView.getPaddingBottom()) == xScrollView.getChildAt(0).getHeight()) {
            isBottom = true;
        } else {
            isBottom = false;
        }

        // y > oldy means scrolling down. Scrolling down shows the button only at the bottom, and
        // scrolling up always shows it.
        if (y > oldy) {
            if (isBottom) {
                btnLocation.setVisibility(View.VISIBLE);
            } else {
                btnLocation.setVisibility(View.GONE);
            }
        } else {
            btnLocation.setVisibility(View.VISIBLE);
        }
        // Checked last, so being at the top overrides both cases above and hides the button.
        if (isTop) {
            btnLocation.setVisibility(View.GONE);
        }
    }


    /**
     * Only succeeded results are handled. For any other result the dialog is closed and nothing
     * else happens. An unrecognised task name shows the failure toast.
     */
    @Override
    public void onSuccess(String taskName, HttpResult result) {
        closeDialog();
        if (result.isSucceeded()) {
            emptyViewVisible(false);

            if (taskName.equals("getUserUnreadInfo")) {
                Map map = (Map) result.getResult().getData();
                // Each count is compared with the string "0". Any other value, including a
                // non-string zero, shows the badge. Badges are only ever shown here; initView
                // hides them before each fetch.
                if (!map.get("likeUnreadNumber").equals("0")) {
                    myDzUnread.setText(map.get("likeUnreadNumber").toString());
                    myDzUnread.setVisibility(View.VISIBLE);
                }
                if (!map.get("shareUnreadNumber").equals("0")) {
                    myShareUnread.setText(map.get("shareUnreadNumber").toString());
                    myShareUnread.setVisibility(View.VISIBLE);
                }
                if (!map.get("downloadUnreadNumber").equals("0")) {
                    myDownloadUnread.setText(map.get("downloadUnreadNumber").toString());
                    myDownloadUnread.setVisibility(View.VISIBLE);
                }

            } else if (taskName.equals("listUserRhesisCard") || (taskName.equals("refresh") && cardFragmentAdapter == null)) {
                cardLayout.setVisibility(View.VISIBLE);
                // The response data replaces this empty list. A null result keeps null, which
                // shows the nothing page, and the adapter reports zero rows.
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();
                list_rhesis_card = (ArrayList<RhesisCardEntry>) result.getResult().getData();
                if (list_rhesis_card != null) {
                    closeNothingPage();
                } else {
                    showNothingPage();
                }

                // Every list response builds a new two-column staggered layout manager and a new
                // adapter. This is why switching tabs shows fresh content instead of appending.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerview_card.setLayoutManager(layoutManager);
                cardFragmentAdapter = new CardFragmentAdapter(list_rhesis_card);
                // The item decoration is added only the first time this branch runs.
                if (dividerItemDecoration == null) {
                    dividerItemDecoration = new DividerItemDecoration(this, 1);
                    recyclerview_card.addItemDecoration(dividerItemDecoration);
                }
                recyclerview_card.setAdapter(cardFragmentAdapter);
                recyclerview_card.setHasFixedSize(true);
                // Nested scrolling is turned off so the outer XScrollView does the scrolling.
                recyclerview_card.setNestedScrollingEnabled(false);
            } else if (taskName.equals("refresh")) {
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();
                list_rhesis_card = (ArrayList<RhesisCardEntry>) result.getResult().getData();
                if (cardFragmentAdapter != null) {
                    cardFragmentAdapter.setListRhesisCard(list_rhesis_card);
                }

            } else if (taskName.equals("loadMore")) {
                // When the server reports no more pages, load-complete stops further load-more
                // until the next onRefresh clears it.
                if (!result.getResult().isHasMore()) {
                    xRefreshView.setLoadComplete(true);
                }
                ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<>();
                list_rhesis_card = (ArrayList<RhesisCardEntry>) result.getResult().getData();
                if (cardFragmentAdapter != null && list_rhesis_card != null) {
                    // addDataList does not notify, so the notify call must follow it.
                    cardFragmentAdapter.addDataList(list_rhesis_card);
                    cardFragmentAdapter.notifyDataSetChanged();
                }
            } else if (taskName.equals("releaseRhesisImage")) {
                // After a release or delete, the flag-true list is reloaded from the first page
                // as "refresh", replacing the adapter's whole list.
                pageNum = 0;
                xRefreshView.setLoadComplete(false);
                executeTask(mService.listUserRhesisCard(userIdentifier, true, pageNum, 20),"refresh");
                showToast("发布成功");
            } else if (taskName.equals("deleteRhesisImage")) {
                pageNum = 0;
                xRefreshView.setLoadComplete(false);
                executeTask(mService.listUserRhesisCard(userIdentifier, true, pageNum, 20),"refresh");
                showToast("删除成功");
            } else {
                ToastUtils.showToast("请求失败");
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        if (taskName.equals("loadMore")) {
            pageNum--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * Rows read the activity's tabSelected when they are bound, so a tab change affects rows only
     * after they are bound again.
     */
    class CardFragmentAdapter extends RecyclerView.Adapter<CardFragmentAdapter.AuthorFragmentPoetryHolder> {
        ArrayList<RhesisCardEntry> list_rhesis_card = new ArrayList<RhesisCardEntry>();

        public CardFragmentAdapter(ArrayList<RhesisCardEntry> list_rhesis_card) {
            // Keeps the given list by reference; null is allowed and yields zero rows.
            this.list_rhesis_card = list_rhesis_card;
        }

        public void setListRhesisCard(ArrayList<RhesisCardEntry> list_rhesis_card) {
            this.list_rhesis_card = list_rhesis_card;
            this.notifyDataSetChanged();
        }

        /**
         * Appends to the list the adapter currently holds without notifying; the caller must
         * notify.
         */
        public void addDataList(ArrayList<RhesisCardEntry> items) {
            if (list_rhesis_card == null) {
                list_rhesis_card = new ArrayList<>();
            }
            list_rhesis_card.addAll(items);
        }

        @Override
        public AuthorFragmentPoetryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_rhesis_card, parent, false);
            AuthorFragmentPoetryHolder itemHolder = new AuthorFragmentPoetryHolder(view);
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(final AuthorFragmentPoetryHolder holder, final int position) {
            // Tab 2 rows show the release/delete controls, and all other tabs show the like/view
            // counts.
            if (tabSelected == 2) {
                holder.viewLayout.setVisibility(View.GONE);
                holder.draftLayout.setVisibility(View.VISIBLE);
            } else {
                holder.viewLayout.setVisibility(View.VISIBLE);
                holder.draftLayout.setVisibility(View.GONE);
            }
            // The like and view counts become visible only after the image is ready. If the load
            // fails they keep whatever visibility the layout or a recycled row left.
            Glide.with(MineRhesisInfoActivity.this)
                    .load(list_rhesis_card.get(position).getFileUrl())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false from both callbacks lets Glide set the drawable or
                            // error state on the target itself.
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
            // The mode string passed to the detail screen follows the tab. Any tab other than 1, 2
            // or 3 makes the tap do nothing.
            holder.cardBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabSelected == 1) {
                        JumpUtils.startRhesisImageActivity(MineRhesisInfoActivity.this, list_rhesis_card.get(position).getId(), userIdentifier, "mineRhesis");
                    } else if (tabSelected == 2) {
                        JumpUtils.startRhesisImageActivity(MineRhesisInfoActivity.this, list_rhesis_card.get(position).getId(), userIdentifier, "mineRhesisDraft");
                    } else if (tabSelected == 3) {
                        JumpUtils.startRhesisImageActivity(MineRhesisInfoActivity.this, list_rhesis_card.get(position).getId(), userIdentifier, "mineLikeRhesis");
                    }
                }
            });
            holder.relCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final RhesisImageReleaseDialog rhesisImageReleaseDialog = new RhesisImageReleaseDialog(MineRhesisInfoActivity.this, R.style.RhesisDownloadDialog);
                    rhesisImageReleaseDialog.setOnDialogClickListener(new RhesisImageReleaseDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirmClickListener() {
                            // The request goes out before the dialog is dismissed. The success
                            // handler then reloads the list.
                            executeTask(mService.releaseRhesisImage(userIdentifier, list_rhesis_card.get(position).getId()),"releaseRhesisImage");

                            rhesisImageReleaseDialog.dismiss();
                        }

                        @Override
                        public void onCancelClickListener() {
                            rhesisImageReleaseDialog.dismiss();
                        }
                    });
                    rhesisImageReleaseDialog.show();
                }
            });
            holder.delCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final RhesisImageDeleteDialog rhesisImageDeleteDialog = new RhesisImageDeleteDialog(MineRhesisInfoActivity.this, R.style.RhesisDownloadDialog);
                    rhesisImageDeleteDialog.setOnDialogClickListener(new RhesisImageDeleteDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirmClickListener() {
                            executeTask(mService.deleteRhesisImage(userIdentifier, list_rhesis_card.get(position).getId()),"deleteRhesisImage");

                            rhesisImageDeleteDialog.dismiss();
                        }

                        @Override
                        public void onCancelClickListener() {
                            rhesisImageDeleteDialog.dismiss();
                        }
                    });
                    rhesisImageDeleteDialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list (for example, a null response) gives an empty grid instead of an
            // exception.
            return list_rhesis_card != null ? list_rhesis_card.size() : 0;
        }

        class AuthorFragmentPoetryHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.card_bg)
            ImageView cardBg;
            @BindView(R.id.like_number)
            StrokeTextView likeNumber;
            @BindView(R.id.view_number)
            StrokeTextView viewNumber;
            @BindView(R.id.view_layout)
            LinearLayout viewLayout;
            @BindView(R.id.draft_layout)
            LinearLayout draftLayout;
            @BindView(R.id.rel_card)
            ImageView relCard;
            @BindView(R.id.del_card)
            ImageView delCard;

            public AuthorFragmentPoetryHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    private void emptyViewVisible(boolean isVisible) {
        if (isVisible) {
            // The XRefreshView empty layout is enabled in onResume and disabled by the first
            // succeeded response of any task.
            xRefreshView.enableEmptyView(true);
        } else {
            xRefreshView.enableEmptyView(false);
        }
    }

    private void showNothingPage() {
        // Only a GONE view is made visible; an INVISIBLE one stays as it is.
        if (cardNothing.getVisibility() == View.GONE) {
            cardNothing.setVisibility(View.VISIBLE);
        }
    }

    private void closeNothingPage() {
        // Only a VISIBLE view is hidden; an INVISIBLE one stays as it is.
        if (cardNothing.getVisibility() == View.VISIBLE) {
            cardNothing.setVisibility(View.GONE);
        }
    }

    /**
     * Width in pixels of the default display, not of this window.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Scales width and height independently, so the aspect ratio is not kept. Resizing 200x100 to
     * 100x100 uses scale factors 0.5 and 1.0. The source dimensions must be non-zero.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Filtering is on (true), so the scaled bitmap is smoothed instead of using
        // nearest-neighbour sampling.
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }
}

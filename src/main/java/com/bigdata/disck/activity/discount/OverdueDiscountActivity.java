/*
 * Shows the signed-in user's overdue discounts in a vertical list, fetched twenty per page, with
 * more pages loaded by pulling up. onCreate binds the views, builds the adapter over mList, sets
 * up the refresh view and requests page 1 under the task name "ChooseDiscountList". Each pull-up
 * advances pageNum and requests under "LoadMore". onSuccess and onFailure branch on that task
 * name: the first page replaces the adapter's list, and later pages are appended to it. A failed
 * "LoadMore" steps pageNum back. tvDiscountNoMore and the refresh view's load-complete flag show
 * when the list is empty or the last page has been reached.
 */
package com.bigdata.disck.activity.discount;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.discount.DiscountEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

public class OverdueDiscountActivity extends CommonBaseActivity {


    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.recyclerview_OverdueDiscountActivity)
    RecyclerView mRecyclerview;
    @BindView(R.id.xRefreshView_OverdueDiscountActivity)
    XRefreshView xRefreshView;
    @BindView(R.id.tvDiscountNoMore_OverdueDiscountActivity)
    TextView tvDiscountNoMore;
    /**
     * Starts as the empty list handed to the adapter in initData. The first page's reply replaces
     * it with the list from the server.
     */
    private List<DiscountEntry> mList = new ArrayList<>();
    private DiscountAdapter mDiscountAdapter;
    /**
     * The page to request next, starting at 1. It is raised before each load-more request and
     * lowered when that request fails, so the next pull-up asks for the same page again.
     */
    private int pageNum = 1;

    /**
     * 数据返回
     *
     * @param response 回调体
     */
    @Override
    public void onSuccess(final String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if ("ChooseDiscountList".equals(taskName)) {
                // The unchecked cast assumes this task's result data is a list of DiscountEntry.
                // The adapter then holds this same list object, and later load-more pages are
                // appended into it.
                mList = (List<DiscountEntry>)response.getResult().getData();
                mDiscountAdapter.updateList(mList);
                //一张优惠券也没有的情况
                if (mList == null || mList .size() == 0) {
                    tvDiscountNoMore.setVisibility(View.VISIBLE);
                    tvDiscountNoMore.setText(getResources().getString(R.string.discount_noOne));
                }else {
                    //可以加载更多
                    if (response.getResult().isHasMore()) {
                        tvDiscountNoMore.setVisibility(View.GONE);
                        xRefreshView.setLoadComplete(false);
                    }else {
                        //没有更多了
                        tvDiscountNoMore.setVisibility(View.VISIBLE);
                        tvDiscountNoMore.setText(getResources().getString(R.string.discount_noMore));
                        xRefreshView.setLoadComplete(true);
                    }
                }
            } else if ("LoadMore".equals(taskName)) {
                // Ends the load-more state for this reply.
                xRefreshView.stopLoadMore();
                //将返回的数据追加
                List<DiscountEntry> tempList = new ArrayList<>();
                tempList = (List<DiscountEntry>)response.getResult().getData();
                // A null page appends nothing, but hasMore is still checked below.
                if (tempList!=null){
                    mDiscountAdapter.addList(tempList);
                }
                //没有更多
                if (response.getResult().isHasMore()) {
                }else{
                    xRefreshView.setLoadComplete(true);
                    tvDiscountNoMore.setVisibility(View.VISIBLE);
                    tvDiscountNoMore.setText(getResources().getString(R.string.discount_noMore));
                    Toast.makeText(mContext, "已加载完所有数据", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // A server-side failure on a load-more rolls pageNum back, so pulling up again retries
            // the same page. A failed first page leaves pageNum at 1.
            if ("LoadMore".equals(taskName)) {
                pageNum--;
            }
            ToastUtils.showToast("请求失败");
        }
    }

    /**
     * 返回错误
     *
     * @param throwable 异常
     */
    @Override
    public void onFailure(String taskName, Throwable throwable) {
        super.onFailure(taskName, throwable);
        // The dialog opened in onCreate is closed on network failure as well as in onSuccess.
        closeDialog();
        if ("LoadMore".equals(taskName)) {
            pageNum--;
        }
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_discount_activity);
        // Binding must come before initData and setXRefreshView, because both use the bound
        // fields.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        initData();
        setXRefreshView();
        showDialog("正在加载...");
        // Requests page 1 with the user identifier, a page size of "20" and the page number, all
        // passed as strings. The task name routes the reply to the first-page branch of onSuccess.
        executeTask(mService.getOverdueDiscountList(MainApplication.getInstance().getUserInfo().getUserIdentifier(),
                "20", pageNum + ""), "ChooseDiscountList");
    }

    private void initData() {
        basetoolbarWhiteTitle.setText(getResources().getString(R.string.discount_overdue_title));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        // mList is created with the field, so this normally just empties it before the adapter
        // takes it.
        if (mList != null) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }
        mDiscountAdapter = new DiscountAdapter(mList, mContext);
        mRecyclerview.setAdapter(mDiscountAdapter);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
    }

    private void setXRefreshView() {
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        xRefreshView.setCustomHeaderView(customGifHeader);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-down refresh is off. Only pulling up loads more, on release rather than
        // automatically.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Raised before the request, so the reply belongs to this page. onSuccess and
                // onFailure lower it again on failure, e.g. 2 back to 1.
                pageNum++;
                xRefreshView.stopLoadMore();
                // Same request as the first page but with the new page number. The "LoadMore" task
                // name makes onSuccess append rather than replace.
                executeTask(mService.getOverdueDiscountList(MainApplication.getInstance().getUserInfo().getUserIdentifier(),
                        "20", pageNum + ""), "LoadMore");
            }
        });
    }


    /**
     * Renders DiscountEntry rows. updateList swaps the backing list and addList extends it; both
     * then refresh every row.
     */
    class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountHolder> {
        List<DiscountEntry> list;
        Context context;

        public DiscountAdapter(List<DiscountEntry> list, Context context) {
            this.list = list;
            this.context = context;
        }
        /**
         * Replaces the list reference, which may be null; getItemCount treats null as zero rows.
         */
        public void updateList(List<DiscountEntry> list){
            this.list = list;
            notifyDataSetChanged();

        }
        /**
         * Appends in place to whichever list is current. After the first page, that is the same
         * object held in mList.
         */
        public void addList(List<DiscountEntry> list){
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public DiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_overduediscountactivity, parent, false);
            DiscountHolder holder = new DiscountHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(DiscountHolder holder, int position) {
            // Type 1 shows the right-hand part and hides the left, and type 2 does the reverse.
            // Any other type keeps the visibility the recycled holder already had.
            int type = list.get(position).getType();
            if (type == 1) {
                holder.tvNumLeftPart.setVisibility(View.GONE);
                holder.tvNumRightPart.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                holder.tvNumLeftPart.setVisibility(View.VISIBLE);
                holder.tvNumRightPart.setVisibility(View.GONE);
            }
            holder.tvNum.setText(list.get(position).getShwoValue());
            // A limit price of 100 gives "满100可用".
            holder.tvDiscountUsable.setText("满" + list.get(position).getLimitPrice() + "可用");
            holder.tvDiscountClassifyContent.setText(list.get(position).getTitle());
            // Joins the start and end times with a full-width dash after the validity label.
            holder.tvLimitDate.setText("有效期 "+list.get(position).getStartTime()+"－"+list.get(position).getEndTime());
            holder.tvProductClassify.setText(list.get(position).getAvailableTypeName());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the list shows empty instead of failing.
            return list != null ? list.size() : 0;
        }

        class DiscountHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvNumLeftPart_recyclerview_OverdueDiscountActivity)
            TextView tvNumLeftPart;
            @BindView(R.id.tvNum_recyclerview_OverdueDiscountActivity)
            TextView tvNum;
            @BindView(R.id.tvNumRightPart_recyclerview_OverdueDiscountActivity)
            TextView tvNumRightPart;
            @BindView(R.id.tvDiscountUsable_recyclerview_OverdueDiscountActivity)
            TextView tvDiscountUsable;
            @BindView(R.id.tvDiscountClassifyContent_recyclerview_OverdueDiscountActivity)
            TextView tvDiscountClassifyContent;
            @BindView(R.id.tvLimitDate_recyclerview_OverdueDiscountActivity)
            TextView tvLimitDate;
            @BindView(R.id.tvProductClassify_recyclerview_OverdueDiscountActivity)
            TextView tvProductClassify;

            public DiscountHolder(View itemView) {
                super(itemView);
                // Fills the seven row fields from itemView through the holder's generated binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

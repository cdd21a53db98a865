/*
 * Shows the signed-in user's discounts in a vertical RecyclerView, and links to binding a new
 * discount, the overdue list and an instruction web page. onCreate binds the views and calls
 * initData, which builds the adapter over an empty list; it then shows a loading dialog and
 * requests the list through executeTask under the task name MyDiscountList. onRestart repeats that
 * request. onSuccess and onFailure both close the dialog. On success the response data replaces
 * mList and is handed to the adapter, and the footer text switches between the none and no-more
 * strings depending on whether the list is empty.
 */
package com.bigdata.disck.activity.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.discount.DiscountEntry;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountListActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteRight;
    @BindView(R.id.recyclerview_MyDiscountListActivity)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvLookOverdueDiscount_MyDiscountListActivity)
    TextView tvLookOverdueDiscount;
    @BindView(R.id.tvDiscountInstruction_MyDiscountListActivity)
    TextView tvDiscountInstruction;
    @BindView(R.id.tvDiscountNoMore_MyDiscountListActivity)
    TextView tvMoreDiscount;
    /**
     * Starts empty. onSuccess replaces it with the list from the response, which may be null, and
     * the adapter receives that same reference.
     */
    private List<DiscountEntry> mList = new ArrayList<DiscountEntry>();
    private DiscountAdapter mDiscountAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initData runs, because initData reads the bound
        // views.
        setContentView(R.layout.activity_my_discount_list_activity);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // initData must run before the request is sent, so that mDiscountAdapter exists when
        // onSuccess calls updateList.
        initData();
        showDialog("正在加载...");
        // onSuccess matches this task name to recognise the response.
        executeTask(mService.getMyDiscountList(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "MyDiscountList");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showDialog("正在加载...");
        executeTask(mService.getMyDiscountList(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "MyDiscountList");
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.basetoolbar_white_action,R.id.tvLookOverdueDiscount_MyDiscountListActivity,R.id.tvDiscountInstruction_MyDiscountListActivity})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The four cases match the four ids listed in the
        // OnClick annotation; any other id does nothing.
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.basetoolbar_white_action:
                Intent intent = new Intent();
                intent.setClass(mContext, BindDiscountActivity.class);
                startActivity(intent);
                break;
            case R.id.tvLookOverdueDiscount_MyDiscountListActivity:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, OverdueDiscountActivity.class);
                startActivity(intent1);
                break;
            case R.id.tvDiscountInstruction_MyDiscountListActivity:
                JumpUtils.startWebActivity(mContext,"https://docs.example/mobilityUser/docAndFeedBack.html?type=8","优惠券说明");
                break;
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if ("MyDiscountList".equals(taskName)) {
                // The response data becomes both mList and the adapter's list. For example, an
                // empty list sets the footer to discount_noOne, while three entries set it to
                // discount_noMore.
                mList = (List<DiscountEntry>) response.getResult().getData();
                mDiscountAdapter.updateList(mList);
                if (mList == null || mList.size() == 0) {
                    tvMoreDiscount.setText(getResources().getString(R.string.discount_noOne));
                } else {
                    tvMoreDiscount.setText(getResources().getString(R.string.discount_noMore));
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
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    /**
     * Sets the title, attaches a vertical LinearLayoutManager, and builds the adapter over the
     * emptied mList.
     */
    private void initData() {
        basetoolbarWhiteTitle.setText(getResources().getString(R.string.discount_myself));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        // mList is emptied in place rather than replaced, so the adapter starts with zero items.
        if (mList != null) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }

        mDiscountAdapter = new DiscountAdapter(mList, mContext);
        mRecyclerview.setAdapter(mDiscountAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        // Disabling nested scrolling keeps the list from taking part in nested scrolling with an
        // enclosing scroll container.
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        // mList was just cleared, so the footer starts at discount_noOne until data arrives.
        if (mList == null | mList.size() == 0) {
            tvMoreDiscount.setText(getResources().getString(R.string.discount_noOne));
        } else {
            tvMoreDiscount.setText(getResources().getString(R.string.discount_noMore));
        }
    }

    /**
     * Adapter over a list reference that updateList swaps out. getItemCount treats a null list as
     * empty.
     */
    class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountHolder> {
        Context context;
        List<DiscountEntry> list;

        public DiscountAdapter(List<DiscountEntry> list, Context context) {
            this.list = list;
            this.context = context;
        }

        /**
         * Replaces the reference without copying it, and redraws every row through
         * notifyDataSetChanged.
         */
        public void updateList(List<DiscountEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public DiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_mydiscountlist, parent, false);
            return new DiscountHolder(view);
        }

        @Override
        public void onBindViewHolder(DiscountHolder holder, int position) {
            // Type 1 hides the left part and shows the right part beside the value; type 2 does
            // the reverse. Any other type leaves both visibilities as the recycled view last had
            // them.
            int type = list.get(position).getType();
            if (type == 1) {
                holder.tvNumLeftPart.setVisibility(View.GONE);
                holder.tvNumRightPart.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                holder.tvNumLeftPart.setVisibility(View.VISIBLE);
                holder.tvNumRightPart.setVisibility(View.GONE);
            }
            holder.tvNum.setText(list.get(position).getShwoValue());
            holder.tvDiscountUsable.setText("满"+list.get(position).getLimitPrice()+"元可用");
            holder.tvDiscountClassifyContent.setText(list.get(position).getTitle());
            // The validity text joins the raw start and end time values with a dash, without
            // formatting them.
            holder.tvLimitDate.setText("有效期 " + list.get(position).getStartTime() + "－" + list.get(position).getEndTime());
            holder.tvProductClassify.setText(list.get(position).getAvailableTypeName());
            int  validDay= list.get(position).getExpiredDays();
            // A row shows the day count when it has three or fewer days left, including zero or
            // negative values; for example, 2 gives the count followed by the expiry text. Counts
            // above 3 set empty text, which also clears a recycled row.
            if (validDay <=3) {
                holder.tvValidDay.setText(validDay+"天后过期");
            } else {
                holder.tvValidDay.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // A null list, as set by a response with no data, gives zero rows instead of throwing.
            return list != null ? list.size()  : 0;

        }

        /**
         * Row views. The constructor binds them from the inflated item view.
         */
        class DiscountHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvNumLeftPart_recyclerview_MyDiscountListActivity)
            TextView tvNumLeftPart;
            @BindView(R.id.tvNum_recyclerview_MyDiscountListActivity)
            TextView tvNum;
            @BindView(R.id.tvNumRightPart_recyclerview_MyDiscountListActivity)
            TextView tvNumRightPart;
            @BindView(R.id.tvDiscountUsable_recyclerview_MyDiscountListActivity)
            TextView tvDiscountUsable;
            @BindView(R.id.tvDiscountClassifyContent_recyclerview_MyDiscountListActivity)
            TextView tvDiscountClassifyContent;
            @BindView(R.id.tvLimitDate_recyclerview_MyDiscountListActivity)
            TextView tvLimitDate;
            @BindView(R.id.tvToUse_recyclerview_MyDiscountListActivity)
            TextView tvToUse;
            @BindView(R.id.tvProductClassify_recyclerview_MyDiscountListActivity)
            TextView tvProductClassify;
            @BindView(R.id.tvValid_recyclerview_MyDiscountListActivity)
            TextView tvValidDay;

            public DiscountHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}

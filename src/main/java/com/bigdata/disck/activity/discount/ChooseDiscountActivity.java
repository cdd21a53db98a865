/*
 * Shows the coupons a user can apply to one product and sends the chosen one back to the calling
 * activity. onCreate reads couponId, productId and id from the launching Intent, builds the list
 * with an empty adapter, and starts a request named "ChooseDiscountList" for the current user and
 * productId. onSuccess fills the adapter from the response. The activity and its inner adapter
 * share the field id, which marks the selected coupon: each row compares its own id with it to
 * choose a green or gray icon. Tapping an available row, or the no-coupon row, hands couponId and
 * id to finishActivity, which sets the result and closes the page.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.discount.DiscountEntry;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择优惠劵的页面
 */
public class ChooseDiscountActivity extends CommonBaseActivity {
    /**
     * Created in initData; onSuccess and the no-coupon click both use it, so initData must run
     * before either of them.
     */
    private DiscountAdapter mDiscountAdapter;
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.imageviewNoUseDiscount_ChooseDiscountActivity)
    ImageView imageviewNoUseDiscount;
    @BindView(R.id.llNoUseDiscount_ChooseDiscountActivity)
    LinearLayout llNoUseDiscount;
    @BindView(R.id.recyclerview_ChooseDiscountActivity)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvDiscountNoMore_ChooseDiscountActivity)
    TextView tvDiscountNoMore;

    /**
     * Starts empty so initData can build the adapter before any response arrives. onSuccess
     * replaces it with the list from the response, which may be null.
     */
    private List<DiscountEntry> mList = new ArrayList<>();
    private String couponId = null;
    private String productId;
    /**
     * Id of the selected entry. The adapter reads it to choose icons and writes it when a row is
     * tapped.
     */
    private String id=null;
    /**
     * Result code given to setResult; the caller's onActivityResult must check for this value.
     */
    private static final int RESULTCODE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_discount_activity);
        ButterKnife.bind(this);

        // Order matters: productId has to be read from the Intent before the request below uses
        // it, and initData has to create the adapter before onSuccess calls updateList.
        getDataFromPrevious();
        initData();
        // The loading dialog is closed in both onSuccess and onFailure.
        showDialog("正在加载...");
        // The task name given here is the string onSuccess compares against to route the response.
        executeTask(mService.getChooseDiscountList(MainApplication.getInstance().getUserInfo()
                .getUserIdentifier(), productId), "ChooseDiscountList");

    }

    @OnClick({R.id.basetoolbar_white_back, R.id.llNoUseDiscount_ChooseDiscountActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.llNoUseDiscount_ChooseDiscountActivity:
                // Clearing both fields makes the caller receive null extras. Rebinding then shows
                // every row gray, because a null id matches no row.
                couponId = null;
                id=null;
                mDiscountAdapter.notifyDataSetChanged();
                imageviewNoUseDiscount.setImageDrawable(getResources().getDrawable(R.drawable.zf_icon_choose_green));
                finishActivity(couponId,id);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        // A response that is not succeeded only shows a toast; the list and footer stay as they
        // were.
        if (response.isSucceeded()) {
            if ("ChooseDiscountList".equals(taskName)) {
                // The payload is cast to a list of DiscountEntry, and the adapter is handed the
                // same reference rather than a copy.
                mList = (List<DiscountEntry>) response.getResult().getData();
                mDiscountAdapter.updateList(mList);
                // The footer text depends on the result: a null or empty list shows
                // discount_noOne, anything else shows discount_noMore.
                if (mList==null||mList.size()==0){
                    tvDiscountNoMore.setText(getResources().getString(R.string.discount_noOne));
                }else {
                    tvDiscountNoMore.setText(getResources().getString(R.string.discount_noMore));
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
     * 从上一个页面接收数据
     */
    private void getDataFromPrevious() {
        //1.接收数据
        Intent intent = getIntent();
        // A missing extra gives null. A null id means no row starts out green.
        couponId = intent.getStringExtra("couponId");
        productId = intent.getStringExtra("productId");
        id= intent.getStringExtra("id");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        basetoolbarWhiteTitle.setText(getResources().getString(R.string.discount_myself));
        // Vertical linear layout, so coupons are stacked one per row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mDiscountAdapter = new DiscountAdapter(mList, mContext);
        mRecyclerview.setAdapter(mDiscountAdapter);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        // At this point mList is still the empty starting list, so discount_noOne is shown until
        // onSuccess sets the footer again.
        if (mList==null|mList.size()==0){

            tvDiscountNoMore.setText(getResources().getString(R.string.discount_noOne));
        }else {
            tvDiscountNoMore.setText(getResources().getString(R.string.discount_noMore));
        }
    }

    /**
     * Non-static inner class, so it can read and write the activity's id, change
     * imageviewNoUseDiscount and call finishActivity directly.
     */
    class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountHolder> {
        List<DiscountEntry> list;
        Context context;

        public DiscountAdapter(List<DiscountEntry> list, Context context) {
            this.list = list;
            this.context = context;
        }

        /**
         * Stores the given reference and redraws every row. A null list is allowed because
         * getItemCount treats it as zero rows.
         */
        public void updateList(List<DiscountEntry> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public DiscountHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_choosediscountlist, parent, false);
            return new DiscountHolder(view);
        }

        @Override
        public void onBindViewHolder(DiscountHolder holder, final int position) {
            // Type 1 hides the left part and shows the right part around the number. Type 2 does
            // the opposite.
            int type = list.get(position).getType();
            if (type==1){     //1.是以折扣显示
                holder.tvNumLeftPart.setVisibility(View.GONE);
                holder.tvNumRightPart.setVisibility(View.VISIBLE);
            }else if (type==2){ //  2.以满减显示
                holder.tvNumLeftPart.setVisibility(View.VISIBLE);
                holder.tvNumRightPart.setVisibility(View.GONE);
            }
            holder.tvNum.setText(list.get(position).getShwoValue());
            // Minimum-spend label built around getLimitPrice; for example, a value of 100 is
            // placed between the two Chinese text parts.
            holder.tvDiscountUsable.setText("满"+list.get(position).getLimitPrice()+"元可用");
            holder.tvDiscountClassifyContent.setText(list.get(position).getTitle());
            holder.tvLimitDate.setText("有效期 "+list.get(position).getStartTime()+"－"+list.get(position).getEndTime());
            holder.tvProductClassify.setText(list.get(position).getAvailableTypeName());
            // The countdown is shown only for three days or fewer. For example, 2 gives "2天后过期",
            // while 5 leaves the text empty.
            int validDay=list.get(position).getExpiredDays();
            if (validDay<=3) {
                holder.tvValidDay.setText(validDay + "天后过期");
            }else {
                holder.tvValidDay.setText("");
            }
            //判断优惠券的使用状态
            if (list.get(position).isAvailable()){
                // Available rows show the choice icon at full opacity. Unavailable rows hide it
                // and draw the whole row at half opacity.
                holder.imageViewChooseStatus.setVisibility(View.VISIBLE);
                holder.linearLayoutContainer.setAlpha(1);
            }else{
                holder.imageViewChooseStatus.setVisibility(View.GONE);
                holder.linearLayoutContainer.setAlpha((float) 0.5);
            }
            // Only the row whose getId equals the shared id gets the green icon; every other row,
            // and every row when id is null, gets gray.
            if (id!=null){
                if (id.equals(list.get(position).getId())){
                    holder.imageViewChooseStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.zf_icon_choose_green));
                }else {
                    holder.imageViewChooseStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.zf_icon_choose_gray));
                }
            }else{
                holder.imageViewChooseStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.zf_icon_choose_gray));
            }

            // The listener uses the position captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an unavailable coupon only shows a toast, and nothing is returned to
                    // the caller.
                    if (list.get(position).isAvailable()) {
                        // The no-coupon icon turns gray because a coupon now holds the selection.
                        imageviewNoUseDiscount.setImageDrawable(getResources().getDrawable(R.drawable.zf_icon_choose_gray));
                        //选中每一个优惠券,把选中状态赋予当前选中的id
                        id = list.get(position).getId();
                        //选中以后更新列表
                        notifyDataSetChanged();
                        // couponId and id are both taken from the tapped entry and returned
                        // together.
                        finishActivity(list.get(position).getCouponId(),list.get(position).getId());
                    }else {
                        ToastUtils.showToast("该优惠券不可用");
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list from the response counts as zero rows instead of throwing.
            return list != null ? list.size() : 0;
        }

        class DiscountHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llContainer_recyclerview_ChooseDiscountActivity)
            LinearLayout linearLayoutContainer;
            @BindView(R.id.tvNumLeftPart_recyclerview_ChooseDiscountActivity)
            TextView tvNumLeftPart;
            @BindView(R.id.tvNum_recyclerview_ChooseDiscountActivity)
            TextView tvNum;
            @BindView(R.id.tvNumRightPart_recyclerview_ChooseDiscountActivity)
            TextView tvNumRightPart;
            @BindView(R.id.tvDiscountUsable_recyclerview_ChooseDiscountActivity)
            TextView tvDiscountUsable;
            @BindView(R.id.tvDiscountClassifyContent_recyclerview_ChooseDiscountActivity)
            TextView tvDiscountClassifyContent;
            @BindView(R.id.tvLimitDate_recyclerview_ChooseDiscountActivity)
            TextView tvLimitDate;
            @BindView(R.id.imageChooseStatus_recyclerview_ChooseDiscountActivity)
            ImageView imageViewChooseStatus;
            @BindView(R.id.tvProductClassify_recyclerview_ChooseDiscountActivity)
            TextView tvProductClassify;
            @BindView(R.id.tvValid_recyclerview_ChooseDiscountActivity)
            TextView tvValidDay;
            public DiscountHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through
                // ChooseDiscountActivity$DiscountAdapter$DiscountHolder_ViewBinding, looking up
                // IDs inside this row's view.
                ButterKnife.bind(this, itemView);
            }

        }
    }


    /**
     * 把数据传回上一个activity
     */
    private void finishActivity(String couponId,String id) {
        //1.把数据放到要返回到上一个页面的Intent
        Intent intent = new Intent();
        // Either extra may be null; the caller reads them back under the keys "couponId" and "id".
        intent.putExtra("couponId", couponId);
        intent.putExtra("id", id);
        //(2).要返回的数据，可使用Intent携带到上一个activity
        setResult(RESULTCODE, intent);
        //销毁当前的activity，这样就就可以返回到上一个activity中
        finish();

    }
}

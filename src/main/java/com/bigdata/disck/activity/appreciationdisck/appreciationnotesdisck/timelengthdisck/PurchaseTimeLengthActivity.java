/*
 * Shows the user's remaining membership time and a grid of purchasable time-length plans, then
 * hands the chosen plan to PayPageActivity. onCreate starts two requests; onSuccess dispatches on
 * the task name, and a successful plans reply triggers a third request for the notice text, so the
 * notice is fetched only after the plans. The nested adapter keeps the selected index, which both
 * highlights a cell and writes the selected price into the activity's price view. The payment
 * click reads that index back from the adapter to pick the entry it sends.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.timelengthdisck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.ebookdisck.PayPageActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.DocumentInfoEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.PurchaseChoiceEntry;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//购买时长页面
public class PurchaseTimeLengthActivity extends CommonBaseActivity{
    @BindView(R.id.tvLimitDate_PurchaseTimeLengthActivity)
    TextView tvSurplusTimeLength;
    /**
     * Replaced wholesale by the plans reply; the adapter's click handler and the payment click
     * read this field directly.
     */
    List<PurchaseChoiceEntry> list = new ArrayList<>();
    /**
     * Holds a blank entry until the notice request returns data.
     */
    DocumentInfoEntry notice = new DocumentInfoEntry();

    @BindView(R.id.tv_price)TextView tvPrice;
    @BindView(R.id.rv_purchase_item) RecyclerView rvPurchaseItem;
    private PurchaseChioceAdapter purchaseChioceAdapter;
    @BindView(R.id.tv_notice_title) TextView tvNoticeTitle;
    @BindView(R.id.tv_purchase_notice) TextView tvPurchaseNotice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_time_length);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        showDialog("正在加载...");
        // Each reply is matched by the task-name string passed here, which onSuccess compares
        // against.
        executeTask(mService.getVipEndTime(MainApplication.getInstance().getUserInfo().getUserId()),"getVipEndTime");
        executeTask(mService.getDuration(),"getDuration");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The dialog is closed on the first reply of any task, so it may be dismissed before the
        // other requests finish.
        closeDialog();
        if (response.isSucceeded()){
            if ("getVipEndTime".equals(taskName)){
                if (response.getResult().getData() != null){
                    // The end time is shown through toString of whatever object the result holds.
                    tvSurplusTimeLength.setText(response.getResult().getData().toString());
                }else{
                    ToastUtils.showToast("数据异常");
                }
            }else if ("getDuration".equals(taskName)){
                if (response.getResult().getData() != null) {
                    // Unchecked cast; the adapter is built only when plan data is present, so with
                    // no data purchaseChioceAdapter stays null.
                    list = (List<PurchaseChoiceEntry>)response.getResult().getData();
                    initPurchaseChoiceData();
                }
                // Requested here rather than in onCreate, so the notice is fetched only after a
                // successful plans reply, even when that reply carries no data.
                executeTask(mService.getDocumentCont(6),"getDocumentCont");
            }else if ("getDocumentCont".equals(taskName)){
                // Skips both null and empty-string data, leaving the blank notice in place.
                if (response.getResult().getData() != null && !"".equals(response.getResult().getData())) {
                    notice = (DocumentInfoEntry) response.getResult().getData();
                    initData();
                }
            }
        }else{
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void initData(){
            tvNoticeTitle.setText(notice.getTitle());
            // The notice body is HTML and is rendered as styled text.
            tvPurchaseNotice.setText(Html.fromHtml(notice.getCont()));
    }

    private void initPurchaseChoiceData(){
        // Two plan cells per row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(this,2);
        rvPurchaseItem.setLayoutManager(manager);
        purchaseChioceAdapter = new PurchaseTimeLengthActivity.PurchaseChioceAdapter(this,list);
        rvPurchaseItem.setAdapter(purchaseChioceAdapter);
        // Nested scrolling is turned off for the list, so it does not take part in nested scroll
        // dispatch with a parent.
        rvPurchaseItem.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.tv_basetoolbar_back,R.id.tv_payment})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_payment:
                // Only logged-in users reach the payment page; others get the login prompt.
                if (MainApplication.getInstance().getUserInfo().getHasLogin()) {
                    //定义Intent
                    Intent intentToBy = new Intent();
                    // Uses the adapter's selectedIndex, which starts at the last recommended plan
                    // or 0.
                    PurchaseChoiceEntry purchaseChoiceEntry = list.get(purchaseChioceAdapter.selectedIndex);
                    //设置跳转标识
                    intentToBy.putExtra("switchPage","PurchaseTimeLengthActivity");
                    //向Intent里放置数据
                    intentToBy.putExtra("proId",purchaseChoiceEntry.getId());
                    // Promotional plans send both the current price, as a string, and the original
                    // price; other plans send only the original price under undiscountPrice.
                    if (purchaseChoiceEntry.isPromotional()){
                        intentToBy.putExtra("discountPrice",purchaseChoiceEntry.getPrice()+"");
                        intentToBy.putExtra("undiscountPrice",purchaseChoiceEntry.getOriginalPrice());
                    }else{
                        intentToBy.putExtra("undiscountPrice",purchaseChoiceEntry.getOriginalPrice());
                    }
                    intentToBy.putExtra("proName",purchaseChoiceEntry.getName());
                    //设置要跳转到的Activity
                    intentToBy.setClass(this, PayPageActivity.class);
                    //启动Activity
                    startActivity(intentToBy);
                }else{
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
        }
    }
    /**
     * Adapter for the plan grid; selectedIndex marks the one highlighted cell.
     */
    class PurchaseChioceAdapter extends RecyclerView.Adapter<PurchaseChioceAdapter.PurchaseChioceHolder> {
        List<PurchaseChoiceEntry> chioceList = new ArrayList<PurchaseChoiceEntry>();
        Context context;
        int selectedIndex;
        public PurchaseChioceAdapter(Context context, List<PurchaseChoiceEntry> list) {
            this.chioceList = list;
            this.context = context;
            // Keeps the last recommended entry: with entries 1 and 3 recommended, selectedIndex
            // ends at 3; with none it stays at the int default 0.
            for (int i = 0;i<chioceList.size();i++){
                if (list.get(i).isRecommended()){
                    selectedIndex = i;
                }
            }
        }
        public void updata(List<PurchaseChoiceEntry> notes) {
            this.chioceList = notes;
            notifyDataSetChanged();
        }

        @Override
        public PurchaseChioceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_time_length, parent, false);
            PurchaseChioceHolder dh = new PurchaseChioceHolder(view);
            return dh;
        }

        @Override
        public void onBindViewHolder(PurchaseChioceHolder holder , final int position) {
            if (chioceList.get(position).isRecommended()){
                holder.ivIsRecommend.setVisibility(View.VISIBLE);
            }else{
                holder.ivIsRecommend.setVisibility(View.GONE);
            }
            if (chioceList.get(position).isPromotional()) {
                holder.tvUndiscountPrice.setVisibility(View.VISIBLE);
            }else {
                holder.tvUndiscountPrice.setVisibility(View.GONE);
            }
            // Binding the selected cell also refreshes the activity's price view, so the total
            // shown follows whichever cell is bound as selected.
            if (position == selectedIndex) {
                holder.rlPurchaseItem.setBackground(context.getResources().getDrawable(R.drawable.mine_box_hour_board));
                tvPrice.setText(chioceList.get(position).getPrice()+"");
            } else {
                holder.rlPurchaseItem.setBackground(context.getResources().getDrawable(R.drawable.mine_box_hour_line));
            }
            holder.tvDaysNumber.setText(chioceList.get(position).getDays()+" 天");
            holder.tvPrice.setText(chioceList.get(position).getPrice() +"");
            holder.tvUndiscountPrice.setText(chioceList.get(position).getOriginalPrice());
            // Strikes through the original price; the visibility set above decides whether it
            // shows at all.
            holder.tvUndiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected cell again does nothing. Otherwise the old entry's
                    // choice flag is cleared, the new one set, and the whole list rebound so the
                    // highlight moves: tapping cell 2 while 0 is selected redraws 0 with the plain
                    // outline and 2 with the board background.
                    if (selectedIndex != position) {
                        list.get(selectedIndex).setChoice(false);
                        selectedIndex = position;
                        list.get(position).setChoice(true);
                        tvPrice.setText(list.get(position).getPrice()+"");
                        updata(list);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the adapter's list but yields 0 when the activity's list field is null.
            return (PurchaseTimeLengthActivity.this.list != null) ? chioceList.size() : 0 ;
        }
        /**
         * Holds one cell's views, looked up by ButterKnife from the item layout.
         */
        class PurchaseChioceHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_is_recommend) ImageView ivIsRecommend;
            @BindView(R.id.tv_days_number) TextView tvDaysNumber;
            @BindView(R.id.tv_price) TextView tvPrice;
            @BindView(R.id.rl_purchase_item)RelativeLayout rlPurchaseItem;
            @BindView(R.id.tv_price_undiscount) TextView tvUndiscountPrice;
            public PurchaseChioceHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}

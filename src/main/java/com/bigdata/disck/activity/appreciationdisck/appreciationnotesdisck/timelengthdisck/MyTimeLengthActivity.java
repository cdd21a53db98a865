/*
 * Lets a user pick a membership duration and go on to payment. onCreate binds the views and fires
 * two requests, getVipEndTime and getDuration. onSuccess dispatches on the task name: it shows the
 * remaining-time text, builds a two-column grid of choices from the duration list, and only after
 * the duration reply requests the purchase notice document. The adapter tracks the selected row
 * index, starting at the recommended entry, and updates the activity's price label whenever the
 * selected row is bound or another row is tapped. The payment button reads that index to pick the
 * entry whose id, prices and name are sent to PayPageActivity, or shows a login prompt to a guest.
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
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTimeLengthActivity extends CommonBaseActivity {
    /**
     * Replaced by the getDuration reply; the adapter's click handler and the payment handler both
     * index into this list.
     */
    List<PurchaseChoiceEntry> list = new ArrayList<>();
    @BindView(R.id.rv_purchase_item)
    RecyclerView rvPurchaseItem;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_purchase_notice)
    TextView tvPurchaseNotice;
    /**
     * Default instance until the notice document arrives; initData reads its title and HTML
     * content.
     */
    DocumentInfoEntry notice = new DocumentInfoEntry();
    /**
     * Shows the raw text of the getVipEndTime reply as the server gives it.
     */
    @BindView(R.id.tvLimitDate_PurchaseTimeLengthActivity)
    TextView tvSurplusTimeLength;
    /**
     * Activity-level total price label, separate from the per-row tvPrice in the holder; the
     * adapter writes the selected entry's price here.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private PurchaseChioceAdapter purchaseChioceAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_time_length);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        showDialog("正在加载...");
        // The user id comes from the application's user info, which must exist before this screen
        // starts.
        executeTask(mService.getVipEndTime(MainApplication.getInstance().getUserInfo().getUserId()), "getVipEndTime");
        executeTask(mService.getDuration(), "getDuration");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if ("getVipEndTime".equals(taskName)) {
                if (response.getResult().getData() != null) {
                    tvSurplusTimeLength.setText(response.getResult().getData().toString());
                }
            } else if ("getDuration".equals(taskName)) {
                if (response.getResult().getData() != null) {
                    // Unchecked cast: for this task the payload is taken to be the list of
                    // purchase choices.
                    list = (List<PurchaseChoiceEntry>) response.getResult().getData();
                    initPurchaseChoiceData();
                }
                // Sent from here even when the durations reply carried no data, so it never runs
                // alongside getDuration.
                executeTask(mService.getDocumentCont(6), "getDocumentCont");
            } else if ("getDocumentCont".equals(taskName)) {
                // Both a null and an empty-string payload count as no notice and keep the default
                // entry.
                if (response.getResult().getData() != null && !"".equals(response.getResult().getData())) {
                    notice = (DocumentInfoEntry) response.getResult().getData();
                    initData();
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

    private void initData() {
        tvNoticeTitle.setText(notice.getTitle());
        tvPurchaseNotice.setText(Html.fromHtml(notice.getCont()));
    }

    private void initPurchaseChoiceData() {
        // Two columns per row; each call builds a new adapter, so the selection restarts from the
        // recommended entry.
        RecyclerView.LayoutManager manager = new GridLayoutManager(this, 2);
        rvPurchaseItem.setLayoutManager(manager);
        purchaseChioceAdapter = new PurchaseChioceAdapter(this, list);
        rvPurchaseItem.setAdapter(purchaseChioceAdapter);
        rvPurchaseItem.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_payment:
                UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                if (userInfo.getHasLogin()) {
                    Intent intentToBy = new Intent();
                    // Uses the adapter's selectedIndex, so a duration reply must have created the
                    // adapter; with a recommended entry at index 1 and no taps, entry 1 is paid
                    // for.
                    PurchaseChoiceEntry purchaseChoiceEntry = list.get(purchaseChioceAdapter.selectedIndex);
                    intentToBy.putExtra("switchPage", "PurchaseTimeLengthActivity");
                    intentToBy.putExtra("proId", purchaseChoiceEntry.getId());
                    // Promotional entries also send the current price as discountPrice; both
                    // branches send the original price as undiscountPrice.
                    if (purchaseChoiceEntry.isPromotional()) {
                        intentToBy.putExtra("discountPrice", purchaseChoiceEntry.getPrice() + "");
                        intentToBy.putExtra("undiscountPrice", purchaseChoiceEntry.getOriginalPrice());
                    } else {
                        intentToBy.putExtra("undiscountPrice", purchaseChoiceEntry.getOriginalPrice());
                    }
                    intentToBy.putExtra("proName", purchaseChoiceEntry.getName());
                    intentToBy.setClass(this, PayPageActivity.class);
                    startActivity(intentToBy);
                } else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
        }
    }

    /**
     * Inner class so it can reach the activity's list and tvPrice label; it keeps its own
     * chioceList reference alongside selectedIndex, the row shown as chosen.
     */
    class PurchaseChioceAdapter extends RecyclerView.Adapter<PurchaseChioceAdapter.PurchaseChioceHolder> {
        Context context;
        List<PurchaseChoiceEntry> chioceList = new ArrayList<>();
        int selectedIndex;

        public PurchaseChioceAdapter(Context context, List<PurchaseChoiceEntry> list) {
            this.chioceList = list;
            this.context = context;
            // Keeps the last recommended entry: with entries 0 to 3 where 1 and 3 are recommended,
            // selectedIndex ends as 3; with none recommended it stays 0.
            for (int i = 0; i < this.chioceList.size(); i++) {
                if (list.get(i).isRecommended()) {
                    selectedIndex = i;
                }
            }
        }

        public void updata(List<PurchaseChoiceEntry> list) {
            chioceList = list;
            notifyDataSetChanged();
        }

        @Override
        public PurchaseChioceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_time_length, parent, false);
            return new PurchaseChioceHolder(view);
        }

        @Override
        public void onBindViewHolder(final PurchaseChioceHolder holder, final int position) {
            if (chioceList.get(position).isRecommended()) {
                holder.ivIsRecommend.setVisibility(View.VISIBLE);
            } else {
                holder.ivIsRecommend.setVisibility(View.GONE);
            }
            if (chioceList.get(position).isPromotional()) {
                holder.tvUndiscountPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvUndiscountPrice.setVisibility(View.GONE);
            }
            // Binding the selected row also writes its price into the activity's tvPrice, so that
            // label follows the row bound as selected.
            if (position == selectedIndex) {
                holder.rlPurchaseItem.setBackground(context.getResources().getDrawable(R.drawable.mine_box_hour_board));
                tvPrice.setText("" + chioceList.get(position).getPrice());
            } else {
                holder.rlPurchaseItem.setBackground(context.getResources().getDrawable(R.drawable.mine_box_hour_line));
            }
            holder.tvDaysNumber.setText(chioceList.get(position).getDays() + " 天");
            holder.tvPrice.setText("" + chioceList.get(position).getPrice());
            holder.tvUndiscountPrice.setText(chioceList.get(position).getOriginalPrice());
            // setFlags replaces the whole flag set with strike-through on every bind, rather than
            // adding to the existing flags.
            holder.tvUndiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the selected row does nothing; going from row 2 to row 0 clears
                    // entry 2's flag, marks entry 0, shows its price and redraws all rows.
                    if (selectedIndex != position) {
                        list.get(selectedIndex).setChoice(false);
                        selectedIndex = position;
                        list.get(position).setChoice(true);
                        tvPrice.setText(list.get(position).getPrice() + "");
                        updata(list);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list != null ? chioceList.size() : 0;
        }

        class PurchaseChioceHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_is_recommend)
            ImageView ivIsRecommend;
            @BindView(R.id.tv_days_number)
            TextView tvDaysNumber;
            @BindView(R.id.tv_price)
            TextView tvPrice;
            @BindView(R.id.rl_purchase_item)
            RelativeLayout rlPurchaseItem;
            @BindView(R.id.tv_price_undiscount)
            TextView tvUndiscountPrice;

            public PurchaseChioceHolder(View itemView) {

                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

/*
 * Screen that lists every e-book for the current user. onCreate shows a loading dialog and starts
 * an "AllBook" request through the inherited executeTask and mService. The inherited callbacks
 * onSuccess and onFailure route replies by task name. A non-null list goes to initData, which
 * builds the adapter and lays out the RecyclerView. Each row can open a detail screen or start an
 * "AddEbook" request, and the outcome of that request is shown in a toast.
 */
package com.bigdata.disck.activity.ebookdisck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.AddEbookEntry;
import com.bigdata.disck.model.AllEbookEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;

import java.util.List;

public class AllEbookActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back) TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title) TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action) TextView basetoolbarWhiteAction;
    @BindView(R.id.toolbar_main) Toolbar toolbarMain;
    @BindView(R.id.recyclerview_AllEbookActivity) RecyclerView mRecyclerView;

    Context mContext;
    AllEbookAdapter mAllEbookAdapter;
    private MyProgressDialog mMyProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allebook);

        // Binding has to follow setContentView so the toolbar and list views exist before the
        // title is set just below.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        mContext = this;
        basetoolbarWhiteTitle.setText("所有书籍");
        // getUserInfo must return a non-null object here, or this line throws a
        // NullPointerException before any request is sent.
        String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
        showDialog("正在加载...");
        // The task name "AllBook" must match the string onSuccess compares against, or the reply
        // is ignored.
        executeTask(mService.getAllEbook(userIdentifier, "20", "1"),"AllBook");

    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The dialog is closed for every task name, including "AddEbook" replies that were started
        // without one.
        closeDialog();
        // If the server reports failure, one generic toast is shown whichever task it was.
        if (response.isSucceeded()){
            if (taskName.equals("AllBook")){
                // The cast is unchecked and relies on the "AllBook" reply carrying a list of
                // entries.
                List<AllEbookEntry> allEbookEntryList = (List<AllEbookEntry>) response.getResult().getData();
                // A null list leaves the RecyclerView without an adapter, so the screen stays
                // empty with no message.
                if (allEbookEntryList != null){
                    initData(allEbookEntryList);
                }
            } else if (taskName.equals("AddEbook")) {
                AddEbookEntry addEbookEntry = (AddEbookEntry) response.getResult().getData();
                if (addEbookEntry != null){
                    // The checks run in order: status true shows the added message, else code 1
                    // shows the duplicate message, else a failure message. A null entry shows
                    // nothing.
                    if (addEbookEntry.isStatus()){
                        Toast.makeText(mContext,"成功添加到书架",Toast.LENGTH_SHORT).show();
                    }else if (addEbookEntry.getCode() == 1){
                        Toast.makeText(mContext,"书架已存在该书籍，不能重复添加",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(mContext,"添加失败",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }else {
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        Toast.makeText(mContext, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the list reference it is given directly, so item count and row contents always follow
     * that same list object.
     */
    class AllEbookAdapter extends RecyclerView.Adapter<AllEbookAdapter.AllEbookHolder>{

        List<AllEbookEntry> allEbookEntryList;
        public AllEbookAdapter(List<AllEbookEntry> allEbookEntryList) {
            this.allEbookEntryList = allEbookEntryList;
        }

        @Override
        public AllEbookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_allebookactivity, parent, false);
            return new AllEbookHolder(view);
        }

        @Override
        public void onBindViewHolder(AllEbookHolder holder, final int position) {
            holder.tvJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userIdentifier = MainApplication.getInstance().getUserInfo().getUserIdentifier();
                    // The reply arrives in onSuccess under "AddEbook", which picks the toast to
                    // show.
                    executeTask(mService.getAddEbook(userIdentifier,allEbookEntryList.get(position).getId()),"AddEbook");
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                        // The book id travels under the key "id" for the detail screen.
                        intent.putExtra("id",allEbookEntryList.get(position).getId());
                        intent.setClass(AllEbookActivity.this,EbookDetailActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                }
            });
            holder.tvBuyCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(AllEbookActivity.this,position+"项加购物车",Toast.LENGTH_SHORT).show();
                }
            });
            // Sets the original price to be drawn struck through.
            holder.tvUndiscountMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvName.setText(allEbookEntryList.get(position).getTitle());
            holder.tvCont.setText(allEbookEntryList.get(position).getProfile());
            Glide.with(AllEbookActivity.this).load(allEbookEntryList.get(position).getImage()).into(holder.imageView);
            // Both branches set visibility because holders are reused. Example: discountedPrice
            // "9.9" and price "19.9" show tvMoney "9.9" and a struck-through "¥ 19.9". With no
            // discount, both extra views are hidden and tvMoney shows the price with no "¥ "
            // prefix.
            if (allEbookEntryList.get(position).getDiscountedPrice() != null){
                holder.tvDiscountImage.setVisibility(View.VISIBLE);
                holder.tvUndiscountMoney.setVisibility(View.VISIBLE);
                holder.tvMoney.setText(allEbookEntryList.get(position).getDiscountedPrice());
                holder.tvUndiscountMoney.setText("¥ "+allEbookEntryList.get(position).getPrice());
            }else {
                holder.tvDiscountImage.setVisibility(View.GONE);
                holder.tvUndiscountMoney.setVisibility(View.GONE);
                holder.tvMoney.setText(allEbookEntryList.get(position).getPrice());
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter never indexes into it.
            return allEbookEntryList != null ? allEbookEntryList.size() : 0;
        }

        class AllEbookHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.tvJoin_recyclerview_AllEbookActivity) TextView tvJoin;
            @BindView(R.id.imageView_recyclerview_AllEbookActivity) ImageView imageView;
            @BindView(R.id.tvName_recyclerview_AllEbookActivity) TextView tvName;
            @BindView(R.id.tvCont_recyclerview_AllEbookActivity) TextView tvCont;
            @BindView(R.id.tvMoney_recyclerview_AllEbookActivity) TextView tvMoney;
            @BindView(R.id.tvBuyCar_recyclerview_AllEbookActivity) TextView tvBuyCar;
            @BindView(R.id.tvUndiscountMoney_recyclerview_AllEbookActivity) TextView tvUndiscountMoney;
            @BindView(R.id.tv_discountImage_recyclerview_AllEbookActivity) TextView tvDiscountImage;

            public AllEbookHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields through the holder binding class.
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * The back arrow in the toolbar closes this screen.
     */
    @OnClick({ R.id.basetoolbar_white_back})
    public void onViewClicked() {
        finish();
    }

        /**
         * Runs on each successful list load and builds a new adapter, layout manager and divider
         * every time.
         */
        private void initData(List<AllEbookEntry>allEbookEntryList) {
        mAllEbookAdapter = new AllEbookAdapter(allEbookEntryList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置垂直方向展示
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);

        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setAdapter(mAllEbookAdapter);
    }
}

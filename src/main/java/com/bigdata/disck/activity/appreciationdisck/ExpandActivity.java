/*
 * Shows a list of title-and-text entries for one type chosen by the launching screen, loaded from
 * the server in a single request. onCreate sets up the list with an empty adapter, then reads the
 * type code and title from the intent, sets the toolbar title and starts the request. onSuccess
 * hands the returned list to the adapter, and the back view closes the screen.
 */
package com.bigdata.disck.activity.appreciationdisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.ExpandEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExpandActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.basetoolbar_white_action)
    TextView basetoolbarWhiteAction;
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    @BindView(R.id.recyclerview_expand)
    RecyclerView recyclerviewExpand;
    private ExpandAdapter expandAdapter;
    private List<ExpandEntry> expandEntryList = new ArrayList<>();
    private int type = -1;
    private String typeTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // initData runs first so that expandAdapter exists before a reply to the request started
        // next can reach onSuccess.
        initData();
        getDataFromPreActivity();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if (taskName.equals("getKnowledge")) {
                // This local shadows the field: the adapter takes the new list while the
                // activity's field still points to the initial empty list.
                List<ExpandEntry> expandEntryList = (List<ExpandEntry>) response.getResult().getData();
                // A null data payload leaves the rows already shown as they are.
                if (expandEntryList != null) {
                    expandAdapter.update(expandEntryList);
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
        // A failure leaves the list as it was and only shows a toast.
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewExpand.setLayoutManager(manager);
        recyclerviewExpand.addItemDecoration(new DividerItemDecoration(this, 1));
        expandAdapter = new ExpandAdapter(expandEntryList);
        recyclerviewExpand.setAdapter(expandAdapter);
    }

    private void getDataFromPreActivity() {
        Intent intent = getIntent();
        // A missing typeCode extra falls back to -1, which is still sent in the request.
        type = intent.getIntExtra("typeCode", -1);
        typeTitle = intent.getStringExtra("typeTitle");
        basetoolbarWhiteTitle.setText(typeTitle + "拓展");

        showDialog("正在加载...");
        // The type code is sent as a string together with the fixed strings "20" and "1", and the
        // reply arrives in onSuccess under the task name getKnowledge.
        executeTask(mService.getKnowledge(type + "", "20", "1"), "getKnowledge");
    }

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
        }
    }

    class ExpandAdapter extends RecyclerView.Adapter<ExpandAdapter.ExpandHolder> {
        List<ExpandEntry> expandEntryList;

        public ExpandAdapter(List<ExpandEntry> list) {
            expandEntryList = list;
        }

        /**
         * The given list replaces the reference without being copied, and notifyDataSetChanged
         * redraws every row.
         */
        public void update(List<ExpandEntry> list) {
            expandEntryList = list;
            notifyDataSetChanged();
        }

        @Override
        public ExpandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_expand_activity, parent, false);
            return new ExpandHolder(view);
        }

        @Override
        public void onBindViewHolder(ExpandHolder holder, final int position) {
            // Empty content hides the content view. Visibility is set in both branches because a
            // recycled holder may still carry GONE from an earlier row.
            if (expandEntryList.get(position).getCont().equals("")) {
                holder.tvContent.setVisibility(View.GONE);
            } else {
                holder.tvContent.setVisibility(View.VISIBLE);
            }
            // The title is wrapped in 【】 brackets, so a title X shows as 【X】.
            holder.tvTitle.setText("【" + expandEntryList.get(position).getTitle() + "】");
            holder.tvContent.setText(expandEntryList.get(position).getCont());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return expandEntryList != null ? expandEntryList.size() : 0;
        }

        class ExpandHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title_item_recyclerview_expandActivity)
            TextView tvTitle;
            @BindView(R.id.tv_content_item_recyclerview_expandActivity)
            TextView tvContent;

            public ExpandHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

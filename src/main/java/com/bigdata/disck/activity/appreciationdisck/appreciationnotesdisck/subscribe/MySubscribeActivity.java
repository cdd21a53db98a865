/*
 * Lists the special columns the current user subscribes to. onCreate sets the toolbar title and
 * attaches an adapter over an empty list. Each onResume shows a loading dialog and asks the
 * service for the user's subscriptions, and onSuccess hands the returned list to the adapter. Rows
 * show a cover, title and profile, and a tap opens the column's detail screen through JumpUtils.
 * There is no empty-state panel: with no data the list is simply blank.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SpecialColumnInfo;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订阅：列出用户订阅的专栏，点击进入专栏详情
 */
public class MySubscribeActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.rv_my_subscribe)
    RecyclerView rvMySubscribe;

    List<SpecialColumnInfo> mList = new ArrayList<>();
    SubscribeAdapter subscribeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscribe);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        basetoolbarWhiteTitle.setText("我的订阅");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMySubscribe.setLayoutManager(manager);
        subscribeAdapter = new SubscribeAdapter(this, mList);
        rvMySubscribe.setAdapter(subscribeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog("正在加载...");
        // Subscriptions are requested by the user identifier, not the user id, and the user info
        // is read again on every resume.
        executeTask(mService.getSpecialColumnSubscribe(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "getSpecialColumnSubscribe");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            // Only this task name is handled; any other successful task gets nothing beyond the
            // dialog being closed.
            if ("getSpecialColumnSubscribe".equals(taskName)) {
                // The returned data is cast to a SpecialColumnInfo list and replaces mList; a null
                // result leaves the adapter reporting zero rows.
                mList = (List<SpecialColumnInfo>) response.getResult().getData();
                subscribeAdapter.update(mList);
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

    @OnClick(R.id.basetoolbar_white_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Holds its own reference to the list, so the activity must call update after replacing mList
     * for new rows to appear.
     */
    class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.SubscribeHolder> {
        List<SpecialColumnInfo> subscribeList = new ArrayList<>();
        Context context;

        public SubscribeAdapter(Context context, List<SpecialColumnInfo> list) {
            this.context = context;
            subscribeList = list;
        }

        public void update(List<SpecialColumnInfo> list) {
            subscribeList = list;
            notifyDataSetChanged();
        }

        @Override
        public SubscribeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_special_column, parent, false);
            return new SubscribeHolder(view);
        }

        @Override
        public void onBindViewHolder(SubscribeHolder holder, int position) {
            final SpecialColumnInfo info = subscribeList.get(position);
            // A cover is loaded only when the thumbnail URL is neither null nor empty; otherwise
            // Glide is not called and the ImageView keeps whatever it showed before.
            if (info.getThumbnailImage() != null && !"".equals(info.getThumbnailImage())) {
                Glide.with(context).load(info.getThumbnailImage()).into(holder.ivSpecialCover);
            }
            holder.tvSpecialTitle.setText(info.getTitle());
            holder.tvSpecialProfile.setText(info.getProfile());
            // The "more" view is hidden for every row in this list.
            holder.tvSpecialMore.setVisibility(View.GONE);
            // Set anew on each bind so a recycled holder opens the column it currently displays,
            // identified by info.getId().
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpUtils.startSpecialColumnDetailsActivity(context, info.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Handles the null list that update may pass in by returning 0 instead of throwing.
            return subscribeList == null ? 0 : subscribeList.size();
        }

        class SubscribeHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_special_cover)
            ImageView ivSpecialCover;
            @BindView(R.id.tv_special_title)
            TextView tvSpecialTitle;
            @BindView(R.id.tv_special_profile)
            TextView tvSpecialProfile;
            @BindView(R.id.tv_special_more)
            TextView tvSpecialMore;

            public SubscribeHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

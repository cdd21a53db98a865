/*
 * Shows the current user's study plans in a vertical list and switches between a data panel and an
 * empty-state panel. onCreate builds the RecyclerView with an adapter over an initially empty
 * list. Every onResume shows a loading dialog and requests the plans again, and onSuccess swaps
 * the returned list into the adapter. Tapping a row opens MyStudyPlanDetailActivity for that plan,
 * and coming back from it triggers a fresh load through onResume.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.studyPlan.MyStudyPlanDetailActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.study.StudyEntity;
import com.bigdata.disck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学习：列出用户的学习计划，点击进入计划详情 MyStudyPlanDetailActivity
 */
public class MyStudyActivity extends CommonBaseActivity {

    @BindView(R.id.rv_study_plan)
    RecyclerView rvStudyPlan;
    @BindView(R.id.rl_not_data)
    RelativeLayout rlNotData;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;

    String userId;
    List<StudyEntity> mList = new ArrayList<>();
    StudyPlanAdapter studyPlanAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // The user id is read once, at creation, and reused for every reload.
        userId = MainApplication.getInstance().getUserInfo().getUserId();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvStudyPlan.setLayoutManager(manager);
        studyPlanAdapter = new StudyPlanAdapter(this, mList);
        rvStudyPlan.setAdapter(studyPlanAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog("正在加载...");
        // The task name is the key onSuccess matches on; if it is renamed on one side only, the
        // list is never filled.
        executeTask(mService.getMyStudyInfo(userId), "getMyStudyInfo");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The dialog is closed before the result is checked, so it disappears whether the server
        // reports success or not.
        closeDialog();
        if (response.isSucceeded()) {
            if ("getMyStudyInfo".equals(taskName)) {
                // mList is replaced rather than filled, so the adapter still points at the old
                // list until update passes this one along.
                mList = (List<StudyEntity>) response.getResult().getData();
                // Null and empty data are treated alike: both hide the list panel and show the
                // empty-state panel.
                if (mList != null && mList.size() > 0) {
                    rlData.setVisibility(View.VISIBLE);
                    rlNotData.setVisibility(View.GONE);
                } else {
                    rlData.setVisibility(View.GONE);
                    rlNotData.setVisibility(View.VISIBLE);
                }
                // Called even for null data; the adapter's getItemCount then returns 0, so no row
                // is bound.
                studyPlanAdapter.update(mList);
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

    @OnClick(R.id.tv_basetoolbar_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * An inner class rather than a static one, so row clicks can call the enclosing activity's
     * startActivity.
     */
    class StudyPlanAdapter extends RecyclerView.Adapter<StudyPlanAdapter.StudyPlanHolder> {
        List<StudyEntity> planList = new ArrayList<>();
        Context context;

        public StudyPlanAdapter(Context context, List<StudyEntity> list) {
            this.context = context;
            planList = list;
        }

        public void update(List<StudyEntity> list) {
            planList = list;
            notifyDataSetChanged();
        }

        @Override
        public StudyPlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_study_plan, parent, false);
            return new StudyPlanHolder(view);
        }

        @Override
        public void onBindViewHolder(StudyPlanHolder holder, int position) {
            final StudyEntity studyEntity = planList.get(position);
            holder.tvPlanTitle.setText(studyEntity.getTitle());
            // Progress reads as completed articles over book sections; 3 completed out of 12
            // sections gives "已学3/12".
            holder.tvPlanProgress.setText("已学" + studyEntity.getCompleteArticleCount() + "/" + studyEntity.getBookSections());
            // A new listener is set on every bind because holders are recycled. It captures this
            // position's entity, so a reused row opens the plan it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MyStudyPlanDetailActivity.class);
                    // The detail screen receives the plan's id under "plan_id" and its title under
                    // "title".
                    intent.putExtra("plan_id", studyEntity.getId());
                    intent.putExtra("title", studyEntity.getTitle());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return planList == null ? 0 : planList.size();
        }

        class StudyPlanHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_plan_title)
            TextView tvPlanTitle;
            @BindView(R.id.tv_plan_progress)
            TextView tvPlanProgress;

            public StudyPlanHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

/*
 * Drives the study home screen: onCreate loads recommendations once, onResume reloads the current
 * plan every time, and onSuccess routes each network reply by its task name to the plan card or
 * the recommendation grid. Plan changes are chained requests: a plan chosen in another screen, or
 * a tapped recommendation after createPlan succeeds, ends in updatePlan, and its success
 * re-fetches learnPlan so the card shows the new current plan. addingPlanId carries the plan id
 * across the createPlan round trip.
 */
package com.bigdata.disck.activity.studydisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.StudyInfo;
import com.bigdata.disck.model.study.StudyEntity;
import com.bigdata.disck.provider.StudyThemePoemsSelectorHelper;
import com.bigdata.disck.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习首页：当前学习计划（课程卡片）、推荐计划，入口：我的计划、全部计划、自定义计划、搜索
 */
public class StudyMainActivity extends CommonBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.tv_toolbar_search)
    TextView tvToolbarSearch;
    @BindView(R.id.ll_plan)
    LinearLayout llPlan;
    @BindView(R.id.tv_planName)
    TextView tvPlanName;
    @BindView(R.id.tv_planProgress)
    TextView tvPlanProgress;
    @BindView(R.id.tv_remainingDays)
    TextView tvRemainingDays;
    @BindView(R.id.tv_todayProgress)
    TextView tvTodayProgress;
    @BindView(R.id.tv_startLearning)
    TextView tvStartLearning;
    @BindView(R.id.ll_noPlan)
    LinearLayout llNoPlan;
    @BindView(R.id.tv_addPlan)
    TextView tvAddPlan;
    @BindView(R.id.tv_myPlan)
    TextView tvMyPlan;
    @BindView(R.id.tv_allPlan)
    TextView tvAllPlan;
    @BindView(R.id.tv_customPlan)
    TextView tvCustomPlan;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;

    /**
     * 全部计划 / 我的计划，返回 jumpType=EDIT_PLAN, id
     */
    private static final int REQUEST_PLAN = 0;
    /**
     * 自定义计划，返回新计划的 id
     */
    private static final int REQUEST_CUSTOM = 1;

    /**
     * Last plan returned by learnPlan; it is null until the first reply, and a plan with a null id
     * counts as no plan.
     */
    private StudyInfo learnPlan;
    /**
     * 正在加入我的计划的计划 id，加入后设为当前计划
     */
    private String addingPlanId;
    private List<StudyEntity> recommendList = new ArrayList<>();
    private RecommendAdapter recommendAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_main);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        initView();
        // Recommendations are fetched only here, not in onResume, so the grid keeps its first
        // result while the plan card refreshes.
        executeTask(mService.getRecommendation(getUserInfo().getUserIdentifier()), "recommendation");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 学完回来时进度已变，每次回到首页都重新取当前计划
        executeTask(mService.getLearnPlan(getUserInfo().getUserId()), "learnPlan");
    }

    private void initView() {
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter = new RecommendAdapter();
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setNestedScrollingEnabled(false);
        // Both cards stay hidden until the first learnPlan reply decides which one to show.
        llPlan.setVisibility(View.GONE);
        llNoPlan.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Replies that did not succeed are ignored for every task, so a failed request leaves the
        // screen as it was.
        if (response.isSucceeded()) {
            if ("learnPlan".equals(taskName)) {
                learnPlan = (StudyInfo) response.getResult().getData();
                showPlan();
            } else if ("recommendation".equals(taskName)) {
                // A null list is treated as empty, and an empty list hides the whole
                // recommendation section.
                List<StudyEntity> list = (List<StudyEntity>) response.getResult().getData();
                recommendList.clear();
                if (list != null) {
                    recommendList.addAll(list);
                }
                llRecommend.setVisibility(recommendList.size() > 0 ? View.VISIBLE : View.GONE);
                recommendAdapter.notifyDataSetChanged();
            } else if ("createPlan".equals(taskName)) {
                Boolean created = (Boolean) response.getResult().getData();
                // Only a true result goes on to make the plan current; false or null ends the
                // chain silently, and addingPlanId keeps its value until the next addPlan.
                if (created != null && created) {
                    setCurrentPlan(addingPlanId);
                }
            } else if ("updatePlan".equals(taskName)) {
                // The updatePlan data is not read; success only triggers a fresh learnPlan so the
                // card reflects the new current plan.
                executeTask(mService.getLearnPlan(getUserInfo().getUserId()), "learnPlan");
            }
        }
    }

    /**
     * 课程卡片：有计划显示进度，没有则显示添加计划
     */
    private void showPlan() {
        // A plan object without an id is handled the same as no plan at all.
        if (learnPlan == null || learnPlan.getId() == null) {
            llPlan.setVisibility(View.GONE);
            llNoPlan.setVisibility(View.VISIBLE);
            return;
        }
        llNoPlan.setVisibility(View.GONE);
        llPlan.setVisibility(View.VISIBLE);
        tvPlanName.setText(learnPlan.getPlanName());
        // Null counts print as 0; for example completeSection 3, bookSections 20, remainingDays 5,
        // currentCompleteSection 1 and countPerDay 2 give 已学 3/20 篇, 剩余 5 天 and 今日 1/2 篇.
        tvPlanProgress.setText("已学 " + valueOf(learnPlan.getCompleteSection()) + "/" + valueOf(learnPlan.getBookSections()) + " 篇");
        tvRemainingDays.setText("剩余 " + valueOf(learnPlan.getRemainingDays()) + " 天");
        tvTodayProgress.setText("今日 " + valueOf(learnPlan.getCurrentCompleteSection()) + "/" + valueOf(learnPlan.getCountPerDay()) + " 篇");
        // A null articleId shows 已学完, and the start branch in onViewClicked then does nothing on
        // tap.
        tvStartLearning.setText(learnPlan.getArticleId() != null ? "开始学习" : "已学完");
    }

    /**
     * Turns a missing count into "0" so the progress strings never show null.
     */
    private static String valueOf(Integer value) {
        return value == null ? "0" : value.toString();
    }

    @OnClick({R.id.rl_toolBar_back, R.id.tv_toolbar_search, R.id.tv_startLearning, R.id.tv_addPlan, R.id.tv_myPlan, R.id.tv_allPlan, R.id.tv_customPlan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_toolBar_back:
                finish();
                break;
            case R.id.tv_toolbar_search:
                intent.setClass(this, StudySearchActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_startLearning:
                // 首页的课程卡片
                if (learnPlan != null && learnPlan.getArticleId() != null) {
                    JumpUtils.startStudyDetailsActivity(this, learnPlan.getId(), learnPlan.getArticleId(), "HOME_PAGE");
                }
                break;
            // Adding a plan and browsing all plans open the same screen with the same request
            // code, so both come back through the EDIT_PLAN path in onActivityResult.
            case R.id.tv_addPlan:
            case R.id.tv_allPlan:
                intent.setClass(this, AllPlanActivity.class);
                startActivityForResult(intent, REQUEST_PLAN);
                break;
            case R.id.tv_myPlan:
                intent.setClass(this, MyPlanActivity.class);
                // Without a current plan, no planId extra is sent.
                if (learnPlan != null) {
                    intent.putExtra("planId", learnPlan.getId());
                }
                startActivityForResult(intent, REQUEST_PLAN);
                break;
            case R.id.tv_customPlan:
                new StudyThemePoemsSelectorHelper(this).clean();
                intent.setClass(this, CustomPlanActivity.class);
                intent.putExtra("jumpType", "custom");
                startActivityForResult(intent, REQUEST_CUSTOM);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child, or one that returns no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A REQUEST_PLAN result with any other jumpType is ignored.
        if (requestCode == REQUEST_PLAN && "EDIT_PLAN".equals(data.getStringExtra("jumpType"))) {
            setCurrentPlan(data.getStringExtra("id"));
        } else if (requestCode == REQUEST_CUSTOM) {
            // 新建的自定义计划加入我的计划
            addPlan(data.getStringExtra("id"), true);
        }
    }

    /**
     * The id is stored first because the createPlan reply carries only a Boolean; onSuccess reads
     * addingPlanId to know which plan to make current.
     */
    private void addPlan(String planId, boolean isCustom) {
        addingPlanId = planId;
        executeTask(mService.createPlan(getUserInfo().getUserId(), planId, isCustom), "createPlan");
    }

    /**
     * 设为当前学习计划，每日篇数用所选计划自己的（不传 countPerDay，不带上原计划的）
     */
    private void setCurrentPlan(String planId) {
        // Uses the user id from getUserInfo; success reloads learnPlan through onSuccess.
        executeTask(mService.updateCurrentStudyPlan(planId, null, getUserInfo().getUserId()), "updatePlan");
    }

    /**
     * 推荐的学习计划，点击加入我的计划
     */
    class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_study_book_unselected, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // entity is captured final, so each row's click adds the plan it was last bound with,
            // also after the holder is reused.
            final StudyEntity entity = recommendList.get(position);
            holder.tvTitle.setText(entity.getTitle());
            holder.tvCount.setText(valueOf(entity.getBookSections()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recommendations are added as non-custom plans; a true createPlan reply then
                    // makes this plan current.
                    addPlan(entity.getId(), false);
                }
            });
        }

        @Override
        public int getItemCount() {
            // recommendList is cleared and refilled in place, so the adapter always reads the same
            // list object.
            return recommendList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_count)
            TextView tvCount;

            ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

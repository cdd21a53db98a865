/*
 * Shows study plans in five grids: the user's own custom plans plus four groups sent by the
 * server. The user picks one plan and saves it, and custom plans can be created, edited or deleted
 * through CustomPlanActivity. initData wires each grid's adapter to its list field and then starts
 * two requests. onSuccess routes every response by its task name, refills the matching list and
 * switches that section's more and retract rows. The chosen plan is kept as flags on the
 * StudyEntity objects and also in selectedId and isCustomSelected. After each change the adapters
 * are refreshed through update, and each grid shows at most six plans until its more row is
 * tapped.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.DetailsArticleEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.StudyAllPlanDefault;
import com.bigdata.disck.model.study.StudyEntity;
import com.bigdata.disck.provider.StudyThemePoemsSelectorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * executeTask, mService, getUserInfo, setImmersiveStatusBar and the onSuccess callback are not
 * declared here, so they come from CommonBaseActivity; each executeTask call names a task, and
 * that name comes back to onSuccess with the response.
 */
public class AllPlanActivity extends CommonBaseActivity {

    /**
     * One adapter per grid, each created once in its init method; afterwards it only gets new
     * lists through update.
     */
    MyAdapter customAdapter;
    MyAdapter excellentAdapter;
    MyAdapter primaryAdapter;
    MyAdapter middleAdapter;
    MyAdapter highAdapter;

    /**
     * These fields are replaced with new lists when responses arrive, and each adapter keeps its
     * own reference, so every reassignment must be followed by an update call on the matching
     * adapter.
     */
    List<StudyEntity> customList = new ArrayList<>();
    List<StudyEntity> excellentList = new ArrayList<>();
    List<StudyEntity> primaryList = new ArrayList<>();
    List<StudyEntity> middleList = new ArrayList<>();
    List<StudyEntity> highList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_custom)
    RecyclerView rvCustom;
    @BindView(R.id.rv_excellent)
    RecyclerView rvExcellent;
    @BindView(R.id.rv_primary)
    RecyclerView rvPrimary;
    @BindView(R.id.rv_middle)
    RecyclerView rvMiddle;
    @BindView(R.id.rv_high)
    RecyclerView rvHigh;
    @BindView(R.id.tx_toolbar_save)
    TextView txToolbarSave;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.ll_custom_more)
    LinearLayout llCustomMore;
    @BindView(R.id.ll_custom_retract)
    LinearLayout llCustomRetract;
    @BindView(R.id.ll_excellent)
    LinearLayout llExcellent;
    @BindView(R.id.ll_excellent_more)
    LinearLayout llExcellentMore;
    @BindView(R.id.ll_excellent_retract)
    LinearLayout llExcellentRetract;
    @BindView(R.id.ll_primary)
    LinearLayout llPrimary;
    @BindView(R.id.ll_primary_more)
    LinearLayout llPrimaryMore;
    @BindView(R.id.ll_primary_retract)
    LinearLayout llPrimaryRetract;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.ll_middle_more)
    LinearLayout llMiddleMore;
    @BindView(R.id.ll_middle_retract)
    LinearLayout llMiddleRetract;
    @BindView(R.id.ll_high)
    LinearLayout llHigh;
    @BindView(R.id.ll_high_more)
    LinearLayout llHighMore;
    @BindView(R.id.ll_high_retract)
    LinearLayout llHighRetract;
    @BindView(R.id.tv_primary_title)
    TextView tvPrimaryTitle;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_high_title)
    TextView tvHighTitle;
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.ll_userDefined)
    LinearLayout llUserDefined;

    /**
     * Id of the plan that is currently chosen in any grid, or null when nothing is chosen; it is
     * sent to createPlan and handed back to the caller in afterSavePlan.
     */
    private String selectedId;
    /**
     * Id returned by CustomPlanActivity; it is selected once the custom list has been reloaded
     * under the task name newCustomAdded.
     */
    private String newCustomId;
    /**
     * Set just before the delete request is sent and read by deletePlan when the server confirms;
     * deletePlan resets it to null afterwards.
     */
    private String deletePlanId;
    /**
     * The plan whose edit button was tapped; the planDetails response reads its id and title to
     * open CustomPlanActivity.
     */
    private StudyEntity editPlanInfo;
    private StudyThemePoemsSelectorHelper helper;
    /**
     * True when the current choice came from the custom grid; it is passed to createPlan along
     * with selectedId.
     */
    private Boolean isCustomSelected = false;
    /**
     * Records whether the custom grid is expanded, so the refreshes after adding or deleting a
     * plan show the matching more or retract row.
     */
    private Boolean isShowAllCustom = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_allplan);
        // Must run before initData, because the init methods use the bound RecyclerViews.
        ButterKnife.bind(this);

        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        initData();
    }

    /**
     * The adapters are created before the requests are sent, so onSuccess always has non-null
     * adapters to update.
     */
    private void initData() {
        helper = new StudyThemePoemsSelectorHelper(this);
        initCustom();
        initExcellent();
        initPrimary();
        initMiddle();
        initHigh();
        // Two separate requests, answered in onSuccess under the names custom and others; nothing
        // here fixes which one arrives first.
        executeTask(mService.getCustom(getUserInfo().getUserId()), "custom");
        executeTask(mService.getSortModule(getUserInfo().getUserId()), "others");
    }

    private void initCustom() {
        // Three columns, so the six plans shown while a grid is collapsed fill exactly two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvCustom.setLayoutManager(manager);
        // Starts on the field's empty list with isShowAll false, so the grid begins collapsed.
        customAdapter = new MyAdapter(customList, ListType.CUSTOM, false);
        rvCustom.setAdapter(customAdapter);
        rvCustom.setHasFixedSize(true);
        // Turning off nested scrolling means this grid does not take part in nested scrolling with
        // its parent.
        rvCustom.setNestedScrollingEnabled(false);
    }

    /**
     * Same setup as the custom grid, for the first group in the others response.
     */
    private void initExcellent() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvExcellent.setLayoutManager(manager);
        excellentAdapter = new MyAdapter(excellentList, ListType.EXCELLENT, false);
        rvExcellent.setAdapter(excellentAdapter);
        rvExcellent.setHasFixedSize(true);
        rvExcellent.setNestedScrollingEnabled(false);
    }

    /**
     * Same setup, for the second group in the others response.
     */
    private void initPrimary() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvPrimary.setLayoutManager(manager);
        primaryAdapter = new MyAdapter(primaryList, ListType.PRIMARY, false);
        rvPrimary.setAdapter(primaryAdapter);
        rvPrimary.setHasFixedSize(true);
        rvPrimary.setNestedScrollingEnabled(false);
    }

    /**
     * Same setup, for the third group in the others response.
     */
    private void initMiddle() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvMiddle.setLayoutManager(manager);
        middleAdapter = new MyAdapter(middleList, ListType.MIDDLE, false);
        rvMiddle.setAdapter(middleAdapter);
        rvMiddle.setHasFixedSize(true);
        rvMiddle.setNestedScrollingEnabled(false);
    }

    /**
     * Same setup, for the fourth group in the others response.
     */
    private void initHigh() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvHigh.setLayoutManager(manager);
        highAdapter = new MyAdapter(highList, ListType.HIGH, false);
        rvHigh.setAdapter(highAdapter);
        rvHigh.setHasFixedSize(true);
        rvHigh.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        if (response.isSucceeded()) {
            if ("custom".equals(taskName)) {
                List<StudyEntity> list = (List<StudyEntity>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    llCustom.setVisibility(View.VISIBLE);
                    // The list is reassigned before the adapter is updated, and the update also
                    // collapses the grid because isShowAll is false. Example: with 8 plans the
                    // grid shows 6 and the more row appears; with 5 plans both rows stay hidden.
                    customList = list;
                    customAdapter.update(customList, ListType.CUSTOM, false);
                    if (list.size() > 6) {
                        llCustomMore.setVisibility(View.VISIBLE);
                        llCustomRetract.setVisibility(View.GONE);
                    } else {
                        llCustomMore.setVisibility(View.GONE);
                        llCustomRetract.setVisibility(View.GONE);
                    }
                } else {
                    // A null or empty response gives a new empty list and hides the whole custom
                    // section.
                    customList = new ArrayList<>();
                    customAdapter.update(customList, ListType.CUSTOM, false);
                    llCustom.setVisibility(View.GONE);
                }
            }

            if ("newCustomAdded".equals(taskName)) {
                // Reply to the reload started in onActivityResult. An empty list leaves the
                // current state as it was.
                List<StudyEntity> list = (List<StudyEntity>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    // The adapter is not updated on this line; it gets the new list through the
                    // update call inside selectPlan, which onNewCustomAdded runs.
                    customList = list;
                    onNewCustomAdded();
                }
            }

            if ("others".equals(taskName)) {
                // Groups are matched by position: index 0 fills the excellent grid, 1 primary, 2
                // middle and 3 high, and groups past index 3 are not used. A group with a null or
                // empty plan list leaves its grid as it was.
                List<StudyAllPlanDefault> parentList = (List<StudyAllPlanDefault>) response.getResult().getData();
                if (parentList != null && parentList.size() > 0) {
                    for (int i = 0; i < parentList.size(); i++) {
                        StudyAllPlanDefault parent = parentList.get(i);

                        if (i == 0) {
                            // Only the three other groups copy their title from the response; the
                            // excellent section's title is not changed here.
                            List<StudyEntity> list = parent.getPlanInfo();
                            if (list != null && list.size() > 0) {
                                excellentList = list;
                                excellentAdapter.update(excellentList, ListType.EXCELLENT, false);

                                if (list.size() > 6) {
                                    llExcellentMore.setVisibility(View.VISIBLE);
                                    llExcellentRetract.setVisibility(View.GONE);
                                } else {
                                    llExcellentMore.setVisibility(View.GONE);
                                    llExcellentRetract.setVisibility(View.GONE);
                                }
                            }
                        }

                        if (i == 1) {
                            List<StudyEntity> list = parent.getPlanInfo();
                            if (list != null && list.size() > 0) {
                                // The section title comes from the server, so the title view
                                // always matches the group shown under it.
                                tvPrimaryTitle.setText(parent.getTitle());
                                primaryList = list;
                                primaryAdapter.update(primaryList, ListType.PRIMARY, false);

                                if (list.size() > 6) {
                                    llPrimaryMore.setVisibility(View.VISIBLE);
                                    llPrimaryRetract.setVisibility(View.GONE);
                                } else {
                                    llPrimaryMore.setVisibility(View.GONE);
                                    llPrimaryRetract.setVisibility(View.GONE);
                                }
                            }
                        }

                        if (i == 2) {
                            List<StudyEntity> list = parent.getPlanInfo();
                            if (list != null && list.size() > 0) {
                                tvMiddleTitle.setText(parent.getTitle());
                                middleList = list;
                                middleAdapter.update(middleList, ListType.MIDDLE, false);

                                if (list.size() > 6) {
                                    llMiddleMore.setVisibility(View.VISIBLE);
                                    llMiddleRetract.setVisibility(View.GONE);
                                } else {
                                    llMiddleMore.setVisibility(View.GONE);
                                    llMiddleRetract.setVisibility(View.GONE);
                                }
                            }
                        }

                        if (i == 3) {
                            List<StudyEntity> list = parent.getPlanInfo();
                            if (list != null && list.size() > 0) {
                                tvHighTitle.setText(parent.getTitle());
                                highList = list;
                                highAdapter.update(highList, ListType.HIGH, false);

                                if (list.size() > 6) {
                                    llHighMore.setVisibility(View.VISIBLE);
                                    llHighRetract.setVisibility(View.GONE);
                                } else {
                                    llHighMore.setVisibility(View.GONE);
                                    llHighRetract.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
            if ("savePlan".equals(taskName)) {
                // Only a Boolean true moves on; false or null keeps the screen open and shows no
                // message.
                Boolean flag = (Boolean) response.getResult().getData();
                if (flag != null && flag) {
                    afterSavePlan();
                }
            }
            if ("deletePlan".equals(taskName)) {
                // The server has confirmed the deletion, so the plan is removed from the local
                // list as well.
                Boolean flag = (Boolean) response.getResult().getData();
                if (flag != null && flag) {
                    deletePlan();
                }
            }
            if ("planDetails".equals(taskName)) {
                // The plan's entries are loaded into helper. CustomPlanActivity is opened in
                // filter mode even when the list comes back empty.
                List<DetailsArticleEntry> list = (List<DetailsArticleEntry>) response.getResult().getData();
                if (list != null && list.size() > 0) {
                    helper.add(list);
                }
                Intent intent = new Intent();
                intent.setClass(this, CustomPlanActivity.class);
                intent.putExtra("jumpType", "filter");
                intent.putExtra("planId", editPlanInfo.getId());
                intent.putExtra("planName", editPlanInfo.getTitle());
                // Request code 0 is shared with the create flow, so onActivityResult treats an
                // edited plan and a new plan the same way.
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * The section is shown again because it was hidden when the custom list had been empty.
     * selectPlan marks the new plan as chosen, sets selectedId and isCustomSelected, and passes
     * the reloaded list to customAdapter.
     */
    private void onNewCustomAdded() {
        llCustom.setVisibility(View.VISIBLE);
        selectPlan(newCustomId, ListType.CUSTOM, true);
        // The expanded or collapsed state is kept. Example: with 9 plans while expanded the
        // retract row stays visible; with 6 plans neither row is shown.
        if (customList.size() > 6) {
            if (isShowAllCustom) {
                llCustomMore.setVisibility(View.GONE);
                llCustomRetract.setVisibility(View.VISIBLE);
            } else {
                llCustomMore.setVisibility(View.VISIBLE);
                llCustomRetract.setVisibility(View.GONE);
            }
        } else {
            llCustomMore.setVisibility(View.GONE);
            llCustomRetract.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_toolBar_back, R.id.tx_toolbar_save, R.id.ll_userDefined,//自定义/保存
            R.id.ll_custom_more, R.id.ll_custom_retract,//自定义
            R.id.ll_excellent_more, R.id.ll_excellent_retract,//精选
            R.id.ll_primary_more, R.id.ll_primary_retract,//小学
            R.id.ll_middle_more, R.id.ll_middle_retract,//初中
            R.id.ll_high_more, R.id.ll_high_retract//高中
    })
    public void onViewClicked(View view) {
        // Only the ll_userDefined case uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_toolBar_back:
                finish();
                break;
            case R.id.tx_toolbar_save:
                // Saving needs a chosen plan; without one a short toast is shown and no request is
                // sent.
                if (selectedId == null || "".equals(selectedId)) {
                    Toast.makeText(this, "请先选择一个计划", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The result comes back to onSuccess under the name savePlan, and a true
                    // result ends in afterSavePlan.
                    executeTask(mService.createPlan(getUserInfo().getUserId(), selectedId, isCustomSelected), "savePlan");
                }
                break;
            case R.id.ll_userDefined:
                // Clears anything helper still holds from an earlier planDetails response before
                // CustomPlanActivity opens in custom mode.
                helper.clean();
                intent.setClass(this, CustomPlanActivity.class);
                intent.putExtra("jumpType", "custom");
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_custom_more:
                // Each more/retract pair swaps which row is visible and feeds the same list back
                // to the adapter with a new isShowAll. Only the custom grid stores that state,
                // because only its list is refreshed later by an add or a delete.
                llCustomMore.setVisibility(View.GONE);
                llCustomRetract.setVisibility(View.VISIBLE);
                loadMore(ListType.CUSTOM, true);
                isShowAllCustom = true;
                break;
            case R.id.ll_custom_retract:
                llCustomMore.setVisibility(View.VISIBLE);
                llCustomRetract.setVisibility(View.GONE);
                loadMore(ListType.CUSTOM, false);
                isShowAllCustom = false;
                break;
            case R.id.ll_excellent_more:
                llExcellentMore.setVisibility(View.GONE);
                llExcellentRetract.setVisibility(View.VISIBLE);
                loadMore(ListType.EXCELLENT, true);
                break;
            case R.id.ll_excellent_retract:
                llExcellentMore.setVisibility(View.VISIBLE);
                llExcellentRetract.setVisibility(View.GONE);
                loadMore(ListType.EXCELLENT, false);
                break;
            case R.id.ll_primary_more:
                llPrimaryMore.setVisibility(View.GONE);
                llPrimaryRetract.setVisibility(View.VISIBLE);
                loadMore(ListType.PRIMARY, true);
                break;
            case R.id.ll_primary_retract:
                llPrimaryMore.setVisibility(View.VISIBLE);
                llPrimaryRetract.setVisibility(View.GONE);
                loadMore(ListType.PRIMARY, false);
                break;
            case R.id.ll_middle_more:
                llMiddleMore.setVisibility(View.GONE);
                llMiddleRetract.setVisibility(View.VISIBLE);
                loadMore(ListType.MIDDLE, true);
                break;
            case R.id.ll_middle_retract:
                llMiddleMore.setVisibility(View.VISIBLE);
                llMiddleRetract.setVisibility(View.GONE);
                loadMore(ListType.MIDDLE, false);
                break;
            case R.id.ll_high_more:
                llHighMore.setVisibility(View.GONE);
                llHighRetract.setVisibility(View.VISIBLE);
                loadMore(ListType.HIGH, true);
                break;
            case R.id.ll_high_retract:
                llHighMore.setVisibility(View.VISIBLE);
                llHighRetract.setVisibility(View.GONE);
                loadMore(ListType.HIGH, false);
                break;
        }
    }

    /**
     * Returns the chosen plan's id to the caller with RESULT_OK, then closes the screen.
     */
    private void afterSavePlan() {
        Intent intent = new Intent();
        intent.putExtra("jumpType", "EDIT_PLAN");
        intent.putExtra("id", selectedId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The list itself does not change; only the adapter's isShowAll changes, so getItemCount
     * returns either the full size or 6.
     */
    private void loadMore(ListType listType, Boolean isLoadMore) {
        switch (listType) {
            case CUSTOM:
                customAdapter.update(customList, ListType.CUSTOM, isLoadMore);
                break;
            case EXCELLENT:
                excellentAdapter.update(excellentList, ListType.EXCELLENT, isLoadMore);
                break;
            case PRIMARY:
                primaryAdapter.update(primaryList, ListType.PRIMARY, isLoadMore);
                break;
            case MIDDLE:
                middleAdapter.update(middleList, ListType.MIDDLE, isLoadMore);
                break;
            case HIGH:
                highAdapter.update(highList, ListType.HIGH, isLoadMore);
                break;
        }
    }

    /**
     * Works only on the custom grid: the item with currentId is set to isEdit and every other item
     * is cleared, so at most one plan is in edit mode. The two-argument update keeps the grid
     * expanded or collapsed as it was.
     */
    private void editPlan(String currentId, ListType listType, Boolean isEdit) {
        if (currentId == null || "".equals(currentId) || listType == null || "".equals(listType)) {
            return;
        }

        if (ListType.CUSTOM.equals(listType)) {
            for (int i = 0; i < customList.size(); i++) {
                if (currentId.equals(customList.get(i).getId())) {
                    customList.get(i).setIsEdited(isEdit);
                } else {
                    customList.get(i).setIsEdited(false);
                }
            }
            customAdapter.update(customList, ListType.CUSTOM);
        }
    }

    private void deletePlan() {
        if (deletePlanId != null && !"".equals(deletePlanId)) {
            int index = -1;
            // The loop goes through the whole list, so if the id were repeated the last match
            // would be the one removed.
            for (int i = 0; i < customList.size(); i++) {
                if (deletePlanId.equals(customList.get(i).getId())) {
                    index = i;
                }
            }
            customList.remove(index);
            // The two-argument update keeps the expanded state. Then the rows are worked out
            // again; for example, going from 7 plans to 6 hides both rows.
            customAdapter.update(customList, ListType.CUSTOM);
            if (customList.size() > 6) {
                if (isShowAllCustom) {
                    llCustomMore.setVisibility(View.GONE);
                    llCustomRetract.setVisibility(View.VISIBLE);
                } else {
                    llCustomMore.setVisibility(View.VISIBLE);
                    llCustomRetract.setVisibility(View.GONE);
                }
            } else {
                llCustomMore.setVisibility(View.GONE);
                llCustomRetract.setVisibility(View.GONE);
            }
            // Reset so that only the next delete request, which sets it again, can lead to another
            // removal.
            deletePlanId = null;
        }
    }

    /**
     * Keeps a single choice across all five grids: the item with currentId gets isSelected and
     * every other item is cleared. Calling again with the same id and isSelected false clears the
     * choice.
     */
    private void selectPlan(String currentId, ListType listType, Boolean isSelected) {
        if (currentId == null || "".equals(currentId) || listType == null) {
            return;
        }

        // Example: tapping a plan that was already chosen passes false, so selectedId goes back to
        // null and the save button shows the toast.
        selectedId = isSelected ? currentId : null;

        // Set from the grid that was tapped, even when the choice is being cleared.
        isCustomSelected = listType.equals(ListType.CUSTOM);
        for (int i = 0; i < customList.size(); i++) {
            // Custom plans with a non-empty learning state are skipped, and their selection flags
            // stay as they were.
            if (customList.get(i).getLearningState() != null && !"".equals(customList.get(i).getLearningState())) {
                continue;
            }
            if (currentId.equals(customList.get(i).getId())) {
                customList.get(i).setIsSelected(isSelected);
            } else {
                customList.get(i).setIsSelected(false);
            }
        }
        customAdapter.update(customList, ListType.CUSTOM);

        // The other grids do not skip such items here; the tap handler stops them earlier through
        // checkIsAdded.
        for (int i = 0; i < excellentList.size(); i++) {
            if (currentId.equals(excellentList.get(i).getId())) {
                excellentList.get(i).setIsSelected(isSelected);
            } else {
                excellentList.get(i).setIsSelected(false);
            }
        }
        excellentAdapter.update(excellentList, ListType.EXCELLENT);

        for (int i = 0; i < primaryList.size(); i++) {
            if (currentId.equals(primaryList.get(i).getId())) {
                primaryList.get(i).setIsSelected(isSelected);
            } else {
                primaryList.get(i).setIsSelected(false);
            }
        }
        primaryAdapter.update(primaryList, ListType.PRIMARY);

        for (int i = 0; i < middleList.size(); i++) {
            if (currentId.equals(middleList.get(i).getId())) {
                middleList.get(i).setIsSelected(isSelected);
            } else {
                middleList.get(i).setIsSelected(false);
            }
        }
        middleAdapter.update(middleList, ListType.MIDDLE);

        for (int i = 0; i < highList.size(); i++) {
            if (currentId.equals(highList.get(i).getId())) {
                highList.get(i).setIsSelected(isSelected);
            } else {
                highList.get(i).setIsSelected(false);
            }
        }
        highAdapter.update(highList, ListType.HIGH);
    }

    /**
     * True only for the three learning states that mean a plan was already added; null and any
     * other value give false. The tap handler uses it to ignore such plans.
     */
    private Boolean checkIsAdded(String status) {
        if (status == null) {
            return false;
        } else {
            if (status.equals("COMPLETED") || status.equals("LEARNING") || status.equals("UNLEARNED")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * An inner class, so its listeners can call the activity's selectPlan, editPlan and
     * executeTask and write deletePlanId and editPlanInfo directly.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<StudyEntity> entities;
        private ListType type;
        /**
         * View types chosen in getItemViewType; each one picks a different item layout in
         * onCreateViewHolder.
         */
        private final int UNSELECTED = 0;
        private final int SELECTED = 1;
        private final int EDITING = 2;
        /**
         * When false, getItemCount stops at six items.
         */
        private Boolean isShowAll;

        public MyAdapter(List<StudyEntity> entities, ListType listType, Boolean isShowAll) {
            this.entities = entities;
            this.type = listType;
            this.isShowAll = isShowAll;
        }

        /**
         * Leaves isShowAll unchanged, so refreshes after a selection, an edit or a delete do not
         * expand or collapse the grid.
         */
        public void update(List<StudyEntity> entities, ListType listType) {
            this.entities = entities;
            this.type = listType;
            notifyDataSetChanged();
        }

        /**
         * Also sets isShowAll; used for full reloads and by the more/retract rows.
         */
        public void update(List<StudyEntity> entities, ListType listType, Boolean isShowAll) {
            this.entities = entities;
            this.type = listType;
            this.isShowAll = isShowAll;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The unselected layout is inflated first and is replaced only for the EDITING and
            // SELECTED types.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_study_book_unselected, parent, false);
            if (viewType == EDITING) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_study_book_edit, parent, false);
            }
            if (viewType == SELECTED) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_activity_study_book_selected, parent, false);
            }
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final StudyEntity info = entities.get(position);

            // Background priority: getSelected true first, then the learning state, then the local
            // getIsSelected flag. getSelected and getIsSelected are two different accessors.
            if (info.getSelected() != null && info.getSelected()) {
                //用户已加入
                itemHolder.rlContent.setBackgroundResource(R.drawable.xx_book_learn);
            } else {
                if (info.getLearningState() != null) {
                    if (info.getLearningState().equals("UNLEARNED")) {
                        itemHolder.rlContent.setBackgroundResource(R.drawable.xx_book_overadd);
                    }
                    if (info.getLearningState().equals("LEARNING")) {
                        itemHolder.rlContent.setBackgroundResource(R.drawable.xx_book_overadd);
                    }
                    if (info.getLearningState().equals("COMPLETED")) {
                        itemHolder.rlContent.setBackgroundResource(R.drawable.xx_book_over);
                    }
                } else {
                    if (info.getIsSelected() != null && info.getIsSelected()) {
                        itemHolder.rlContent.setBackgroundResource(R.drawable.xx_book_choose_mask);
                    } else {
                        itemHolder.rlContent.setBackgroundResource(R.drawable.xx_book_new);
                    }
                }
            }

            itemHolder.tvTitle.setText(info.getTitle());
            // Joining with an empty string turns the count into text before setText.
            itemHolder.tvCount.setText(info.getBookSections() + "");
            itemHolder.tvBorderLeft.setVisibility(View.VISIBLE);
            itemHolder.tvBorderRight.setVisibility(View.VISIBLE);

            // A tap does nothing on a plan whose getSelected is true; leaves edit mode if the item
            // is being edited; does nothing on an already added plan; otherwise flips its
            // selection through selectPlan.
            itemHolder.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getSelected() != null && info.getSelected()) {

                    } else {
                        if (info.getIsEdited()) {
                            editPlan(info.getId(), type, false);
                        } else {
                            if (checkIsAdded(info.getLearningState())) {

                            } else {
                                selectPlan(info.getId(), type, info.getIsSelected() ? false : true);
                            }
                        }
                    }

                }
            });

            // A long press puts the plan into edit mode only in the custom grid, and only when the
            // plan is neither getSelected nor chosen.
            itemHolder.rlContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (info.getSelected() != null && info.getSelected()) {

                    } else {
                        if (info.getIsSelected()) {

                        } else {
                            if (type == ListType.CUSTOM) {
                                editPlan(info.getId(), type, true);
                            }
                        }
                    }
                    return false;
                }
            });

            // The delete and edit listeners are set only while the item is in edit mode, which is
            // also when the EDITING layout is used.
            if (info.getIsEdited()) {
                itemHolder.tvDelete.setVisibility(View.VISIBLE);
                itemHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type.equals(ListType.CUSTOM)) {
                            // Stored so deletePlan can find the item when the deletePlan response
                            // confirms the removal.
                            deletePlanId = info.getId();
                            executeTask(mService.deleteCustomPlan(info.getId(), getUserInfo().getUserId()), "deletePlan");
                        }
                    }
                });
                itemHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // helper is cleared and the item is remembered before the request; the
                        // planDetails response then fills helper and opens CustomPlanActivity.
                        helper.clean();
                        editPlanInfo = info;
                        executeTask(mService.myStudyDetailsInfo(info.getId(), getUserInfo().getUserId(), true, "STUDY_PLAN"), "planDetails");
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Example: with 8 entries the count is 6 while collapsed and 8 while expanded; with 4
            // entries it is 4 either way; with a null list it is 0.
            return entities == null ? 0 : (entities.size() > 6 ? (isShowAll ? entities.size() : 6) : entities.size());
        }

        @Override
        public int getItemViewType(int position) {
            // Edit mode takes priority over selection when both flags are set.
            return entities.get(position).getIsEdited() ? EDITING :
                    (entities.get(position).getIsSelected() ? SELECTED : UNSELECTED);
        }

        /**
         * Binds the same view ids from whichever of the three item layouts was inflated.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_count)
            TextView tvCount;
            @BindView(R.id.tv_delete)
            TextView tvDelete;
            @BindView(R.id.tv_edit)
            TextView tvEdit;
            @BindView(R.id.rl_content)
            RelativeLayout rlContent;
            @BindView(R.id.tv_border_left)
            TextView tvBorderLeft;
            @BindView(R.id.tv_border_right)
            TextView tvBorderRight;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The returned id is kept until the newCustomAdded response arrives, and
            // onNewCustomAdded then selects it.
            newCustomId = data.getExtras().getString("id");
            isCustomSelected = true;
            // Reloads the custom list under the name newCustomAdded instead of custom, so
            // onSuccess goes on to select the returned plan.
            executeTask(mService.getCustom(getUserInfo().getUserId()), "newCustomAdded");
        }
    }
}

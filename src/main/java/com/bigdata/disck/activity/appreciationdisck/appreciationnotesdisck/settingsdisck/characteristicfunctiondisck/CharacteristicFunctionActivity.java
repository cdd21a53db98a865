/*
 * Shows a vertical list of feature descriptions fetched from the server. onCreate inflates and
 * binds the layout, then starts the "getFeatureList" request. The list appears only when onSuccess
 * receives that task's result: it replaces problemList with the returned data and calls
 * initProblemData, which builds the layout manager and adapter. The toolbar back button finishes
 * the screen.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.characteristicfunctiondisck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.adapter.HelpProblemAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HelpProblem;
import com.bigdata.disck.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：特色功能介绍界面
 */
public class CharacteristicFunctionActivity extends CommonBaseActivity {

    @BindView(R.id.rv_characteristic_function)
    RecyclerView rvCharacteristicFunction;
    HelpProblemAdapter helpProblemAdapter;
    /**
     * Starts empty and is replaced wholesale by the response list; the adapter is given whichever
     * list is held when initProblemData runs.
     */
    List<HelpProblem> problemList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_characteristic_function);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        executeTask(mService.getFeatureList(), "getFeatureList");
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // A failed result leaves the RecyclerView without an adapter, so the screen stays empty.
        if (!response.isSucceeded()) return;

        if ("getFeatureList".equals(taskName)) {
            problemList = (List<HelpProblem>) response.getResult().getData();
            initProblemData();

        }
    }

    private void initProblemData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCharacteristicFunction.setLayoutManager(manager);
        helpProblemAdapter = new HelpProblemAdapter(mContext, problemList);
        rvCharacteristicFunction.setAdapter(helpProblemAdapter);
        rvCharacteristicFunction.setHasFixedSize(true);
        rvCharacteristicFunction.setNestedScrollingEnabled(false);

    }

    @OnClick(R.id.basetoolbar_back)
    public void onViewClicked() {
        finish();
    }
}

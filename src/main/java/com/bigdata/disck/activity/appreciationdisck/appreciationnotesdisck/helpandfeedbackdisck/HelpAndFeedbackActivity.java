/*
 * Shows a list of common help questions fetched from the service and offers a feedback entry that
 * requires login. onCreate shows a loading dialog and starts the "getIssueList" task; the base
 * class then calls onSuccess with that task name, which closes the dialog and, on a successful
 * result, builds the RecyclerView from the returned list. Clicks are handled in onViewClicked: the
 * toolbar back view closes the screen, and the feedback view opens OpinionFeedbackActivity only
 * for a logged-in user.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.helpandfeedbackdisck.opinionfeedbackdisck.OpinionFeedbackActivity;
import com.bigdata.disck.adapter.HelpProblemAdapter;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.HelpProblem;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈
 */

public class HelpAndFeedbackActivity extends CommonBaseActivity {

    /**
     * Starts empty and is replaced, not appended to, by the server list in onSuccess; nothing
     * reads it before that replacement.
     */
    List<HelpProblem> problemList = new ArrayList<>();
    HelpProblemAdapter helpProblemAdapter;

    @BindView(R.id.rv_help_problem)
    RecyclerView rvHelpProblem;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback);
        ButterKnife.bind(this);
        // 状态栏颜色
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));

        // The dialog stays up until onSuccess closes it; the task name passed below is the key
        // onSuccess matches on.
        showDialog("正在加载...");
        // 获取常见问题列表数据
        executeTask(mService.getIssueList(), "getIssueList");
    }

    /**
     * 请求成功回调
     *
     * @param taskName
     * @param result
     */
    @Override
    public void onSuccess(String taskName, HttpResult result) {
        super.onSuccess(taskName, result);
        closeDialog();
        // On a failed result the dialog is still closed, but no adapter is ever attached, so the
        // list stays blank.
        if (result.isSucceeded()) {
            if("getIssueList".equals(taskName)){
                problemList = (List<HelpProblem>) result.getResult().getData();
                initProblemData();
            }
        }
    }

    /**
     * Runs only after the data arrives, so the adapter is built once with the fetched list rather
     * than updated later; nested scrolling is turned off so the list scrolls together with its
     * parent layout.
     */
    private void initProblemData() {
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rvHelpProblem.setLayoutManager(ms);
        helpProblemAdapter = new HelpProblemAdapter(mContext,problemList);
        rvHelpProblem.setAdapter(helpProblemAdapter);
        rvHelpProblem.setHasFixedSize(true);
        rvHelpProblem.setNestedScrollingEnabled(false);
    }


    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_opinion_feedback})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_opinion_feedback:  // 意见反馈
                // 判断登陆状态
                UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                // Users who are not logged in get a login prompt instead of the feedback screen.
                if (userInfo.getHasLogin()) {
                    startActivity(new Intent(HelpAndFeedbackActivity.this, OpinionFeedbackActivity.class));
                }else {
                    LoginPromptDialog.loginPrompt(mContext);
                }
                break;
        }
    }
}

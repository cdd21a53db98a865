/*
 * Lets the user type an entry for a poem-chain activity and submit it. onCreate stores the
 * activityId from the launching intent. A tap on submit checks the text in submitData and starts
 * submitPoetrySolitaire through executeTask under the task name "submit". The base class then
 * reports back through onSuccess or onFailure with that name, and a true status from the server
 * ends the screen with result code 20.
 */
package com.bigdata.disck.activity.appreciationdisck.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.WebViewActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.CalligraphyCreateStatus;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 投稿页面
 *
 */

public class PoetrySolitairePublishActivity extends CommonBaseActivity {
    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;
    /**
     * Read once in onCreate and sent unchanged with every submission; it stays null if the caller
     * put no "activityId" extra.
     */
    private String activityId;
    @BindView(R.id.tv_back_idiomPublishActivity)
    TextView tvBackIdiomPublishActivity;
    @BindView(R.id.tv_submit_idiomPublishActivity)
    TextView tvSubmitIdiomPublishActivity;
    @BindView(R.id.recommend_scrollView)
    ScrollView recommendScrollView;
    @BindView(R.id.appreciate_idiom_publish_edittext)
    EditText appreciateIdiomPublishEdittext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciate_idiom_publish);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        // Runs before any check, so the progress dialog opened by submitData is closed on success,
        // rejection and error alike.
        closeDialog();
        if (response.isSucceeded()) {
            // Only the "submit" task gets handling; other successful tasks fall through with no
            // effect.
            if (taskName.equals("submit")) {
                CalligraphyCreateStatus poemSolitaireStatusBean = new CalligraphyCreateStatus();
                // The payload of this task is taken to be a CalligraphyCreateStatus; the instance
                // built on the line above is replaced at once.
                poemSolitaireStatusBean = (CalligraphyCreateStatus) response.getResult().getData();
                if (poemSolitaireStatusBean.isStatus()) {
                    Intent intent = new Intent(PoetrySolitairePublishActivity.this, WebViewActivity.class);
                    // The caller sees result code 20 and knows the entry was accepted; the intent
                    // carries no extras.
                    setResult(20, intent);
                    finish();
                    progDialog.dismiss();
                } else {
                    // The request went through but the server refused the entry, so the screen
                    // stays open for editing.
                    showToast("参与失败，请查阅规则后再来参与吧~");
                }
            }
        } else {
            showToast("网络失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        showToast("网络获取失败");
        // The toast comes first, then the base class does its own failure handling.
        super.onFailure(taskName, ex);
    }

    @OnClick({R.id.tv_back_idiomPublishActivity, R.id.tv_submit_idiomPublishActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_idiomPublishActivity:
                finish();
                break;
            case R.id.tv_submit_idiomPublishActivity:
                submitData();
                break;
        }
    }

    private void submitData() {
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        // Empty text shows a toast. Whitespace-only text passes here and is rejected by the length
        // check below.
        if (!appreciateIdiomPublishEdittext.getText().toString().equals("")
                && appreciateIdiomPublishEdittext.getText() != null) {
            String cont = appreciateIdiomPublishEdittext.getText().toString().trim();
            if (cont.length() >= 5) {
                Map<String, String> bodyMap = new HashMap<>();
                bodyMap.put("content", appreciateIdiomPublishEdittext.getText().toString());
                bodyMap.put("activityId", activityId);
                // Without a logged-in user the request is still sent, just without the userId and
                // userName keys.
                if (userInfo != null) {
                    bodyMap.put("userId", userInfo.getUserId());
                    bodyMap.put("userName", userInfo.getLoginName());
                }
                // The reply comes back later in onSuccess or onFailure, keyed by "submit", and
                // those close this dialog.
                executeTask(mService.submitPoetrySolitaire(bodyMap), "submit");
                showDialog("提交中", false);
            } else {
                showToast("接龙诗文字数不能少于5个字");
            }
        } else {
            showToast("填写评论并提交");
        }
    }
}

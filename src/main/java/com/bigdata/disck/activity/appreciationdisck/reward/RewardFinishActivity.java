/*
 * Shows the screen that confirms a reward. The switch-page view, the toolbar back view and the
 * system back key all call switchPage, which returns to AppreciateDetailActivity with the article
 * id. FLAG_ACTIVITY_CLEAR_TOP closes any screens stacked above an existing detail screen, so the
 * reward and payment screens are dropped on the way back.
 */
package com.bigdata.disck.activity.appreciationdisck.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AppreciateDetailActivity;
import com.bigdata.disck.base.CommonBaseActivity;

/**
 * 给予打赏完成界面
 */

public class RewardFinishActivity extends CommonBaseActivity {


    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.tvSwitchPage_RewardFinishActivity)
    TextView tvSwitchPage;

    private String entryId;//用来跳转回"AppreciateDetailActivity"界面的文章信息使用
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_finish_activity);
        ButterKnife.bind(this);
        // Must run before any switchPage call, which sends entryId as the article id.
        getDataFromPrevious();
        setImmersiveStatusBar(true,getResources().getColor(R.color.white));
    }

    @OnClick({R.id.tvSwitchPage_RewardFinishActivity, R.id.basetoolbar_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSwitchPage_RewardFinishActivity:
                switchPage();
                break;
            case R.id.basetoolbar_white_back:
                switchPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass finishes this screen first, and switchPage then starts the detail screen.
        super.onBackPressed();
        switchPage();
    }

    private void getDataFromPrevious(){
        Intent intent = getIntent();
        entryId = intent.getStringExtra("entryId");
    }

    private void switchPage(){
        Intent intent1 = new Intent();
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除目标界面之上的界面
        intent1.setClass(mContext,AppreciateDetailActivity.class);
        // The detail screen reads the id under "article_id", not "entryId", so the key differs
        // from the one this screen receives.
        intent1.putExtra("article_id",entryId);
        startActivity(intent1);
    }
}

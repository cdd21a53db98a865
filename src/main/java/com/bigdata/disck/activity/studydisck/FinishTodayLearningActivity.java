/*
 * Shows the screen for a finished day of study: the back button closes it without a result, while
 * the finished row closes it with RESULT_OK and jumpType "STUDY_HOME" for the caller to act on.
 */
package com.bigdata.disck.activity.studydisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

public class FinishTodayLearningActivity extends CommonBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_toolBar_back)
    RelativeLayout rlToolBarBack;
    @BindView(R.id.ll_finished)
    LinearLayout llFinished;
    @BindView(R.id.tx_toolbar_title)
    TextView txToolbarTitle;
    @BindView(R.id.tv_finished)
    TextView tvFinished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_finishtodaylearning);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        initData();
    }

    private void initData() {
    }


    /**
     * Both bound ids arrive here, and each case ends in finish, so the screen never stays open
     * after either click.
     */
    @OnClick({R.id.rl_toolBar_back, R.id.ll_finished})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolBar_back://返回
                finish();
                break;
            case R.id.ll_finished://完成
                Intent intent = new Intent();
                // The extra rides on the result intent; the back path sets no result, so the
                // caller gets Android's default RESULT_CANCELED.
                setResult(RESULT_OK, intent.putExtra("jumpType", "STUDY_HOME"));
                finish();
                break;

        }
    }
}

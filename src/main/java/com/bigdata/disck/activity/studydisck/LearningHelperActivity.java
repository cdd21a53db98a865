/*
 * Reuses the study search screen as is, so the superclass's getParam reads the activityId and
 * activityTitle extras and hands them to the result fragment; only result handling is added here.
 */
package com.bigdata.disck.activity.studydisck;

import android.content.Intent;

/**
 * 学习助手（活动吟诵）：活动页 chant 进入，带 activityId、activityTitle。
 * 界面与学习搜索相同，选诗后去学习、录音并上传到活动；上传成功（returnType=appActivityFinish）
 * 时以 resultCode 30 回到活动页。
 */
public class LearningHelperActivity extends StudySearchActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code or a missing intent leaves this screen open.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            if ("appActivityFinish".equals(data.getStringExtra("returnType"))) {
                setResult(30);
                finish();
            }
        }
    }
}

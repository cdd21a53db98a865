/*
 * Shows the security settings screen. The back view closes it, and the edit-password view opens
 * SecurityCheckActivity with the logged-in user's login name and user id as the "phone" and "id"
 * extras.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.UserInfo;

public class SecuritySettingActivity extends CommonBaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_edit_password})
    public void onViewClicked(View view) {
        // Declared before the switch because all case labels share one scope.
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_edit_password:
                // The extras use the keys "phone" and "id", the same ones SecurityPasswordActivity
                // reads from its own intent.
                UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                intent = new Intent();
                intent.putExtra("phone", userInfo.getLoginName());
                intent.putExtra("id", userInfo.getUserId());
                intent.setClass(this, SecurityCheckActivity.class);
                startActivity(intent);
                break;
        }
    }
}

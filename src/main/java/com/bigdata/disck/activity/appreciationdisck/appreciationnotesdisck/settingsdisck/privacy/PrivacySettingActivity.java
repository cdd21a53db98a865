/*
 * Shows one switch whose on/off state is kept in the ACache store under the key "privacySwitch" as
 * the string "true" or "false". onCreate reads that string to set the switch, and each click on
 * the switch writes its new state back, so the stored value and the switch match on every later
 * visit.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.utils.ACache;

public class PrivacySettingActivity extends CommonBaseActivity {


    @BindView(R.id.privacy_switch)
    Switch privacySwitch;


    public ACache mCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        ButterKnife.bind(this);
        mCache = ACache.get(this);

        setImmersiveStatusBar(true, getResources().getColor(R.color.white));

        // Anything but the exact string "true" leaves the switch off, including a missing entry,
        // where getAsString returns null.
        if (mCache.getAsString("privacySwitch") != null && mCache.getAsString("privacySwitch").equals("true")) {
            privacySwitch.setChecked(true);
        } else {
            privacySwitch.setChecked(false);
        }
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.privacy_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.privacy_switch:
                // A Switch toggles itself before its click listener runs, so isChecked here
                // already gives the new state, and that new state is what gets stored.
                if (privacySwitch.isChecked()) {
                    mCache.put("privacySwitch", "true");
                } else {
                    mCache.put("privacySwitch", "false");
                }
                break;
        }
    }
}

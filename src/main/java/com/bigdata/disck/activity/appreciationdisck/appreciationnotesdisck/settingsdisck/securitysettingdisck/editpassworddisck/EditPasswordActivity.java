/*
 * Shows the password-edit screen. When the confirm button is pressed, it swaps the edit panel for
 * the success panel in place rather than opening another screen. onCreate must set the layout
 * before ButterKnife.bind, because binding looks up llEdit and llSuccess in that layout. The click
 * handler then only toggles their visibility and shows a short toast, and the back button closes
 * the activity.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck.editpassworddisck;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;

public class EditPasswordActivity extends CommonBaseActivity {

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true,getResources().getColor(R.color.color_white));
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.btn_edit_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.btn_edit_determine:
                Toast.makeText(this,"修改成功", Toast.LENGTH_SHORT).show();
                llEdit.setVisibility(View.GONE);
                llSuccess.setVisibility(View.VISIBLE);
                break;
        }
    }
}

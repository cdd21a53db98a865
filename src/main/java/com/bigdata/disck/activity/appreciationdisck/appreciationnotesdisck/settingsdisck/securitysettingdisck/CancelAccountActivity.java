/*
 * Last step of erasing an account: it loads erase reasons from the server, shows them as radio
 * buttons, and after a confirm dialog sends the chosen reason so the server deletes the user.
 * Requests go through executeTask with a string tag, and their results come back to onSuccess or
 * onFailure, which branch on that tag. "getEraseReason" fills the radio group, and "EraseUser"
 * logs the user out and closes both this screen and the verification screen that opened it. A
 * loading dialog is shown before each request and closed in both callbacks.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;

import java.util.ArrayList;
import java.util.Map;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

/**
 * 注销账号
 */
public class CancelAccountActivity extends CommonBaseActivity {

    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.other_text)
    EditText otherText;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account);

        ButterKnife.bind(this);
        //修改状态栏颜色
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        basetoolbarWhiteTitle.setText("注销账户");

        showDialog("正在加载...");
        // The reason list fills in later; until onSuccess handles this tag, the radio group has no
        // buttons.
        executeTask(mService.getEraseReason(), "getEraseReason");
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.btn_save:
                // Two-button dialog: cancel only hides it, while confirm hides it and then starts
                // the erase request.
                LemonHelloInfo info = new LemonHelloInfo().setTitle("提示").setContent("注销账户后，用户信息将被彻底删除，确认要注销嘛？")
                        .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                view.hide();
                            }
                        })).addAction(new LemonHelloAction("确认", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView view, LemonHelloInfo helloInfo, LemonHelloAction action) {
                                view.hide();
                                //这部分是点击完成按钮注销用户
                                showDialog("正在加载...");
                                // The reason sent is the checked button's id, which onSuccess set
                                // from the server's cstCode, so the server gets its own code back.
                                // The free text in otherText is sent whether or not that field is
                                // visible.
                                executeTask(mService.eraseUser(MainApplication.getInstance().getUserInfo().getUserIdentifier(), radioGroup.getCheckedRadioButtonId(), otherText.getText().toString()), "EraseUser");
                            }
                        }));
                info.show(this);
                break;
        }
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        closeDialog();
        if (result.isSucceeded()) {
            if (tag.equals("getEraseReason")) {
                // Each entry is a map with "cstCode", a numeric string that becomes the button's
                // view id, and "cstCodeDesc", the label shown to the user.
                ArrayList<Map<String, String>> list = (ArrayList<Map<String, String>>) result.getResult().getData();
                for (int i = 0; i < list.size(); i++) {
                    RadioButton rd = new RadioButton(this);
                    // Adding 0.5 before the int cast rounds the dimension to the nearest pixel, so
                    // 14.6 becomes 15 rather than 14.
                    int padding = (int) (this.getResources().getDimension(R.dimen.x10) + 0.5f);
                    rd.setPadding(padding, 0, 0, 0);
                    rd.setText(list.get(i).get("cstCodeDesc"));
                    // Integer.parseInt throws NumberFormatException if a cstCode is not a whole
                    // number.
                    rd.setId(Integer.parseInt(list.get(i).get("cstCode")));
                    //default checked first button
                    if (i == 0) {
                        rd.setChecked(true);
                    }
                    // The first button is checked before it joins the group, and before any change
                    // listener is set, so this first check does not change otherText's visibility.
                    radioGroup.addView(rd);//动态添加到一个RadioGroup中
                    // Each pass replaces the previous listener with an equal one, so one listener
                    // ends up installed. It shows otherText only while the button whose id is 255
                    // is checked, and hides it for any other choice.
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            //通过找到的id 将另一个表单布局设置
                            if (checkedId == 255) {
                                otherText.setVisibility(View.VISIBLE);
                            } else {
                                otherText.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else if (tag.equals("EraseUser")) {
                // The erase result is a Boolean; on false nothing further happens, the loading
                // dialog is already closed and this screen stays open.
                Boolean data = (Boolean) result.getResult().getData();
                if (data) {
                    MainApplication.getInstance().userLoginOut();
                    showToast("注销成功");

                    // The check screen keeps a static reference to itself so this screen can close
                    // it as well, and the user does not land back on the code step after the
                    // account is gone.
                    if (CancelAccountCheckActivity.cancelAccountCheckActivity != null) {
                        CancelAccountCheckActivity.cancelAccountCheckActivity.finish();
                    }
                    finish();
                }
            }
        } else {
            // The server answered but reported failure, for either tag.
            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String tag, Throwable ex) {
        super.onFailure(tag, ex);
        // The request did not complete at all, so the message points the user to the network.
        Toast.makeText(mContext, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
        closeDialog();
    }
}

/*
 * Collects a phone number to attach to a third-party login (WeChat, QQ or Sina Weibo) and asks the
 * server whether that number may be bound. The bundle from the previous screen supplies the
 * platform type. That same bundle, with the phone, the server's bind code and sometimes a server
 * user id added, is forwarded to ThirdPartyVertificationActivity. The Next button is clickable
 * only while the phone field holds text; tapping it checks the number, sends the bind check and
 * lets onSuccess decide from the returned code whether to move on or stay.
 */
package com.bigdata.disck.activity.logindisck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ThirdPartBindPhoneDetail;
import com.bigdata.disck.model.ThirdPartBindPhoneEntry;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.ValidatorsUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyPhoneActivity extends CommonBaseActivity {

    /**
     * Bundle received from the previous screen; it is extended in place and passed on to the
     * verification screen, so every key it already held travels along.
     */
    private Bundle bundle;
    /**
     * Platform key "wechat", "qq" or "sina"; stays null when the incoming type matches none of
     * these, and is then sent as null in the check request.
     */
    private String thirdPartType;

    /**
     * Bind code copied from the check response; -2 means no response has set it yet, which is also
     * the value the next screen falls back to when the key is absent.
     */
    private int bindCode = -2;

    @BindView(R.id.tv_back_ThirdPartPhoneActivity)
    TextView tvBack;
    @BindView(R.id.textView_ThirdPartPhoneActivity)
    TextView tvThirdPartyName;
    @BindView(R.id.et_userName_ThirdPartPhoneActivity)
    EditText etUserName;
    @BindView(R.id.tv_userName_hint_ThirdPartPhoneActivity)
    TextView tvUserNameHint;
    @BindView(R.id.btn_next_ThirdPartPhoneActivity)
    TextView btnNext;

    /**
     * Latest text reported by onTextChanged, read in afterTextChanged to toggle the Next button.
     */
    private CharSequence temp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_phone);
        ButterKnife.bind(this);
        MainApplication.getInstance().addActivity(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));
        // Starts disabled because the phone field is empty on entry; the text watcher enables it
        // once something is typed.
        btnNext.setClickable(false);
        // Must follow ButterKnife.bind, since it writes the platform title into tvThirdPartyName.
        getDataFromPreActivity();
        setTextChangeListener();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        // Example: an existing phone with code 2 stores the returned cishuMobilityUserId in the
        // bundle and opens verification with bindCode 2, code 0 opens it without that id, and code
        // 1 only shows a toast and keeps the user here.
        if (response.isSucceeded()) {
            // 1-电话已绑定
            if (taskName.equals("ThirdPartLoginBindPhoneJob")) {
                // The data of this task is a ThirdPartBindPhoneEntry; a null entry or null detail
                // leaves the screen as it is.
                ThirdPartBindPhoneEntry thirdPartBindPhoneEntry = (ThirdPartBindPhoneEntry) response.getResult().getData();
                if (thirdPartBindPhoneEntry != null) {
                    if (thirdPartBindPhoneEntry.isPhoneExisted()) {
                        ThirdPartBindPhoneDetail thirdPartBindPhoneDetail = thirdPartBindPhoneEntry.getResult();
                        if (thirdPartBindPhoneDetail != null) {
                            bindCode = thirdPartBindPhoneDetail.getCode();
                            if (bindCode == 0) {
                                switchActivity();
                            } else if (bindCode == 2) {
                                bundle.putString("cishuMobilityUserId", thirdPartBindPhoneDetail.getCishuMobilityUserId());
                                switchActivity();
                            } else if (bindCode == 1) {
                                Toast.makeText(this, "该手机号已经绑定过，不能再绑定", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        ThirdPartBindPhoneDetail thirdPartBindPhoneDetail = thirdPartBindPhoneEntry.getResult();
                        if (thirdPartBindPhoneDetail != null) {
                            bindCode = thirdPartBindPhoneDetail.getCode();
                            switchActivity();
                        }
                    }
                }
            }
        } else {
            // The response arrived but reported failure; the dialog was already closed above.
            ToastUtils.showToast("请求失败");
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        ToastUtils.showToast("无法连接到服务器，请检查网络连接或重新访问");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears stored platform authorizations for all three platforms whenever the user backs
        // out.
        clearThirdPartInfo();
        finish();
    }

    /**
     * Adds the trimmed phone and the current bindCode to the shared bundle and starts the
     * verification screen; this activity is not finished, so it stays underneath.
     */
    private void switchActivity() {
        //跳转到第三方登录验证页面，这里传递手机号进去
        bundle.putString("phone", etUserName.getText().toString().trim());
        bundle.putInt("bindCode", bindCode);
        Intent intent = new Intent();
        intent.putExtra("bundle", bundle);
        intent.setClass(this, ThirdPartyVertificationActivity.class);
        startActivity(intent);
    }

    private void setTextChangeListener() {
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables Next and any text enables it; the content itself is
                // checked only on click.
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else {
                    setClickableTrue();
                }
            }
        });
    }

    private void getDataFromPreActivity() {
        // Assumes the starting intent carries a "bundle" extra; later calls use it without a null
        // check.
        bundle = getIntent().getBundleExtra("bundle");
        String thirdPartTypeSwitch = bundle.getString("thirdPartType");
        if (thirdPartTypeSwitch != null) {
            // An unknown type leaves the title text and thirdPartType unchanged.
            switch (thirdPartTypeSwitch) {
                case "wechat":
                    tvThirdPartyName.setText("微信登录");
                    thirdPartType = "wechat";
                    break;
                case "qq":
                    tvThirdPartyName.setText("QQ登录");
                    thirdPartType = "qq";
                    break;
                case "sina":
                    tvThirdPartyName.setText("新浪微博登录");
                    thirdPartType = "sina";
                    break;
            }
        }
    }

    @OnClick({R.id.tv_back_ThirdPartPhoneActivity, R.id.btn_next_ThirdPartPhoneActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_ThirdPartPhoneActivity:
                //回退的时候，调用清除第三方的账号信息
                clearThirdPartInfo();
                finish();
                break;
            case R.id.btn_next_ThirdPartPhoneActivity:
                // The progress dialog opens before validation, so each failing branch below closes
                // it again.
                showDialog("正在校验...");
                if (!TextUtils.isEmpty(etUserName.getText())) {
                    // Only input that passes ValidatorsUtils.is11Numbers after trimming is sent to
                    // the server.
                    if (ValidatorsUtils.is11Numbers(etUserName.getText().toString().trim())) {
                        //发送请求判断此号码是否已经注册过
                        clearThirdPartInfo();
                        Map<String, String> body = new HashMap<>();
                        body.put("thirdPartType", thirdPartType);
                        body.put("phone", etUserName.getText().toString().trim());
                        // The result comes back through onSuccess or onFailure under the task name
                        // "ThirdPartLoginBindPhoneJob".
                        executeTask(mService.getThirdPartLoginBindPhoneJob(body), "ThirdPartLoginBindPhoneJob");
                    } else {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        closeDialog();
                    }
                } else {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    closeDialog();
                }
                break;
        }
    }

    //清除第三方平台保存的授权信息
    private void clearThirdPartInfo() {
        // Each of the three platforms is handled the same way: its stored account is removed only
        // if its authorization is currently valid.
        Platform wechartClear = ShareSDK.getPlatform(Wechat.NAME);
        if (wechartClear.isAuthValid()) {
            wechartClear.removeAccount(true);
        }
        Platform qqClear = ShareSDK.getPlatform(QQ.NAME);
        if (qqClear.isAuthValid()) {
            qqClear.removeAccount(true);
        }
        Platform blogClear = ShareSDK.getPlatform(SinaWeibo.NAME);
        if (blogClear.isAuthValid()) {
            blogClear.removeAccount(true);
        }

    }

    /**
     * Enabled look: white text on the deep-colour fill.
     */
    private void setClickableTrue() {
        btnNext.setClickable(true);
        btnNext.setTextColor(getResources().getColor(R.color.color_white));
        btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
    }

    /**
     * Disabled look: list-text colour on the light fill.
     */
    private void setClickableFalse() {
        btnNext.setClickable(false);
        btnNext.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
    }
}

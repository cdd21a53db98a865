/*
 * Verification step before an account is erased: it shows the logged-in user's login name as the
 * phone number, requests an SMS code through SMSSDK with country code "86", and sends phone,
 * country and the typed code to the server under the tag "eraseUserCheck". The commit button is
 * clickable only while the trimmed code is exactly 4 characters long. When the server accepts the
 * code, CancelAccountActivity is started; this activity stores itself in a static field so that
 * screen can finish it after the erase. The SMSSDK event handler acts only on errors: it parses
 * the error message as JSON into SmsMessageEntry and toasts its detail.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SmsMessageEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.MyCountDownTimer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class CancelAccountCheckActivity extends CommonBaseActivity {
    @BindView(R.id.basetoolbar_white_back)
    TextView basetoolbarWhiteBack;
    @BindView(R.id.basetoolbar_white_title)
    TextView basetoolbarWhiteTitle;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.verificationCode_cancelAccountCheck)
    EditText etVerificationCode;
    @BindView(R.id.getVerificationCode_cancelAccountCheck)
    TextView tvGetVerificationCode;
    @BindView(R.id.commit_cancelAccountCheck)
    TextView commitBtn;
    private String phone;
    /**
     * Receives SMSSDK callbacks; it is registered in sendCode and unregistered in onDestroy.
     */
    private EventHandler eventHandler;
    private String id;

    private int reasonCode;
    private String reason;

    /**
     * Set in onCreate; CancelAccountActivity reads it to finish this screen once the account is
     * erased.
     */
    public static CancelAccountCheckActivity cancelAccountCheckActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_check);
        ButterKnife.bind(this);
        basetoolbarWhiteTitle.setText("注销账户");

        cancelAccountCheckActivity = this;
        MainApplication.getInstance().addActivity(this);

        //修改状态栏颜色
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));
        // The commit button starts disabled because the code field starts empty.
        setClickableFalse();

        // Must run before any click is handled, because both the SMS request and the server check
        // read phone.
        getDataFromPrevious();

        eventHandler = new EventHandler() {
            public void afterEvent(int event, final int result, final Object data) {

                // SMSSDK reports a failure by passing a Throwable as data; its message is parsed
                // as JSON.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    final String msg = throwable.getMessage();
                    // The toast is posted through runOnUiThread, so it shows on the main thread
                    // whatever thread afterEvent runs on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SmsMessageEntry m;
                            try {
                                m = gson.fromJson(msg, SmsMessageEntry.class);
                            } catch (JsonSyntaxException e) {
                                // If the message is not valid JSON, m stays null and no toast
                                // appears; Gson also returns null for a null message, with the
                                // same result.
                                m = null;
                            }
                            if (m != null) {
                                Toast.makeText(mContext, m.getDetail(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Successful events cause no visible action; the countdown already started
                    // when the code was requested.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        //回调完成
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            //提交验证码成功
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            //获取验证码成功
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                }
                            });
                        } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                            //返回支持发送验证码的国家列表
                        }
                    }

                }
            }
        };
        setTextChangeListener();

    }

    /**
     * Registers the handler, requests a code for "86" plus phone, and starts a 60-second countdown
     * that ticks once a second on the get-code view.
     */
    public void sendCode() {
        SMSSDK.registerEventHandler(eventHandler);
        SMSSDK.getVerificationCode("86", phone);//获取验证码

        //开始倒计时
        new MyCountDownTimer(60000, 1000, tvGetVerificationCode).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering the handler stops SMSSDK from calling back into this activity after it is
        // destroyed.
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        closeDialog();
        if (result.isSucceeded()) {
            // true means the server accepted the code and the user moves on to choosing a reason;
            // false keeps the user here with a toast.
            if (tag.equals("eraseUserCheck")) {
                Boolean data = (Boolean) result.getResult().getData();
                if (data) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CancelAccountActivity.class);
                    startActivity(intent);
                } else {
                    showToast("验证码校验失败");
                }
            }
        } else {
            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String tag, Throwable ex) {
        super.onFailure(tag, ex);
        Toast.makeText(mContext, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
        closeDialog();
    }

    @OnClick({R.id.basetoolbar_white_back, R.id.getVerificationCode_cancelAccountCheck, R.id.commit_cancelAccountCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.basetoolbar_white_back:
                finish();
                break;
            case R.id.getVerificationCode_cancelAccountCheck:
                // The dialog shows the target number before anything is sent; only its positive
                // button requests the code.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("发送短信");
                builder.setMessage("我们将把验证码发送到以下号码：\n" + "86:" + phone);

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SMSSDK.getVerificationCode("86", phone);
                        //开始倒计时
                        new MyCountDownTimer(60000, 1000, tvGetVerificationCode).start();
                    }
                });

                builder.create().show();
                break;
            case R.id.commit_cancelAccountCheck:
                // The code is trimmed before sending, matching the length check that enables this
                // button.
                executeTask(mService.eraseUserCheck(phone, "86", etVerificationCode.getText().toString().trim()), "eraseUserCheck");
                break;
        }
    }

    private void getDataFromPrevious() {
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        // The login name is used as the phone number, both for the SMS request and for the server
        // check.
        phone = userInfo.getLoginName();
        id = userInfo.getUserId();
        userPhone.setText(phone);
    }

    private void setTextChangeListener() {
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked again after every edit: "1234 " trims to four characters and enables the
                // button, while "123" or "12345" disable it. trim only removes spaces at the ends,
                // so "12 3" also counts as four.
                if (etVerificationCode.getText().toString().trim().length() == 4) {
                    setClickableTrue();
                } else {
                    setClickableFalse();
                }
            }
        });
    }

    /**
     * The colour and background show the state, and setClickable decides whether a tap reaches
     * onViewClicked.
     */
    private void setClickableTrue() {
        commitBtn.setClickable(true);
        commitBtn.setTextColor(getResources().getColor(R.color.color_white));
        commitBtn.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
    }

    private void setClickableFalse() {
        commitBtn.setClickable(false);
        commitBtn.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        commitBtn.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
    }
}

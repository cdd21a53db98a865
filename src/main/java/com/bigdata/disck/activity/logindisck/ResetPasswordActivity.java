/*
 * Second step of a password reset. It takes the phone number and id from the previous screen, lets
 * the user request an SMS code, and submits that code with a new password entered twice. An SMSSDK
 * event handler is registered in onCreate and unregistered in onDestroy; its visible effect is a
 * toast parsed from error data. Three text watchers share one field and keep the confirm button
 * active only while all three inputs are non-empty. Confirm checks the passwords locally, then
 * sends one request named ResetUserPasswordJob, whose reply lands in onSuccess or onFailure.
 */
package com.bigdata.disck.activity.logindisck;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.RegisterPasswordEntry;
import com.bigdata.disck.model.SmsMessageEntry;
import com.bigdata.disck.utils.Base64Utils;
import com.bigdata.disck.utils.MyCountDownTimer;
import com.bigdata.disck.utils.ShowPasswordUtil;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.ValidatorsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends CommonBaseActivity {
    @BindView(R.id.tv_back_RegisterPasswordActivity)
    TextView tvBack;
    @BindView(R.id.et_verificationCode_ResetPasswordActivity)
    EditText etVerificationCode;
    @BindView(R.id.tv_getVerificationCode_ResetPasswordActivity)
    TextView tvGetVerificationCode;
    @BindView(R.id.et_userPass_ResetPasswordActivity)
    EditText etUserPass;
    @BindView(R.id.tv_showPass_ResetPasswordActivity)
    TextView tvShowPass;
    @BindView(R.id.tv_userPass_hint_ResetPasswordActivity)
    TextView tvUserPassHint;
    @BindView(R.id.et_userPass_again_ResetPasswordActivity)
    EditText etUserPassAgain;
    @BindView(R.id.tv_showPass_again_ResetPasswordActivity)
    TextView tvShowPassAgain;
    @BindView(R.id.tv_userPass_again_hint_ResetPasswordActivity)
    TextView tvUserPassAgainHint;
    @BindView(R.id.btn_sure_ResetPasswordActivity)
    TextView btnSure;

    /**
     * Current visibility of each password field; each click flips one flag, and ShowPasswordUtil
     * applies it.
     */
    boolean isPasswordVisible = false;
    boolean isPasswordVisibleAgain = false;

    private String phone;//上一个界面传递过来的手机号
    /**
     * Id taken from the user-check reply on the previous screen, sent back unchanged with the
     * reset request.
     */
    private String id;

    /**
     * Written by whichever of the three watchers fired last and read by that same watcher's
     * afterTextChanged, so it holds the text of the field being edited.
     */
    private CharSequence temp;//最近一次变化后的文本
    private EventHandler eventHandler;
    private MyProgressDialog mMyProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        MainApplication.getInstance().addActivity(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));
        // Must run before the SMS dialog or the reset request reads phone and id; both stay null
        // if the extras are missing.
        getDataFromPrevious();
        // Starts the confirm button in its disabled style, since all fields begin empty.
        setClickableFalse();
        // 创建EventHandler对象
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, final int result, Object data) {
                // Errors arrive as a Throwable in data; its message is parsed as JSON into
                // SmsMessageEntry, and the entry's detail is shown.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    String msg = throwable.getMessage();

                    // The toast is posted with runOnUiThread, so it shows on the main thread
                    // whatever thread calls afterEvent.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SmsMessageEntry smsMessageEntry;
                            try {
                                smsMessageEntry = gson.fromJson(msg, SmsMessageEntry.class);
                            } catch (JsonSyntaxException e) {
                                smsMessageEntry = null;
                            }
                            if (smsMessageEntry != null) {
                                Toast.makeText(mContext, smsMessageEntry.getDetail(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }
                }
            }

        };
        // onDestroy unregisters this same instance, so SMSSDK stops calling into the activity once
        // it ends.
        SMSSDK.registerEventHandler(eventHandler);
        setTextChangeListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        SMSSDK.unregisterEventHandler(eventHandler);
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();

        if (response.isSucceeded()) {
            if (taskName.equals("ResetUserPasswordJob")) {
                // The reply's data is cast to RegisterPasswordEntry; its status and success flag
                // choose one of three outcomes.
                RegisterPasswordEntry registerPasswordEntry = (RegisterPasswordEntry) response.getResult().getData();
                int status = registerPasswordEntry.getStatus();
                // Only status 200 with isSuccess true shows the success toast and closes the
                // screen. Status 200 with false shows the failure toast, and any other status, for
                // example 400, is reported as a code check failure.
                switch (status) {
                    case 200:
                        if (registerPasswordEntry.isSuccess()) {
                            Toast.makeText(this, "重置密码成功", Toast.LENGTH_SHORT).show();
                            // Finishing returns to whatever lies below, since ResetActivity
                            // already finished itself before this screen opened.
                            finish();
                        } else {
                            Toast.makeText(this, "重置密码失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        Toast.makeText(this, "验证码校验失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        } else {
            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        Toast.makeText(mContext, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
        closeDialog();
    }

    @OnClick({R.id.tv_back_RegisterPasswordActivity, R.id.tv_getVerificationCode_ResetPasswordActivity, R.id.tv_showPass_ResetPasswordActivity, R.id.tv_showPass_again_ResetPasswordActivity, R.id.btn_sure_ResetPasswordActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_RegisterPasswordActivity:
                finish();
                break;
            case R.id.tv_getVerificationCode_ResetPasswordActivity:
                // A code is requested only when the dialog's positive button is pressed;
                // dismissing the dialog sends nothing and starts no countdown.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("发送短信")
                        .setMessage("我们将把验证码发送到以下号码：\n86:" + phone)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The zone "86" is the same value later sent as "zone" in the
                                // reset body.
                                SMSSDK.getVerificationCode("86", phone);//国际区号//手机号
                                // The countdown runs 60000 ms in 1000 ms steps on the code button,
                                // which is 60 one-second ticks.
                                MyCountDownTimer countDownTimer = new MyCountDownTimer(60000, 1000, tvGetVerificationCode);
                                countDownTimer.start();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.tv_showPass_ResetPasswordActivity:
                // The flag is flipped first, then ShowPasswordUtil is built with the new value to
                // switch the field's input type and the toggle view.
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    new ShowPasswordUtil(this, tvShowPass, etUserPass, isPasswordVisible).showPasswordInputType();
                } else {
                    isPasswordVisible = true;
                    new ShowPasswordUtil(this, tvShowPass, etUserPass, isPasswordVisible).showPasswordInputType();
                }
                break;
            case R.id.tv_showPass_again_ResetPasswordActivity:
                if (isPasswordVisibleAgain) {
                    isPasswordVisibleAgain = false;
                } else {
                    isPasswordVisibleAgain = true;
                }
                // Same toggle as above, written as a single call after the flip.
                new ShowPasswordUtil(this, tvShowPassAgain, etUserPassAgain, isPasswordVisibleAgain).showPasswordInputType();
                break;
            case R.id.btn_sure_ResetPasswordActivity:
                String userPass = etUserPass.getText().toString().trim();
                String userPassAgain = etUserPassAgain.getText().toString().trim();
                // The checks run in order, and the first failure stops the request: a mismatch,
                // then a length under six (for example "abc12" has five characters and is
                // refused), then ValidatorsUtils.isLegalPassword returning true.
                if (!userPass.equals(userPassAgain)) {
                    Toast.makeText(this, "您两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                } else if (userPass.length() < 6) {
                    ToastUtils.showToast("密码至少需要六位");
                } else if (ValidatorsUtils.isLegalPassword(userPass)) {
                    ToastUtils.showToast("您输入的密码包含敏感字符，请重新输入");
                } else {
                    // The false argument goes to the base class's showDialog; closeDialog in
                    // onSuccess or onFailure ends the dialog.
                    showDialog("正在校验...", false);
                    Map<String, String> body = new HashMap<>();
                    body.put("phone", phone);
                    body.put("zone", "86");
                    body.put("code", etVerificationCode.getText().toString().trim());
                    // The password is sent Base64-encoded by Base64Utils, taken from the same
                    // trimmed field that was just checked.
                    body.put("password", Base64Utils.encodeString(etUserPass.getText().toString().trim()));
                    // phone and id are the values read in getDataFromPrevious.
                    body.put("id", id);
                    body.put("check", "check");
                    executeTask(mService.getResetUserPasswordJob(body), "ResetUserPasswordJob");
                }
                break;
        }
    }

    private void getDataFromPrevious() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        id = intent.getStringExtra("id");
    }

    //设置输入框的文本变化监听
    private void setTextChangeListener() {
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            //这里的s表示修改之前整个文本内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            //s表示修改之后的整个文本内容，before表示被替换文本的长度
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            //s表示修改之后的整个文本内容
            @Override
            public void afterTextChanged(Editable s) {
                // The first test uses temp, this field's own new text, while the other two fields
                // are read directly. For example, code "1234", password "abcdef" and an empty
                // repeat field keep the button disabled.
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else if (TextUtils.isEmpty(etUserPass.getText()) || TextUtils.isEmpty(etUserPassAgain.getText())) {
                    setClickableFalse();
                } else {
                    setClickableTrue();
                }
            }
        });
        // Same rule as above, applied from the password field's side.
        etUserPass.addTextChangedListener(new TextWatcher() {
            //这里的s表示修改之前整个文本内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            //s表示修改之后的整个文本内容，before表示被替换文本的长度
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            //s表示修改之后的整个文本内容
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else if (TextUtils.isEmpty(etVerificationCode.getText()) || TextUtils.isEmpty(etUserPassAgain.getText())) {
                    setClickableFalse();
                } else {
                    setClickableTrue();
                }
            }
        });
        // Same rule, applied from the repeat field's side; typing into whichever field was still
        // empty is what enables the button.
        etUserPassAgain.addTextChangedListener(new TextWatcher() {
            //这里的s表示修改之前整个文本内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            //s表示修改之后的整个文本内容，before表示被替换文本的长度
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            //s表示修改之后的整个文本内容
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else if (TextUtils.isEmpty(etUserPass.getText()) || TextUtils.isEmpty(etVerificationCode.getText())) {
                    setClickableFalse();
                } else {
                    setClickableTrue();
                }
            }
        });
    }

    private void setClickableTrue() {
        btnSure.setClickable(true);
        btnSure.setTextColor(getResources().getColor(R.color.color_white));
        btnSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
    }

    private void setClickableFalse() {
        btnSure.setClickable(false);
        btnSure.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        btnSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
    }
}

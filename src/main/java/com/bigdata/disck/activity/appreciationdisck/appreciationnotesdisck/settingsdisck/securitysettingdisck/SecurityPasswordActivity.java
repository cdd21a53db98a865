/*
 * Lets a user set a new password after confirming a code sent by SMS to the phone number in the
 * launching intent. On first start it registers an SMSSDK event handler, requests a code for zone
 * 86 and starts a countdown on the get-code button; the handler shows SDK errors as toasts on the
 * UI thread. Three text watchers keep the confirm button disabled until the code and both password
 * fields have text. Confirming checks the passwords locally, then submits phone, zone, code,
 * encoded password and id as the ResetUserPasswordJob task, whose result arrives in onSuccess or
 * onFailure.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck;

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

public class SecurityPasswordActivity extends CommonBaseActivity {
    @BindView(R.id.tv_back_RegisterPasswordActivity)
    TextView tvBack;
    @BindView(R.id.textView)
    TextView tvResetTitle;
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
     * Current visibility of each password field; every tap on its show button flips the flag and
     * passes the new value to ShowPasswordUtil.
     */
    boolean isPasswordVisible = false;
    boolean isPasswordVisibleAgain = false;
    /**
     * Shared by all three text watchers: whichever field just changed writes its text here in
     * onTextChanged, and the same watcher reads it back in afterTextChanged.
     */
    private CharSequence temp;
    private String phone;

    private MyProgressDialog mMyProgressDialog;
    private String id;

    private EventHandler eventHandler;
    /**
     * Lives only in this instance and is not saved in the instance state, so a recreated activity
     * registers the handler and requests a code again.
     */
    private boolean codeRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        MainApplication.getInstance().addActivity(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));

        tvResetTitle.setVisibility(View.GONE);
        getDataFromPrevious();
        // The button starts disabled because all three fields start empty. This has to come after
        // ButterKnife.bind, because setOnClickListener makes a view clickable again and would undo
        // an earlier setClickable(false).
        setClickableFalse();
        // SDK results may be delivered off the main thread, so any UI work in this handler is
        // posted with runOnUiThread.
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // On failure, data is a Throwable whose message is parsed as JSON into
                // SmsMessageEntry. A message that is not valid JSON is caught and nothing is
                // shown; a parsed entry shows its detail in a toast.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    String msg = throwable.getMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson g = new Gson();
                            SmsMessageEntry smsMessageEntry;
                            try {
                                smsMessageEntry = g.fromJson(msg, SmsMessageEntry.class);
                            } catch (JsonSyntaxException e) {
                                smsMessageEntry = null;
                            }
                            if (smsMessageEntry!=null){
                                Toast.makeText(mContext, smsMessageEntry.getDetail(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


                } else {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功

                        }
                    }

                }
            }
        };

        setTextChangeListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity comes back to the foreground, so the handler is
        // registered and a code requested only on the first start.
        if (codeRequested) {
            return;
        }
        codeRequested = true;
        SMSSDK.registerEventHandler(eventHandler);
        // Requests the SMS for zone 86 and the intent's phone, then starts a MyCountDownTimer
        // built with 60000, 1000 and the get-code button.
        SMSSDK.getVerificationCode("86", phone);
        MyCountDownTimer timer = new MyCountDownTimer(60000,1000,tvGetVerificationCode);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so the SDK stops calling this activity's handler
        // once the activity is gone.
        SMSSDK.unregisterEventHandler(eventHandler);
    }


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The progress dialog shown before the request is closed on every response, whether or not
        // it succeeded.
        closeDialog();
        if (response.isSucceeded()) {
            // This must match the task name passed to executeTask in onViewClicked; responses for
            // any other task name only close the dialog.
            if (taskName.equals("ResetUserPasswordJob")) {
                RegisterPasswordEntry registerPasswordEntry = (RegisterPasswordEntry) response.getResult().getData();
                int status = registerPasswordEntry.getStatus();
                // Status 200 with isSuccess true shows the success toast and closes the screen.
                // Status 200 with isSuccess false reports that the reset failed and keeps the
                // screen open. Any other status, for example 400, is reported as a failed code
                // check.
                switch (status) {
                    case 200:
                        if (registerPasswordEntry.isSuccess()) {
                            Toast.makeText(SecurityPasswordActivity.this, "重置密码成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(SecurityPasswordActivity.this, "重置密码失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        Toast.makeText(SecurityPasswordActivity.this, "验证码校验失败", Toast.LENGTH_SHORT).show();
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
        // A connection failure shows a network toast and dismisses the progress dialog, leaving
        // the form filled in so the user can submit again.
        Toast.makeText(mContext, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
        closeDialog();
    }

    @OnClick({R.id.tv_back_RegisterPasswordActivity, R.id.tv_getVerificationCode_ResetPasswordActivity, R.id.tv_showPass_ResetPasswordActivity, R.id.tv_showPass_again_ResetPasswordActivity, R.id.btn_sure_ResetPasswordActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_RegisterPasswordActivity:
                finish();
                break;
            // Asks for confirmation and shows the number as 86:<phone>. Only the positive button
            // requests another code and restarts the countdown.
            case R.id.tv_getVerificationCode_ResetPasswordActivity:
                //获取验证码
                new AlertDialog.Builder(this).setTitle("发送短信")
                        .setMessage("我们将把验证码发送到以下号码：\n" + String.format("86:%s", phone))
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SMSSDK.getVerificationCode("86", phone);
                                        MyCountDownTimer timer = new MyCountDownTimer(60000, 1000, tvGetVerificationCode);
                                        timer.start();
                                    }
                                }).create().show();
                break;
            case R.id.tv_showPass_ResetPasswordActivity:
                // The flag is flipped first, then ShowPasswordUtil applies the new state to the
                // field and its toggle label.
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

                // Works the same as the first toggle, but the shared ShowPasswordUtil call sits
                // after the branch instead of inside each arm.
                new ShowPasswordUtil(this, tvShowPassAgain, etUserPassAgain, isPasswordVisibleAgain).showPasswordInputType();
                break;
            case R.id.btn_sure_ResetPasswordActivity:
                // Both entries are trimmed before they are compared, so " abc123" and "abc123 "
                // count as matching.
                String password = etUserPass.getText().toString().trim();
                String passwordAgain = etUserPassAgain.getText().toString().trim();
                if (password.equals(passwordAgain)) {
                    // Length is checked only after the two entries match. For example, "abc12"
                    // typed in both fields has five characters and stops here with a toast.
                    if (password.length() < 6) {
                        ToastUtils.showToast("密码至少需要六位");
                        return;
                    }
                    if (ValidatorsUtils.isLegalPassword(password)) {
                        ToastUtils.showToast("您输入的密码包含敏感字符，请重新输入");
                        return;
                    }
                    // The dialog stays up until onSuccess or onFailure closes it.
                    showDialog("正在校验...");
                    Map<String, String> body = new HashMap<>();
                    body.put("phone", phone);
                    body.put("zone", "86");
                    body.put("code", etVerificationCode.getText().toString().trim());
                    // The password is read again from the first field, trimmed, and passed through
                    // Base64Utils.encodeString before sending; the code is sent as typed, apart
                    // from trimming.
                    body.put("password", Base64Utils.encodeString(etUserPass.getText().toString().trim()));
                    body.put("id", id);
                    body.put("check", "check");
                    // The task name here must equal the string onSuccess compares against,
                    // otherwise the response closes the dialog and shows nothing.
                    executeTask(mService.getResetUserPasswordJob(body), "ResetUserPasswordJob");

                } else {
                    Toast.makeText(SecurityPasswordActivity.this, "您两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * getStringExtra returns null for a missing extra, so phone and id stay null if the caller did
     * not supply them; both are later sent in the reset request.
     */
    private void getDataFromPrevious() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        id = intent.getStringExtra("id");
    }


    private void setTextChangeListener() {
        // Each watcher stores its field's text in temp, then enables the button only when that
        // field and the other two all have text; any empty field disables it. onTextChanged runs
        // before afterTextChanged for the same edit, so temp holds this field's text when it is
        // checked.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                //temp就是s，只是为了在afterTextChanged中能够获取到s的值多设置了一个temp变量。
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else {
                    if (TextUtils.isEmpty(etUserPass.getText()) || TextUtils.isEmpty(etUserPassAgain.getText())) {
                        setClickableFalse();
                    } else {
                        setClickableTrue();
                    }
                }
            }
        });
        etUserPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                //temp就是s，只是为了在afterTextChanged中能够获取到s的值多设置了一个temp变量。
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else {
                    if (TextUtils.isEmpty(etVerificationCode.getText()) || TextUtils.isEmpty(etUserPassAgain.getText())) {
                        setClickableFalse();
                    } else {
                        setClickableTrue();
                    }
                }
            }
        });
        etUserPassAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                //temp就是s，只是为了在afterTextChanged中能够获取到s的值多设置了一个temp变量。
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else {
                    if (TextUtils.isEmpty(etUserPass.getText()) || TextUtils.isEmpty(etVerificationCode.getText())) {
                        setClickableFalse();
                    } else {
                        setClickableTrue();
                    }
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

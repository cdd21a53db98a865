/*
 * Runs the second step of phone registration. The phone number arrives as an intent extra. The
 * user asks for an SMS code, enters it, then types a password twice, and the form goes out as a
 * register request whose reply comes back through onSuccess or onFailure. Three text watchers
 * share the temp field, and together they keep the confirm button clickable only while all three
 * inputs are non-empty. An SMSSDK event handler is built in onCreate, registered in onStart and
 * unregistered in onDestroy, and it turns error callbacks into toasts.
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

/**
 * @description 注册
 */

public class RegisterPasswordActivity extends CommonBaseActivity {

    @BindView(R.id.tv_back_RegisterPasswordActivity)
    TextView tvBack;
    @BindView(R.id.et_verificationCode_RegisterPasswordActivity)
    EditText etVerificationCode;
    @BindView(R.id.tv_getVerificationCode_RegisterPasswordActivity)
    TextView tvGetVerificationCode;
    @BindView(R.id.et_userPass_RegisterPasswordActivity)
    EditText etUserPass;
    @BindView(R.id.tv_showPass_RegisterPasswordActivity)
    TextView tvShowPass;
    @BindView(R.id.tv_userPass_hint_RegisterPasswordActivity)
    TextView tvUserPassHint;
    @BindView(R.id.et_userPass_again_RegisterPasswordActivity)
    EditText etUserPassAgain;
    @BindView(R.id.tv_showPass_again_RegisterPasswordActivity)
    TextView tvShowPassAgain;
    @BindView(R.id.tv_userPass_again_hint_RegisterPasswordActivity)
    TextView tvUserPassAgainHint;
    @BindView(R.id.btn_sure_RegisterPasswordActivity)
    TextView btnSure;
    // 获取从前一个界面传来的手机号码
    private String phone;
    /**
     * Flipped by each tap on tvShowPass and handed to a fresh ShowPasswordUtil; it starts false,
     * so the first tap passes true.
     */
    boolean isPasswordVisible = false;
    /**
     * Same toggle for the second password field and tvShowPassAgain, kept separate so each field
     * is shown or hidden on its own.
     */
    boolean isPasswordVisibleAgain = false;
    /**
     * Written by whichever of the three watchers last ran onTextChanged and read right after in
     * that watcher's afterTextChanged, so at that point it holds the text of the field being
     * edited.
     */
    private CharSequence temp;// 最近一次变化的文本

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_password);
        // Binding must come before setClickableFalse and setTextChangeListener, which both use the
        // bound views; before binding those fields are still null.
        ButterKnife.bind(this);
        MainApplication.getInstance().addActivity(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));
        // The button starts disabled because no watcher has fired yet to check the three inputs.
        setClickableFalse();
        // 获取跳转该界面的界面的信息，获取从前一个界面传来的手机号码
        getDataFromPreviousActivity();
        // 设置文字框和其他监听的变化方法
        setTextChangeListener();
        // Only builds the handler; onStart, which the lifecycle runs after onCreate, is where it
        // gets registered, so the field is set by then.
        InitSMSSDK();
    }
    
    private EventHandler eventHandler;
    private void InitSMSSDK() {
        //短信回调
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // An error arrives as a Throwable in data, and its message is treated as JSON text
                // describing the failure.
                if(data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    final String msg = throwable.getMessage();
                    // The toast is posted through runOnUiThread so it is shown from the UI thread
                    // whatever thread calls afterEvent.
                    RegisterPasswordActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SmsMessageEntry entityList;
                            try {
                                // A message that is not valid JSON leaves entityList null, so
                                // nothing is shown instead of the exception escaping.
                                entityList = gson.fromJson(msg, SmsMessageEntry.class);
                            } catch (JsonSyntaxException e) {
                                entityList = null;
                            }
                            if(entityList != null) {
                                Toast.makeText(RegisterPasswordActivity.this, entityList.getDetail(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
                else {
                    //回调完成
                    if(result == SMSSDK.RESULT_COMPLETE){
                        //提交验证码成功,验证通过
                        if(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {

                        }else if (event ==SMSSDK.EVENT_GET_VERIFICATION_CODE){//回调完成并且获取验证码成功
                            RegisterPasswordActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    
                                }
                            });
                        }
                    }
                }

            }
        };
    }
    /**
     * Registers the handler built in InitSMSSDK; onDestroy removes it, so it receives events only
     * between these two calls.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //验证码
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
    }
    /**
     * 成功的回调
     *
     * @param taskName
     * @param response
     */
    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // Closes the progress dialog opened before executeTask in onViewClicked, whatever the
        // outcome below.
        closeDialog();

        if (response.isSucceeded()) {
            // Only the register task is handled; a reply for any other task name ends here with no
            // message.
            if (taskName.equals("RegisterPasswordJob")) {

                // The payload is cast to RegisterPasswordEntry; a null entry shows nothing.
                RegisterPasswordEntry registerPasswordEntry = (RegisterPasswordEntry) response.getResult().getData();

                if (registerPasswordEntry != null) {

                    // Status 200 is the only path that can complete registration; each other
                    // listed status shows its own message, and any unlisted status shows the
                    // generic text in default.
                    switch (registerPasswordEntry.getStatus()) {
                        case 200:
                            if (registerPasswordEntry.isSuccess()) {
                                // The newUser value from the reply is stored app-wide before this
                                // screen is left.
                                MainApplication.getInstance().setCouponBoolean(registerPasswordEntry.getNewUser());
                                Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent();
                                // FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity in the
                                // task to the front and removes the activities above it, rather
                                // than stacking a new copy; finish() then removes this screen too.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setClass(RegisterPasswordActivity.this, LoginActivity.class);
                                startActivity(intent);

                                finish();
                            } else {
                                // With status 200 but no success, only the USER_EXISTS message
                                // produces a toast; any other message shows nothing.
                                if (registerPasswordEntry.getMessage().equals("USER_EXISTS")) {
                                    ToastUtils.showToast("注册失败，该手机号已被注册");
                                }
                            }
                            break;
                        case 405:
                            Toast.makeText(this, "AppKey为空", Toast.LENGTH_SHORT).show();
                            break;
                        case 406:
                            Toast.makeText(this, "AppKey无效", Toast.LENGTH_SHORT).show();
                            break;
                        case 456:
                            Toast.makeText(this, "国家代码或手机号码为空", Toast.LENGTH_SHORT).show();
                            break;
                        case 457:
                            Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 466:
                            Toast.makeText(this, "请求校验的验证码为空", Toast.LENGTH_SHORT).show();
                            break;
                        case 467:
                            Toast.makeText(this, "请求校验验证码频繁", Toast.LENGTH_SHORT).show();
                            break;
                        case 468:
                            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 474:
                            Toast.makeText(this, "没有打开服务端验证开关", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(this, "校验失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        } else {
            // Reached when the result itself reports failure, before the task name or status is
            // looked at.
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 失败的回调
     *
     * @param taskName
     * @param ex
     */
    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Transport failures also close the progress dialog so the screen is not left blocked.
        closeDialog();
        Toast.makeText(this, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
    }


    // 以下为点击事件的处理
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.tv_back_RegisterPasswordActivity, R.id.tv_getVerificationCode_RegisterPasswordActivity,
            R.id.tv_showPass_RegisterPasswordActivity, R.id.tv_showPass_again_RegisterPasswordActivity,
            R.id.btn_sure_RegisterPasswordActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_RegisterPasswordActivity:
                finish();
                break;
            case R.id.tv_getVerificationCode_RegisterPasswordActivity:
                // 获取验证码
            	if (null != phone) {
	                // Without a phone extra the tap does nothing; otherwise the user confirms the
	                // number, shown with zone 86, before any SMS is requested.
	                new AlertDialog.Builder(this)
	                        .setTitle("发送短信")
	                        .setMessage("我们将把验证码发送到以下号码：\n" + "86:" + phone)
	                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
	                            @Override
	                            public void onClick(DialogInterface dialog, int which) {
	                                // 请求验证码
	                                SMSSDK.getVerificationCode("86", phone);
	                                // 创建60s的倒计时功能
	                                MyCountDownTimer myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000, tvGetVerificationCode);
	                                // 1000 * 60 = 60000 ms in total with a 1000 ms tick gives 60
	                                // ticks on tvGetVerificationCode; it starts only from the
	                                // dialog's positive button, so dismissing the dialog starts no
	                                // countdown.
	                                myCountDownTimer.start();
	    
	                            }
	                        })
	                        .create()
	                        .show();
            	}
                break;
            case R.id.tv_showPass_RegisterPasswordActivity:
                // Each tap inverts the flag, then a new ShowPasswordUtil applies the new state to
                // this field and its toggle view.
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                } else {
                    isPasswordVisible = true;
                }
                new ShowPasswordUtil(this, tvShowPass, etUserPass, isPasswordVisible)
                        .showPasswordInputType();
                break;
            case R.id.tv_showPass_again_RegisterPasswordActivity:
                if (isPasswordVisibleAgain) {
                    isPasswordVisibleAgain = false;
                } else {
                    isPasswordVisibleAgain = true;
                }
                new ShowPasswordUtil(this, tvShowPassAgain, etUserPassAgain, isPasswordVisibleAgain)
                        .showPasswordInputType();
                break;
            case R.id.btn_sure_RegisterPasswordActivity:
                // 点击确定，判断两次密码是否相同
                String pass1 = etUserPass.getText().toString().trim();
                // Both values are trimmed, so leading or trailing spaces neither cause a mismatch
                // nor count toward the length.
                String pass2 = etUserPassAgain.getText().toString().trim();

                // The checks run in order and the first one that fires stops the submit: "abc"
                // typed twice passes the match test but stops at the six-character minimum.
                if (!pass1.equals(pass2)) {
                    Toast.makeText(this, "您两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                } else if (pass1.length() < 6) {
                    ToastUtils.showToast("密码至少需要六位");
                } else if (ValidatorsUtils.isLegalPassword(pass1)) {
                    ToastUtils.showToast("您输入的密码包含敏感字符，请重新输入");
                } else {
                    // The dialog cannot be cancelled and stays up until onSuccess or onFailure
                    // calls closeDialog.
                    showDialog("正在校验...", false);

                    Map<String, String> body = new HashMap<>();
                    // The phone from the intent and zone 86 are the same values used when the SMS
                    // code was requested.
                    body.put("phone", phone);
                    body.put("zone", "86");
                    body.put("code", etVerificationCode.getText().toString().trim());
                    // The password is read and trimmed again from the field and passed through
                    // Base64Utils.encodeString before it is sent.
                    body.put("password", Base64Utils.encodeString(etUserPass.getText().toString().trim()));
                    body.put("check", "check");

                    // The task name given here is the string onSuccess compares to pick this reply
                    // out.
                    executeTask(mService.getRegisterPasswordJob(body), "RegisterPasswordJob");
                }

                break;

            default:

                break;
        }

    }


    // 获取从前一个界面传来的手机号码
    private void getDataFromPreviousActivity() {
        Intent intent = getIntent();
        // getStringExtra returns null when no "phone" extra was sent, which turns the get-code tap
        // into a no-op.
        phone = intent.getStringExtra("phone");
    }

    // 设置文字框和其他监听的变化方法
    private void setTextChangeListener() {
        // Each watcher enables the button only when its own field, read through temp, and the
        // other two fields are all non-empty. For example, code "1234" and password "abcdef" with
        // the confirm field empty stays disabled until one character is typed into that field.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Captures this field's text for afterTextChanged, which runs next for the same
                // edit.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying any single field is enough to disable the button.
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else {
                    if (!TextUtils.isEmpty(etUserPass.getText()) && !TextUtils.isEmpty(etUserPassAgain.getText())) {
                        setClickableTrue();
                    } else {
                        setClickableFalse();
                    }
                }
            }
        });
        // Same rule as the code watcher, with the password field as the one read through temp.
        etUserPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else {
                    if (!TextUtils.isEmpty(etVerificationCode.getText()) && !TextUtils.isEmpty(etUserPassAgain.getText())) {
                        setClickableTrue();
                    } else {
                        setClickableFalse();
                    }
                }
            }
        });
        // Same rule again, with the confirm field read through temp.
        etUserPassAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(temp)) {
                    setClickableFalse();
                } else {
                    if (!TextUtils.isEmpty(etVerificationCode.getText()) && !TextUtils.isEmpty(etUserPass.getText())) {
                        setClickableTrue();
                    } else {
                        setClickableFalse();
                    }
                }
            }
        });
    }

    // 设置控件是否可以点击
    private void setClickableTrue() {
        // Clickability and the deep-colour look are switched together, so the button's appearance
        // follows whether it responds to taps.
        btnSure.setClickable(true);
        btnSure.setTextColor(getResources().getColor(R.color.color_white));
        btnSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
    }

    /**
     * Disabled state: not clickable, drawn with the light background and muted text colour.
     */
    private void setClickableFalse() {
        btnSure.setClickable(false);
        btnSure.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        btnSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
    }

}

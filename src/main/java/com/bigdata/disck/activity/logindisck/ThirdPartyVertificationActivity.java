/*
 * Final step of the third-party login: confirms the phone chosen on the previous screen with an
 * SMS code and asks the server to save the binding. The incoming bundle provides the phone,
 * bindCode, platform type and id, an optional server user id, avatar and nickname, and all of them
 * are sent with the typed code. Requesting a code first confirms the number in a dialog, then
 * calls SMSSDK and starts a 60-second countdown on the request label. Status 200 from the save job
 * stores a logged-in UserInfo and opens AppreciateMainActivity; other statuses show a toast or
 * nothing.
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
import com.bigdata.disck.activity.AppreciateMainActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.ThirdPartSaveEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.MyCountDownTimer;
import com.bigdata.disck.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyVertificationActivity extends CommonBaseActivity {

    private String thirdPartType;
    private String thirdPartId;
    private String cishuMobilityUserId;
    private String phone;
    /**
     * Bind code from the phone screen, sent back to the server as text with the save request.
     */
    private int bindCode;
    private String avatar;
    private String nickName;

    @BindView(R.id.tv_back_ThirdPartVertificationActivity)
    TextView tvBack;
    @BindView(R.id.textView_ThirdPartVertificationActivity)
    TextView tvThirdPartName;
    @BindView(R.id.tv_getVerificationCode_ThirdPartVertificationActivity)
    TextView tvGetVerificationCode;
    @BindView(R.id.et_verificationCode_ThirdPartVertificationActivity)
    EditText etVerificationCode;
    @BindView(R.id.btn_sure_ThirdPartVertificationActivity)
    TextView btnSure;

    private CharSequence temp;


    /**
     * SMSSDK callback registered in onCreate and unregistered in onDestroy; the two calls must
     * stay paired.
     */
    EventHandler eventHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_vertification);
        ButterKnife.bind(this);
        MainApplication.getInstance().addActivity(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.bg_color));
        getDataFromPreviousActivity();
        setTextChangeListener();

        // Every toast is posted through runOnUiThread so it runs on the main thread, whichever
        // thread afterEvent is called on.
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // SMSSDK errors arrive as a Throwable in data, and its message is shown as is.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    final String msg = throwable.getMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ThirdPartyVertificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ThirdPartyVertificationActivity.this, "验证码验证成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            // Nothing to update here; the countdown was already started when the
                            // code was requested.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //倒计时已在MyCountDownTimer中处理
                                }
                            });
                        }
                    }
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        if (response.isSucceeded()) {
            if (taskName.equals("ThirdPartLoginSaveJob")) {
                // Only the save job is handled; its data is a ThirdPartSaveEntry, and a null entry
                // is ignored.
                ThirdPartSaveEntry thirdPartSaveEntry = (ThirdPartSaveEntry) response.getResult().getData();
                if (thirdPartSaveEntry != null) {
                    // Only status 200 logs the user in; 457, 467 and 468 show specific toasts, and
                    // 405, 406, 466 and 474 show nothing.
                    int data = thirdPartSaveEntry.getStatus();
                    switch (data) {
                        case 200:
                            Toast.makeText(this, "验证成功", Toast.LENGTH_SHORT).show();
                            //保存用户信息
                            UserInfo userInfo = new UserInfo();
                            // The returned userId serves as both the identifier and the user id.
                            userInfo.setUserIdentifier(thirdPartSaveEntry.getUserId());
                            userInfo.setUserId(thirdPartSaveEntry.getUserId());
                            userInfo.setLoginName(thirdPartSaveEntry.getLoginName());
                            userInfo.setHasLogin(true);
                            // The entry's getNewUser value is stored through
                            // MainApplication.setCouponBoolean before the user info is set.
                            MainApplication.getInstance().setCouponBoolean(thirdPartSaveEntry.getNewUser());
                            //设置登录标识
                            MainApplication.getInstance().setUserInfo(userInfo);
                            Intent intent = new Intent();
                            //清除栈中主界面之上的页面
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setClass(this, AppreciateMainActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        // Silent status: only the dialog closed above gives feedback.
                        case 405:
                            break;
                        case 457:
                            Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 406:
                            break;
                        case 466:
                            break;
                        case 467:
                            Toast.makeText(this, "请求校验验证码频繁", Toast.LENGTH_SHORT).show();
                            break;
                        case 468:
                            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 474:
                            break;
                        // Any status not listed above gets a generic failure toast.
                        default:
                            Toast.makeText(this, "校验失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        } else {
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
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    private void getDataFromPreviousActivity() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        phone = bundle.getString("phone");
        // Falls back to -2 when the phone screen did not put a bind code.
        bindCode = bundle.getInt("bindCode", -2);
        thirdPartType = bundle.getString("thirdPartType");
        thirdPartId = bundle.getString("userId");
        // The phone screen adds this only for bind code 2; otherwise it is whatever the incoming
        // bundle held, and may be null.
        cishuMobilityUserId = bundle.getString("cishuMobilityUserId");
        avatar = bundle.getString("userIcon");
        nickName = bundle.getString("userName");
    }

    private void setTextChangeListener() {
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the confirm button and an empty field disables it; the code's
                // format is not checked here.
                if (!TextUtils.isEmpty(temp)) {
                    setClickableTrue();
                } else {
                    setClickableFalse();
                }
            }
        });
    }

    @OnClick({R.id.tv_back_ThirdPartVertificationActivity, R.id.tv_getVerificationCode_ThirdPartVertificationActivity, R.id.btn_sure_ThirdPartVertificationActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_ThirdPartVertificationActivity:
                finish();
                break;
            case R.id.tv_getVerificationCode_ThirdPartVertificationActivity:
                //弹出提示框，确定电话号码。
                AlertDialog.Builder builder = new AlertDialog.Builder(ThirdPartyVertificationActivity.this);
                // The dialog shows the number with the "86" zone, which is the same zone used for
                // the SMS request and the save request.
                builder.setTitle("发送短信").setMessage("我们将把验证码发送到以下号码：\n" + "86:" + phone).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //发送短信后，马上设置countDownTimer
                        SMSSDK.getVerificationCode("86", phone);
                        // 60000 ms total with a 1000 ms interval gives 60 one-second ticks on the
                        // request label; each confirmation creates and starts a new timer.
                        MyCountDownTimer countDownTimer = new MyCountDownTimer(60000L, 1000L, tvGetVerificationCode);
                        countDownTimer.start();
                    }
                }).create().show();
                break;
            case R.id.btn_sure_ThirdPartVertificationActivity:
                // Re-checks for an empty field, so a click with no code shows a toast and sends
                // nothing.
                if (!TextUtils.isEmpty(etVerificationCode.getText())) {
                    showDialog("正在校验...", false);

                    Map<String, String> body = new HashMap<>();
                    body.put("phone", phone);
                    body.put("zone", "86");
                    body.put("code", etVerificationCode.getText().toString().trim());
                    // The int is turned into text, for example 2 becomes "2" and the default -2
                    // becomes "-2".
                    body.put("bindCode", bindCode + "");
                    body.put("thirdPartType", thirdPartType);
                    body.put("thirdPartId", thirdPartId);
                    body.put("cishuMobilityUserId", cishuMobilityUserId);//bindCode=2时传该参数
                    body.put("avatar", avatar);
                    body.put("nickName", nickName);
                    // The response is handled in onSuccess or onFailure under
                    // "ThirdPartLoginSaveJob", and both close the progress dialog.
                    executeTask(mService.getThirdPartLoginSaveJob(body), "ThirdPartLoginSaveJob");
                } else {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Enabled look: white text on the deep-colour fill.
     */
    private void setClickableTrue() {
        btnSure.setClickable(true);
        btnSure.setTextColor(getResources().getColor(R.color.color_white));
        btnSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
    }

    /**
     * Disabled look: list-text colour on the light fill.
     */
    private void setClickableFalse() {
        btnSure.setClickable(false);
        btnSure.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        btnSure.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
    }

}

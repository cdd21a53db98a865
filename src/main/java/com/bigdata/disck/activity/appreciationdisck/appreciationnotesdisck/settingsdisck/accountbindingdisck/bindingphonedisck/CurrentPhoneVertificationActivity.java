/*
 * Checks that the user still controls the currently bound number before a change is allowed. The
 * number arrives as the "phone" extra. Tapping the get-code label checks it has 11 digits,
 * confirms in a dialog, asks the SMS SDK to send a code to country code 86, and starts a 60-second
 * countdown on that label. The typed code goes to the app's server through mService, and onSuccess
 * reads the returned status: 200 opens NewPhoneActivity. An SDK event handler registered in
 * onCreate reports SDK errors as toasts and is unregistered in onDestroy, and the next button is
 * enabled only while the code field has text.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.bindingphonedisck;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bigdata.disck.R;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SmsMessageEntry;
import com.bigdata.disck.model.StatusEntry;
import com.bigdata.disck.utils.MyCountDownTimer;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.ValidatorsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class CurrentPhoneVertificationActivity extends CommonBaseActivity {


    @BindView(R.id.tv_basetoolbar_back)
    TextView tvBasetoolbarBack;
    @BindView(R.id.tv_myCollection_basetoolbar_title)
    TextView tvMyCollectionBasetoolbarTitle;
    @BindView(R.id.tv_unbundling)
    TextView tvUnbundling;
    @BindView(R.id.et_verificationCode_BindingPhoneActivity)
    EditText etVerificationCode;
    @BindView(R.id.tv_getVerificationCode_BindingPhoneActivity)
    TextView tvGetVerificationCode;
    @BindView(R.id.btn_binding_determine)
    Button btnNext;

    Context mContext;

    private String phone;
    private EventHandler mEventHandler;
    private CharSequence temp;
    private MyProgressDialog mMyProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone_current_phone_vertification);

        // Binding comes before the next steps, which use btnNext and etVerificationCode.
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));

        mContext = this;
        //1.获取到上个页面传递过来的值
        getDataFromPrevious();

        //未输入验证码，不能跳转下个页面
        btnNext.setClickable(false);
        //2.监听输入框中值的变化,决定验证码输入完整与否
        setTextChangeListener();

        //3. 事件处理程序
        mEventHandler = new EventHandler() {
            // Toasts are posted through runOnUiThread so they run on the main thread whatever
            // thread the SDK calls back on.
            @Override
            public void afterEvent(int event, int result, Object data) {
                // A Throwable as data means the SDK request failed; its message is parsed as JSON
                // into SmsMessageEntry to get the detail text shown to the user.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    final String msg = throwable.getMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SmsMessageEntry smsMessageEntry;
                            // A parse failure sets the entry to null, so a message that is not
                            // valid JSON shows no toast instead of crashing.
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

                } else if (result == -1 && event != 3 && event == 2) {
                    // 验证码获取成功
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        };
        // This must be registered before any getVerificationCode call so that send results reach
        // afterEvent; onDestroy removes it again.
        SMSSDK.registerEventHandler(mEventHandler); //注册短信回调
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(mEventHandler);
    }

    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_getVerificationCode_BindingPhoneActivity, R.id.btn_binding_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_getVerificationCode_BindingPhoneActivity:
                //1.获取验证码
                Toast.makeText(mContext, "获取验证码", Toast.LENGTH_SHORT).show();
                //a)判断手机号码是否正确
                if(!ValidatorsUtils.is11Numbers(phone)){
                    // A number that fails the 11-digit check shows a notice with a single dismiss
                    // action and returns before any SMS is requested.
                    LemonHelloInfo lemonHelloInfo = new LemonHelloInfo()
                            .setTitle("温馨提示")
                            .setTitleColor(getResources().getColor(R.color.colorPrimary))
                            .setContent("数据异常")
                            .setContentFontSize(14)
                            .addAction(new LemonHelloAction("确定", new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                }
                            }));
                    lemonHelloInfo.show(mContext);
                    return;
                }
                //b)弹出对话框提示用户号码是否正确
                new AlertDialog.Builder(mContext).setTitle("发送短信")
                        .setMessage("我们将把验证码发送到以下号码：\n" + "86:" + phone)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The country code is fixed at "86", the same one shown in the
                                // dialog and later sent to the server.
                                SMSSDK.getVerificationCode("86", phone);
                                // 60000 ms total with 1000 ms ticks gives a one-minute countdown
                                // updated each second; what the label shows is up to
                                // MyCountDownTimer.
                                MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000L, 1000L, tvGetVerificationCode);
                                myCountDownTimer.start();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.btn_binding_determine:
                //  进行验证码的校验
                showDialog("正在校验...");
                // The phone, "86" and the trimmed code go to the server. The task name string is
                // the key onSuccess compares against, so both must change together.
                executeTask(mService.getCheckOldMobileNoByChangeMobileNo(phone,"86",etVerificationCode.getText().toString().trim()),"CheckOldMobileNoByChangeMobileNo");
                break;
        }
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The progress dialog opened by showDialog is closed first on every successful response,
        // whatever its task or status.
        closeDialog();
        if(response.isSucceeded()){
            if(taskName.equals("CheckOldMobileNoByChangeMobileNo")){
                //获取验证结果
                StatusEntry statusEntry = (StatusEntry) response.getResult().getData();
                if (statusEntry != null) {
                    int status = statusEntry.getStatus();
                    // Example: status 200 opens NewPhoneActivity with no extras and leaves this
                    // screen on the back stack; 468 shows the wrong-code toast; a status not
                    // listed here shows nothing.
                    switch (status) {
                        case 200:
                            Intent intent = new Intent();
                            intent.setClass(mContext,NewPhoneActivity.class);
                            startActivity(intent);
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
                        case 467:
                            Toast.makeText(this, "请求校验验证码频繁", Toast.LENGTH_SHORT).show();
                            break;
                        case 468:
                            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 474:
                            Toast.makeText(this, "没有打开服务端验证开关", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        }else{
            // This branch covers a response whose isSucceeded is false, apart from the per-status
            // codes handled above.
            ToastUtils.showToast("请求失败");
        }

    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Closing the dialog here keeps the progress dialog from staying up after the request
        // itself fails.
        ToastUtils.showToast("访问失败");
        closeDialog();
    }

    private void getDataFromPrevious() {
        Intent intent = getIntent();
        // phone stays null if the extra is missing; the binding screen only starts this one with a
        // non-null value.
        phone = intent.getStringExtra("phone");
    }
    /**
     * 监听输入框中值的变化,决定验证码输入完整与否
     */
    private void setTextChangeListener() {
        etVerificationCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp holds the full current text and is what afterTextChanged tests; it is the
                // only link between the two callbacks.
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text makes the button unclickable and lightly coloured; any text makes it
                // clickable and deeply coloured. Example: typing "1" enables it, and deleting that
                // digit disables it again.
                if (TextUtils.isEmpty(temp)) {

                    //未输入验证码，不能跳转下个页面
                    btnNext.setClickable(false);
                    btnNext.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));

                } else {
                    //  已输入验证码，可以跳转下个页面
                    btnNext.setClickable(true);
                    btnNext.setTextColor(getResources().getColor(R.color.color_white));

                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
                }

            }
        });
    }
}

/*
 * Confirms a new phone number with an SMS code and saves it to the user's account. onCreate reads
 * the user id from MainApplication and the number from the "phone" extra. It then registers an
 * SMSSDK event handler, which onDestroy unregisters. Tapping the code link asks for confirmation,
 * requests the code through SMSSDK and starts a 60-second countdown on the link. The confirm
 * button sends the user id, the number, the "86" prefix and the typed code as the task
 * "SaveNewMobileNoByChangeMobileNo". onSuccess maps the returned status to a toast and returns to
 * AccountBindingActivity when the change succeeds.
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

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.AccountBindingActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.SmsMessageEntry;
import com.bigdata.disck.model.SucceedEntry;
import com.bigdata.disck.utils.MyCountDownTimer;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.ValidatorsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class NewPhoneVertificationActivity extends CommonBaseActivity  {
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

    /**
     * Text last seen by onTextChanged, read by afterTextChanged for the same edit.
     */
    private CharSequence temp;

    /**
     * Filled once in onCreate from the intent. It is null if the caller left out the "phone"
     * extra.
     */
    private String phone;
    /**
     * Read once in onCreate, so a change to the stored user info while this screen is open is not
     * seen.
     */
    private String userId;

    /**
     * 短信验证码事件回调
     */
    private EventHandler mEventHandler;
    /**
     * Set to this in onCreate. Code inside anonymous callbacks uses it where this would refer to
     * the callback object.
     */
    Context mContext;

    private MyProgressDialog mMyProgressDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone_current_phone_vertification);
        ButterKnife.bind(this);
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        mContext = this;
        // The button text from the layout is replaced here with the confirm label.
        btnNext.setText("确定");
        //获取存在全局变量里的userId
        getUserId_2();

        // Must run before any click, since both the code-link branch and the confirm branch read
        // phone.
        getDataFromPrevious();

        setTextChangeListener();

        //创建EventHandler对象
        mEventHandler = new EventHandler() {
            // UI work is posted with runOnUiThread, so toasts run on the main thread whichever
            // thread delivers the event.
            @Override
            public void afterEvent(final int event, final int result, final Object data) {
                // An error arrives as a Throwable in data. Its message is parsed as
                // SmsMessageEntry JSON so that the detail text can be shown.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    final String msg = throwable.getMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SmsMessageEntry entry;
                            try {
                                // Gson returns null for a null or empty message, which the null
                                // check below covers. Unparseable text goes to the catch, which
                                // shows the raw message instead.
                                entry = gson.fromJson(msg, SmsMessageEntry.class);
                            } catch (JsonParseException e) {
                                if (!TextUtils.isEmpty(msg)) {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }
                            if (entry != null) {
                                Toast.makeText(mContext, entry.getDetail(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });


                } else if (result == -1 && event != 3 && event == 2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }



        };
        // 注册一个事件回调，用于处理发送验证码操作的结果
        SMSSDK.registerEventHandler(mEventHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, SMSSDK would keep holding the
        // handler and, through it, this activity.
        SMSSDK.unregisterEventHandler(mEventHandler);
    }


    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_getVerificationCode_BindingPhoneActivity, R.id.btn_binding_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_getVerificationCode_BindingPhoneActivity:

                // Shown on every tap, before the number is checked.
                Toast.makeText(mContext, "获取验证码", Toast.LENGTH_SHORT).show();
                // Only an 11-digit number opens the send dialog. Anything else shows a LemonHello
                // notice whose single button just hides it.
                if (ValidatorsUtils.is11Numbers(phone)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                            .setTitle("发送短信")
                            .setMessage("我们将把验证码发送到以下号码：\n86:" + phone)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                // The code is sent only after the user confirms. The countdown
                                // gets the link view, a 60000 ms total and a 1000 ms step, which
                                // gives 60 ticks.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //点击获取验证码  发送给手机
                                    SMSSDK.getVerificationCode("86", phone);
                                    //倒计时60秒
                                    new MyCountDownTimer(60 * 1000L, 1000L, tvGetVerificationCode).start();
                                }
                            });
                    builder.create().show();
                } else {
                    new LemonHelloInfo().setTitle("温馨提示")
                            .setTitleColor(getResources().getColor(R.color.colorPrimary))
                            .setContent("数据异常")
                            .setContentFontSize(14)
                            .addAction(new LemonHelloAction("确定", new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                }
                            })).show(mContext);
                }

                break;
            case R.id.btn_binding_determine:
                // Only userId is checked before sending. The phone and the trimmed code go to the
                // server as they are, and the returned status decides the outcome.
                if (userId != null) {
//                连接后台  提交绑定
                    showDialog("正在校验");
                    // The task name must equal the one onSuccess compares against.
                    executeTask(mService.getSaveNewMobileNoByChangeMobileNo(userId, phone, "86", etVerificationCode.getText().toString().trim()), "SaveNewMobileNoByChangeMobileNo");


                } else {
                    ToastUtils.showToast("数据异常");
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        closeDialog();
        // A response that did not succeed gets no toast here. Only the dialog closes.
        if (response.isSucceeded()) {
            if (taskName.equals("SaveNewMobileNoByChangeMobileNo")) {
                SucceedEntry entry = (SucceedEntry) response.getResult().getData();
                if (entry != null) {
                    // Only status 200 looks at isSucceed, so status 200 with isSucceed false still
                    // shows the failure toast. Any status not listed below shows nothing.
                    switch (entry.getStatus()) {
                        case 200:
                            if (entry.isSucceed()) {
                                ToastUtils.showToast("更换成功");
                                Intent intent = new Intent();
                                intent.setClass(mContext, AccountBindingActivity.class);
                                //回到已有的账号绑定页并清除其上的页面
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // This screen is not finished explicitly. FLAG_ACTIVITY_CLEAR_TOP
                                // removes it when AccountBindingActivity already sits below it in
                                // the task.
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast("更换失败");
                            }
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
                    }
                }else {
                    // A missing data object is treated as a failed change.
                    ToastUtils.showToast("更换失败");
                }
            }
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        closeDialog();
        // Every failure, whatever the task, gets the same toast after the dialog closes.
        ToastUtils.showToast("请求失败");
    }

    private void getUserId_2() {
        // Expects a user info object in MainApplication. userId itself may still be null, which
        // the confirm click checks.
        userId = MainApplication.getInstance().getUserInfo().getUserId();

    }

    private void getDataFromPrevious() {
        // Value put under the "phone" key by NewPhoneActivity, which trims it before passing it
        // on.
        phone = getIntent().getStringExtra("phone");

    }



    /*当输入的文本有变化时,拿到文本,根据文本内容改变下个按钮的颜色*/
    private void setTextChangeListener() {
        // onCreate never disables the button beforehand, so its state before the first edit comes
        // from the layout.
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
                // temp holds the text set in onTextChanged just before this call. Empty text
                // disables the button and applies the light style, and any text enables it and
                // applies the deep style.
                if (TextUtils.isEmpty(temp)) {
                    btnNext.setClickable(false);
                    btnNext.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
                } else {
                    btnNext.setClickable(true);
                    btnNext.setTextColor(getResources().getColor(R.color.color_white));
                    btnNext.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
                }

            }
        });
    }
}

/*
 * Runs the login screen, which signs a user in with a phone number plus password, a phone number
 * plus SMS code, or a WeChat, QQ or Sina Weibo authorization. Click handlers collect input and
 * start server tasks by name through executeTask. onSuccess and onFailure receive the results
 * under the same names, store a UserInfo in MainApplication and open AppreciateMainActivity.
 * Third-party listeners pass their data in a Bundle to mHandler, which keeps it in dataBundle and
 * starts the matching server task; if the account has no bound phone, that same bundle is later
 * forwarded to ThirdPartyPhoneActivity. The isVertificationLogin flag, set by the radio group,
 * decides which fields enable the login button and which request it sends.
 */
package com.bigdata.disck.activity.logindisck;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.AppreciateMainActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.model.CommonUser;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.LoginPasswordDetail;
import com.bigdata.disck.model.LoginPasswordEntry;
import com.bigdata.disck.model.LoginVertificationEntry;
import com.bigdata.disck.model.SmsMessageEntry;
import com.bigdata.disck.model.ThirdPartDetail;
import com.bigdata.disck.model.ThirdPartEntry;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.Base64Utils;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.MyCountDownTimer;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.utils.ValidatorsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Activity whose views are injected by ButterKnife. Every field marked with BindView stays null
 * until ButterKnife.bind runs in onCreate, so no method that touches a view may run before that.
 */
public class LoginActivity extends CommonBaseActivity {
    @BindView(R.id.tv_back_LoginActivity)
    TextView tvBack;
    @BindView(R.id.tv_look_LoginActivity)
    TextView tvLook;
    @BindView(R.id.tv_register_LoginActivity)
    TextView tvRegister;
    @BindView(R.id.et_userName_LoginActivity)
    EditText etUserName;
    @BindView(R.id.et_userPass_LoginActivity)
    EditText etUserPass;
    @BindView(R.id.tv_showPass_LoginActivity)
    TextView tvShowPass;
    @BindView(R.id.btn_login_LoginActivity)
    TextView btnLogin;
    @BindView(R.id.tv_forgetPass_LoginActivity)
    TextView tvForgetPass;
    @BindView(R.id.btn_wechat_LoginActivity)
    Button btnWechat;
    @BindView(R.id.btn_qq_LoginActivity)
    Button btnQq;
    @BindView(R.id.btn_blog_LoginActivity)
    Button btnBlog;
    @BindView(R.id.check_Policy)
    CheckBox checkPolicy;
    @BindView(R.id.tv_userName_error_LoginActivity)
    TextView tvUserNameError;
    @BindView(R.id.tv_userPass_error_LoginActivity)
    TextView tvUserPassError;
    @BindView(R.id.radiogroup_LoginActivity)
    RadioGroup radioGroupLogin;
    @BindView(R.id.radioButton_passwordLogin)
    RadioButton radioButtonPasswordLogin;
    @BindView(R.id.radioButton_verificationCodedLogin)
    RadioButton radioButtonVertificationCodeLogin;
    @BindView(R.id.ll_passwordLogin_LoginActivity)
    LinearLayout ll_passwordLogin;
    @BindView(R.id.et_verificationCode_LoginActivity)
    EditText etVertification;
    @BindView(R.id.ll_verificationCodeLogin_LoginActivity)
    LinearLayout ll_vertificationCodeLogin;
    @BindView(R.id.tv_getVerificationCode_LoginActivity)
    TextView tvGetVertification;
    /**
     * Toggled only by the show-password control. True means the password field currently uses
     * plain text input and the open-eye icon is shown.
     */
    boolean isPasswordVisible = false;//控制密码可见与否
    /**
     * The chosen login mode. changeNextBtnState reads it to decide whether the code field or the
     * password field must be filled, and the login click reads it to pick the request. Only the
     * radio group listener changes it; it starts false, matching password mode.
     */
    boolean isVertificationLogin = false;//控制密码登录与验证码登录
    /**
     * Holds the last Bundle that mHandler received. The third-party branches of onSuccess forward
     * it to ThirdPartyPhoneActivity, so it must still describe the platform whose server task has
     * just returned.
     */
    private Bundle dataBundle = new Bundle();//消息传递的bundle
    private CharSequence temp;//最近变化的文本
    /**
     * SMSSDK callback built in onCreate, registered in onStart and removed in onDestroy or when
     * the registration screen is opened.
     */
    private EventHandler mEventHandler;
    /**
     * Created while the activity is constructed and without a Looper argument, so it binds to the
     * main thread's Looper. handleMessage therefore runs on the UI thread, whichever thread the
     * platform listeners call sendMessage from.
     */
    Handler mHandler = new Handler() {//消息传递,负责第三方登录逻辑处理
        @Override
        public void handleMessage(Message msg) {//此方法在ui线程运行
            super.handleMessage(msg);
            // Kept in the field rather than a local, because onSuccess later forwards this exact
            // bundle when the account has no bound phone.
            dataBundle = msg.getData();
            boolean isSucceed = dataBundle.getBoolean("isSucceed");//获取第三方登录是否成功
            String thirdName = dataBundle.getString("thirdPartType");//获取第三方登录方式
            if (isSucceed) {//第三方登录成功
                // For WeChat and QQ the listeners store the unionId under "userId"; for Sina it is
                // the platform user id. Sina puts no "openId", so openId is null there. Example: a
                // WeChat bundle with unionId "u1" and openId "o1" yields the body {thirdPartId=u1,
                // openId=o1, thirdPartType=wechat} and the task name "wechatLogin".
                String userId = dataBundle.getString("userId");
                String unionId = dataBundle.getString("unionId");
                String openId = dataBundle.getString("openId");
                String userIcon = dataBundle.getString("userIcon");
                String userName = dataBundle.getString("userName");
                Map<String, String> body = new HashMap<>();
                body.put("thirdPartId", userId);
                body.put("openId", openId);
                // The task name chosen here is the key that onSuccess matches. A thirdPartType
                // outside these three starts no request.
                switch (thirdName) {//判断第三方登录方式
                    case "wechat":
                        body.put("thirdPartType", "wechat");
                        executeTask(mService.getThirdPartLoginJob(body), "wechatLogin");
                        break;
                    case "qq":
                        body.put("thirdPartType", "qq");
                        executeTask(mService.getThirdPartLoginJob(body), "qqLogin");
                        break;
                    case "sina":
                        body.put("thirdPartType", "sina");
                        executeTask(mService.getThirdPartLoginJob(body), "sinaLogin");
                        break;
                }
            } else {//第三方登录失败,直接关闭进度条
                closeDialog();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the injected views exist. It also attaches the
        // OnClick handler, and setting a click listener makes btnLogin clickable.
        ButterKnife.bind(this);
        // Registers the activity with the application object, which tracks open activities.
        MainApplication.getInstance().addActivity(this);//注册当前活动
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));//设置状态栏
        // The radio listener is attached before any user input, so the first mode switch already
        // updates isVertificationLogin.
        setRadioGroup();
        // Must come after ButterKnife.bind, which made the view clickable. changeNextBtnState
        // enables it again once the needed fields are filled and the policy box is ticked.
        btnLogin.setClickable(false);//默认设置不可点击
        // Watchers are attached after the button is disabled, so the first edit recomputes the
        // state from that starting point.
        setTextChangeListener();//添加文本变化监听
        mEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // An error arrives as a Throwable whose message is parsed as JSON into
                // SmsMessageEntry, and its detail text is shown. A message that is not valid JSON
                // is caught and shows nothing.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    final String msg = throwable.getMessage();
                    // Parsing and the toast are moved onto the UI thread with runOnUiThread,
                    // whichever thread SMSSDK calls afterEvent from.
                    LoginActivity.this.runOnUiThread(new Runnable() {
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
                                Toast.makeText(LoginActivity.this, smsMessageEntry.getDetail(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    if (result == -1) {
                        if (event != 3) {
                            if (event == 2) {
                                LoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start. The removals are in onDestroy and in the register click.
        SMSSDK.registerEventHandler(mEventHandler);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mMyProgressDialog comes from the base class and may not exist yet. The dismiss listener
        // is attached only if the dialog already exists when the activity resumes.
        if (mMyProgressDialog != null) {
            mMyProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only clickability is restored, when phone plus password or phone plus code
                    // are filled. Text colour, background and the policy box are not rechecked
                    // here; those stay as changeNextBtnState last set them.
                    if (!TextUtils.isEmpty(etUserName.getText()) && !TextUtils.isEmpty(etUserPass.getText())) {
                        btnLogin.setClickable(true);
                    }
                    if (!TextUtils.isEmpty(etUserName.getText()) && !TextUtils.isEmpty(etVertification.getText())) {
                        btnLogin.setClickable(true);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(mEventHandler);
    }

    //添加文本变化监听器,动态控制按钮状态
    private void setTextChangeListener() {
        // All three fields and the policy box lead to changeNextBtnState, so the button state is
        // recomputed after every edit in any of them.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override    //文本变化之前的操作
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override    //文本条框中的内容已经变化
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override    //文本编辑完,检查是否要更新按钮的状态
            public void afterTextChanged(Editable s) {
                changeNextBtnState();
            }
        });
        etUserPass.addTextChangedListener(new TextWatcher() {
            @Override    //文本变化之前的操作
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override    //文本条框中的内容已经变化
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override    //文本编辑完,检查是否要更新按钮的状态
            public void afterTextChanged(Editable s) {
                changeNextBtnState();
            }
        });
        etVertification.addTextChangedListener(new TextWatcher() {
            @Override    //文本变化之前的操作
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override    //文本条框中的内容已经变化
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override    //文本编辑完,检查是否要更新按钮的状态
            public void afterTextChanged(Editable s) {
                changeNextBtnState();
            }
        });
        // The policy box is one of the button's conditions, so ticking or unticking it triggers
        // the same recomputation.
        checkPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeNextBtnState();
            }
        });
    }

    //改变下一步按钮状态,控制按钮能否点击
    public void changeNextBtnState() {
        // The phone field and the policy box are always required. The second field depends on the
        // mode: the code in SMS mode, the password otherwise. Example: SMS mode with phone
        // "13800000000", code "1234" and the box unticked leaves the button unclickable with the
        // light background; ticking the box gives white text and the deep background.
        if (isVertificationLogin) {
            if (!TextUtils.isEmpty(etUserName.getText()) && !TextUtils.isEmpty(etVertification.getText()) && checkPolicy.isChecked()) {
                btnLogin.setClickable(true);
                btnLogin.setTextColor(getResources().getColor(R.color.color_white));
                btnLogin.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
            } else {
                btnLogin.setClickable(false);
                btnLogin.setTextColor(getResources().getColor(R.color.color_appreciate_detail_sort));
                btnLogin.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
            }
        } else {
            if (!TextUtils.isEmpty(etUserName.getText()) && !TextUtils.isEmpty(etUserPass.getText()) && checkPolicy.isChecked()) {
                btnLogin.setClickable(true);
                btnLogin.setTextColor(getResources().getColor(R.color.color_white));
                btnLogin.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_deepcolor));
            } else {
                btnLogin.setClickable(false);
                btnLogin.setTextColor(getResources().getColor(R.color.color_appreciate_detail_sort));
                btnLogin.setBackground(getResources().getDrawable(R.drawable.tv_two_big_cornor_fill_lightcolor));
            }
        }
    }

    /**
     * One handler for every clickable control, chosen by view id. The button's clickability is the
     * only guard on the login case, which is why that case re-validates the number.
     */
    @OnClick({R.id.tv_back_LoginActivity, R.id.tv_register_LoginActivity, R.id.tv_look_LoginActivity,
            R.id.tv_forgetPass_LoginActivity, R.id.btn_login_LoginActivity,
            R.id.tv_agreement_RegisterActivity, R.id.tv_agreement_RegisterActivity2, R.id.tv_showPass_LoginActivity,
            R.id.tv_getVerificationCode_LoginActivity, R.id.btn_wechat_LoginActivity, R.id.btn_qq_LoginActivity, R.id.btn_blog_LoginActivity})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_back_LoginActivity:
                finish();
                break;
            case R.id.tv_look_LoginActivity:
                // Opens the main screen without signing in and closes the login screen.
                Intent intentRandom = new Intent();
                intentRandom.setClass(mContext, AppreciateMainActivity.class);
                startActivity(intentRandom);
                finish();
                break;
            case R.id.tv_showPass_LoginActivity:
                // Masked input needs the password variation combined with the text class, while
                // plain TYPE_CLASS_TEXT shows the characters. The eye icon's bounds are set by
                // hand because setCompoundDrawables draws nothing for a drawable whose bounds were
                // never set.
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    Drawable drawable = getResources().getDrawable(R.drawable.login_icon_eye_close);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShowPass.setCompoundDrawables(null, null, drawable, null);
                    etUserPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPasswordVisible = true;
                    Drawable drawable = getResources().getDrawable(R.drawable.login_icon_eye_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShowPass.setCompoundDrawables(null, null, drawable, null);
                    etUserPass.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_getVerificationCode_LoginActivity:
                // The phone field doubles as the login name. An empty field stops here with a
                // toast and sends nothing.
                if (TextUtils.isEmpty(etUserName.getText())) {
                    Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Trimmed so surrounding spaces neither fail the format check nor reach SMSSDK.
                String phone = etUserName.getText().toString().trim();
                // Only a number that ValidatorsUtils.is11Numbers accepts gets the confirmation
                // dialog. Any other number shows a LemonHello notice whose single button hides it.
                if (ValidatorsUtils.is11Numbers(phone)) {
                    new AlertDialog.Builder(this).setTitle("发送短信").setMessage("我们将把验证码发送到以下号码：\n" + "86:" + phone)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Requests the code with zone "86", the same zone the SMS
                                    // login request sends later. It then starts a MyCountDownTimer
                                    // bound to the get-code view, with a 60000 ms total and a 1000
                                    // ms step, which is 60 ticks.
                                    SMSSDK.getVerificationCode("86", phone);//获取电话验证码
                                    MyCountDownTimer mc = new MyCountDownTimer(60000, 1000, tvGetVertification);
                                    mc.start();
                                }
                            }).create().show();
                } else {
                    LemonHelloInfo lemonHelloInfo = new LemonHelloInfo().setTitle("温馨提示")//设置提示信息
                            .setTitleColor(getResources().getColor(R.color.colorPrimary))//设置提示信息字体颜色
                            .setContent("你输入的手机号码不正确")//设置提示内容
                            .setContentFontSize(14)
                            .addAction(new LemonHelloAction("确定", new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                }
                            }));
                    lemonHelloInfo.show(this);
                }
                break;
            case R.id.btn_login_LoginActivity:
                // The button becomes clickable with any non-empty phone text, so the format is
                // checked again here before any request is built.
                if (TextUtils.isEmpty(etUserName.getText())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!ValidatorsUtils.is11Numbers(etUserName.getText().toString().trim())) {
                    LemonHelloInfo lemonHelloInfo = new LemonHelloInfo().setTitle("温馨提示")//设置提示信息
                            .setTitleColor(getResources().getColor(R.color.colorPrimary))//设置提示信息字体颜色
                            .setContent("你输入的手机号码不正确")//设置提示内容
                            .setContentFontSize(14)
                            .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                }
                            }));
                    lemonHelloInfo.show(this);
                    break;
                }
                if (isVertificationLogin) {//验证码登录
                    // Both modes open the same progress dialog, and onSuccess or onFailure closes
                    // it.
                    showDialog("正在校验...", false);
                    // SMS mode sends the trimmed phone and code with zone "86" as the task
                    // "SmsVertificationLogin". onSuccess reads that task's data as a
                    // LoginVertificationEntry.
                    Map<String, String> body = new HashMap<>();
                    body.put("phone", etUserName.getText().toString().trim());
                    body.put("code", etVertification.getText().toString().trim());
                    body.put("zone", "86");
                    executeTask(mService.getVertificationLoginJob(body), "SmsVertificationLogin");
                } else {//密码登录
                    showDialog("正在校验...", false);
                    Map<String, String> body = new HashMap<>();
                    body.put("loginName", etUserName.getText().toString().trim());
                    // The trimmed password is passed through Base64Utils.encodeString before
                    // sending, and a fixed "check" entry goes with it. The task name "commonLogin"
                    // selects the LoginPasswordEntry branch in onSuccess.
                    body.put("password", Base64Utils.encodeString(etUserPass.getText().toString().trim()));
                    body.put("check", "check");
                    executeTask(mService.getCommonLoginJob(body), "commonLogin");
                }
                break;
            case R.id.tv_agreement_RegisterActivity:
                // Each agreement link opens the web activity with its own page and title: the user
                // agreement here and the privacy policy in the next case.
                JumpUtils.startWebActivity(mContext, "https://docs.example/mobilityUser/docAndFeedBack.html?type=3", "用户协议");
                break;
            case R.id.tv_agreement_RegisterActivity2:
                JumpUtils.startWebActivity(mContext, "https://docs.example/mobilityUser/docAndFeedBack.html?type=14", "隐私政策");
                break;
            case R.id.tv_register_LoginActivity:
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                // Removes the SMSSDK callback while the registration screen is in front. If this
                // activity is stopped, onStart registers it again on return.
                SMSSDK.unregisterEventHandler(mEventHandler);//注销短信验证监听
                break;
            case R.id.tv_forgetPass_LoginActivity:
                Intent intent2 = new Intent();
                intent2.setClass(LoginActivity.this, ResetActivity.class);
                startActivity(intent2);
                break;
            case R.id.btn_wechat_LoginActivity:
                // All three platform buttons require the policy box, the same rule
                // changeNextBtnState applies to the login button.
                if (!checkPolicy.isChecked()) {
                    Toast.makeText(this, "请确认《用户协议》及《隐私政策》选项", Toast.LENGTH_SHORT).show();
                    break;
                }
                Platform wechart = ShareSDK.getPlatform(Wechat.NAME);
                // Any existing authorization is removed first, so showUser runs the authorization
                // again instead of reusing the stored account.
                if (wechart.isAuthValid()) {
                    wechart.removeAccount(true);
                }
                wechart.setPlatformActionListener(new PlatformActionListener() {//微信登录监听器
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        PlatformDb db = platform.getDb();
                        String userId = db.getUserId();
                        String userName = db.getUserName();
                        String userIcon = db.getUserIcon();
                        String userGender = db.getUserGender();
                        // WeChat's unionid and openid come from the response map, not from
                        // PlatformDb. The unionId is stored under "userId" so that the server
                        // request's thirdPartId carries it.
                        String unionId = hashMap.get("unionid").toString();
                        String openId = hashMap.get("openid").toString();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", true);
                        bundle.putString("thirdPartType", "wechat");
                        bundle.putString("userIcon", userIcon);
                        bundle.putString("userName", userName);
                        bundle.putString("userId", unionId);//微信使用unionId
                        bundle.putString("unionId", unionId);
                        bundle.putString("openId", openId);
                        // The data is handed to mHandler rather than used here, so the server task
                        // starts from handleMessage on the UI thread.
                        Message message = new Message();
                        message.setData(bundle);
                        mHandler.sendMessage(message);//发送消息
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("", "");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        // A cancel sends only isSucceed=false and the type, which makes
                        // handleMessage close the dialog and start nothing.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putString("thirdPartType", "wechat");
                        Message message = new Message();
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    }
                });
                // A missing client only produces a toast; showUser still runs after it.
                if (!wechart.isClientValid()) {
                    Toast.makeText(this, "没有客户端，请安装", Toast.LENGTH_SHORT).show();
                }
                wechart.showUser(null);
                // The dialog opened here is closed by the cancel path in mHandler, or by onSuccess
                // or onFailure of the server task.
                showDialog("微信登录中..");
                break;
            case R.id.btn_blog_LoginActivity:
                if (!checkPolicy.isChecked()) {
                    Toast.makeText(this, "请确认《用户协议》及《隐私政策》选项", Toast.LENGTH_SHORT).show();
                    break;
                }
                Platform blog = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (blog.isAuthValid()) {
                    blog.removeAccount(true);
                }
                blog.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        PlatformDb db = platform.getDb();
                        String userId = db.getUserId();
                        String userName = db.getUserName();
                        String userIcon = db.getUserIcon();
                        String userGender = db.getUserGender();
                        // Sina's bundle carries the platform user id as "userId" and no unionId or
                        // openId, so the server request goes out with a null openId.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", true);
                        bundle.putString("thirdPartType", "sina");
                        bundle.putString("userId", userId);
                        bundle.putString("userIcon", userIcon);
                        bundle.putString("userName", userName);
                        Message message = new Message();
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("", "");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putString("thirdPartType", "sina");
                        Message message = new Message();
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                        Log.i("", "");
                    }
                });
                blog.showUser(null);
                showDialog("微博登录中..");
                break;
            case R.id.btn_qq_LoginActivity:
                if (!checkPolicy.isChecked()) {
                    Toast.makeText(this, "请确认《用户协议》及《隐私政策》选项", Toast.LENGTH_SHORT).show();
                    break;
                }
                final Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // As with WeChat, the stored QQ authorization is removed so that a fresh token is
                // obtained and passed to getQQUnionId.
                if (qq.isAuthValid()) {
                    qq.removeAccount(true);
                }
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        PlatformDb db = platform.getDb();
                        String userId = db.getUserId();
                        String userName = db.getUserName();
                        String userIcon = db.getUserIcon();
                        String userGender = db.getUserGender();
                        // getQQUnionId makes a blocking network request inside this callback. A
                        // null result shows a toast and sends no message, so no server task
                        // starts.
                        String unionId = getQQUnionId(db.getToken());
                        String openId = db.getUserId();//QQ的openId即平台用户Id
                        if (unionId == null) {
                            ToastUtils.showToast("拉取第三方信息失败");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSucceed", true);
                            bundle.putString("thirdPartType", "qq");
                            bundle.putString("userIcon", userIcon);
                            bundle.putString("userName", userName);
                            bundle.putString("userId", unionId);//QQ使用unionId
                            bundle.putString("unionId", unionId);
                            bundle.putString("openId", openId);
                            Message message = new Message();
                            message.setData(bundle);
                            mHandler.sendMessage(message);//发送消息
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                        Log.i("", "");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putString("thirdPartType", "qq");
                        Message message = new Message();
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    }
                });
                // Here, unlike WeChat, authorization and the dialog start only when the client is
                // installed; otherwise only the toast appears.
                if (qq.isClientValid()) {
                    qq.showUser(null);
                    showDialog("QQ登录中..");
                } else
                    Toast.makeText(this, "没有QQ客户端，请先安装", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * QQ登录页面UnionId获取
     *
     * @param accessToken
     *            QQ登陆成功后的接口返回值
     * @return unionId,获取失败时为null
     */
    private String getQQUnionId(final String accessToken) {

        OkHttpClient okHttpClient_get = new OkHttpClient();
        // Builds a GET request that puts the token in the query and asks for the unionid as well.
        Request request = new Request.Builder().get()
                .url("https://graph.qq.com/oauth2.0/me?access_token=" + accessToken + "&unionid=1").build();
        try {
            // execute blocks the calling thread until the response arrives, so this method returns
            // only after the full round trip.
            Response response = okHttpClient_get.newCall(request).execute();
            if (response.isSuccessful()) {
                String responseResult = response.body().string();
                // The body wraps the JSON object in a callback call, and the object is the text
                // between the first "(" and the last ")". Example: callback(
                // {"openid":"o","unionid":"u"} ); becomes {"openid":"o","unionid":"u"}, and the
                // method returns "u".
                responseResult = responseResult.substring(responseResult.indexOf("(") + 1, responseResult.lastIndexOf(")"))
                        .trim();
                JSONObject jo = new JSONObject(responseResult);
                String openid = jo.get("unionid").toString();
                // An empty unionid is also reported as null, so callers only need to check for
                // null.
                return ((openid == null) || ("".equals(openid))) ? null : openid;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    //点击返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The progress dialog is closed first for every task name and every outcome.
        closeDialog();
        if (response.isSucceeded()) {
            if (taskName.equals("SmsVertificationLogin")) {//短信验证码登录
                closeDialog();
                // For this task the data is read as a LoginVertificationEntry. Null data returns
                // without a toast.
                LoginVertificationEntry loginVertificationEntry = (LoginVertificationEntry) response.getResult().getData();
                if (loginVertificationEntry == null) {
                    return;
                }
                int status = loginVertificationEntry.getStatus();
                // Status 200 is the success path. Each of the other listed codes maps to a fixed
                // toast, and any unlisted code shows the number followed by 失败; for example,
                // status 500 shows "500失败".
                switch (status) {
                    case 200:
                        // Within 200 the entry must also report isSuccess. A 200 with isSuccess
                        // false shows nothing, and a missing result shows the failure toast.
                        if (loginVertificationEntry.isSuccess()) {
                            LoginPasswordDetail result = loginVertificationEntry.getResult();
                            if (result != null) {//登录成功
                                Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                                UserInfo userInfo = new UserInfo();
                                // The same server id is stored as both identifier and user id, and
                                // the UserInfo is marked as logged in before it is stored in
                                // MainApplication.
                                userInfo.setUserIdentifier(result.getId());
                                userInfo.setUserId(result.getId());
                                userInfo.setLoginName(result.getLoginName());
                                userInfo.setHasLogin(true);
                                MainApplication.getInstance().setUserInfo(userInfo);
                                // A missing new-user flag is stored as false, so every SMS login
                                // overwrites the coupon flag.
                                if (result.getNewUser() != null) {//保存新用户标记(优惠券)
                                    MainApplication.getInstance().setCouponBoolean(result.getNewUser());
                                } else {
                                    MainApplication.getInstance().setCouponBoolean(false);
                                }
                                // The main screen is opened and this activity is finished, so back
                                // navigation does not return to the login form.
                                Intent intent = new Intent();
                                intent.setClass(LoginActivity.this, AppreciateMainActivity.class);
                                startActivity(intent);
                                finish();
                            } else
                                Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(this, loginVertificationEntry.getStatus() + "失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            } else if (taskName.equals("commonLogin")) {//普通登录
                closeDialog();
                // For this task the data is read as a LoginPasswordEntry. Null data returns
                // without a toast.
                LoginPasswordEntry loginPasswordEntry = (LoginPasswordEntry) response.getResult().getData();
                if (loginPasswordEntry == null)
                    return;
                // isLoginStatus decides success, and a successful status still needs a result
                // before the user is stored.
                if (loginPasswordEntry.isLoginStatus()) {
                    LoginPasswordDetail loginPasswordDetail = loginPasswordEntry.getResult();
                    if (loginPasswordDetail != null) {//登录成功
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserIdentifier(loginPasswordDetail.getId());
                        userInfo.setUserId(loginPasswordDetail.getId());
                        userInfo.setLoginName(loginPasswordDetail.getLoginName());
                        userInfo.setHasLogin(true);
                        MainApplication.getInstance().setUserInfo(userInfo);
                        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, AppreciateMainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // On failure, only two server messages get a specific toast. Any other
                    // message, or a missing result, shows nothing.
                    LoginPasswordDetail loginPasswordDetail = loginPasswordEntry.getResult();
                    if (loginPasswordDetail != null) {
                        if (loginPasswordDetail.getMessage().equals("LOGIN_NAME_NON_EXISTENT")) {
                            Toast.makeText(this, "用户名不存在", Toast.LENGTH_SHORT).show();
                        } else if (loginPasswordDetail.getMessage().equals("ERROR_INCORRECT_UESRNAME_OR_PASSWORD")) {
                            Toast.makeText(this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                }


            } else if (taskName.equals("wechatLogin")) {//微信登录
                closeDialog();
                // Third-party tasks return a ThirdPartEntry. With a bound phone the user is signed
                // in at once; otherwise dataBundle from mHandler is passed as the "bundle" extra,
                // so ThirdPartyPhoneActivity receives the platform ids and profile.
                ThirdPartEntry thirdPartEntry = (ThirdPartEntry) response.getResult().getData();
                if (thirdPartEntry != null) {
                    if (thirdPartEntry.isBindedPhone()) {//已绑定手机号直接登录
                        thirdPartLogin(thirdPartEntry);
                    } else {
                        Intent intentWechart = new Intent();
                        intentWechart.setClass(this, ThirdPartyPhoneActivity.class);
                        intentWechart.putExtra("bundle", dataBundle);
                        startActivity(intentWechart);
                    }
                }

            } else if (taskName.equals("qqLogin")) {
                closeDialog();
                ThirdPartEntry thirdPartEntry = (ThirdPartEntry) response.getResult().getData();
                if (thirdPartEntry != null) {
                    if (thirdPartEntry.isBindedPhone()) {//已绑定手机号直接登录
                        thirdPartLogin(thirdPartEntry);
                    } else {
                        Intent intentQq = new Intent();
                        intentQq.setClass(this, ThirdPartyPhoneActivity.class);
                        intentQq.putExtra("bundle", dataBundle);
                        startActivity(intentQq);
                    }
                }

            } else if (taskName.equals("sinaLogin")) {
                closeDialog();
                ThirdPartEntry thirdPartEntry = (ThirdPartEntry) response.getResult().getData();
                if (thirdPartEntry != null) {
                    if (thirdPartEntry.isBindedPhone()) {//已绑定手机号直接登录
                        thirdPartLogin(thirdPartEntry);
                    } else {
                        Intent intentSinaWeibo = new Intent();
                        intentSinaWeibo.setClass(this, ThirdPartyPhoneActivity.class);
                        intentSinaWeibo.putExtra("bundle", dataBundle);
                        startActivity(intentSinaWeibo);
                    }
                }
            }
        } else {
            // The server answered but reported failure, so one generic toast replaces all
            // task-specific handling.
            closeDialog();
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
        // Transport failure for any task. The dialog is closed so the user can retry.
        closeDialog();
        Toast.makeText(this, "无法连接到服务器，请检查网络连接或重新访问", Toast.LENGTH_SHORT).show();
    }

    //第三方登录操作
    private void thirdPartLogin(ThirdPartEntry thirdPartEntry) {
        // The toast appears before the result is checked. The user is stored only when both the
        // result and its user exist, but the main screen opens in every case.
        Toast.makeText(this, "已绑定手机号，登录成功", Toast.LENGTH_SHORT).show();
        ThirdPartDetail result = thirdPartEntry.getResult();
        if (result != null) {
            CommonUser commonUser = result.getCishuUser();
            if (commonUser != null) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserIdentifier(commonUser.getId());
                userInfo.setUserId(commonUser.getId());
                userInfo.setLoginName(commonUser.getLoginName());
                userInfo.setHasLogin(true);
                MainApplication.getInstance().setUserInfo(userInfo);
            }
        }
        // All three platforms' local authorizations are cleared, not only the one that was used,
        // so the next third-party login authorizes again.
        clearThirdPartInfo();

        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, AppreciateMainActivity.class);
        startActivity(intent);
        finish();
    }

    //radioGroup监听
    public void setRadioGroup() {
        // Switching modes clears both the code and the password. Their watchers run
        // changeNextBtnState before isVertificationLogin changes, but with both fields empty the
        // button ends up unclickable in either mode.
        radioGroupLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId) {
                    case R.id.radioButton_passwordLogin://密码登录
                        etVertification.setText(null);
                        etUserPass.setText(null);
                        choosePasswordLogin();
                        isVertificationLogin = false;
                        break;
                    case R.id.radioButton_verificationCodedLogin://验证码登录
                        etVertification.setText(null);
                        etUserPass.setText(null);
                        chooseVerificationCodedLogin();
                        isVertificationLogin = true;
                        break;
                }
            }
        });
    }

    //切换密码登录
    private void choosePasswordLogin() {
        ll_passwordLogin.setVisibility(View.VISIBLE);
        ll_vertificationCodeLogin.setVisibility(View.GONE);
        radioButtonPasswordLogin.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it twice. The selected tab gets textsize_30 and the highlight colour, and
        // the other tab gets textsize_16.
        radioButtonPasswordLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_30));
        radioButtonVertificationCodeLogin.setTextColor(getResources().getColor(R.color.colorMore));
        radioButtonVertificationCodeLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_16));
    }

    //切换验证码登录
    private void chooseVerificationCodedLogin() {
        // Mirror of choosePasswordLogin: the code row is shown and the code tab is emphasised.
        ll_passwordLogin.setVisibility(View.GONE);
        ll_vertificationCodeLogin.setVisibility(View.VISIBLE);
        radioButtonVertificationCodeLogin.setTextColor(getResources().getColor(R.color.color_homepagelist_text));
        radioButtonVertificationCodeLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_30));
        radioButtonPasswordLogin.setTextColor(getResources().getColor(R.color.colorMore));
        radioButtonPasswordLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_16));

    }

    //清除本地第三方授权信息
    private void clearThirdPartInfo() {
        // removeAccount(true) is called only for platforms that report a valid authorization.
        final Platform wechartClear = ShareSDK.getPlatform(Wechat.NAME);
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
}

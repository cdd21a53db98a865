/*
 * Shows and edits which outside accounts are linked to the signed-in user. On create it asks the
 * server for the user's phone and their WeChat, QQ and Weibo ids, then shows the masked phone and
 * a bound or unbound label for each platform. Tapping a platform with no id starts a ShareSDK
 * authorization, while tapping one that has an id opens a confirm dialog that sends an unbind
 * request. A completed authorization packs its data into a Bundle and posts it to mHandler, which
 * sends the bind request. Every server reply returns through onSuccess by task name and rewrites
 * the three id fields, and those fields decide whether the next tap binds or unbinds.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.bindingphonedisck.BindingPhoneActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.MyProgressDialog;
import com.bigdata.disck.model.AllAccountEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.utils.ToastUtils;

import java.util.HashMap;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 功能描述：账号和绑定
 */
public class AccountBindingActivity extends CommonBaseActivity {


    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_myCollection_basetoolbar_title)
    TextView tvMyCollectionBasetoolbarTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wechat_AccountBindingActivity)
    TextView tvWechat;
    @BindView(R.id.tv_sinaWeibo_AccountBindingActivity)
    TextView tvSinaWeibo;
    @BindView(R.id.tv_qq_AccountBindingActivity)
    TextView tvQq;
    private MyProgressDialog mMyProgressDialog;
    /**
     * Copied from the application's UserInfo in initData; if no user is stored it stays null and
     * no account list is requested.
     */
    private String userId;
    /**
     * Replaced by the Bundle of each message that mHandler receives.
     */
    private Bundle dataBundle = new Bundle();
    private Context mContext;
    /**
     * The full number from the account list; it becomes the stored login name and is passed, with
     * filterPhone, to the phone binding screen.
     */
    private String phone;
    /**
     * A null id means that platform is not bound. These three fields are set from every successful
     * list, bind or unbind reply, and onViewClicked reads them to choose between binding and
     * unbinding.
     */
    private String wechatId;
    private String qqId;
    private String sinaId;
    /**
     * The display form of the phone as the server returns it; only the account list reply sets it.
     */
    private String filterPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_binding);
        setImmersiveStatusBar(true, getResources().getColor(R.color.white));
        // Binding has to happen before any reply can reach onSuccess, because onSuccess writes
        // straight to these views.
        ButterKnife.bind(this);
        // Kept for the Toast shown in onSuccess when an account is already in use.
        mContext = this;
        initData();
    }

    @Override
    public void onSuccess(final String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        // The loading dialog closes on every reply, including replies that report failure.
        closeDialog();
        // A reply that did not succeed leaves the fields and labels as they were.
        if (response.isSucceeded()) {
            if (taskName.equals("getListAllAccount")) {
                AllAccountEntry allAccountEntry = (AllAccountEntry) response.getResult().getData();
                if (allAccountEntry != null) {
                    // The full phone number replaces the login name of the stored UserInfo, so the
                    // rest of the app sees the current number.
                    phone = allAccountEntry.getPhone();
                    UserInfo userInfo = MainApplication.getInstance().getUserInfo();
                    if (userInfo != null) {
                        userInfo.setLoginName(phone);
                        MainApplication.getInstance().setUserInfo(userInfo);
                    } else {
                        // With no stored UserInfo only a toast appears; the labels below are still
                        // filled in.
                        ToastUtils.showToast("数据异常");
                    }
                    filterPhone = allAccountEntry.getFilterPhone();
                    tvPhone.setText(allAccountEntry.getFilterPhone());
                    wechatId = allAccountEntry.getWechatId();
                    qqId = allAccountEntry.getQqId();
                    sinaId = allAccountEntry.getSinaId();
                    // Any non-null id counts as bound, so an empty string would also show the
                    // bound label.
                    if (wechatId != null) {
                        tvWechat.setText("已绑定");
                    } else {
                        tvWechat.setText("未绑定");
                    }
                    if (qqId != null) {
                        tvQq.setText("已绑定");
                    } else {
                        tvQq.setText("未绑定");
                    }
                    if (sinaId != null) {
                        tvSinaWeibo.setText("已绑定");
                    } else {
                        tvSinaWeibo.setText("未绑定");
                    }
                }
            }else if (taskName.equals("UnbundleThirdPartyAccount")){
                // The unbind reply returns the whole updated entry, so all three labels are
                // rebuilt from it rather than just the one unbound; phone and filterPhone keep
                // their old values.
                AllAccountEntry allAccountEntry = (AllAccountEntry) response.getResult().getData();
                if (allAccountEntry != null){
                    tvPhone.setText(allAccountEntry.getFilterPhone());
                    wechatId = allAccountEntry.getWechatId();
                    qqId = allAccountEntry.getQqId();
                    sinaId = allAccountEntry.getSinaId();
                    if (wechatId != null) {
                        tvWechat.setText("已绑定");
                    } else {
                        tvWechat.setText("未绑定");
                    }
                    if (qqId != null) {
                        tvQq.setText("已绑定");
                    } else {
                        tvQq.setText("未绑定");
                    }
                    if (sinaId != null) {
                        tvSinaWeibo.setText("已绑定");
                    } else {
                        tvSinaWeibo.setText("未绑定");
                    }

                }
            }else if (taskName.equals("BundleThirdPartyAccount")){
                // Reply to the request sent from mHandler after a successful authorization.
                AllAccountEntry allAccountEntry = (AllAccountEntry) response.getResult().getData();
                if (allAccountEntry != null){
                    // When the server marks the outside account as already used, only a toast is
                    // shown and the ids and labels stay unchanged, so the platform still reads as
                    // unbound.
                    if (allAccountEntry.isUsed()){
                        Toast.makeText(mContext,"该账号已被其他手机号绑定",Toast.LENGTH_SHORT).show();
                    }else{
                    tvPhone.setText(allAccountEntry.getFilterPhone());
                    wechatId = allAccountEntry.getWechatId();
                    qqId = allAccountEntry.getQqId();
                    sinaId = allAccountEntry.getSinaId();
                    if (wechatId != null) {
                        tvWechat.setText("已绑定");
                    } else {
                        tvWechat.setText("未绑定");
                    }
                    if (qqId != null) {
                        tvQq.setText("已绑定");
                    } else {
                        tvQq.setText("未绑定");
                    }
                    if (sinaId != null) {
                        tvSinaWeibo.setText("已绑定");
                    } else {
                        tvSinaWeibo.setText("未绑定");
                    }
                    }


                }
            }
        }

    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        // On a failed request the dialog closes and nothing else changes; a later tap retries with
        // the same state.
        super.onFailure(taskName, ex);
        closeDialog();
    }

    private void initData() {
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        // The loading dialog is shown only when a request is actually sent, which keeps it paired
        // with the closeDialog call in onSuccess or onFailure.
        if (userId != null) {
            showDialog("正在加载...");
            executeTask(mService.getListAllAccount(userId), "getListAllAccount");
        }
    }

    /**
     * One handler for the back button and the four binding rows, chosen by view id.
     */
    @OnClick({R.id.tv_basetoolbar_back, R.id.rl_binding_phone, R.id.rl_binding_weChat, R.id.rl_binding_qq, R.id.rl_binding_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back: //返回
                finish();
                break;
            case R.id.rl_binding_phone: //绑定手机号
                Intent intent = new Intent();
                // Both extras are null if the account list has not arrived yet.
                intent.putExtra("phone",phone);
                intent.putExtra("filterPhone",filterPhone);
                intent.setClass(this, BindingPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_binding_weChat:  //绑定微信
                // The same pattern repeats for all three platforms: with no id, start
                // authorization; otherwise ask before unbinding.
                if (wechatId == null) {
                    bindWechat();
                } else {
                    // The dialog has two actions: cancel only hides it, and confirm sends the
                    // unbind request and then hides it.
                    LemonHelloInfo lemonHelloInfo = new LemonHelloInfo().setTitle("温馨提示").setTitleColor(getResources().getColor(R.color.colorPrimary))
                            .setContent("确定要解除微信绑定吗").setContentFontSize(14).addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo info, LemonHelloAction action) {
                                    view.hide();
                                }
                            })).addAction(new LemonHelloAction("解除绑定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo info, LemonHelloAction action) {
                                    // The platform key "wechat" matches the thirdPartType that
                                    // bindWechat puts in its Bundle; no loading dialog is shown
                                    // for this request.
                                    executeTask(mService.getUnbundleThirdPartyAccount(userId,"wechat"), "UnbundleThirdPartyAccount");
                                    view.hide();
                                }
                            }));
                    lemonHelloInfo.show(this);
                }
                break;
            case R.id.rl_binding_qq:    //绑定qq
                if (qqId == null) {
                    bindQq();
                } else {
                    LemonHelloInfo lemonHelloInfo = new LemonHelloInfo().setTitle("温馨提示").setTitleColor(getResources().getColor(R.color.colorPrimary))
                            .setContent("确定要解除QQ绑定吗").setContentFontSize(14).addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo info, LemonHelloAction action) {
                                    view.hide();
                                }
                            })).addAction(new LemonHelloAction("解除绑定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo info, LemonHelloAction action) {
                                    // The key "qq" matches the type that bindQq sends when
                                    // binding.
                                    executeTask(mService.getUnbundleThirdPartyAccount(userId,"qq"), "UnbundleThirdPartyAccount");
                                    view.hide();
                                }
                            }));
                    lemonHelloInfo.show(this);
                }
                break;
            case R.id.rl_binding_weibo: //绑定微博
                if (sinaId == null) {
                    bindSinaWeibo();
                } else {
                    LemonHelloInfo lemonHelloInfo = new LemonHelloInfo().setTitle("温馨提示").setTitleColor(getResources().getColor(R.color.colorPrimary))
                            .setContent("确定要解除微博绑定吗").setContentFontSize(14).addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo info, LemonHelloAction action) {
                                    view.hide();
                                }
                            })).addAction(new LemonHelloAction("解除绑定", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView view, LemonHelloInfo info, LemonHelloAction action) {
                                    // The key "sina" matches the type that bindSinaWeibo sends
                                    // when binding.
                                    executeTask(mService.getUnbundleThirdPartyAccount(userId,"sina"), "UnbundleThirdPartyAccount");
                                    view.hide();
                                }
                            }));
                    lemonHelloInfo.show(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. The
     * ShareSDK callbacks post their results here, and the bind request is then sent from that
     * thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dataBundle = msg.getData();
            // Of these values only thirdName, thirdPartyId and openId go to the server; unionId,
            // userIcon and userName are read but not sent.
            String thirdName = dataBundle.getString("thirdPartType");   //第三方名称
            String thirdPartyId = dataBundle.getString("userId");       //第三方ID
            String unionId = dataBundle.getString("unionId");           //unionId
            String openId = dataBundle.getString("openId");             //openId
            String userIcon = dataBundle.getString("userIcon");         //头像
            String userName = dataBundle.getString("userName");         //用户名
            // For WeChat and QQ thirdPartyId holds the unionId; for Weibo it holds the platform
            // user id and openId is null, because bindSinaWeibo puts no openId in its Bundle.
            executeTask(mService.getBundleThirdPartyAccount(userId,thirdName,thirdPartyId,openId), "BundleThirdPartyAccount");
        }
    };

    //微信绑定
    private void bindWechat() {
        // Any saved authorization is cleared first so that showUser goes through a new login
        // instead of reusing a cached one.
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb platDB = platform.getDb();//获取数平台数据DB
                String userId = platDB.getUserId();
                String userName = platDB.getUserName();
                String userIcon = platDB.getUserIcon();
                String userGender = platDB.getUserGender();
                // These values come from the result map of the callback and not from PlatformDb;
                // the unionId is also stored under the "userId" key that mHandler sends as the id.
                String unionId = hashMap.get("unionid").toString();
                String openId = hashMap.get("openid").toString();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSucceed", true);
                bundle.putString("thirdPartType", "wechat");
                bundle.putString("userIcon", userIcon);
                bundle.putString("userName", userName);
                bundle.putString("userId", unionId);
                bundle.putString("unionId", unionId);
                bundle.putString("openId", openId);
                // The data travels as a Message to mHandler rather than starting the request
                // inside this callback.
                Message message = new Message();
                message.setData(bundle);
                mHandler.sendMessage(message);
            }

            // A failed or cancelled authorization is ignored: no toast appears and the label stays
            // unbound.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // A missing client only produces a warning; showUser is still called.
        if (!plat.isClientValid()) {
            Toast.makeText(this, "没有客户端，请安装", Toast.LENGTH_SHORT).show();
        }
        // A null account asks for the current user's profile, which starts the authorization; the
        // outcome arrives in the listener set above.
        plat.showUser(null);
    }

    //qq绑定
    private void bindQq() {
        // Unlike the WeChat path there is no client check here.
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb platDB = platform.getDb();//获取数平台数据DB
                String userId = platDB.getUserId();
                String userName = platDB.getUserName();
                String userIcon = platDB.getUserIcon();
                String userGender = platDB.getUserGender();
                String token = platDB.getToken();
                // The unionId comes from a blocking HTTP call made inside this callback with the
                // access token; a null result ends the bind with a toast and sends no request.
                String unionId = getQQUnionId(token);
                // The QQ openId is the user id kept in PlatformDb.
                String openId = platDB.getUserId();
                if (unionId == null) {
                    ToastUtils.showToast("拉取第三方信息失败");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSucceed", true);
                    bundle.putString("thirdPartType", "qq");
                    bundle.putString("userIcon", userIcon);
                    bundle.putString("userName", userName);
                    bundle.putString("userId", unionId);
                    bundle.putString("unionId", unionId);
                    bundle.putString("openId", openId);
                    Message message = new Message();
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        plat.showUser(null);
    }

    //sina微博绑定
    private void bindSinaWeibo() {
        // The Weibo path uses the platform user id directly and puts no unionId, openId or
        // isSucceed flag in its Bundle.
        Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb platDB = platform.getDb();
                String userId = platDB.getUserId();
                String userName = platDB.getUserName();
                String userIcon = platDB.getUserIcon();
                String userGender = platDB.getUserGender();
                Bundle bundle = new Bundle();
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

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        plat.showUser(null);
    }

    //通过qq的token来获取qq的unionId
    private String getQQUnionId(String token) {
        // Sends the access token to the QQ graph endpoint with unionid=1 so that the reply
        // includes the unionid. Any failure ends in null, which bindQq treats as failure to fetch
        // the data.
        OkHttpClient okHttpClient_get = new OkHttpClient();
        Request request = new Request.Builder().get()
                .url("https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1").build();
        try {
            Response response = okHttpClient_get.newCall(request).execute();
            // A non-2xx status returns null without reading the body.
            if (response.isSuccessful()) {
                // The body holds JSON wrapped in a function call, for example callback(
                // {"openid":"o","unionid":"u"} ); the text between the first "(" and the last ")"
                // is kept, then trimmed, giving {"openid":"o","unionid":"u"}, and then "u" is
                // read.
                String responseResult = response.body().string();
                //取出括号包裹的JSON部分
                String substring = responseResult.substring(responseResult.indexOf("(") + 1, responseResult.lastIndexOf(")")).trim();
                JSONObject jsonObject = new JSONObject(substring);
                // get throws a JSONException if the key is missing, and the catch below turns that
                // into null.
                String unionId = jsonObject.get("unionid").toString();
                // An empty unionid is treated the same as a missing one.
                if (unionId == null || "".equals(unionId)) {
                    return null;
                } else {
                    return unionId;
                }
            }
            return null;
        } catch (Exception e) {
            // Network errors, a body with no parentheses (substring then throws) and bad JSON all
            // end up here and return null.
            return null;
        }
    }
}

/*
 * Shows the settings screen: a login/logout label, the current cache size, and entries that open
 * account, security, privacy, version and web pages. Entries that need a signed-in user first
 * check MainApplication's user info and otherwise show a login prompt. The clear-cache and logout
 * actions go through a confirmation dialog. The update check builds a request URL and hands it to
 * UpdateManager with a Gson parser. On Android 8.0+ without install permission, it sends the user
 * to system settings and re-runs the check in onStart when the user comes back, coordinated by the
 * recheckInstaller flag.
 */
package com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.accountbindingdisck.AccountBindingActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.characteristicfunctiondisck.CharacteristicFunctionActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.privacy.PrivacySettingActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck.CancelAccountCheckActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.securitysettingdisck.SecuritySettingActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.version.VersionIntrodceActivity;
import com.bigdata.disck.activity.logindisck.LoginActivity;
import com.bigdata.disck.base.CommonBaseActivity;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.model.VersionAllEntry;
import com.bigdata.disck.model.VersionEntry;
import com.bigdata.disck.utils.APKVersionCodeUtils;
import com.bigdata.disck.utils.CleanMessageUtil;
import com.bigdata.disck.utils.JumpUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import ezy.boost.update.IUpdateParser;
import ezy.boost.update.OnFailureListener;
import ezy.boost.update.UpdateError;
import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

public class SettingActivity extends CommonBaseActivity {

    @BindView(R.id.tv_caching_size)
    TextView tvCachingSize;
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;
    /**
     * Set just before opening the install-permission settings screen and cleared in onStart, so
     * the update check re-runs once when the user returns.
     */
    private boolean recheckInstaller = false;
    /**
     * Stays empty until the check-update entry is tapped; that tap is the only path into check(),
     * including the later recheck from onStart, so the URL is always built before it is used.
     */
    private String mCheckUrl = "";
    private String userId;
    /**
     * Assigned in onCreate and used as the context for dialogs, Glide and the update URL's version
     * code.
     */
    protected Context mContext;
    /**
     * A no-arg Handler binds to the looper of the thread that creates the activity, which is the
     * main thread. The update parser can therefore post results here and have the toasts shown
     * there, whichever thread it runs on. Message 1 means the server reports the installed version
     * is the latest; message 2 means the server answered but reported failure.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastUtils.showToast("已是最新版本");
                    break;
                case 2:
                    ToastUtils.showToast("请求失败");
                    break;
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Bindings must exist before initData writes to tvExitLogin and tvCachingSize, so
        // ButterKnife.bind has to come first.
        initData();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reading state on restart updates the login label and cache size after returning from
        // the login screen or a screen that changed the account.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        UserInfo userInfo = MainApplication.getInstance().getUserInfo();
        // getHasLogin returns a Boolean that may be null, so it is null-checked before unboxing; a
        // null user or null flag both show the login label.
        if (userInfo != null && userInfo.getHasLogin() != null && userInfo.getHasLogin()){
            tvExitLogin.setText("退出登录");
        }else{
            tvExitLogin.setText("登录");
        }
        setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
        // Fallback shown if reading the cache size throws; the finally block writes whichever
        // value was reached, so the label is always set.
        String system_cache = "0KB";
        try {
            system_cache = CleanMessageUtil.getTotalCacheSize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            tvCachingSize.setText(system_cache);
        }

    }

    /**
     * All twelve clickable rows share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_basetoolbar_back, R.id.tv_account_binding, R.id.tv_security_setting, R.id.tv_cancel_account,
            R.id.rl_scavenging_caching, R.id.tv_characteristic_function, R.id.tv_new_version_function,
            R.id.tv_check_update, R.id.tv_privacy_policy, R.id.tv_privacy, R.id.tv_about, R.id.tv_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetoolbar_back:
                finish();
                break;
            case R.id.tv_account_binding:
                // Boolean.TRUE.equals treats a null getHasLogin as not logged in without risking
                // an unboxing exception. The same gate guards security settings and account
                // cancellation.
                if (MainApplication.getInstance().getUserInfo() != null && Boolean.TRUE.equals(MainApplication.getInstance().getUserInfo().getHasLogin())) {
                    startActivity(new Intent(this, AccountBindingActivity.class));
                } else {
                    LoginPromptDialog.loginPrompt(this);
                }
                break;
            case R.id.tv_security_setting:
                if (MainApplication.getInstance().getUserInfo() != null && Boolean.TRUE.equals(MainApplication.getInstance().getUserInfo().getHasLogin())) {
                    startActivity(new Intent(this, SecuritySettingActivity.class));
                } else {
                    LoginPromptDialog.loginPrompt(this);
                }
                break;
            case R.id.tv_cancel_account:
                if (MainApplication.getInstance().getUserInfo() != null && Boolean.TRUE.equals(MainApplication.getInstance().getUserInfo().getHasLogin())) {
                    startActivity(new Intent(this, CancelAccountCheckActivity.class));
                } else {
                    LoginPromptDialog.loginPrompt(this);
                }
                break;
            case R.id.rl_scavenging_caching:
                // Nothing is deleted until the user picks the confirm action; cancel only hides
                // the dialog.
                LemonHelloInfo deleteCaching = new LemonHelloInfo()
                        .setTitle("是否确定清空缓存？")
                        .setContent(null)
                        .addAction(new LemonHelloAction("取消", mContext.getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                helloView.hide();
                            }
                        }))

                        .addAction(new LemonHelloAction("确定", mContext.getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                helloView.hide();
                                // The progress dialog belongs to the base class. All clearing runs
                                // on the click thread between show and dismiss.
                                progDialog.setMessage("缓存清空中...");
                                progDialog.show();
                                // Clears Glide's in-memory image cache, then on-disk caches
                                // through CleanMessageUtil, then shared preferences.
                                Glide.get(mContext).clearMemory();
                                CleanMessageUtil.clearAllCache(mContext);
                                CleanMessageUtil.cleanSharedPreference(mContext);
                                // Writes "0KB" directly instead of measuring the size again.
                                tvCachingSize.setText("0KB");
                                ToastUtils.showToast("缓存清除成功");
                                progDialog.dismiss();
                            }
                        }));
                deleteCaching.show(mContext);
                break;
            case R.id.tv_characteristic_function:
                startActivity(new Intent(this, CharacteristicFunctionActivity.class));
                break;
            case R.id.tv_new_version_function:
                startActivity(new Intent(this, VersionIntrodceActivity.class));
                break;
            case R.id.tv_check_update:
                // The server base comes from the system property disck.baseUrl, or the fixed
                // default if it is unset. The installed version code is appended so the server can
                // compare it with the latest release.
                mCheckUrl = System.getProperty("disck.baseUrl", "https://app.example/") + "service?_service=get.latest.version&versionCode="
                        + APKVersionCodeUtils.getVersionCode(mContext);
                // Of these arguments, check() reads only isManual, isIgnorable and notifyId; here
                // they are false, false and 998.
                check(false, true, false, true, false, 998);
                break;
            case R.id.tv_privacy_policy:
                //隐私政策
                JumpUtils.startWebActivity(mContext, "https://app.example/mobilityUser/docAndFeedBack.html?type=14", "隐私政策");
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, PrivacySettingActivity.class));
                break;
            case R.id.tv_about:
                JumpUtils.startWebActivity(mContext, "https://app.example/mobilityUser/docAndFeedBack.html?type=3", "关于");
                break;
            case R.id.tv_exit_login:
                // When logged in, confirming calls userLoginOut and closes the screen; when logged
                // out, the same row opens the login screen, matching the label set in initData.
                if (MainApplication.getInstance().getUserInfo() != null && Boolean.TRUE.equals(MainApplication.getInstance().getUserInfo().getHasLogin())) {
                    LemonHelloInfo info = new LemonHelloInfo()
                            .setTitle("你确定要退出登录吗？")
                            .setContent(null)
                            .addAction(new LemonHelloAction("取消", getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                }
                            }))

                            .addAction(new LemonHelloAction("确认", getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                                @Override
                                public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                                    lemonHelloView.hide();
                                    MainApplication.getInstance().userLoginOut();
                                    finish();
                                }
                            }));
                    info.show(this);
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Install-permission gate on Android 8.0+, then an UpdateManager request whose JSON reply is
     * turned into an UpdateInfo by the anonymous parser.
     */
    private void check(boolean isManual, boolean hasUpdate, boolean isForce, boolean isSilent, boolean isIgnorable, int notifyId) {
        // Only from API 26 must an app hold the "install unknown apps" grant to install a
        // downloaded APK, so below that level the gate is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean granted = getPackageManager().canRequestPackageInstalls();
            if (!granted) {
                LemonHelloInfo info = new LemonHelloInfo().setTitle("开通权限").setTitleFontSize(16).setButtonFontSize(14)
                        .setContent("书香学堂需要您设置自动安装权限，才能够自动升级")
                        .setTitleColor(mContext.getResources().getColor(R.color.color_appreciate_homepage_title))
                        .addAction(new LemonHelloAction("取消", mContext.getResources().getColor(R.color.color_appreciate_homepage_title), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                helloView.hide();
                            }
                        }))
                        .addAction(new LemonHelloAction("设置", mContext.getResources().getColor(R.color.colorPrimary), new LemonHelloActionDelegate() {
                            @Override
                            public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                                helloView.hide();
                                startInstallPermissionSettingActivity();
                            }
                        }));
                info.show(mContext);
                // Returning here means no request is sent until the permission flow ends and
                // onStart calls check again.
                return;
            }
        }

        // Wi-Fi-only is turned off, so the check and any download may use mobile data.
        UpdateManager.create(this).setUrl(mCheckUrl)
                .setManual(isManual)
                .setNotifyId(notifyId)
                .setWifiOnly(false)
                .setParser(new IUpdateParser() {
                    @Override
                    public UpdateInfo parse(String source) throws Exception {
                        Gson gson = new Gson();
                        // Gson maps the raw response body into VersionAllEntry. A malformed body
                        // makes fromJson throw, and the exception leaves parse, which declares
                        // throws Exception.
                        VersionAllEntry versionAllEntry = gson.fromJson(source, VersionAllEntry.class);

                        // A fresh UpdateInfo is returned even when the reply is null or has no
                        // result. In those cases it holds only its default field values.
                        UpdateInfo info = new UpdateInfo();
                        if (versionAllEntry != null) {
                            if (versionAllEntry.isSucceeded()) {
                                VersionEntry versionEntry = versionAllEntry.getResult();
                                if (versionEntry != null) {
                                    // For example, if the server marks the installed version as
                                    // the latest, hasUpdate becomes false and message 1 queues the
                                    // "already latest" toast. Otherwise hasUpdate is true and the
                                    // fields below describe the new package.
                                    if (versionEntry.isLatestVersion()) {
                                        info.hasUpdate = false;
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        info.hasUpdate = true;
                                    }
                                    info.updateContent = versionEntry.getUpdateContent();
                                    info.versionCode = versionEntry.getVersionCode();
                                    info.versionName = versionEntry.getVersionName();
                                    info.url = versionEntry.getUpdateUrl();
                                    info.md5 = versionEntry.getMd5();
                                    info.size = versionEntry.getSize();
                                    info.isForce = versionEntry.isForceUpdate();
                                    // Copied from the check() argument, which both callers pass as
                                    // false.
                                    info.isIgnorable = isIgnorable;
                                    if (versionEntry.isForceUpdate()) {
                                        // isSilent is set to false on both branches, whatever
                                        // forceUpdate says.
                                        info.isSilent = false;
                                    } else {
                                        info.isSilent = false;
                                    }
                                }
                            } else {
                                // A reply with succeeded set to false queues the failure toast. A
                                // null reply sends no message.
                                handler.sendEmptyMessage(2);
                            }
                        }

                        return info;
                    }
                })
                .setOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        // Network or parse errors reported by UpdateManager are shown to the user
                        // as their raw message text.
                        ToastUtils.showToast(error.getMessage());
                    }
                })
                .check();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The flag is set before the settings screen opens, so the next onStart, when the user
        // returns, triggers the recheck.
        recheckInstaller = true;
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The package: URI points the system screen at this app's own entry rather than the full
        // app list.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 1123);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared before calling check. If permission is still missing, check shows
        // the dialog again rather than rechecking on every later start.
        if (recheckInstaller) {
            recheckInstaller = false;
            check(false, true, false, true, false, 998);
        }
    }

    /**
     * Opens the general system settings screen; the first condition is met at every API level, so
     * that branch is the one taken.
     */
    private void goToSet() {
        if (Build.VERSION.SDK_INT >= 1) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= 21) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        }
    }
}

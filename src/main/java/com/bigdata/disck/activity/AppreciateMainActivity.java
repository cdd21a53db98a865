/*
 * Hosts the reading section's main screen: a bottom tab bar whose positions 0 to 4 map one-to-one
 * onto the pages of a ViewPager. Position 2 holds only a play button, and tapping position 1 opens
 * another activity instead of changing the page. The tab last shown on a page is saved as a string
 * under "appreciatehomeposition" in mCache, and onRestart and onCancelLogin read it back to
 * restore the tab and the toolbar header. onCreate also starts a config request whose pop-up
 * message is shown once per message id, plus an optional coupon-image request. A double back press
 * within two seconds exits the app.
 */
package com.bigdata.disck.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.SearchViewActivity;
import com.bigdata.disck.activity.studydisck.StudyMainActivity;
import com.bigdata.disck.base.BaseActivity;
import com.bigdata.disck.dialog.CouponFragment;
import com.bigdata.disck.dialog.LoginPromptDialog;
import com.bigdata.disck.fragment.AppreciateHomePageFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateActivityFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateMineFragment;
import com.bigdata.disck.fragment.appreciationdictionarydisck.AppreciateTerraceFragment;
import com.bigdata.disck.model.AppInfo;
import com.bigdata.disck.model.CouponEntry;
import com.bigdata.disck.model.HttpResult;
import com.bigdata.disck.model.VersionAllEntry;
import com.bigdata.disck.model.VersionEntry;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.PlayRefreshEvent;
import com.bigdata.disck.utils.APKVersionCodeUtils;
import com.bigdata.disck.utils.SPUtils;
import com.bigdata.disck.utils.ToastUtils;
import com.bigdata.disck.widget.UITabWidget;
import com.google.gson.Gson;
import com.zxing.qrcode.QrCodeActivity;

import ezy.boost.update.IUpdateParser;
import ezy.boost.update.OnFailureListener;
import ezy.boost.update.UpdateError;
import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.darkeet.android.adapter.BaseFragmentAdapter;
import me.darkeet.android.view.ViewPagerFixed;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives tab taps from UITabWidget through onItemChanged; page swipes come in through the inner
 * OnPageSlideListener, and both paths keep the tab bar, header and pager in step.
 */
public class AppreciateMainActivity extends BaseActivity implements UITabWidget.OnItemChangedListener {

    @BindView(R.id.basetoolbar_back)
    ImageView basetoolbarBack;
    @BindView(R.id.basetoolbar_title)
    TextView basetoolbarTitle;
    @BindView(R.id.appreciate_main_viewPager)
    ViewPagerFixed viewPager;
    @BindView(R.id.appreciate_main_tab_view)
    UITabWidget maintabView;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.saoyisao)
    TextView saoyisao;

    /**
     * Its page index must equal the tab position, which is why addTabSpec adds an extra page for
     * the play-button slot.
     */
    private BaseFragmentAdapter mTabsAdapter;

    /**
     * One title per pager page, read by page index; entries 2 and 3 hold the same activity-tab
     * title because slot 2 has no title of its own.
     */
    private List<String> titleList = new ArrayList<>();
    private long exitTime = 0;

    /**
     * Written only when a page is actually shown (tabs 0, 3 and 4).
     */
    private int currentPosition = 0;    //记录Position
    /**
     * Set in onCreate and returned by getInstance so other code can reach the running screen; it
     * holds the last instance created.
     */
    private static AppreciateMainActivity instance;

    public static AppreciateMainActivity getInstance() {
        return instance;
    }

    //版本更新
    private String mCheckUrl = "";

    /**
     * Static, so the two-press exit window survives across instances; it is true only during the
     * two seconds after a first back press.
     */
    private static Boolean isExit = false;

    /**
     * Receives messages 1 and 2 from the update parser in check(); its switch has no case for
     * them, so handleMessage only runs the superclass handling.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    /**
     * Turned on once the unknown-sources settings screen has been opened from
     * startInstallPermissionSettingActivity.
     */
    private boolean recheckInstaller = false;
    private boolean isCreated = true;
    private PlayRefreshEvent playEvent;
    private AppInfo appinfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any request starts, because the getConfig branch of onSuccess compares
        // against and updates this stored message id.
        appinfo = SPUtils.getAppInfo(this);
        setContentView(R.layout.activity_appreciate_main);
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        instance = this;
        MainApplication.getInstance().addActivity(this);
        setDrawable(basetoolbarTitle);
        maintabView.setOnItemChangedListener(this);
        // ViewPager
        viewPager.setEnabled(false);
        // With five pages, a limit of 4 keeps every page's fragment alive whichever page is
        // current.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(new OnPageSlideListener());
        mTabsAdapter = new BaseFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(mTabsAdapter);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppreciateMainActivity.this, SearchViewActivity.class);
                startActivity(intent);
            }
        });
        // The calls below must stay in this order: pages are appended to the adapter in call
        // order, so home=0, terrace=1, the filler page added by "activity"=2, activity=3, note=4,
        // matching the tab positions.
        titleList.clear();
        addTabSpec("home", null, 0);
        addTabSpec("terrace", null, 1);
        // Slot 2 gets a play button instead of a tab view; its page comes from the "activity" case
        // of addTabSpec.
        maintabView.addPlayBtnView(2);
        addTabSpec("activity", null, 3);
        addTabSpec("note", null, 4);
        // Starts on the home tab; the header then shows the logo drawable instead of text.
        maintabView.setChecked(0);
        basetoolbarTitle.setText("墨香书院");
        setDrawable(basetoolbarTitle);

        // Resets the remembered tab to home so that a later onRestart returns to home rather than
        // to a tab from an earlier session.
        mCache.remove("appreciatehomeposition");
        mCache.put("appreciatehomeposition", "0");

        //检查版本更新
        mCheckUrl = "https://app.example/service?_service=get.latest.version&versionCode="
                + APKVersionCodeUtils.getVersionCode(mContext);
        // The result comes back through onSuccess under the tag "getConfig", where the server
        // pop-up message is handled.
        executeTask(mService.getAppConfig(), "getConfig");
        // The coupon flag is left set here; onRestart requests the image again and only then
        // clears the flag.
        if (MainApplication.getInstance().getCouponBoolean()) {
            executeTask(mService.getNewUserInvitationImage(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "imageUrl");
        }
    }

    /**
     * Registers one tab: picks its fragment class, icon and title string by key, then adds the tab
     * view at the given position and appends the fragment as the next pager page; bundle is passed
     * to the fragment and is null for every call in onCreate.
     */
    private void addTabSpec(String key, Bundle bundle, int position) {
        int resId = 0, textId = 0, icon = 0;
        Class<? extends Fragment> clazz = null;
        switch (key) {
            case "home":
                clazz = AppreciateHomePageFragment.class;
                icon = R.drawable.btn_appreciate_homepage_selector;
                textId = R.string.string_appreciate_main_tab_homepage_text;
                titleList.add(getResources().getString(textId));
                break;
            case "terrace":
                clazz = AppreciateTerraceFragment.class;
                icon = R.drawable.btn_appreciate_terrace_selector;
                textId = R.string.string_appreciate_main_tab_terrace_text;
                titleList.add(getResources().getString(textId));
                break;
            case "activity":
                clazz = AppreciateActivityFragment.class;
                icon = R.drawable.btn_appreciate_activity_selector;
                textId = R.string.string_appreciate_main_tab_activity_text;
                titleList.add(getResources().getString(textId));
                // placeholder title and page for the play button slot at position 2
                titleList.add(getResources().getString(textId));
                // Filler page and duplicate title for slot 2, added before the activity fragment
                // so that the activity page lands at index 3; without it every later page would
                // sit one index below its tab.
                mTabsAdapter.addFragment(AppreciateMineFragment.class, bundle);
                break;
            case "note":
                clazz = AppreciateMineFragment.class;
                icon = R.drawable.btn_appreciate_note_selector;
                textId = R.string.string_appreciate_main_tab_note_text;
                titleList.add(getResources().getString(textId));
                break;
        }
        // An unknown key leaves icon, textId and clazz at 0/null, and those are passed on
        // unchanged.
        resId = icon;
        maintabView.addTabView(resId, textId, position);
        // Appended last, so within the "activity" case the filler page is added first.
        mTabsAdapter.addFragment(clazz, bundle);
    }


    @Override
    public void onSuccess(String taskName, HttpResult response) {
        super.onSuccess(taskName, response);
        if (response.isSucceeded()) {
            if (taskName.equals("imageUrl")) {
                // The coupon dialog appears only for a non-null, non-empty image URL; it is
                // attached with the tag "coupon".
                CouponEntry couponEntry = (CouponEntry) (response.getResult().getData());
                if (couponEntry != null && couponEntry.getImageUrl() != null && !couponEntry.getImageUrl().equals("")) {
                    CouponFragment.newInstance(couponEntry.getImageUrl()).show(getSupportFragmentManager(), "coupon");
                }

            } else if (taskName.equals("addArticlePlayCount")) {

            } else if (taskName.equals("getConfig")) {
                // The config data is read as an untyped map whose "message" entry is itself a map
                // with the keys existing, id, title and content.
                Map message = (Map) (((Map) (response.getResult().getData())).get("message"));
                if (message != null) {
                    Boolean existing = (Boolean) message.get("existing");
                    if (existing) {
                        String messageId = (String) message.get("id");
                        String title = (String) message.get("title");
                        String content = (String) message.get("content");
                        // The message is shown once per id: for example, stored id "7" and server
                        // id "8" stores "8" and shows the dialog, while the next launch sees "8"
                        // twice and shows nothing. The id is saved before the dialog opens, so
                        // closing the app early still counts as seen.
                        if (appinfo != null && appinfo.getMessageId() != null) {
                            if (!appinfo.getMessageId().equals(messageId)) { //服务器和本地不相等
                                appinfo.setMessageId(messageId);
                                SPUtils.storeAppInfo(this, appinfo);
                                startDialog(title, content);
                            }
                        } else {
                            appinfo.setMessageId(messageId);
                            SPUtils.storeAppInfo(this, appinfo);
                            startDialog(title, content);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a centred, non-cancelable pop-up built from dialog_popup_message, with the content
     * rendered as HTML; only the popup_ok view closes it.
     */
    private void startDialog(String title, String content) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.isShowing();
        // Showing first lets AlertDialog set up its own content, and the custom layout set on the
        // window afterwards replaces it; set before show(), it would be overwritten.
        alertDialog.show();
        // Back presses and outside taps then leave the dialog open, so the popup_ok handler is the
        // only way out.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_popup_message);
            //手动设置布局的位置
            window.setGravity(Gravity.CENTER);
            TextView tvTitle = (TextView) window.findViewById(R.id.popup_title);
            tvTitle.setText(title);
            TextView tvContent = (TextView) window.findViewById(R.id.popup_content);
            // API 24 added the flag-taking fromHtml overload; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvContent.setText(Html.fromHtml(content));
            }
            TextView tvCancel = (TextView) window.findViewById(R.id.popup_ok);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                }
            });
        }
    }

    @Override
    public void onFailure(String taskName, Throwable ex) {
        super.onFailure(taskName, ex);
    }

    /**
     * Runs when the user comes back from another activity, for example StudyMainActivity opened
     * from tab 1. It re-requests the coupon image once and then clears the flag, refreshes the
     * play bar when the queue holds items, and re-selects the remembered tab.
     */
    @Override
    protected void onRestart() {
        //重新加载优惠券图片
        if (MainApplication.getInstance().getCouponBoolean()) {
            executeTask(mService.getNewUserInvitationImage(MainApplication.getInstance().getUserInfo().getUserIdentifier()), "imageUrl");
            MainApplication.getInstance().setCouponBoolean(false);
        }

        //判断刷新播放栏的时机
        if (MusicNewPlayer.getInstance().getQueue().size() != 0) {
            // The refresh event is sent only when the player queue is non-empty, so an empty queue
            // leaves the play bar as it was.
            playEvent = new PlayRefreshEvent();
            playEvent.setAfresh("refresh");
            EventBus.getDefault().post(playEvent);
        }
        // Example: the user was on tab 3, tapped tab 1 and returned; the cache still holds "3"
        // because tab 1 never writes it, so tab 3 is checked again and the header shows
        // titleList.get(3).
        if (mCache.getAsString("appreciatehomeposition") != null) {
            maintabView.setChecked(Integer.parseInt(mCache.getAsString("appreciatehomeposition")), true);
            if (Integer.parseInt(mCache.getAsString("appreciatehomeposition")) == 0) {
                setDrawable(basetoolbarTitle);
            } else {
                setDrawableNull(basetoolbarTitle, titleList.get(Integer.parseInt(mCache.getAsString("appreciatehomeposition"))));
            }
        }

        super.onRestart();
    }


    /**
     * Called when the login prompt opened from tab 1 is hidden; it puts the tab bar back on the
     * remembered tab and restores the matching header, also showing the search bar for home.
     */
    public void onCancelLogin() {
        if (mCache.getAsString("appreciatehomeposition") != null) {
            maintabView.setChecked(Integer.parseInt(mCache.getAsString("appreciatehomeposition")), true);
        }
        if (Integer.parseInt(mCache.getAsString("appreciatehomeposition")) == 0) {
            setDrawable(basetoolbarTitle);
            showSearchView();
        } else {
            setDrawableNull(basetoolbarTitle, titleList.get(Integer.parseInt(mCache.getAsString("appreciatehomeposition"))));
        }
    }


    /**
     * Handles a tap on a tab. Position 0 shows the search bar and every other position hides it.
     * Position 1 opens StudyMainActivity or a login prompt without moving the pager, and position
     * 2 does nothing. Positions 0, 3 and 4 save the position to the cache and move the pager to
     * the page with the same index, without animation.
     */
    @Override
    public void onItemChanged(int position) {
        if (position == 0) {
            showSearchView();
        } else {
            hiddenSearchView();
        }
        // The cache and the pager are left untouched here, so onRestart and onCancelLogin return
        // to the tab shown before tab 1 was tapped.
        if (position == 1) {
            setImmersiveStatusBar(false, getResources().getColor(R.color.colorPrimary));
            if (getUserInfo().getHasLogin()) {
                Intent intent2 = new Intent();
                intent2.setClass(AppreciateMainActivity.this, StudyMainActivity.class);
                startActivity(intent2);
            } else {
                LoginPromptDialog.loginPrompt(AppreciateMainActivity.this, new LoginPromptDialog.OnHideListener() {
                    @Override
                    public void OnHideClicked() {
                        onCancelLogin();
                    }
                });
            }
        } else if (position == 2) {

        } else {
            // Only the note tab uses a white status bar and hides toolbar2; positions 0 and 3 show
            // toolbar2 with the primary colour.
            if (position == 4) {
                setImmersiveStatusBar(true, getResources().getColor(R.color.color_white));
                toolbar2.setVisibility(View.GONE);
                mCache.remove("appreciatehomeposition");
                // Stored as a string because the cache is read back with getAsString and parsed
                // with Integer.parseInt.
                mCache.put("appreciatehomeposition", position + "");
                currentPosition = position;
                viewPager.setCurrentItem(position, false);
            } else {
                setImmersiveStatusBar(false, getResources().getColor(R.color.colorPrimary));
                toolbar2.setVisibility(View.VISIBLE);
                mCache.remove("appreciatehomeposition");
                mCache.put("appreciatehomeposition", position + "");
                currentPosition = position;
                viewPager.setCurrentItem(position, false);
            }
        }
    }

    /**
     * Keeps the tab bar and header in step when the pager changes page by itself, such as by
     * swiping; the scroll callbacks have empty bodies.
     */
    private class OnPageSlideListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pages 1 and 2 have no tab of their own to check, so landing on them changes neither
            // the tab bar nor the header.
            if (position == 1 || position == 2) {
                return;
            }
            maintabView.setChecked(position, true);
            if (position == 0) {
                setDrawable(basetoolbarTitle);
            } else {
                setDrawableNull(basetoolbarTitle, titleList.get(position));
            }
        }

    }

    /**
     * Home layout of the toolbar: back icon, search and scan entries shown, title hidden;
     * hiddenSearchView is its exact inverse.
     */
    private void showSearchView() {
        basetoolbarBack.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        saoyisao.setVisibility(View.VISIBLE);
        basetoolbarTitle.setVisibility(View.GONE);
    }

    private void hiddenSearchView() {
        basetoolbarBack.setVisibility(View.GONE);
        search.setVisibility(View.GONE);
        saoyisao.setVisibility(View.GONE);
        basetoolbarTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Sends back presses to exitBy2Click and returns false for every key without calling the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();// 调用双击退出函数
        }
        return false;
    }

    /**
     * The first back press sets isExit, shows a toast and starts a two-second timer that clears
     * the flag; a second press while the flag is set exits the whole app.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // A new Timer is made on each first press; its task runs on the timer's own thread and
            // only resets the static flag.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {

                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            // Exits through MainApplication instead of finishing only this activity.
            MainApplication.getInstance().exit();
        }
    }

    /**
     * Opens the QR code scanner from the scan entry in the toolbar.
     */
    @OnClick({R.id.saoyisao})
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(AppreciateMainActivity.this, QrCodeActivity.class);
       mContext.startActivity(intent);
    }



    /**
     * Shows the logo image on the left of the header and clears its text; this is the home-tab
     * header.
     */
    private void setDrawable(TextView textview) {
        Drawable drawable = getResources().getDrawable(R.drawable.index_title_text_htj);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables uses the drawable's own bounds, which is why they are set on the
        // line above; without them the logo would not show.
        textview.setCompoundDrawables(drawable, null, null, null);//画在左边
        textview.setText("");
    }

    /**
     * Header for any tab other than home: removes the logo and shows the given title text.
     */
    private void setDrawableNull(TextView textview, String text) {
        Drawable drawable = getResources().getDrawable(R.drawable.index_title_text_htj);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textview.setCompoundDrawables(null, null, null, null);
        textview.setText(text);
    }


    /**
     * Starts an update check against mCheckUrl. On Android 8.0 (API 26) and later, if this app may
     * not install packages, it only shows a dialog whose "设置" action opens the unknown-sources
     * settings for this package. Otherwise UpdateManager runs with a parser that turns the server
     * JSON into UpdateInfo; both UpdateManager branches are the same.
     */
    private void check(final boolean isManual, final boolean hasUpdate, final boolean isForce, final boolean isSilent,
                       final boolean isIgnorable, final int notifyId) {
        // From API 26 installing an APK needs the per-app unknown-sources grant, which
        // canRequestPackageInstalls reports.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean granted = getPackageManager().canRequestPackageInstalls();
            if (!granted) {
                LemonHelloInfo info = new LemonHelloInfo()
                        .setTitle("开通权限").setTitleFontSize(16).setButtonFontSize(12)
                        .setContent("墨香书院需要您设置自动安装权限，才能够自动升级")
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
            } else {
                // setWifiOnly(false) allows the check over any network; failures surface as a
                // toast with the error message.
                UpdateManager.create(this).setUrl(mCheckUrl)
                        .setManual(isManual)
                        .setNotifyId(notifyId)
                        .setWifiOnly(false)
                        .setParser(new IUpdateParser() {
                            @Override
                            public UpdateInfo parse(String source) throws Exception {
                                // Turns the server JSON into an UpdateInfo; if the body is null,
                                // reports failure or has no result, the UpdateInfo is returned
                                // with its fields unset.
                                Gson gson = new Gson();
                                VersionAllEntry versionAllEntry = gson.fromJson(source, VersionAllEntry.class);
                                UpdateInfo info = new UpdateInfo();
                                if (versionAllEntry != null) {
                                    if (versionAllEntry.isSucceeded()) {
                                        VersionEntry versionEntry = versionAllEntry.getResult();
                                        if (versionEntry != null) {
                                            // A server answer of "latest version" sets hasUpdate
                                            // to false, but the rest of the version fields are
                                            // still copied below.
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
                                            // isForce comes from the server, while isIgnorable and
                                            // isSilent come from this method's arguments.
                                            info.isIgnorable = isIgnorable;
                                            info.isSilent = isSilent;
                                        }
                                    } else {
                                        handler.sendEmptyMessage(2);

                                    }
                                }
                                // Returned in every case, even when nothing was filled in.
                                return info;
                            }
                        })
                        .setOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(UpdateError error) {
                                // Any check or download error surfaces only as a toast with the
                                // error's message.
                                ToastUtils.showToast(error.getMessage());
                            }
                        })
                        .check();
            }
        } else {
            // Below API 26 no install grant is needed, so the check starts at once.
            UpdateManager.create(this).setUrl(mCheckUrl)
                    .setManual(isManual)
                    .setNotifyId(notifyId)
                    .setWifiOnly(false)
                    .setParser(new IUpdateParser() {
                        @Override
                        public UpdateInfo parse(String source) throws Exception {
                            Gson gson = new Gson();
                            VersionAllEntry versionAllEntry = gson.fromJson(source, VersionAllEntry.class);
                            UpdateInfo info = new UpdateInfo();
                            if (versionAllEntry != null) {
                                if (versionAllEntry.isSucceeded()) {
                                    VersionEntry versionEntry = versionAllEntry.getResult();
                                    if (versionEntry != null) {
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
                                        info.isIgnorable = isIgnorable;
                                        info.isSilent = isSilent;
                                    }
                                } else {
                                    handler.sendEmptyMessage(2);
                                }
                            }
                            return info;
                        }
                    })
                    .setOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(UpdateError error) {
                            ToastUtils.showToast(error.getMessage());
                        }
                    })
                    .check();
        }
    }

    /**
     * Opens the system screen where the user can let this app install unknown sources, for this
     * package only.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1; the flag set on the next line records that the settings screen was
        // opened.
        startActivityForResult(intent, 1);
        recheckInstaller = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Sends a play-count request for the given article; onSuccess takes no action for this tag.
     */
    public void addArticlePlayCount(String articleIdentifier) {
        executeTask(mService.addArticlePlayCount(articleIdentifier), "addArticlePlayCount");
    }

}

/*
 * Holds process-wide state for the app: the current user, cached in memory and persisted through
 * SPUtils, two lists of open activities that can be finished together, a shared typeface, and a
 * coupon flag and image id that other screens read and write. onCreate fills instance, context and
 * typefaceKaiXin, so none of them may be used before the system has created the Application.
 * initSdk hands typefaceKaiXin to the word search SDK and so depends on onCreate having run. The
 * object registers itself on the default EventBus and turns each PlayEvent into a call on the
 * MusicNewPlayer singleton.
 */
package com.bigdata.disck;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.bigdata.disck.model.UserInfo;
import com.bigdata.disck.service.MusicNewPlayer;
import com.bigdata.disck.service.PlayEvent;
import com.bigdata.disck.utils.SPUtils;
import com.torrenix.wordsearchlib.search.WordSearchManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全局Application：当前用户、打开的页面、全局字体，并按播放事件设置主播放器的播放列表
 */
public class MainApplication extends Application {

    /**
     * Assigned once in onCreate; getInstance returns null if called before the system has created
     * the Application.
     */
    private static MainApplication instance;

    public static Context context;

    /**
     * 开心宋体，正文与名句显示使用
     */
    public static Typeface typefaceKaiXin;

    /**
     * 查词SDK的应用Id和应用密钥
     */
    private static final String WORD_SEARCH_APP_ID = "YOUR_WORD_SEARCH_APP_ID";
    private static final String WORD_SEARCH_APP_KEY = "YOUR_WORD_SEARCH_APP_KEY";

    private UserInfo userInfo;

    private List<Activity> activityList = new ArrayList<>();

    /**
     * 名句卡片创作流程中打开的页面，发布完成后一起关闭
     */
    private List<Activity> rhesisCreateActivityList = new ArrayList<>();

    /**
     * 新用户标记：登录或注册时由接口返回，主页据此展示新人优惠券
     */
    private Boolean couponBoolean = false;

    private String currentRhesisImageId;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Loaded here so it exists before initSdk, which passes this same typeface to the word
        // search SDK.
        typefaceKaiXin = Typeface.createFromAsset(getAssets(), "fonts/KaiXinSong.ttf");
        // Registration makes the @Subscribe method onEvent receive every PlayEvent posted on the
        // default bus for as long as the process lives.
        EventBus.getDefault().register(this);
    }

    /**
     * 隐私政策同意后初始化第三方SDK
     */
    public void initSdk() {
        WordSearchManager.getInstance().sdkInit(WORD_SEARCH_APP_ID, WORD_SEARCH_APP_KEY);
        WordSearchManager.getInstance().sdkTextTypeface(typefaceKaiXin);
    }

    /**
     * 当前用户，未登录时为游客(hasLogin为false)，不会返回null
     */
    public UserInfo getUserInfo() {
        // Loads lazily from SPUtils on the first call. After that the cached object is returned,
        // and only setUserInfo and userLoginOut replace it.
        if (userInfo == null) {
            userInfo = SPUtils.getUserInfo(this);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Writes through to SPUtils, so the next process start, which begins with userInfo null,
        // reloads this same user in getUserInfo.
        SPUtils.storeUser(this, userInfo);
    }

    /**
     * 退出登录：清除保存的用户，之后为游客
     */
    public void userLoginOut() {
        SPUtils.clearUser(this);
        // Reloads instead of setting null, so the cache at once holds whatever SPUtils returns
        // once the stored user is cleared.
        userInfo = SPUtils.getUserInfo(this);
    }

    public Boolean getCouponBoolean() {
        return couponBoolean;
    }

    public void setCouponBoolean(Boolean couponBoolean) {
        this.couponBoolean = couponBoolean;
    }

    public String getCurrentRhesisImageId() {
        return currentRhesisImageId;
    }

    public void setCurrentRhesisImageId(String currentRhesisImageId) {
        this.currentRhesisImageId = currentRhesisImageId;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 关闭所有登记的页面
     */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Clearing after the loop drops the references, so a later exit only finishes activities
        // added since.
        activityList.clear();
    }

    public void addRhesisCreateActivity(Activity activity) {
        rhesisCreateActivityList.add(activity);
    }

    /**
     * 关闭名句卡片创作流程中的页面
     */
    public void exitRhesisCreateActivity() {
        for (Activity activity : rhesisCreateActivityList) {
            activity.finish();
        }
        // Same pattern as exit, but only for the card creation pages registered through
        // addRhesisCreateActivity.
        rhesisCreateActivityList.clear();
    }

    /**
     * MusicPresentPlay 发出的播放列表事件：SETDATA 设置列表并播放，NOTPLAYSETDATA 只设置列表；
     * 各页面发出的 PAUSE 暂停主播放器
     */
    @Subscribe
    public void onEvent(PlayEvent playEvent) {
        switch (playEvent.getmAction()) {
            case SETDATA:
                // Queue, start index and map are passed from the event to setQueue unchanged; only
                // the last boolean separates the two cases.
                MusicNewPlayer.getInstance().setQueue(playEvent.getDetailsVoices(),
                        playEvent.getPlayIndex(), playEvent.getMap(), true);
                break;
            case NOTPLAYSETDATA:
                MusicNewPlayer.getInstance().setQueue(playEvent.getDetailsVoices(),
                        playEvent.getPlayIndex(), playEvent.getMap(), false);
                break;
            case PAUSE:
                MusicNewPlayer.getInstance().pause();
                break;
            // Any other action reaches this branch and leaves the player untouched.
            default:
                break;
        }
    }
}

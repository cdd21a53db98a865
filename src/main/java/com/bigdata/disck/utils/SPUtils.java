/*
 * Stores app-level settings and the signed-in user's fields in two private SharedPreferences
 * files, "appInfo" and "userInfo", copying them to and from AppInfo and UserInfo objects. Writes
 * use commit(), so they reach disk before the method returns. Reads fill in defaults when a key is
 * absent.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bigdata.disck.model.AppInfo;
import com.bigdata.disck.model.UserInfo;

public class SPUtils {
    private static SharedPreferences getUserSharedPreferences(Context context) {
        return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }
    private static SharedPreferences getAppSharedPreferences(Context context) {

        return context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);
    }
    public static AppInfo getAppInfo(Context context) {
        AppInfo appInfo = new AppInfo();
        SharedPreferences sp = getAppSharedPreferences(context);
        // Missing keys give privacy unchecked, a null message id and version code 0, as on a first
        // launch.
        appInfo.setPrivacyChecked(sp.getBoolean("PRIVACY", false));
        appInfo.setMessageId(sp.getString("MESSAGE_ID", null));
        appInfo.setVersionCode(sp.getInt("VERSION_CODE", 0));
        return appInfo;
    }
    public static void storeAppInfo(Context context, AppInfo appInfo) {
        SharedPreferences sharedPreferences = getAppSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("PRIVACY", appInfo.getPrivacyChecked());
        editor.putString("MESSAGE_ID", appInfo.getMessageId());
        editor.putInt("VERSION_CODE", appInfo.getVersionCode());
        editor.commit();
    }

    public static UserInfo getUserInfo(Context context) {
        UserInfo userInfo = new UserInfo();
        SharedPreferences sp = getUserSharedPreferences(context);
        userInfo.setUserIdentifier(sp.getString("userIdentifier", null));
        userInfo.setUserId(sp.getString("userId", null));
        userInfo.setLoginName(sp.getString("loginName", null));
        // Login state is rebuilt from the stored userId and loginName rather than from the saved
        // hasLogin flag: both must be non-null, so a user with an id but no login name counts as
        // logged out.
        if(sp.getString("userId", null) == null || sp.getString("loginName", null) == null)
        {
            userInfo.setHasLogin(false);
        }
        else
        {
            userInfo.setHasLogin(true);
        }
        return userInfo;
    }

    public static void storeUser(Context context, UserInfo userInfo) {
        SharedPreferences sharedPreferences = getUserSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userIdentifier", userInfo.getUserIdentifier());
        editor.putString("userId", userInfo.getUserId());
        editor.putString("loginName", userInfo.getLoginName());
        // The flag written here is not what getUserInfo uses to decide hasLogin; that method
        // derives it from userId and loginName.
        editor.putBoolean("hasLogin", userInfo.getHasLogin());
        editor.commit();
    }

    public static void clearUser(Context context) {
        SharedPreferences sharedPreferences = getUserSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Putting null for a string removes that key, so a later getUserInfo finds userId and
        // loginName missing and reports the user as logged out.
        editor.putString("userIdentifier", null);
        editor.putString("userId", null);
        editor.putString("loginName", null);
        editor.putBoolean("hasLogin", false);
        editor.commit();
    }
}

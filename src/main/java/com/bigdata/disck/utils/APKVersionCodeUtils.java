/*
 * Reads the app's versionCode from PackageManager for its own package name, returning 0 when the
 * lookup throws NameNotFoundException.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取应用版本号
 */
public class APKVersionCodeUtils {

    /**
     * 当前应用的版本号(versionCode)，取不到时返回0
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            versionCode = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}

/*
 * Returns the device's ANDROID_ID from secure settings, giving an empty string when the setting
 * returns null.
 */
package com.torrenix.wordsearchlib;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识
 */
public class GetDeviceId {

    /**
     * 设备的ANDROID_ID，取不到时返回空字符串
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}

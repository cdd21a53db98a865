/*
 * Returns ANDROID_ID as the device id. When that is empty it falls back to a random UUID kept in
 * the "deviceInfo" preferences, so later calls return the same value.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 通用工具类
 */
public class CommonUtils {

    /**
     * 设备标识：取ANDROID_ID；取不到时生成一个UUID并保存在本地，之后一直使用它
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            SharedPreferences sp = context.getSharedPreferences("deviceInfo", Context.MODE_PRIVATE);
            deviceId = sp.getString("deviceId", null);
            if (TextUtils.isEmpty(deviceId)) {
                // The UUID with hyphens removed is 32 hex characters. apply writes to disk in the
                // background, but the in-memory value is visible to later reads at once.
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("deviceId", deviceId).apply();
            }
        }
        return deviceId;
    }
}

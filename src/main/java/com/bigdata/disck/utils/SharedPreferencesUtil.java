/*
 * A lazily created singleton over the "app_settings" preferences file, opened with the application
 * context. It offers string accessors and stores objects as JSON strings through Gson. All writes
 * use apply, which updates memory at once and writes to disk in the background.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 全局SharedPreferences("app_settings")的读写，对象以json保存
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil prefsUtil;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private SharedPreferencesUtil(Context context) {
        prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the application
     * context means no Activity is held.
     */
    public static synchronized SharedPreferencesUtil getInstance() {
        if (prefsUtil == null) {
            prefsUtil = new SharedPreferencesUtil(AppUtils.getAppContext());
        }
        return prefsUtil;
    }

    public String getString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * 读取以json保存的对象，没有时返回null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // Returns null when the key is absent. The stored JSON must fit clazz, and Gson's parse
        // errors reach the caller.
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    public void putObject(String key, Object object) {
        prefs.edit().putString(key, gson.toJson(object)).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}

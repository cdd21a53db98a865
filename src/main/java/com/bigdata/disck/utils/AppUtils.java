/*
 * Hands out the MainApplication instance as the app-wide Context for code that has no Activity at
 * hand.
 */
package com.bigdata.disck.utils;

import android.content.Context;

import com.bigdata.disck.MainApplication;

/**
 * 应用相关工具类
 */
public class AppUtils {

    /**
     * 全局的Application Context
     */
    public static Context getAppContext() {
        return MainApplication.getInstance();
    }
}

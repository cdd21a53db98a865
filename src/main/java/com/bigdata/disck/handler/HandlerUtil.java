/*
 * Lazily creates one Handler for the whole process on the main looper, using double-checked
 * locking on a volatile field so that all threads share a single instance.
 */
package com.bigdata.disck.handler;

import android.content.Context;
import android.os.Handler;

/**
 * 主线程上的共用 Handler
 */
public class HandlerUtil extends Handler {

    private static volatile HandlerUtil instance;

    private HandlerUtil(Context context) {
        // Only the context's main looper is kept, not the context itself.
        super(context.getMainLooper());
    }

    public static HandlerUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (HandlerUtil.class) {
                if (instance == null) {
                    instance = new HandlerUtil(context);
                }
            }
        }
        return instance;
    }
}

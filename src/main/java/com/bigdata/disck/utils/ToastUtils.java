/*
 * Shows short toasts: showToast uses the application context and may be called from any thread,
 * while toast uses the caller's context and shows on the calling thread.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bigdata.disck.MainApplication;

/**
 * Toast工具类
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 用Application显示短Toast，可在任何线程调用(非主线程时转到主线程显示)
     */
    public static void showToast(final String msg) {
        // On the main thread the toast shows at once; elsewhere it is posted through mainHandler
        // and appears once the main thread reaches it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MainApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MainApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Stand-in for the darkeet Android library (me.darkeet.android, not served by any registry
 * here): running code on the main (UI) thread from any thread.
 */
package me.darkeet.android.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {

    private static Handler mainHandler;

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs r at once when called on the main thread, else posts it to the main thread. */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler().post(r);
        }
    }
}

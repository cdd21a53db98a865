/*
 * Stand-in for the darkeet Android library (me.darkeet.android, not served by any registry
 * here): short toasts.
 */
package me.darkeet.android.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    /** Shows text in a short toast. */
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

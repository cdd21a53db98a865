/*
 * Reads the screen height, the status bar height and sp-to-pixel conversions from the context's
 * resources.
 */
package com.torrenix.wordsearchlib;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸相关工具
 */
public class UIUtils {

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度(px)，取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; an id of 0 means it was not found, which gives
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * sp转px
     */
    public static float sp2Px(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}

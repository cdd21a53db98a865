// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// unit conversion.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {
    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// a SinglePicker over plain strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.Arrays;

public class OptionPicker extends SinglePicker<String> {
    public OptionPicker(Activity activity, String[] items) {
        super(activity, Arrays.asList(items));
    }
}

/*
 * Builds an option picker over the given string items with app styling: no cycling, no cancel
 * button, hidden divider. The context must be an Activity because it is cast.
 */
package com.bigdata.disck.widget;

import android.app.Activity;
import android.content.Context;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.bigdata.disck.R;

/**
 * 单选框
 */
public class CurrencyRadioPicker {


    public static OptionPicker initOptionPickerStyle(Context activity, String[] items) {
        // Throws ClassCastException if the context is not an Activity.
        OptionPicker picker = new OptionPicker((Activity) activity, items);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(false);
        // With cycling off the wheel stops at the first and last item instead of wrapping around.
        picker.setCycleDisable(true);
        picker.setTextSize(20);
        picker.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setTopLineColor(activity.getResources().getColor(R.color.color_line));
        picker.setTopLineHeight(1);
        picker.setCancelVisible(false);
        // The divider is hidden, so ratio, thickness and colour only take effect if it is turned
        // visible later.
        picker.setDividerConfig(new WheelView.DividerConfig()
                .setVisible(false)
                .setRatio(1f)
                .setThick(0.5f)
                .setColor(activity.getResources().getColor(R.color.colorPrimary))
        );
        return picker;
    }
}

/*
 * Builds a date picker with the app's colours, text size and dividers from a context that must be
 * an Activity, since it is cast. Callers still set the range and listeners and show it.
 */
package com.bigdata.disck.widget;

import android.app.Activity;
import android.content.Context;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.widget.WheelView;

import com.bigdata.disck.R;

/**
 * 日期选择框
 * <br/>
 */
public class CurrencyDatePicker {


    /**
     * 初始化日期选择器
     */
    public static DatePicker initDatePickerStyle(Context activity) {
        // The cast throws ClassCastException for any non-Activity context, such as an application
        // context.
        DatePicker picker = new DatePicker((Activity) activity);

        // Puts a dash after the first two wheels and no label after the last.
        picker.setLabel("-","-","");

        picker.setLabelTextColor(activity.getResources().getColor(R.color.colorPrimary));

        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);

        // 20 dp is converted to pixels for the current screen density.
        picker.setTopPadding(ConvertUtils.toPx(activity, 20));

        picker.setTopLineColor(activity.getResources().getColor(R.color.color_line));
        // Overrides the previous call, so the top line is drawn in color_gray.
        picker.setTopLineColor(activity.getResources().getColor(R.color.color_gray));
        picker.setTopLineHeight(1);
        picker.setResetWhileWheel(false);
        picker.setTextSize(20);
        picker.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setDividerConfig(new WheelView.DividerConfig()
                .setThick(0.5f)
                .setRatio(1f)
                .setColor(activity.getResources().getColor(R.color.colorPrimary))
                .setVisible(true));
        picker.setCancelVisible(false);
        picker.setTopLineVisible(true);
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.colorPrimary));
        return picker;
    }


}

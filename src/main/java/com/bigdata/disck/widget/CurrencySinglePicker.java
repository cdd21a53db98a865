/*
 * Builds a single-column picker over SingleChoiceEntry objects with the same styling as the option
 * picker: no cycling, no cancel button, hidden divider. The context must be an Activity because it
 * is cast.
 */
package com.bigdata.disck.widget;

import android.app.Activity;
import android.content.Context;

import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.bigdata.disck.R;
import com.bigdata.disck.model.SingleChoiceEntry;

import java.util.List;

/**
 * 一层单选框
 */
public class CurrencySinglePicker {


    public static SinglePicker<SingleChoiceEntry> initSinglePickerStyle(Context activity, List<SingleChoiceEntry> list) {
        // Throws ClassCastException if the context is not an Activity.
        SinglePicker<SingleChoiceEntry> picker = new SinglePicker<>((Activity) activity, list);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(false);
        picker.setCycleDisable(true);
        picker.setTextSize(20);
        picker.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setTopLineColor(activity.getResources().getColor(R.color.color_line));
        picker.setTopLineHeight(1);
        // With Cancel hidden, the picker closes on submit or on a touch outside, enabled above.
        picker.setCancelVisible(false);
        // The divider stays hidden, so its ratio, thickness and colour only matter if it is made
        // visible.
        picker.setDividerConfig(new WheelView.DividerConfig()
                .setVisible(false)
                .setRatio(1f)
                .setThick(0.5f)
                .setColor(activity.getResources().getColor(R.color.colorPrimary))
        );
        return picker;
    }
}

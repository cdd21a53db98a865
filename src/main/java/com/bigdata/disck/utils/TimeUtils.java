/*
 * Converts millisecond durations to clock text and converts between Date values and yyyy-MM-dd
 * strings. Each date helper builds a fresh SimpleDateFormat with the same pattern, so text from
 * formatData parses back with parse.
 */
package com.bigdata.disck.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 00:00的格式
     *
     * @param ms ms
     * @return String
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuration(int ms) {
        if (ms < 0) {
            return "00:00";
        }
        // Integer division drops leftover milliseconds before minutes and hours are split off.
        int s = ms / 1000;
        int min = s / 60;
        int hour = min / 60;
        min %= 60;
        s %= 60;
        String result;
        if (hour != 0) {
            // Hours use %2d, so a single-digit hour is space-padded: 3725000 ms gives 3725 s, 62
            // min, 1 h, then " 1:02:05".
            result = String.format("%2d:%02d:%02d", hour, min, s);
        } else {
            result = String.format("%02d:%02d", min, s);
        }
        return result;
    }


    public static String formatData(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.applyPattern("yyyy-MM-dd");
        return formatter.format(date);
    }


    public static Date parse(String strDate) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.applyPattern("yyyy-MM-dd");
        return formatter.parse(strDate);
    }


    public static String[] getYearMonthDay(Date date) {
        String sDate = formatData(date);
        // 将日期以年-月-日分割
        return sDate.split("-");
    }


}

/*
 * Stateless helpers for random sampling from a list, toggling the keep-screen-on window flag,
 * compact display of large counts in units of ten thousand, and formatting or parsing times with
 * SimpleDateFormat. Only the sampling method uses the class's type parameter, so it needs an
 * instance; the other methods are static.
 */
package com.bigdata.disck.utils;

import android.app.Activity;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Utils<T> {

    /**
     * 随机从一个列表中抽取number个元素
     */
    public List<T> selectItemsFromList(List<T> list, int number) {
        int count = list.size();

        // A list of number items or fewer comes back unchanged; otherwise a new list of exactly
        // number distinct items is built in random order.
        if (count > number) {
            List<T> newList = new ArrayList<>();
            // Marks positions already picked; entries start null, meaning not picked.
            Boolean[] tag = new Boolean[count];
            int maxNum = 0;
            int sign;
            while (true) {
                // Indexes are drawn until an unpicked one appears; because count exceeds number,
                // an unpicked index always remains, so the exit check is eventually reached.
                sign = new Random().nextInt(list.size());
                if (tag[sign] == null || !tag[sign]) {
                    if (maxNum == number) {
                        list = newList;
                        break;
                    }
                    maxNum++;
                    newList.add(list.get(sign));
                    tag[sign] = true;
                }
            }
        }
        return list;

    }


    /**
     * 保持屏幕常亮
     *
     * @param activity activity
     */
    public static void keepScreenOn(Activity activity) {
        if (activity != null) {
            // The flag only applies while this window is shown; cancelScreenOn clears it. A null
            // activity is ignored.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 取消屏幕常亮
     *
     * @param activity activity
     */
    public static void cancelScreenOn(Activity activity) {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 将数字转成 带中文 万
     * int 类型数字转字符串 以万为单元，如果num大于一万，单位变中文的  万
     *
     * @param num 数字
     * @return String
     */
    public static String intChangeStr(int num) {
        String result;
        if (num <= 0) {
            result = "0";
        } else if (num < 10000) {
            result = num + "";
        } else {
            // Scales to ten-thousands and rounds half-up to two decimals, then prints the double,
            // so trailing zeros drop: 12345 gives 1.23万 and 20000 gives 2.0万.
            double f = ((double) num / 10000);
            BigDecimal b = new BigDecimal(f);
            double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = f1 + "万";
        }
        return result;
    }

    /**
     * 将数字转成 带英文 万
     * int 类型数字转字符串 以万为单元，如果num大于一万，单位变英文的  W
     *
     * @param num 数字
     * @return String
     */
    public static String intChangeStrWithEnglish(int num) {
        String result;
        if (num <= 0) {
            result = "0";
        } else if (num < 10000) {
            result = num + "";
        } else {
            // Same computation as intChangeStr with a "W" suffix: 15000 gives 1.5W.
            double f = ((double) num / 10000);
            BigDecimal b = new BigDecimal(f);
            double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = f1 + "W";
        }
        return result;
    }


    /*
    * 将时间戳转换为时间
    */
    public static String LongToHms(long time) {

        // Shows minutes and seconds only, so values exactly an hour apart give the same text.
        SimpleDateFormat sdr = new SimpleDateFormat("mm:ss");

        return sdr.format(time);

    }

    /*
    * 将时间戳转换为时间
    */
    public static String LongTimeToString(long time,String format) {
        SimpleDateFormat sdr = new SimpleDateFormat(format);
        return sdr.format(time);
    }




    /**
     * 将字符串转为日期
     */
    public static Date stringToDate(String strTime, String formatType) {
        // A string that does not match formatType returns null after printing the parse error; an
        // invalid pattern throws IllegalArgumentException, which is not caught.
        Date date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(formatType);
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


}

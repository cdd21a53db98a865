/*
 * Gathers static UI helpers that share no state and need no call order. They cover input
 * validation, cache directory choice with an external-then-internal fallback, date and path
 * formatting, and sizing a ListView to fit its rows. They also turn an exception into text, check
 * whether a package is installed, and map known server error codes to display messages. The
 * private constructor blocks instantiation.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bigdata.disck.constant.Constants;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.adapter.rxjava.HttpException;

/**
 * UI工具类
 */
public class UIUtils implements Constants {

    /**
     * \w accepts letters, digits and underscore, so a password must be 6 to 20 such characters;
     * matches() requires the whole input to fit.
     */
    private static final String PASSWORD_PATTERN = "\\w{6,20}";

    private UIUtils() {
    }

    public static boolean matchPassword(CharSequence password) {
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public static File getRootFile(Context context) {
        if (context != null) {
            // External cache is preferred; getExternalCacheDir returns null when external storage
            // is unavailable, so the internal cache directory is used instead.
            File rootFile = context.getExternalCacheDir();
            if (rootFile == null) {
                rootFile = context.getCacheDir();
            }
            return rootFile;
        }
        // A null context throws rather than returning null.
        throw new NullPointerException("context is not null");
    }

    //获取缓存目录
    public static File getBestCacheDir(Context context, String path) {
        if (context != null) {
            File rootFile = context.getExternalCacheDir();
            if (rootFile == null) {
                rootFile = context.getCacheDir();
            }
            File cacheFile = new File(rootFile, path);
            // Creates the subdirectory and any missing parents on first use.
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            return cacheFile;
        }
        throw new NullPointerException("context is not null");
    }

    public static String formatDate(Date date) {
        // Uses a 24-hour clock to the minute, in the default locale and time zone.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return df.format(date);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row view is built fresh (null convertView) and measured with unspecified specs (0,
        // 0), so it reports its natural height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()
            // 返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // These params must be MarginLayoutParams for the margin call below, which sets a 10 px
        // margin on every side.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so n rows add n-1 divider heights: 3 rows of 100 px with
        // 2 px dividers give 300 + 4 = 304; Math.max keeps an empty adapter at 0.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符的高度
        // params.height设置ListView完全显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);

        listView.setLayoutParams(params);
    }

    public static String getFileName(String path) {
        final String SEPARATOR = "/";
        // With no '/' lastIndexOf gives -1, so the whole path is returned; "a/b/c.txt" finds index
        // 3 and yields "c.txt", and a trailing '/' yields "".
        int startIndex = path.lastIndexOf(SEPARATOR);
        return path.substring(startIndex + 1);
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        String des = "";
        try {
            // The trace is written into an in-memory StringWriter; a null Throwable yields an
            // empty string instead.
            Writer writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            tr.printStackTrace(pw);
            des = writer.toString();
            writer.close();
            pw.close();
        } catch (IOException e) {
            des = e.getMessage();
        }
        return des;
    }

    public static boolean isWXAppInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // A package that is not installed throws NameNotFoundException, which is reported as
            // false.
            packageInfo = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return packageInfo != null;
    }

    /**
     * 处理错误
     *
     * @param e throwable
     */
    public static void handleException(Throwable e) {
        if (e instanceof HttpException) {
        }
    }


    /**
     * 统一处理错误
     *
     * @param error errorInfo
     * @return String
     */
    public static String handlerError(String error) {
        if (!TextUtils.isEmpty(error)) {
            // Known error codes become Chinese display messages; any other code, an empty string
            // or null is returned unchanged.
            switch (error) {
                case "ERROR_USER_INCORRECT_PASSWORD":
                    error = "密码错误";
                    break;
                case "ERROR_USER_NOT_FOUND":
                    error = "用户未找到";
                    break;
                case "ERROR_USER_LOCKED":
                    error = "用户被锁定";
                    break;
                case "ERROR_USER_INCORRECT_VERIFICATION_CODE":
                    error = "验证码错误";
                    break;
                case "ERROR_USER_NOT_AUTHORIZED":
                    error = "用户未授权";
                    break;
            }
        }
        return error;
    }


}

/*
 * Path helpers for the external storage root and the app's cache root, plus reading an asset text
 * file into one string. createRootPath supplies Constant.PATH_DATA.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 外部存储根目录
     */
    public static String getDataRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 应用缓存根目录：外部存储可用时为外部缓存目录，否则为内部缓存目录
     */
    public static String createRootPath(Context context) {
        String cacheRootPath = "";
        // getExternalCacheDir can return null even when storage reports mounted, so both checks
        // are needed before the internal cache is skipped.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            cacheRootPath = context.getExternalCacheDir().getPath();
        } else {
            cacheRootPath = context.getCacheDir().getPath();
        }
        return cacheRootPath;
    }

    /**
     * 读取assets下的json文件内容，读取失败时返回空字符串
     */
    public static String readJsonFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            // Assets are decoded as UTF-8.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines are joined with no separator:
                // "{\n\"a\":1\n}" becomes "{\"a\":1}".
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}

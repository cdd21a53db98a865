/*
 * Sums up and deletes the app's cache directories and can also delete the shared_prefs directory.
 * Sizes come from the recursive getFolderSize and are formatted by getFormatSize into the largest
 * unit whose value is at least 1. Deletion goes through the recursive deleteDir. The external
 * cache is counted and cleared only when external storage is mounted.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存的计算与清理
 */
public class CleanMessageUtil {

    /**
     * 应用缓存总大小(内部缓存目录加外部缓存目录)，格式如"0KB"、"1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除内部缓存目录和外部缓存目录下的所有文件
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除/data/data/包名/shared_prefs下的文件
     */
    public static void cleanSharedPreference(Context context) {
        File dir = new File(context.getFilesDir().getParent(), "shared_prefs");
        deleteDir(dir);
    }

    /**
     * Deletes depth-first, children before their parent, and stops at the first failure. The given
     * directory itself is removed too. It returns false for a null or missing path.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] fileList = file.listFiles();
        // listFiles returns null for a plain file, so a file passed in directly counts by its own
        // length.
        if (fileList == null) {
            return file.length();
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * 格式化单位
     */
    private static String getFormatSize(double size) {
        // Example: 1310720 bytes gives 1280 KB, then 1.25 MB, so the result is "1.25MB". Anything
        // under 1024 bytes is shown as "0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}

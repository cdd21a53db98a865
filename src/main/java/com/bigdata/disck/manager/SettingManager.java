/*
 * Reads the reading progress of each book, saved through SharedPreferencesUtil under a key built
 * from the book id.
 */
package com.bigdata.disck.manager;

import com.bigdata.disck.utils.SharedPreferencesUtil;

/**
 * 阅读设置，与 PlaySettingManager 一样存于 SharedPreferencesUtil
 */
public class SettingManager {
    private static volatile SettingManager manager = null;

    /**
     * Creates the manager on the first call and returns the same one after that.
     */
    public static SettingManager getInstance() {
        if (manager != null) {
            return manager;
        }
        manager = new SettingManager();
        return manager;
    }

    /**
     * 电子书的阅读进度(百分比)，未读过为0
     */
    public float getReadPercentage(String bookId) {
        Float percentage = SharedPreferencesUtil.getInstance().getObject(getReadPercentageKey(bookId), Float.class);
        return percentage == null ? 0 : percentage;
    }

    private String getReadPercentageKey(String bookId) {
        // The key is the id with "-readPercentage" appended; for id "42" it is
        // "42-readPercentage".
        return bookId + "-readPercentage";
    }
}

/*
 * Reads the named JSON file through FileUtils and binds its text with a fresh Gson onto an
 * AuthorEntity, which is returned.
 */
package com.bigdata.disck.utils;

import android.content.Context;

import com.bigdata.disck.test.AuthorEntity;
import com.google.gson.Gson;

public class JsonUtils {

    /**
     * 解析Json数据
     */
    public static AuthorEntity analysisJsonFile(Context context, String fileName) {
        String json = FileUtils.readJsonFile(context, fileName);
        Gson gson = new Gson();
        AuthorEntity humanEntity = gson.fromJson(json, AuthorEntity.class);
        return humanEntity;

    }
}

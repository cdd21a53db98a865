/*
 * Wraps a string as a text/plain RequestBody, for use as a plain field in an OkHttp multipart
 * request.
 */
package com.bigdata.disck.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Multipart请求参数工具类
 */
public class MultipartUtils {

    /**
     * 把字符串转成multipart里的文本参数
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}

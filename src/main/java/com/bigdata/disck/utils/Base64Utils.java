/*
 * Encodes a string to Base64 text and decodes it back with Android's Base64 DEFAULT flags, using
 * the platform default charset.
 */
package com.bigdata.disck.utils;

import android.util.Base64;

public class Base64Utils {
    /**
     * Base64编码
     */
    public static String encodeString(String str) {
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }

    /**
     * Base64解码
     */
    public static String decodeString(String str) {
        return new String(Base64.decode(str, Base64.DEFAULT));
    }

}

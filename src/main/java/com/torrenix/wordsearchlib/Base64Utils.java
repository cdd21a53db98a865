/*
 * Turns text, as UTF-8 bytes, or raw bytes into a single-line Base64 string.
 */
package com.torrenix.wordsearchlib;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64编码(不换行)
 */
public class Base64Utils {

    /**
     * 把文字按UTF-8编码后做Base64
     */
    public static String encodeWord(String word) throws UnsupportedEncodingException {
        // UTF-8 support is guaranteed by Java, so this exception is not expected.
        return encodeWord(word.getBytes("UTF-8"));
    }

    public static String encodeWord(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}

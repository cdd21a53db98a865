/*
 * Input checks: whether a string is exactly eleven digits, and whether a password holds any
 * character other than letters, digits and underscore.
 */
package com.bigdata.disck.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidatorsUtils {

    /**
     * 是否为11位数字(手机号)
     */
    public static boolean is11Numbers(String str) {
        return str != null && Pattern.matches("^\\d{11}$", str);
    }

    /**
     * 密码是否含有敏感字符：只允许字母、数字和下划线，含其他字符时返回true
     */
    public static boolean isLegalPassword(String password) {
        // True as soon as one non-word character is found, so "abc_123" gives false and "abc-123"
        // gives true.
        return Pattern.compile("\\W").matcher(password).find();
    }
}

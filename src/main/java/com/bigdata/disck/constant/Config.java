/*
 * Holds two base address strings, both currently set to the same value.
 */
package com.bigdata.disck.constant;

public class Config {

    public static final String NEW_URL = "https://app.example/";

    /**
     * 分享使用地址
     */
    public static final String share_URL = "https://app.example/";


}

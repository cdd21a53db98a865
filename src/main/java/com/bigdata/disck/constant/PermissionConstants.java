/*
 * Holds one permission request code, 0X0001, which equals 1.
 */
package com.bigdata.disck.constant;

public class PermissionConstants {

    /**
     * 写外部存储权限的请求码
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 0X0001;


}

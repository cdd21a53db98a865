/*
 * Status strings for login and account checks. Each constant's value is spelled exactly like its
 * own name.
 */
package com.bigdata.disck.constant;

public interface LoginConstants {

    String ERROR_INCORRECT_UESRNAME_OR_PASSWORD = "ERROR_INCORRECT_UESRNAME_OR_PASSWORD";
    String LOGIN_NAME_EXISTENT = "LOGIN_NAME_EXISTENT";         //账号已存在
    String LOGINSUCCESS = "LOGINSUCCESS";                       //登录成功
    String LOGINFAILED = "LOGINFAILED";                         //登陆失败
    String LOGIN_NAME_NON_EXISTENT = "LOGIN_NAME_NON_EXISTENT";
}

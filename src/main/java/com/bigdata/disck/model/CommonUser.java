/*
 * Carries the linked user's id and login name as plain strings, set and read through bean
 * accessors.
 */
package com.bigdata.disck.model;

/**
 * The app user linked to a third-party account.
 */
public class CommonUser {
    private String id;
    private String loginName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}

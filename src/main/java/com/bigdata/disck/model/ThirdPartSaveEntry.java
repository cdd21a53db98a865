/*
 * Result of saving a third-party login: a status, the account's id and login name, and whether the
 * account is new.
 */
package com.bigdata.disck.model;

public class ThirdPartSaveEntry {
    private int status;
    private String userId;
    private String loginName;
    /**
     * Boxed, unlike status: null means the value was not given, so test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    private Boolean newUser;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }
}

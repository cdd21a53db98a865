/*
 * Carries a user's id, identifier, login name and login state; the id getter falls back to the
 * identifier.
 */
package com.bigdata.disck.model;

public class UserInfo {

    private String userId;
    private String userIdentifier;
    private String loginName;
    private Boolean hasLogin;

    /**
     * Returns userIdentifier when userId is null or empty. For example, userId null and
     * userIdentifier "u1" gives "u1"; a non-empty userId always wins, and the result is null if
     * both are unset.
     */
    public String getUserId() {
        if(userId == null || "".equals(userId)){
            return userIdentifier;
        }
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


    public Boolean getHasLogin() {
        return hasLogin;
    }

    public void setHasLogin(Boolean hasLogin) {
        this.hasLogin = hasLogin;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}

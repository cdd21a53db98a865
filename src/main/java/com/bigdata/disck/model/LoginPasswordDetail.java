/*
 * Carries either a signed-in user's id and loginName or, on failure, the explaining message. All
 * four fields start null.
 */
package com.bigdata.disck.model;

/**
 * The user of a login reply, or the reason it failed (message); newUser may be null.
 */
public class LoginPasswordDetail {
    private String id;
    private String loginName;
    private String message;
    /**
     * The field is a boxed Boolean, so test it with Boolean.TRUE.equals(getNewUser()). Unboxing a
     * null throws NullPointerException.
     */
    private Boolean newUser;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }
}

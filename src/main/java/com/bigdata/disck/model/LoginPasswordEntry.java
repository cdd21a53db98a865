/*
 * Carries a login outcome: a boolean status that is false by default, and a LoginPasswordDetail
 * result that stays null unless it is set.
 */
package com.bigdata.disck.model;

public class LoginPasswordEntry {
    boolean loginStatus;
    LoginPasswordDetail result;

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public LoginPasswordDetail getResult() {
        return result;
    }

    public void setResult(LoginPasswordDetail result) {
        this.result = result;
    }
}

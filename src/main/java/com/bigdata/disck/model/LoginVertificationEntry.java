/*
 * Outer reply of a code login, holding two separate checks plus the user or failure detail in
 * result.
 */
package com.bigdata.disck.model;

/**
 * Reply to an SMS-code login: status is the SMS check code (200 = passed), success whether the
 * login went through.
 */
public class LoginVertificationEntry {
    /**
     * Both status and success are needed. For example, status 200 with success false means the
     * code was accepted but the login still failed. result may then carry the reason.
     */
    private int status;
    private boolean success;
    private LoginPasswordDetail result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public LoginPasswordDetail getResult() {
        return result;
    }

    public void setResult(LoginPasswordDetail result) {
        this.result = result;
    }
}

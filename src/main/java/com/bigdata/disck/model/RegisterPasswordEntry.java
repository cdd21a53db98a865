/*
 * Reply of a password registration, holding a numeric status, a success flag, a message and an
 * optional newUser flag.
 */
package com.bigdata.disck.model;

/**
 * newUser is a Boolean and stays null when the server leaves it out.
 */
public class RegisterPasswordEntry {
    /**
     * status and success are independent fields, so reading one tells the caller nothing about the
     * other.
     */
    private int status;
    private boolean success;
    private String message;
    /**
     * Read this with Boolean.TRUE.equals(getNewUser()), so that a missing value counts as false
     * instead of throwing.
     */
    private Boolean newUser;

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

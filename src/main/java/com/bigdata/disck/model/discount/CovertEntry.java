/*
 * Outcome of a conversion request: a success flag that reads false until set, and a message that
 * is null until set.
 */
package com.bigdata.disck.model.discount;

public class CovertEntry {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Outcome bean pairing a numeric status with a success flag; both are primitives, so unset fields
 * read 0 and false.
 */
package com.bigdata.disck.model;

public class SucceedEntry {
    private int status;
    private boolean succeed;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }
}

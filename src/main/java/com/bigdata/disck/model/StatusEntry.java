/*
 * Holds a single int status code, which reads 0 until set.
 */
package com.bigdata.disck.model;

public class StatusEntry {
    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

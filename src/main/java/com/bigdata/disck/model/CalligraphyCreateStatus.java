/*
 * A single-flag holder for a publish reply; status is a primitive, so it is false until set.
 */
package com.bigdata.disck.model;

/**
 * Reply to publishing a calligraphy or poem-solitaire work: status tells success.
 */
public class CalligraphyCreateStatus {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

/*
 * Holds one used flag, a primitive that reads false until set.
 */
package com.bigdata.disck.model;

public class UsedEntry {
    boolean isUsed;

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }
}

/*
 * Holder for two flags, status and isPurchased, both false until they are set.
 */
package com.bigdata.disck.model;

public class BooleanEntry {
    boolean status;
    private boolean isPurchased;

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

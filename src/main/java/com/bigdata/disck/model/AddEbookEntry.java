/*
 * Holds the server's reply to a shelf add or delete as two fields with no logic of its own.
 */
package com.bigdata.disck.model;

/**
 * Reply to adding or deleting books on the shelf: status tells success; code 1 means the book
 * is already on the shelf.
 */
public class AddEbookEntry {
    private boolean status;
    /**
     * An int, so it is 0 until set; 1 is the already-on-shelf case.
     */
    private int code;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

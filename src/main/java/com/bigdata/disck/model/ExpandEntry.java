/*
 * Plain two-string holder with the same shape as DocumentInfoEntry. Both fields start null and are
 * set without checks.
 */
package com.bigdata.disck.model;

/**
 * A knowledge entry: title and text.
 */
public class ExpandEntry {
    private String title;
    private String cont;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }
}

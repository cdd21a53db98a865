/*
 * Holds one notice as two strings, title and cont, each with a getter and a setter. Both start
 * null and the setters store any value without checks.
 */
package com.bigdata.disck.model;

/**
 * A notice text: title and HTML cont.
 */
public class DocumentInfoEntry {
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

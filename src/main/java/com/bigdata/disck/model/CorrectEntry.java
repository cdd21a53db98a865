/*
 * One class serves both uses: a listed error kind fills id and cont, while a report reply is read
 * through status.
 */
package com.bigdata.disck.model;

/**
 * A kind of error a reader can report on a poem (id, cont), and the reply to a report (status).
 */
public class CorrectEntry {
    private String id;
    private String cont;
    /**
     * Primitive, so it is false until set.
     */
    private boolean status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

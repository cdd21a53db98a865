/*
 * Holds one famous line, the work it comes from, its author and whether it has been collected.
 */
package com.bigdata.disck.model;

/**
 * A famous line: cont is the line, title the work it comes from, name its author.
 */
public class DetailsRhesisEntry {
    private String id;
    private String cont;
    private String title;
    private String name;
    /**
     * A primitive flag, false until set, read through isCollected.
     */
    private boolean collected;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}

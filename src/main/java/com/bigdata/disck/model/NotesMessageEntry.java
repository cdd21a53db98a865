/*
 * Holds one note message as four strings, title, type, time and url, with plain accessors and no
 * checks.
 */
package com.bigdata.disck.model;

public class NotesMessageEntry {
    private String title;
    /**
     * This is free text; nothing here restricts it to a fixed set of values.
     */
    private String type;
    /**
     * Kept as a String, so any ordering or date arithmetic needs parsing by the caller.
     */
    private String time;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

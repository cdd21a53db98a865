/*
 * Holds a tag's id and its label in value; both are plain strings with no checks.
 */
package com.bigdata.disck.model;

/**
 * A theme tag of a poem: value is its label.
 */
public class DetailsClassify {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * The only constructor takes both values, so every tab starts complete. The setters still allow
 * the key and label to change after creation.
 */
package com.bigdata.disck.model;

/**
 * One tab of a detail screen: key names the section the tab shows, value is its label.
 */
public class MenuHelp {
    private String key;
    private String value;

    public MenuHelp(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

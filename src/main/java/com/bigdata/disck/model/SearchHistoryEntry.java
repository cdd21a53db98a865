/*
 * Holds one saved search term as its display name, with no logic.
 */
package com.bigdata.disck.model;

public class SearchHistoryEntry {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

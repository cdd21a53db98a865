/*
 * The only constructor takes name and title, so each event is built complete. A subscriber matches
 * the name with equals, for example "search_title".equals(getName()), before reading title.
 */
package com.bigdata.disck.model;

/**
 * EventBus message of the search screen: name says what happened ("search_title"), title is the
 * searched text.
 */
public class SearchEvent {
    private String name;
    private String title;

    public SearchEvent(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

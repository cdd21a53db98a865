/*
 * Pairs a search text with a name; both are plain strings, and nothing links or checks one against
 * the other.
 */
package com.bigdata.disck.model;

public class SearchResult {
    private String searchText;
    private String name;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

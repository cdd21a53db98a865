/*
 * One theme category: an id, a name and an icon address, with the SortEntry items that belong to
 * it.
 */
package com.bigdata.disck.model;

import java.util.List;

public class ThemeClassifyEntry {
    private String id;
    private String name;
    private String iconUrl;
    /**
     * The setter stores the given list and the getter returns that same reference; it is null
     * until set, so check it before iterating.
     */
    private List<SortEntry> themeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<SortEntry> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<SortEntry> themeList) {
        this.themeList = themeList;
    }
}

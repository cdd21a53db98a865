/*
 * Top level of the theme data: a named group holding sub-categories, each with its own themes, and
 * a flat theme list of its own.
 */
package com.bigdata.disck.model;

import java.util.List;

public class ThemeClassifyListEntry {
    private String name;
    /**
     * The two lists are independent; nothing here keeps the flat list in step with the themes
     * inside each category.
     */
    private List<ThemeClassifyEntry> classifingList;
    private List<SortEntry> themeList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ThemeClassifyEntry> getClassifingList() {
        return classifingList;
    }

    public void setClassifingList(List<ThemeClassifyEntry> classifingList) {
        this.classifingList = classifingList;
    }

    public List<SortEntry> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<SortEntry> themeList) {
        this.themeList = themeList;
    }
}

/*
 * Holds a theme's id, its name and a list of its poems as DetailsArticleEntry items.
 */
package com.bigdata.disck.model;

import java.io.Serializable;
import java.util.List;

/**
 * A theme with some of its poems. Stored in ACache, hence Serializable.
 */
public class DetailsThemeEntry implements Serializable {
    private String id;
    private String name;
    /**
     * Serializing this entry also serializes each DetailsArticleEntry in the list, so that class
     * must be Serializable too for a cache write to succeed.
     */
    private List<DetailsArticleEntry> articleInfo;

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

    public List<DetailsArticleEntry> getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(List<DetailsArticleEntry> articleInfo) {
        this.articleInfo = articleInfo;
    }
}

/*
 * Holds one column's id and title together with the list of works shown under it.
 */
package com.bigdata.disck.model;

import java.util.List;

/**
 * A recommended column with its works.
 */
public class AppreciatePerusalItem {
    private String id;
    private String title;
    /**
     * The works are DetailsArticleEntry items; the list is not created here, so it stays null
     * until set.
     */
    private List<DetailsArticleEntry> expertTopicWorks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DetailsArticleEntry> getExpertTopicWorks() {
        return expertTopicWorks;
    }

    public void setExpertTopicWorks(List<DetailsArticleEntry> expertTopicWorks) {
        this.expertTopicWorks = expertTopicWorks;
    }
}

/*
 * Groups a title with a list of DetailsArticleEntry works; the list is stored and returned by
 * reference, not copied, and is null until set.
 */
package com.bigdata.disck.model;

import java.util.List;

public class ProficientWorksInfo {

    private String title;
    private List<DetailsArticleEntry> works;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DetailsArticleEntry> getWorks() {
        return works;
    }

    public void setWorks(List<DetailsArticleEntry> works) {
        this.works = works;
    }
}

/*
 * Data holder that groups a list of author entries under one dynasty string.
 */
package com.bigdata.disck.model;

import java.util.List;

public class AllAuthorEntry {
    String dynasty;
    /**
     * The list is null until it is set, because there is no initialiser.
     */
    List<DetailsAuthorEntry> authorInfo;

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public List<DetailsAuthorEntry> getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(List<DetailsAuthorEntry> authorInfo) {
        this.authorInfo = authorInfo;
    }
}

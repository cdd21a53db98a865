/*
 * Holds one video's address, article title and duration, plus the id of what it belongs to.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

/**
 * Serializable because SpecialColumnVideo, which holds it, is.
 */
public class VideoInfo implements Serializable {
    private String url;
    private String articleTitle;
    /**
     * duration is a string, not a parsed length.
     */
    private String duration;
    /**
     * parentId links the video to its owner by id only, not by reference, so serializing a
     * VideoInfo never pulls the owner along with it.
     */
    private String parentId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}

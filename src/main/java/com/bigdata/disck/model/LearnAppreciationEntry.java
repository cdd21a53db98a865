/*
 * Three-string holder with plain accessors. Every field starts null, and the setters keep values
 * unchanged.
 */
package com.bigdata.disck.model;

/**
 * The appreciation of a poem for the study screen: voice is its audio (null = none),
 * commentAppreciation the HTML text.
 */
public class LearnAppreciationEntry {
    private String title;
    /**
     * This is only a string; callers must null-check it before handing it to an audio player.
     */
    private String voice;
    /**
     * The text is markup, so it needs HTML rendering rather than plain text display.
     */
    private String commentAppreciation;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getCommentAppreciation() {
        return commentAppreciation;
    }

    public void setCommentAppreciation(String commentAppreciation) {
        this.commentAppreciation = commentAppreciation;
    }
}

/*
 * Holds the display data of one album as five strings with getters and setters. Every field starts
 * null and is stored without validation.
 */
package com.bigdata.disck.model;

/**
 * An expert's album.
 */
public class ExpertCollectionInfo {
    private String profile;
    private String title;
    private String expert;
    private String image;
    /**
     * Kept as a plain string; nothing here checks that it is a well-formed address before it is
     * used.
     */
    private String sharedUrl;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpert() {
        return expert;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }
}

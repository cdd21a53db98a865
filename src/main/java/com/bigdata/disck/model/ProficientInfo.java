/*
 * Holds one expert's public profile: name, avatar, profile text, share address, a special title
 * and a count. All fields use plain accessors with no checks.
 */
package com.bigdata.disck.model;

public class ProficientInfo {
    private String name;
    private String avatar;
    private String profile;
    private String sharedUrl;
    /**
     * specialTitle and specialCount are separate fields, and the count is not derived from any
     * list here.
     */
    private String specialTitle;
    /**
     * An int defaulting to 0, so an absent count reads as 0 rather than as unknown.
     */
    private int specialCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getSpecialTitle() {
        return specialTitle;
    }

    public void setSpecialTitle(String specialTitle) {
        this.specialTitle = specialTitle;
    }

    public int getSpecialCount() {
        return specialCount;
    }

    public void setSpecialCount(int specialCount) {
        this.specialCount = specialCount;
    }
}

/*
 * Serializable data holder for one video entry: ids, titles, play count, duration, share and works
 * links, an image, three flags and a nested VideoInfo. Every field is read and written only
 * through plain getters and setters, with no checks or derived values.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

public class SpecialColumnVideo implements Serializable {
    private String id;
    private String title;
    private String scTitle;
    /**
     * Play count and duration are kept as strings, so any arithmetic or sorting on them needs a
     * parse first, and that parse fails on text that is not a number.
     */
    private String playCount;
    private String duration;
    private String scId;
    private String sharedUrl;
    /**
     * The flags are Boolean wrappers, so each stays null until set, and unboxing an unset flag
     * into a boolean throws NullPointerException.
     */
    private Boolean hasImageText;
    private Boolean isTrialReading;
    /**
     * This is serialized with the rest of the object, so VideoInfo must itself be serializable or
     * writing a SpecialColumnVideo throws NotSerializableException.
     */
    private VideoInfo videoInfo;
    private String worksUrl;
    private String image;
    private Boolean isPlayEnable;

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

    public String getScTitle() {
        return scTitle;
    }

    public void setScTitle(String scTitle) {
        this.scTitle = scTitle;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Boolean getHasImageText() {
        return hasImageText;
    }

    public void setHasImageText(Boolean hasImageText) {
        this.hasImageText = hasImageText;
    }

    /**
     * These accessors drop the is prefix, so bean-style property lookup sees trialReading here and
     * playEnable below, not the field names.
     */
    public Boolean getTrialReading() {
        return isTrialReading;
    }

    public void setTrialReading(Boolean trialReading) {
        isTrialReading = trialReading;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getPlayEnable() {
        return isPlayEnable;
    }

    public void setPlayEnable(Boolean playEnable) {
        isPlayEnable = playEnable;
    }

    public String getScId() {
        return scId;
    }

    public void setScId(String scId) {
        this.scId = scId;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }
}

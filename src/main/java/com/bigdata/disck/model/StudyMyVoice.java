/*
 * Bean for one recorded reading: it ties the voice to its plan and article and carries what a list
 * or share screen shows. All its fields are Strings, which are serializable, so the whole object
 * can be written out as it stands. Changing its fields changes the serialized form, so objects
 * saved earlier may no longer read back.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

/**
 * A recorded reading, either uploaded (from the server) or kept locally (in ACache, hence
 * Serializable). voiceTYpe_CH is the Chinese name of voiceType, set by the screens.
 */
public class StudyMyVoice implements Serializable {
    /**
     * voiceId identifies the recording; planId and articleId link it to the plan and article it
     * was read for.
     */
    private String voiceId;
    private String planId;
    private String articleId;
    /**
     * voiceType is a code and voiceTYpe_CH holds the text shown for it; they are set separately,
     * so changing only one leaves the two out of step.
     */
    private String voiceType;
    private String voiceTYpe_CH;
    private String title;
    private String userName;
    private String image;
    private String url;
    /**
     * crtTime and duration are text, not parsed time values.
     */
    private String crtTime;
    private String duration;
    /**
     * Null until set; null means no share link was given.
     */
    private String sharedUrl;

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public String getVoiceTYpe_CH() {
        return voiceTYpe_CH;
    }

    public void setVoiceTYpe_CH(String voiceTYpe_CH) {
        this.voiceTYpe_CH = voiceTYpe_CH;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }
}

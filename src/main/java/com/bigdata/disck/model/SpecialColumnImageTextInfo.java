/*
 * Describes one image-text entry of a column: its id, title, profile, image, column title and
 * share URL, trial status, works URL and a play-enabled flag. Every accessor stores or returns its
 * field unchanged, with no defaults.
 */
package com.bigdata.disck.model;

public class SpecialColumnImageTextInfo {
    private String id;    //ID
    private String title;    //标题
    private String profile;    //概要
    private String image;    //图片地址
    private String scTitle;    //特约栏目名称
    private String sharedUrl;    //特约栏目分享链接
    private Boolean isTrialReading;    //是否试读
    private String worksUrl;    //文章URL(用于分享)
    private Boolean isPlayEnable;   //是否可以播放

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

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public Boolean getTrialReading() {
        // Returns the raw Boolean, so an unset value is null, whereas
        // SpecialColumnAudio.getTrialReading returns false in the same case.
        return isTrialReading;
    }

    public void setTrialReading(Boolean trialReading) {
        isTrialReading = trialReading;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }

    public Boolean getPlayEnable() {
        // isPlayEnable likewise has no default, so unboxing this result without a null check
        // throws NullPointerException when it was never set.
        return isPlayEnable;
    }

    public void setPlayEnable(Boolean playEnable) {
        isPlayEnable = playEnable;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getScTitle() {
        return scTitle;
    }

    public void setScTitle(String scTitle) {
        this.scTitle = scTitle;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }
}

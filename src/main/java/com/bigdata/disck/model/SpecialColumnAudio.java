/*
 * Describes one audio entry of a column: its id, title, image, play count, duration, courseware
 * and image-text flags, trial status, share URLs, its DetailsVoices voice info and a list of
 * ImageInfo courseware items. Most accessors store and return values unchanged. getPlayCount
 * formats the stored count through Utils.intChangeStr, and two Boolean getters turn null into
 * false.
 */
package com.bigdata.disck.model;

import com.bigdata.disck.utils.Utils;

import java.util.List;

public class SpecialColumnAudio {
    private String id;    //ID
    private String title;    //标题
    private String image;    //图片地址
    private String playCount;    //播放次数
    private String duration;    //播放时长
    private Boolean hasCourseware;    //是否有课件
    private Boolean hasImageText;    //是否有文本/图文信息
    private Boolean isTrialReading;    //是否试读
    private String worksUrl;    //文章URL(用于分享)
    private DetailsVoices voiceInfo;    //语音信息
    private List<ImageInfo> coursewareList;    //讲稿列表
    private Boolean isPlayEnable;   //是否可以播放
    private String scTitle;    //特约栏目名称
    private String sharedUrl;    //特约栏目分享链接
    private String scId;    //专栏ID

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

    public String getPlayCount() {
        // Parses playCount as a decimal int on every call and passes it to Utils.intChangeStr. A
        // null, empty or non-numeric value, or one beyond int range, makes Integer.parseInt throw
        // NumberFormatException, so setPlayCount must receive digits such as 1200.
        return Utils.intChangeStr(Integer.parseInt(playCount));
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public String getDuration() {
        return duration;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Boolean getHasCourseware() {
        // An unset flag reads as false, so callers can unbox the result without a null check;
        // getTrialReading applies the same default.
        return hasCourseware != null?hasCourseware:false;
    }

    public void setHasCourseware(Boolean hasCourseware) {
        this.hasCourseware = hasCourseware;
    }

    public Boolean getHasImageText() {
        // Unlike hasCourseware, hasImageText has no default, so this getter returns null when it
        // is unset.
        return hasImageText;
    }

    public void setHasImageText(Boolean hasImageText) {
        this.hasImageText = hasImageText;
    }

    public Boolean getTrialReading() {
        return isTrialReading != null?isTrialReading:false;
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

    public DetailsVoices getVoiceInfo() {
        return voiceInfo;
    }

    public void setVoiceInfo(DetailsVoices voiceInfo) {
        this.voiceInfo = voiceInfo;
    }

    public List<ImageInfo> getCoursewareList() {
        return coursewareList;
    }

    public void setCoursewareList(List<ImageInfo> coursewareList) {
        this.coursewareList = coursewareList;
    }

    public Boolean getPlayEnable() {
        // Returns the raw Boolean, so an unset flag yields null here, unlike
        // DetailsVoices.getPlayEnable, which turns null into false.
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
}

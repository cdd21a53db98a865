/*
 * Describes one playable voice item: its name, author, article title, type, picture, URL, several
 * identifiers, its position and neighbouring positions, a play-enabled flag and its length. It is
 * a plain Serializable bean whose fields are written and read only through their accessor pairs,
 * and the only logic is the null default in getPlayEnable. A field that is never set keeps its
 * Java default, which is null for object fields and 0 for int fields.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

public class DetailsVoices implements Serializable {
    //语音播放
    private String voiceName;    //语音名称
    private String voiceAuthor;    //作者
    private String articleTitle;    //文章标题
    private String voiceType;
    private String pic;
    private String parentAuthor;  //父级作者
    private String url;
    /**
     * id is an int while parentId and voiceId are Strings, so these identifiers cannot be compared
     * or swapped without a conversion.
     */
    private int id;
    private String parentId;
    private String voiceId;
    /**
     * index, next_p_index and pre_p_index are plain ints with no range check; when unset they read
     * as 0, which cannot be told apart from an explicit 0.
     */
    private int index;
    private String voiceCode;
    private int next_p_index;
    private int pre_p_index;
    private Boolean isPlayEnable;   //播放按钮是否可用
    private String duration;    //音频时长
    /**
     * duration and timeLength are stored separately, one as text and one as an Integer; setting
     * either leaves the other unchanged, and timeLength stays null until it is set.
     */
    private Integer timeLength;    //音频时长

    public String getParentAuthor() {
        return parentAuthor;
    }

    public void setParentAuthor(String parentAuthor) {
        this.parentAuthor = parentAuthor;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNext_p_index() {
        return next_p_index;
    }

    public void setNext_p_index(int next_p_index) {
        this.next_p_index = next_p_index;
    }

    public int getPre_p_index() {
        return pre_p_index;
    }

    public void setPre_p_index(int pre_p_index) {
        this.pre_p_index = pre_p_index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getVoiceAuthor() {
        return voiceAuthor;
    }

    public void setVoiceAuthor(String voiceAuthor) {
        this.voiceAuthor = voiceAuthor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getVoiceCode() {
        return voiceCode;
    }

    public void setVoiceCode(String voiceCode) {
        this.voiceCode = voiceCode;
    }

    /**
     * Maps an unset or null flag to false, so callers can unbox the result without a null check;
     * for example, a freshly built instance reports false.
     */
    public Boolean getPlayEnable() {
        return isPlayEnable == null?false:isPlayEnable;
    }

    public void setPlayEnable(Boolean playEnable) {
        isPlayEnable = playEnable;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(Integer timeLength) {
        this.timeLength = timeLength;
    }
}

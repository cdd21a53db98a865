/*
 * Serializable record for an author, holding biography fields and string counters. The counter
 * getters parse the stored string with Integer.parseInt and pass the int to Utils.intChangeStr.
 * The setters store the raw string. Both the setters and the plain text getters have no further
 * logic.
 */
package com.bigdata.disck.model;

import com.bigdata.disck.utils.Utils;

import java.io.Serializable;

public class DetailsAuthorEntry implements Serializable {
    private String id;
    private String name;
    private String dynastySimple;
    private String style;
    private String birthday;
    private String deathdate;
    private String pic;
    private String profile;
    private String lifeStory;
    private String voice;
    /**
     * These counters are kept as Strings, and their getters assume each holds a decimal integer
     * that fits in an int.
     */
    private String praise;
    private String pageView;
    private String shareAmount;
    private String collection;
    private String playAmount;
    private String comment;
    private boolean collected;


    public String getPageView() {
        // Integer.parseInt throws NumberFormatException when the value is null, empty, has a
        // fraction such as "12.0", or is above 2147483647. For example, "1234" parses to 1234
        // before formatting. The other counter getters follow the same path.
        return Utils.intChangeStr(Integer.parseInt(pageView));
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public String getShareAmount() {
        return Utils.intChangeStr(Integer.parseInt(shareAmount));
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getCollection() {
        return Utils.intChangeStr(Integer.parseInt(collection));
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getPraise() {
        return Utils.intChangeStr(Integer.parseInt(praise));
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getPlayAmount() {
        return Utils.intChangeStr(Integer.parseInt(playAmount));
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getComment() {
        // Like the other counter getters, this throws NumberFormatException if comment was never
        // set and is still null.
        return Utils.intChangeStr( Integer.parseInt(comment));
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getDynastySimple() {
        return dynastySimple;
    }

    public void setDynastySimple(String dynastySimple) {
        this.dynastySimple = dynastySimple;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getLifeStory() {
        return lifeStory;
    }

    public void setLifeStory(String lifeStory) {
        this.lifeStory = lifeStory;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDeathdate() {
        return deathdate;
    }

    public void setDeathdate(String deathdate) {
        this.deathdate = deathdate;
    }
}

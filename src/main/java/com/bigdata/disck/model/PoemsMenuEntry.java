/*
 * Holds one poem menu: its id, name and cover, a poem count, voice data, the poem list as
 * DetailsArticleEntry items, and the nested Owner. The list and the owner are stored by reference
 * and start null, and every accessor is plain with no derived values.
 */
package com.bigdata.disck.model;

import java.util.List;

/**
 * A poem menu (诗单): its cover, its poems and, for a shared menu, the user who made it.
 * hasVoice is a Boolean and stays null when the server leaves it out.
 */
public class PoemsMenuEntry {
    private String id;
    private String name;
    private String picUrl;
    /**
     * An int defaulting to 0 that is never checked against article. For example, a menu with count
     * 5 may carry an article list of any length, or null.
     */
    private int count;
    /**
     * Read this with Boolean.TRUE.equals(getHasVoice()), so that null counts as no voice instead
     * of throwing on unboxing.
     */
    private Boolean hasVoice;
    /**
     * Held apart from article and not derived from it, so it can be set while the poem list is
     * still null.
     */
    private String firstVoiceUrl;
    private List<DetailsArticleEntry> article;
    /**
     * Null when the menu has no owner block, so guard it before reading name or picUrl.
     */
    private Owner userInfo;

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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Boolean getHasVoice() {
        return hasVoice;
    }

    public void setHasVoice(Boolean hasVoice) {
        this.hasVoice = hasVoice;
    }

    public String getFirstVoiceUrl() {
        return firstVoiceUrl;
    }

    public void setFirstVoiceUrl(String firstVoiceUrl) {
        this.firstVoiceUrl = firstVoiceUrl;
    }

    public List<DetailsArticleEntry> getArticle() {
        return article;
    }

    public void setArticle(List<DetailsArticleEntry> article) {
        this.article = article;
    }

    public Owner getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Owner userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The user who made the menu, as the menu carries it (not the signed-in UserInfo).
     */
    public static class Owner {
        private String name;
        private String picUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}

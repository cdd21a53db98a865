/*
 * Serializable record for an article, holding its text, media, counters, voice list and selection
 * flags. The comment, share and praise counters are stored as ints, but their no-argument getters
 * return Strings produced by Utils.intChangeStr. getPraise(boolean) returns the raw praise count.
 * The other accessors read and write their fields directly.
 */
package com.bigdata.disck.model;

import com.bigdata.disck.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailsArticleEntry implements Serializable {
    private int id;
    private String title;
    private String dynastySimple;
    private String name;
    private String cont;
    private String voice;
    private String pic;
    private String preface;
    private String formatCont;
    private boolean collected;
    /**
     * This group of counters is set as int and read back through String getters, so each getter
     * and its setter do not form a matching bean property pair.
     */
    private int comment;
    private int shareAmount;
    private int praise;
    private String worksUrl;
    private String sharedUrl;
    /**
     * setPraise(boolean) writes this flag, while setPraise(int) writes the praise count. The
     * argument type alone decides which field changes.
     */
    private boolean isPraise;
    private boolean hasVoices;
    /**
     * Starts as an empty list, so getVoices returns null only if setVoices(null) was called.
     */
    private List<DetailsVoices> voices=new ArrayList<>();
    /**
     * This is a boxed Long that stays null until it is set, so unboxing getPlayAmount() to long in
     * that state throws NullPointerException.
     */
    private Long playAmount;
    private String articleId;
    private String topicTitle;
    /**
     * isSelected starts as false, while isAlreadySelected starts as null.
     */
    private Boolean isSelected = false;
    private Boolean isAlreadySelected;
    private String specialTitle;

    public String getComment() {
        return Utils.intChangeStr(comment);
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getShareAmount() {
        return Utils.intChangeStr(shareAmount);
    }

    public void setShareAmount(int shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getPraise() {//text
        return Utils.intChangeStr(praise);
    }


    //int
    public int getPraise(boolean isChecked) {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isHasVoices() {
        return hasVoices;
    }

    public void setHasVoices(boolean hasVoices) {
        this.hasVoices = hasVoices;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDynastySimple() {
        return dynastySimple;
    }

    public void setDynastySimple(String dynastySimple) {
        this.dynastySimple = dynastySimple;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCont() {
        return cont;
    }


    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getPreface() {
        return preface;
    }

    public void setPreface(String preface) {
        this.preface = preface;
    }

    public List<DetailsVoices> getVoices() {
        return voices;
    }

    public void setVoices(List<DetailsVoices> voices) {
        this.voices = voices;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getAlreadySelected() {
        return isAlreadySelected;
    }

    public void setAlreadySelected(Boolean alreadySelected) {
        isAlreadySelected = alreadySelected;
    }

    public Long getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(Long playAmount) {
        this.playAmount = playAmount;
    }

    public String getFormatCont() {
        return formatCont;
    }

    public void setFormatCont(String formatCont) {
        this.formatCont = formatCont;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }



    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getTopicTitle() { return topicTitle; }
    public void setTopicTitle(String topicTitle) { this.topicTitle = topicTitle; }

    /**
     * This pair and getSelected/setSelected read and write the same isSelected field, so a change
     * through either pair shows in both.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean selected) {
        isSelected = selected;
    }

    /**
     * This pair shares the isAlreadySelected field with getAlreadySelected/setAlreadySelected.
     */
    public Boolean getIsAlreadySelected() {
        return isAlreadySelected;
    }

    public void setIsAlreadySelected(Boolean alreadySelected) {
        isAlreadySelected = alreadySelected;
    }

    public String getSpecialTitle() {
        return specialTitle;
    }

    public void setSpecialTitle(String specialTitle) {
        this.specialTitle = specialTitle;
    }
}

/*
 * Describes one image template: its id, name, deleted flag, background image and thumbnail URLs,
 * share image URL, and one RhesisImageTemplateItemDetailEntry for each placed element. The details
 * cover the title, the author, four content slots and the share image, and each is kept in its own
 * field. The class only stores and returns these values and applies no defaults, so any detail
 * left unset reads as null.
 */
package com.bigdata.disck.model;

public class RhesisImageTemplateEntry {
    private String id;
    private String name;
    /**
     * deleted is a Boolean, so getDeleted can return null as well as true or false, and unboxing
     * it directly throws NullPointerException when it is unset.
     */
    private Boolean deleted;
    private String backImageUrl;
    /**
     * The background has both a full image URL and a thumbnail URL, kept as separate strings with
     * nothing linking them.
     */
    private String backImageThumUrl;
    private String shareImageUrl;

    /**
     * Each detail field holds an object reference, so setting one instance into two fields makes
     * them share it, and a change made through one getter shows up in both.
     */
    private RhesisImageTemplateItemDetailEntry titleDetails;
    private RhesisImageTemplateItemDetailEntry authorDetails;

    /**
     * The four content slots are fixed fields rather than a list, so a fifth slot would need a new
     * field and accessor pair.
     */
    private RhesisImageTemplateItemDetailEntry firstContentDetails;
    private RhesisImageTemplateItemDetailEntry secondContentDetails;
    private RhesisImageTemplateItemDetailEntry thirdContentDetails;
    private RhesisImageTemplateItemDetailEntry fourthContentDetails;

    private RhesisImageTemplateItemDetailEntry shareImageDetails;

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

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public void setBackImageUrl(String backImageUrl) {
        this.backImageUrl = backImageUrl;
    }

    public String getBackImageThumUrl() {
        return backImageThumUrl;
    }

    public void setBackImageThumUrl(String backImageThumUrl) {
        this.backImageThumUrl = backImageThumUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public RhesisImageTemplateItemDetailEntry getTitleDetails() {
        return titleDetails;
    }

    public void setTitleDetails(RhesisImageTemplateItemDetailEntry titleDetails) {
        this.titleDetails = titleDetails;
    }

    public RhesisImageTemplateItemDetailEntry getAuthorDetails() {
        return authorDetails;
    }

    public void setAuthorDetails(RhesisImageTemplateItemDetailEntry authorDetails) {
        this.authorDetails = authorDetails;
    }

    public RhesisImageTemplateItemDetailEntry getFirstContentDetails() {
        return firstContentDetails;
    }

    public void setFirstContentDetails(RhesisImageTemplateItemDetailEntry firstContentDetails) {
        this.firstContentDetails = firstContentDetails;
    }

    public RhesisImageTemplateItemDetailEntry getSecondContentDetails() {
        return secondContentDetails;
    }

    public void setSecondContentDetails(RhesisImageTemplateItemDetailEntry secondContentDetails) {
        this.secondContentDetails = secondContentDetails;
    }

    public RhesisImageTemplateItemDetailEntry getThirdContentDetails() {
        return thirdContentDetails;
    }

    public void setThirdContentDetails(RhesisImageTemplateItemDetailEntry thirdContentDetails) {
        this.thirdContentDetails = thirdContentDetails;
    }

    public RhesisImageTemplateItemDetailEntry getFourthContentDetails() {
        return fourthContentDetails;
    }

    public void setFourthContentDetails(RhesisImageTemplateItemDetailEntry fourthContentDetails) {
        this.fourthContentDetails = fourthContentDetails;
    }

    public RhesisImageTemplateItemDetailEntry getShareImageDetails() {
        return shareImageDetails;
    }

    public void setShareImageDetails(RhesisImageTemplateItemDetailEntry shareImageDetails) {
        this.shareImageDetails = shareImageDetails;
    }

}

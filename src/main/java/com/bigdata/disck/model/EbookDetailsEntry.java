/*
 * Holds the details of one e-book as plain fields: identity, author and publisher, cover,
 * counters, blurb, purchase state, two HTML bodies and two prices. Each field has one getter and
 * one setter with no checks or derived values. Callers read isPurchased first to choose which HTML
 * body to render, so both bodies may be present at once.
 */
package com.bigdata.disck.model;

/**
 * An e-book's details. Numbers come as display text; discountedPrice is null when there is no
 * discount. isPurchased picks ebookHtml (bought) over ebookHtmlProbation (trial).
 */
public class EbookDetailsEntry {
    private String id;
    private String proId;
    private String title;
    private String expert;
    private String publisher;
    private String wordCount;
    private String image;
    private String augment;
    private String pageView;
    private String purchases;
    private String profile;
    /**
     * The field is a primitive boolean that defaults to false, so a reply that never sets it reads
     * as not bought and the trial body is chosen.
     */
    private boolean isPurchased;
    /**
     * The field is stored as given; nothing here checks that it is non-null when isPurchased is
     * true.
     */
    private String ebookHtml;
    private String ebookHtmlProbation;
    /**
     * Both prices are strings, so a caller must parse them before comparing or computing a saving;
     * for example, "12.00" against "9.90".
     */
    private String price;
    private String discountedPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpert() {
        return expert;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getWordCount() {
        return wordCount;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAugment() {
        return augment;
    }

    public void setAugment(String augment) {
        this.augment = augment;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public String getPurchases() {
        return purchases;
    }

    public void setPurchases(String purchases) {
        this.purchases = purchases;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * The accessors follow the JavaBeans boolean pattern for a property named purchased, while the
     * field is named isPurchased. Binding by field sees isPurchased, and binding through the
     * accessors sees purchased.
     */
    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        this.isPurchased = purchased;
    }

    public String getEbookHtml() {
        return ebookHtml;
    }

    public void setEbookHtml(String ebookHtml) {
        this.ebookHtml = ebookHtml;
    }

    public String getEbookHtmlProbation() {
        return ebookHtmlProbation;
    }

    public void setEbookHtmlProbation(String ebookHtmlProbation) {
        this.ebookHtmlProbation = ebookHtmlProbation;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }
}

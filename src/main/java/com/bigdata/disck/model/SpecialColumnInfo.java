/*
 * Bean describing one special column: its texts and images, prices, share link, ownership flags
 * and the audio items under it. It only stores what its setters receive and has no logic. Callers
 * must therefore handle the null fields and the one primitive default themselves.
 */
package com.bigdata.disck.model;

import java.util.List;

/**
 * A special column (expert series). type is "VIP" or "PAID". The Boolean flags stay null when the
 * server leaves them out.
 */
public class SpecialColumnInfo {
    /**
     * Kept as a string; nothing here checks its form.
     */
    private String id;
    private String title;
    private String profile;
    private String profileUrl;
    private String image;
    private String thumbnailImage;
    /**
     * createTime is text, not a parsed date, so ordering by it needs a parse first.
     */
    private String createTime;
    /**
     * Also text, unlike count below.
     */
    private String pageView;
    /**
     * The only primitive number here: it reads 0 rather than null when never set, so 0 cannot tell
     * an absent value from an empty column.
     */
    private int count;
    private String type;
    /**
     * productId is stored apart from id; nothing here ties the two together.
     */
    private String productId;
    /**
     * The prices are strings, so any arithmetic, such as the gap between originalPrice and
     * discountPrice, needs a parse, and that parse fails on null, empty or malformed text.
     */
    private String originalPrice;
    private String discountPrice;
    /**
     * Also a string; this class does not fix whether it holds a rate or an amount.
     */
    private String vipDiscount;
    private String sharedUrl;
    /**
     * These are boxed flags: writing if (getVip()) throws a NullPointerException while the flag is
     * null, so test it with Boolean.TRUE.equals, which treats null as false.
     */
    private Boolean vip;
    private Boolean hasBought;
    private Boolean hasSubscribed;
    private Boolean hasVideo;
    private Boolean hasVoices;
    private Boolean hasWorks;
    /**
     * The setter stores the given list and the getter returns that same reference, so the list may
     * be null, and changes made through either side show up in both.
     */
    private List<SpecialColumnAudio> audioList;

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

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(String vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public Boolean getVip() {
        return vip;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }

    public Boolean getHasBought() {
        return hasBought;
    }

    public void setHasBought(Boolean hasBought) {
        this.hasBought = hasBought;
    }

    public Boolean getHasSubscribed() {
        return hasSubscribed;
    }

    public void setHasSubscribed(Boolean hasSubscribed) {
        this.hasSubscribed = hasSubscribed;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public Boolean getHasVoices() {
        return hasVoices;
    }

    public void setHasVoices(Boolean hasVoices) {
        this.hasVoices = hasVoices;
    }

    public Boolean getHasWorks() {
        return hasWorks;
    }

    public void setHasWorks(Boolean hasWorks) {
        this.hasWorks = hasWorks;
    }

    public List<SpecialColumnAudio> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<SpecialColumnAudio> audioList) {
        this.audioList = audioList;
    }
}

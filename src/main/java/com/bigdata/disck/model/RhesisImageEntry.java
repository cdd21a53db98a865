/*
 * Holds one image card with its author data, background, share picture and details, topics, like
 * state and three counters. The nested shareImageDetails and the subject list are stored by
 * reference and start null. The counters are ints starting at 0, and the like flag starts false.
 * No setter checks or derives anything, so keeping related fields consistent is the caller's job.
 */
package com.bigdata.disck.model;

import java.util.List;
import java.util.Map;

/**
 * A rhesis image card. source is "PLATFORM" or "USER"; subject holds the topics, each a map with
 * "id" and "name".
 */
public class RhesisImageEntry {
    private String id;
    private String title;
    /**
     * Plain text; compare it with equals, since nothing here limits it to the two known values.
     */
    private String source;
    private String userId;
    private String userAvatar;
    private String userComment;
    private String backgroundUrl;
    private String shareImageUrl;
    /**
     * Kept alongside shareImageUrl but set separately; it is null until a caller sets it.
     */
    private RhesisImageTemplateItemDetailEntry shareImageDetails;
    /**
     * Each map is read by the keys "id" and "name". A map missing a key returns null from get, so
     * guard the value before displaying it.
     */
    private List<Map<String, String>> subject;
    /**
     * like and likeNumber are separate fields, and toggling one never updates the other. For
     * example, liking a card with 7 likes needs both setLike(true) and setLikeNumber(8).
     */
    private boolean like;
    private int likeNumber;
    /**
     * downloadNumber and shareNumber are plain tallies with no bounds check.
     */
    private int downloadNumber;
    private int shareNumber;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public RhesisImageTemplateItemDetailEntry getShareImageDetails() {
        return shareImageDetails;
    }

    public void setShareImageDetails(RhesisImageTemplateItemDetailEntry shareImageDetails) {
        this.shareImageDetails = shareImageDetails;
    }

    public List<Map<String, String>> getSubject() {
        return subject;
    }

    public void setSubject(List<Map<String, String>> subject) {
        this.subject = subject;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getDownloadNumber() {
        return downloadNumber;
    }

    public void setDownloadNumber(int downloadNumber) {
        this.downloadNumber = downloadNumber;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }
}

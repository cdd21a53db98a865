/*
 * Bean for one coupon, with its identifiers, display texts, validity window and usability flag. It
 * has no logic and checks nothing, so the dates, the limit and the flag are taken as given.
 */
package com.bigdata.disck.model.discount;

/**
 * A coupon. shwoValue (sic) is the amount or rate as shown; available tells whether it can be
 * used for the product being paid.
 */
public class DiscountEntry {
    /**
     * Two separate ids are stored, and neither is derived from the other, so copy both when
     * building a new entry.
     */
    private String id;
    private String couponId;
    /**
     * type is a bare int whose values are not named here; an unset type reads 0.
     */
    private int type;
    private String title;
    private String shwoValue;
    /**
     * limitPrice is text, so it must be parsed before it can be compared with an order price.
     */
    private String limitPrice;
    /**
     * The validity window is kept as two strings; nothing here parses them or checks that
     * startTime comes before endTime.
     */
    private String startTime;
    private String endTime;
    private String availableTypeName;
    /**
     * Primitive, so an unset value reads 0, the same as a real zero.
     */
    private int expiredDays;
    /**
     * Primitive, so an entry that was never set reads false and counts as unusable.
     */
    private boolean available;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShwoValue() {
        return shwoValue;
    }

    public void setShwoValue(String shwoValue) {
        this.shwoValue = shwoValue;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAvailableTypeName() {
        return availableTypeName;
    }

    public void setAvailableTypeName(String availableTypeName) {
        this.availableTypeName = availableTypeName;
    }

    public int getExpiredDays() {
        return expiredDays;
    }

    public void setExpiredDays(int expiredDays) {
        this.expiredDays = expiredDays;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}

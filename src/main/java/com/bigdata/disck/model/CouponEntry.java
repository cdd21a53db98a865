/*
 * Holds one picture address; a caller has to treat both null and empty as no coupon.
 */
package com.bigdata.disck.model;

/**
 * The new-user coupon picture; empty or null when there is none.
 */
public class CouponEntry {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

/*
 * Holds the prices and discount texts shown for one payment, all as strings.
 */
package com.bigdata.disck.model.discount;

/**
 * Final price of a product after the best coupon and the VIP discount. The texts stay null when no
 * discount applies.
 */
public class PayPriceEntry {
    /**
     * Both prices are text, so parse them before doing any arithmetic, and expect the parse to
     * fail on null or empty values.
     */
    private String realPrice;
    private String promotionPrice;
    /**
     * Null until set, so a null marks that no coupon id was given.
     */
    private String couponId;
    /**
     * The coupon text and the VIP text are separate, so each part can be shown or hidden on its
     * own.
     */
    private String couponPromotionText;
    private String vipPromotionText;

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponPromotionText() {
        return couponPromotionText;
    }

    public void setCouponPromotionText(String couponPromotionText) {
        this.couponPromotionText = couponPromotionText;
    }

    public String getVipPromotionText() {
        return vipPromotionText;
    }

    public void setVipPromotionText(String vipPromotionText) {
        this.vipPromotionText = vipPromotionText;
    }
}

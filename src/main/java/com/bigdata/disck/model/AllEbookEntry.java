/*
 * Holds a listed e-book's id, title, profile, cover image and prices, with getters and setters
 * only.
 */
package com.bigdata.disck.model;

/**
 * One e-book of a list. Prices are display text; discountedPrice is null when there is no
 * discount.
 */
public class AllEbookEntry {
    private String id;
    private String title;
    private String profile;
    /**
     * A String reference to the cover, kept as received.
     */
    private String image;
    /**
     * Price text as shown; nothing here parses it as a number.
     */
    private String price;
    /**
     * Display code has to test this for null before it uses it in place of price.
     */
    private String discountedPrice;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

/*
 * Holds one plan's id, name, price text, original price text, length in days and three flags. All
 * accessors are plain and unchecked.
 */
package com.bigdata.disck.model;

/**
 * One VIP duration plan. choice marks the plan selected on screen; it is not sent by the server.
 */
public class PurchaseChoiceEntry {
    private String id;
    private String name;
    /**
     * Both prices are strings, so showing a saving or comparing plans means parsing them first;
     * for example, "30.00" against "25.00".
     */
    private String price;
    private String originalPrice;
    /**
     * An int that defaults to 0, so a plan that never received a length reads as 0 days.
     */
    private int days;
    private boolean promotional;
    private boolean recommended;
    /**
     * Starts false. Keeping exactly one plan selected is up to the caller, which must clear the
     * other plans when it sets this one.
     */
    private boolean choice;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isPromotional() {
        return promotional;
    }

    public void setPromotional(boolean promotional) {
        this.promotional = promotional;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}

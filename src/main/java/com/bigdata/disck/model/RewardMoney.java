/*
 * Holds one reward amount as an id string and a price string. Both start null, and the setters
 * keep values unchanged.
 */
package com.bigdata.disck.model;

/**
 * price is text: the reward screen passes it on as an Intent extra that the pay page reads with
 * getStringExtra.
 */
public class RewardMoney {
    private String id;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

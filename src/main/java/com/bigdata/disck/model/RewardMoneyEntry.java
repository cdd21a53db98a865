/*
 * Holds reward amounts as a list of common RewardMoney prices plus one separate otherPrice entry;
 * both are stored by reference and are null until set.
 */
package com.bigdata.disck.model;

import java.util.List;

public class RewardMoneyEntry {
    List<RewardMoney> commonPrice;
    RewardMoney otherPrice;

    public List<RewardMoney> getCommonPrice() {
        return commonPrice;
    }

    public void setCommonPrice(List<RewardMoney> commonPrice) {
        this.commonPrice = commonPrice;
    }

    public RewardMoney getOtherPrice() {
        return otherPrice;
    }

    public void setOtherPrice(RewardMoney otherPrice) {
        this.otherPrice = otherPrice;
    }
}

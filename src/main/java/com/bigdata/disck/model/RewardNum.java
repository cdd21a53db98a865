/*
 * Holds one rewarder's avatar string, listed inside RewardNumEntry.avatarList.
 */
package com.bigdata.disck.model;

public class RewardNum {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

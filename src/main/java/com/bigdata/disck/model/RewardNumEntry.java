/*
 * Holds a reward tally: a count plus a list of avatars.
 */
package com.bigdata.disck.model;

import java.util.List;

public class RewardNumEntry {
    /**
     * Held apart from avatarList and never derived from its size, so the two values can differ.
     */
    private int count;
    private List<RewardNum> avatarList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RewardNum> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<RewardNum> avatarList) {
        this.avatarList = avatarList;
    }
}

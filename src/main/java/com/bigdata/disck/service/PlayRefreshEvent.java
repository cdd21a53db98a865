/*
 * Bus event with one string; MyStudyMusicNewPlayer.setQueue sends it as "refresh".
 */
package com.bigdata.disck.service;

public class PlayRefreshEvent {

    private String afresh;

    public String getAfresh() {
        return afresh;
    }

    public void setAfresh(String afresh) {
        this.afresh = afresh;
    }
}

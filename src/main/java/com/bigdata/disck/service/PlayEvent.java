/*
 * Message posted on EventBus to the main player: an Action plus optional payloads, namely a flat
 * voice list, a start index, the "article-voice" map, a Song queue and a seek position. The action
 * decides which payloads a receiver reads; the senders here set list, index and map with SETDATA
 * or NOTPLAYSETDATA, and only the action for PAUSE.
 */
package com.bigdata.disck.service;

import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.Song;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayEvent {

    /**
     * Starts as an empty HashMap, so getMap returns null only after setMap(null).
     */
    private Map map = new HashMap();
    private Action mAction;
    private List<Song> mQueue;
    private List<DetailsVoices> detailsVoices;
    /**
     * Defaults to 0 when not set.
     */
    private int playIndex;
    private int seekTo;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public List<DetailsVoices> getDetailsVoices() {
        return detailsVoices;
    }

    public void setDetailsVoices(List<DetailsVoices> detailsVoices) {
        this.detailsVoices = detailsVoices;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public enum Action {
        NOTPLAYSETDATA,SETDATA, PLAY, STOP, RESUME, NEXT, PREVIOED, SEEK,PAUSE,START,ALLFAVORITE,NOTALLFAVORITE
    }

    public Action getmAction() {
        return mAction;
    }

    public void setmAction(Action mAction) {
        this.mAction = mAction;
    }

    public List<Song> getmQueue() {
        return mQueue;
    }

    public void setmQueue(List<Song> mQueue) {
        this.mQueue = mQueue;
    }
    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }

}

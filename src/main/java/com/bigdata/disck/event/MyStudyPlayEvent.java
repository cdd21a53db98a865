/*
 * A plain mutable event that carries a playback action plus any data the action needs: a song
 * queue, a list of voice details, a play index, a seek position and a free-form map. No field is
 * checked or required here, so which fields go with which action is agreed between sender and
 * receiver.
 */
package com.bigdata.disck.event;

import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.model.Song;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//音频的播放事件
public class MyStudyPlayEvent {

    public enum Action {
        PLAY/*开始播放*/, STOP, RESUME/*继续*/, NEXT,/*切换*/ SEEK,PAUSE,START;
    }

    private Action mAction;
    private List<Song> mQueue;
    private int seekTo;
    private List<DetailsVoices> detailsVoices;

    /**
     * An untyped map created empty for each event, so getMap returns null only after setMap has
     * been given null.
     */
    private Map map=new HashMap<>();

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

    private int playIndex;

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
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

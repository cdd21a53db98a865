/*
 * Message object posted on EventBus: an action plus an optional song, seek position and queue.
 * Fields stay null or 0 until their setters run, so a receiver sees only what the sender set;
 * MediaActivity sets the queue only for PLAY.
 */
package com.bigdata.disck.test;

import java.util.List;

public class PlayEventTest {

    public enum Action{
        PLAY,
        STOP,
        RESUME,
        NEXT,
        PREVIOED,
        SEEK,
        PAUSE,
        START
    }

    private SongTest mSongTest;

    private int  seekTo;

    private Action mAction;

    private List<SongTest> mQueue;

    public Action getmAction() {
        return mAction;
    }

    public void setmAction(Action mAction) {
        this.mAction = mAction;
    }

    public SongTest getmSongTest() {
        return mSongTest;
    }

    public void setmSongTest(SongTest mSongTest) {
        this.mSongTest = mSongTest;
    }

    public List<SongTest> getmQueue() {
        return mQueue;
    }

    public void setmQueue(List<SongTest> mQueue) {
        this.mQueue = mQueue;
    }

    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }
}

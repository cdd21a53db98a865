/*
 * Single shared player wrapping one MediaPlayer with a song queue, a current index and a play
 * mode, LOOP from the constructor. setQueue stores the list and index and plays that song; next
 * and previous choose an index by mode, store it and play that song, and completion calls next, so
 * a LOOP queue keeps cycling. play starts a song only from the prepared callback, so playback
 * begins asynchronously after it returns.
 */
package com.bigdata.disck.test;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Plays one queue. On completion it moves to the next song, and on error it stops.
 */
public class MusicPlayerTest implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener  {

    private MediaPlayer mediaPlayer;
    private Context mContext;

    /**
     * Holds the caller's list, not a copy; setQueue replaces the reference.
     */
    private List<SongTest> mQueue;

    private int mQueueIndex;

    private PlayMode mPlayMode;

    private static MusicPlayerTest player = new MusicPlayerTest();

    public static MusicPlayerTest getPlayer() {
        return player;
    }

    public static void setPlayer(MusicPlayerTest player) {
        MusicPlayerTest.player = player;
    }

    private enum PlayMode {
        LOOP,
        RANDOM,
        REPEAT
    }

    public MusicPlayerTest() {
        mediaPlayer = new ManagedMediaPlayerTest();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mQueue = new ArrayList<SongTest>();
        mQueueIndex = 0;
        mPlayMode = PlayMode.LOOP;
    }

    public void play(SongTest songTest) {
        if (songTest == null) {
            return;
        }
        try {
            // reset returns the player to idle from whatever state the last song left, so a new
            // data source can be set.
            mediaPlayer.reset();
            // play(null) returns before this. That happens when next or previous run with an
            // empty queue.
            mediaPlayer.setDataSource(songTest.getPath());
            // Returns at once; the listener below starts playback when preparation finishes, so
            // isPlaying is false right after play returns.
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });

        } catch (IOException e) {
            // On an IOException the trace is printed and nothing plays; an index already moved by
            // next or previous stays moved.
            e.printStackTrace();
        }
    }

    public List<SongTest> getQueue() {
        return mQueue;
    }

    public void setQueue(List<SongTest> queue, int index) {
        mQueue = queue;
        mQueueIndex = index;
        play(getNowPlaying());
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public int getQueueIndex() {
        return mQueueIndex;
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void resume() {
        mediaPlayer.start();
    }

    public void next() {
        play(getNextSong());
    }

    public void previous() {
        play(getPreviousSong());
    }

    public void seekTo(int progress) {
        mediaPlayer.seekTo(progress);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        next();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // A failed song is not replayed. Returning true keeps MediaPlayer from also calling
        // onCompletion, so playback stops on the error.
        return true;
    }

    private SongTest getNowPlaying() {
        // Null for an empty queue is also why getDuration and getCurrentPosition return 0 without
        // asking the player.
        return mQueue.isEmpty() ? null : mQueue.get(mQueueIndex);
    }

    /**
     * REPEAT keeps the index, so the same song plays again; LOOP and RANDOM move it as a side
     * effect.
     */
    private SongTest getNextSong() {
        SongTest song = null;
        if(!mQueue.isEmpty()) {
            switch (mPlayMode) {
                case RANDOM:
                    song = mQueue.get(getRandomIndex());
                    break;
                case LOOP:
                    song = mQueue.get(getNextIndex());
                    break;
                case REPEAT:
                    song = mQueue.get(mQueueIndex);
                    break;
            }
        }
        return song;
    }

    private SongTest getPreviousSong() {
        SongTest song = null;
        if(!mQueue.isEmpty()) {
            switch (mPlayMode) {
                case RANDOM:
                    song = mQueue.get(getRandomIndex());
                    break;
                case LOOP:
                    song = mQueue.get(getPreviousIndex());
                    break;
                case REPEAT:
                    song = mQueue.get(mQueueIndex);
                    break;
            }
        }
        return song;
    }

    public int getDuration() {
        return getNowPlaying() != null ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return getNowPlaying() != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public PlayMode getPlayMode() {
        return mPlayMode;
    }

    public void setmPlayMode(PlayMode mPlayMode) {
        this.mPlayMode = mPlayMode;
    }

    private int getNextIndex() {
        // Example: with 4 songs, index 3 becomes (3 + 1) % 4 = 0, the first song.
        mQueueIndex = (mQueueIndex + 1) % mQueue.size();
        return mQueueIndex;
    }

    /**
     * Example: index 0 of 4 becomes (0 - 1 + 4) % 4 = 3; adding the size first keeps the left
     * operand non-negative, since Java's % keeps its sign.
     */
    private int getPreviousIndex() {
        // wrap from the first song to the last one
        mQueueIndex = (mQueueIndex - 1 + mQueue.size()) % mQueue.size();
        return mQueueIndex;
    }

    private int getRandomIndex() {
        Random random = new Random();
        // nextInt(size) already gives 0 to size-1, and the result may equal the current index,
        // replaying that song; callers check that the queue is non-empty first, as nextInt(0)
        // throws.
        mQueueIndex = random.nextInt(mQueue.size()) % mQueue.size();
        return mQueueIndex;
    }

    /**
     * Frees the native player and drops the reference, but the static instance stays the one
     * getPlayer returns.
     */
    public void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        mContext = null;
    }

}

/*
 * Plays a queue of DetailsVoices through one MediaPlayer held by a single shared instance, apart
 * from the main MusicNewPlayer. Callers install a list and index with the set methods, and play()
 * then resets the player, loads the voice URL, prepares it asynchronously and starts it in the
 * prepared callback. Moving to the next or previous voice wraps around the queue, and the index
 * helpers store the new position in mQueueIndex as they compute it. When a voice ends, the cached
 * "isLoop" flag or the next voice's parent id decides whether to advance or to replay. State
 * changes go out on EventBus as MyStudyPlayEvent PLAY or STOP, a PlayEvent PAUSE to the main
 * player, and a "refresh" PlayRefreshEvent.
 */
package com.bigdata.disck.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.bigdata.disck.event.MyStudyPlayEvent;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class MyStudyMusicNewPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener{
    /**
     * Volatile so that, under the double-checked locking in getInstance, another thread never sees
     * a half-built instance.
     */
    private static volatile MyStudyMusicNewPlayer sInstance;
    private Context mContext;
    private MyStudyPlayEvent playEvent;
    private List<DetailsVoices> mQueue;
    private MediaPlayer mediaPlayer;
    /**
     * Position of the current voice in mQueue; the set methods store it unchecked, and only the
     * next/previous helpers keep it in range.
     */
    private int mQueueIndex;
    private Map mMap;
    private String parentId;
    private ACache aCache;
    private PlayRefreshEvent playRefreshEvent;
    /**
     * Snapshot of mQueueIndex taken when a voice completes.
     */
    private int queueIndex = 0;
    /**
     * Fetched once at construction; used only to ask whether the main player is playing.
     */
    private MusicNewPlayer musicPlayer = MusicNewPlayer.getInstance();
    public MyStudyMusicNewPlayer(){
        // Registering this object as both listeners routes end of track into onCompletion and
        // playback failures into onError.
        mediaPlayer = new ManagedMediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mQueue = new ArrayList<>();
        mQueueIndex = 0;
        // The cache is read on each completion for the "isLoop" flag.
        aCache = ACache.get(AppUtils.getAppContext());
    }
    public static MyStudyMusicNewPlayer getInstance(){
        if (sInstance == null){
            synchronized (MyStudyMusicNewPlayer.class){
                if (sInstance == null){
                    sInstance = new MyStudyMusicNewPlayer();
                }
            }
        }
        return sInstance;
    }

    /**
     * Records the song's article id so onCompletion can tell whether the next article voice has
     * the same parent. A null song, as from an empty queue, is ignored.
     */
    public void play(DetailsVoices song){
        if (song == null){
            return;
        }
        parentId = song.getParentId();
        try {
            // reset returns the player to idle, whatever state it was in, so a new data source can
            // be set.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(song.getUrl());
            // prepareAsync returns at once, so starting is left to the prepared listener; an
            // IOException from setDataSource is only printed and nothing plays.
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playEvent = new MyStudyPlayEvent();
                    playEvent.setmAction(MyStudyPlayEvent.Action.PLAY);
                    EventBus.getDefault().post(playEvent);
                    // This local PlayEvent shadows the MyStudyPlayEvent field; it is addressed to
                    // the main player.
                    PlayEvent playEvent = new PlayEvent();
                    // pause the main player so only one source plays at a time
                    if (musicPlayer.isPlaying()){
                        playEvent.setmAction(PlayEvent.Action.PAUSE);
                        EventBus.getDefault().post(playEvent);
                    }
                    mediaPlayer.start();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public List<DetailsVoices> getQueue(){
        return mQueue;
    }

    /**
     * Keeps the caller's list itself, not a copy; without isNowPlay, current playback is left
     * alone and only a "refresh" event is posted.
     */
    public void setQueue(List<DetailsVoices> queue,int index,Map map,boolean isNowPlay){
        mQueue = queue;
        mQueueIndex = index;
        mMap = map;
        if (isNowPlay){
            play(getNowPlaying());
        } else {
            playRefreshEvent = new PlayRefreshEvent();
            playRefreshEvent.setAfresh("refresh");
            EventBus.getDefault().post(playRefreshEvent);
        }
    }

    /**
     * Same as setQueue with isNowPlay false, but posts no refresh event.
     */
    public void setNotNowPlayQueue(List<DetailsVoices> queue,int index,Map map){
        mQueue = new ArrayList<>();
        mQueue = queue;
        mMap = map;
        mQueueIndex = index;

    }

    public Map getmMap(){
        return mMap;
    }
    public void setPlayIndex(int index){
        mQueueIndex = index;
    }

    /**
     * Empties the list object in place, so a list handed to a set method is emptied for its holder
     * too, then stops and posts STOP.
     */
    public void clearQueue(){
        mQueue.clear();
        mediaPlayer.stop();
        playEvent = new MyStudyPlayEvent();
        playEvent.setmAction(MyStudyPlayEvent.Action.STOP);
        EventBus.getDefault().post(playEvent);
    }
    public void setPlayQueue(int index){
        mQueueIndex = index;
        play(getNowPlaying());
    }

    public void setPlayQueueAndIndex(List<DetailsVoices> queue,int index){
        mQueue = new ArrayList<>();
        mQueue = queue;
        mQueueIndex = index;
        play(getNowPlaying());
    }

    public void setNotPlayQueueAndIndex(List<DetailsVoices> queue,int index){
        mQueue = new ArrayList<>();
        mQueue = queue;
        mQueueIndex = index;
    }
    public boolean isPlaying(){
        return mediaPlayer.isPlaying();
    }
    public int getCurrentPosition(){
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }
    public int getDuration(){
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public void seekTo(int progress){
        if (mediaPlayer != null){
            mediaPlayer.seekTo(progress);
        }
    }
    public DetailsVoices getPresentPlayArticle(){
        // Throws IndexOutOfBoundsException when the queue is empty or the stored index is out of
        // range.
        return getQueue().get(getQueueIndex());
    }
    public int getQueueIndex() {
        return mQueueIndex;
    }
    public void start(){
        mediaPlayer.start();
    }

    public void pause(){
        mediaPlayer.pause();
    }

    public void stop(){
        mediaPlayer.stop();
    }
    public void resume(){
        mediaPlayer.start();
    }
    public void next(){
        play(getNextSong());
    }
    /**
     * Setting index-1 makes getNextSong land on index itself, so after a removal the voice that
     * moved into that slot plays; index 0 gives -1, then (-1+1)%size = 0.
     */
    public void nextDelete(int index){
        mQueueIndex = index-1;
        play(getNextSong());
    }
    public void previous(){
        // Wraps backward: at index 0 of 5 voices, (0-1+5)%5 gives 4.
        play(getPreviousSong());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // parentId is the article of the song last passed to play(). It is compared with the
        // voice after the current one, which wraps to 0 after the last.
        queueIndex = mQueueIndex;

        // With the loop flag "1", completion always advances, wrapping from the last voice to the
        // first.
        if ("1".equals(aCache.getAsString("isLoop"))){
            next();
        } else {
            // keep going while the next voice belongs to the same article, otherwise repeat the current one
            if (mQueue.get((queueIndex + 1) % mQueue.size()).getParentId().equals(parentId)){
                next();
            } else {
                // play() records the same parentId again, so this voice repeats until the flag or
                // the queue changes.
                play(mQueue.get(queueIndex));
            }
        }
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // A failed item is not retried. Returning true keeps MediaPlayer from also calling
        // onCompletion for this error, so playback stops on it.
        return true;
    }

    private DetailsVoices getNowPlaying(){
        // Returns null on an empty queue, which play() ignores; the index itself is not
        // range-checked.
        return mQueue.isEmpty() ? null :mQueue.get(mQueueIndex);
    }
    private DetailsVoices getNextSong(){
        return mQueue.isEmpty() ? null :mQueue.get(getNextIndex());
    }
    private DetailsVoices getPreviousSong(){
        return mQueue.isEmpty() ? null :mQueue.get(getPreviousIndex());
    }

    private int getNextIndex(){
        // Advances and stores the index as a side effect: 4 voices at index 3 give (3+1)%4 = 0.
        mQueueIndex = (mQueueIndex + 1) % mQueue.size();
        return mQueueIndex;
    }
    private int getPreviousIndex(){
        mQueueIndex = (mQueueIndex - 1 + mQueue.size()) % mQueue.size();
        return mQueueIndex;
    }
    private int getRandomIndex(){
        // Picks a uniform index in [0, size) and stores it as the current one.
        mQueueIndex = new Random().nextInt(mQueue.size()) % mQueue.size();
        return mQueueIndex;
    }
    /**
     * Pauses rather than stops and swaps in a new empty list, so the caller's list is untouched;
     * mQueueIndex keeps its old value.
     */
    public void release(){
        if (isPlaying()){
            mediaPlayer.pause();
        }
        mQueue = new ArrayList<>();
        playEvent = new MyStudyPlayEvent();
        playEvent.setmAction(MyStudyPlayEvent.Action.STOP);
        EventBus.getDefault().post(playEvent);
    }
    public boolean isMusicPlayer(){
        return mediaPlayer.isPlaying() && mediaPlayer != null;
    }
}

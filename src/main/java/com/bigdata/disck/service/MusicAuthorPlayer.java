/*
 * Plays a queue of DetailsVoices items through one MediaPlayer held by a lazily created singleton,
 * and posts PlayEvent objects on the default EventBus when a track starts or the queue is stopped.
 * Callers install a list and starting index with setQueue, setNotNowPlayQueue or
 * setPlayQueueAndIndex. Then next, previous and track completion move mQueueIndex according to
 * mPlayMode and hand the chosen item to play. The index helpers both change mQueueIndex and return
 * it, so picking a song also commits the position. On completion, the cached "isLoop" value
 * decides between a mode-based next and a plain step forward.
 */
package com.bigdata.disck.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 音乐播放控制类
 */
public class MusicAuthorPlayer implements  MediaPlayer.OnCompletionListener ,MediaPlayer.OnErrorListener {
    //播放模式，包括顺序播放、随机播放、列表播放、单曲播放
    public enum PlayAuthorMode {LOOP, RANDOM, LIST, REPEAT}
    //播放状态的事件
    private PlayEvent playEvent;
    //父级栏目的String类型
    private String parentId;
    //播放列表
    private List<DetailsVoices> mQueue;
    //当前播放的索引
    private int mQueueIndex;
    //播放的模式
    private PlayAuthorMode mPlayMode;
    //播放器
    private MediaPlayer mediaPlayer = new MediaPlayer();
    //mContext的对象
    private Context mContext;
    /**
     * Raw map passed in alongside a queue and returned unchanged by getmMap; nothing else in this
     * class reads it.
     */
    private Map mMap;

    // 方便调用，直接定义成单例模式
    private static volatile MusicAuthorPlayer sInstance;
    /**
     * Read only in onCompletion, for the "isLoop" flag.
     */
    private ACache aCache;
    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance.
     * The constructor is public, so a single shared player is only guaranteed to callers that go
     * through this method.
     */
    public static MusicAuthorPlayer getInstance(){
        if (sInstance == null){
            synchronized (MusicAuthorPlayer.class){
                if (sInstance == null){
                    sInstance = new MusicAuthorPlayer();
                }
            }
        }

        return sInstance;
    }


    public MusicAuthorPlayer() {
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        //实例化播放列表
        mQueue = new ArrayList<>();
        // 初始队列索引为0
        mQueueIndex = 0;
        // 初始模式为列表顺序播放
        mPlayMode = PlayAuthorMode.LOOP;
        // Obtained from the application context rather than mContext, which is never assigned
        // here.
        aCache = ACache.get(AppUtils.getAppContext());
    }


    public void play(DetailsVoices song) {
        if (song == null) return; // LIST mode has no next/previous song
        // 播放当前歌曲
        this.parentId = song.getParentId();
        try{
            // MediaPlayer accepts setDataSource only in the Idle state, so reset is needed
            // whenever a previous track was loaded.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(song.getUrl());
            // Returns at once; start is deferred to the prepared callback below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Each prepared track starts and posts a fresh PLAY event; nothing is posted until
            // preparation finishes.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    playEvent = new PlayEvent();
                    playEvent.setmAction(PlayEvent.Action.PLAY);
                    EventBus.getDefault().post(playEvent);
                }
            });


        }catch (IOException e){
            // The failure is only logged and no event is posted, so EventBus subscribers are not
            // told the track did not load.
            e.printStackTrace();
        }


    }




    /**
     * 获取播放列表
     */
    public List<DetailsVoices> getQueue() {
        return mQueue;
    }

    /**
     * 设置播放队列
     */
    public void setQueue(List<DetailsVoices> SongList,int index,Map map,boolean isNowPlay) {
        // The caller's list is kept by reference, so later changes the caller makes to it change
        // the queue. Neither branch checks the index.
        this.mQueue = SongList;
        mQueueIndex = index;
        mMap = map;
        if (isNowPlay){
            play(getNowPlaying());
        }else{
            // Loads the current item without calling start here. An empty list or out-of-range
            // index throws IndexOutOfBoundsException on the next line.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(mQueue.get(mQueueIndex).getUrl());

            }catch (IOException e){
                e.printStackTrace();
                return;
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    public void setNotNowPlayQueue(List<DetailsVoices> SongList,int index,Map map){
        // Empties the previous list object in place before replacing it, so anyone still holding a
        // reference from getQueue sees it emptied.
        this.mQueue.clear();
        this.mQueue = SongList;
        mMap = map;
        mQueueIndex = index;
    }

    public Map getmMap(){
        return mMap;
    }

    /**
     * Moves the position only: nothing is loaded or played, and the index is not range-checked.
     */
    public void setPlayIndex(int index){
        this.mQueueIndex = index;

    }

    /**
     * 停止播放列表
     */
    public void clearQueue(){
        // Clears the list object in place, so a list handed to setQueue by a caller is emptied as
        // well.
        mQueue.clear();
        mediaPlayer.stop();
        playEvent = new PlayEvent();
        playEvent.setmAction(PlayEvent.Action.STOP);
        EventBus.getDefault().post(playEvent);
    }

    /**
     * 按索引播放
     * @param index
     */
    public void setPlayQueue(int index){
        this.mQueueIndex = index;
        // On an empty queue getNowPlaying yields null and play returns without doing anything.
        play(getNowPlaying());
    }

    /**
     * 给mediaPlayer的列表赋值
     * @param SongList
     * @param index
     */
    public void setPlayQueueAndIndex(List<DetailsVoices> SongList,int index){
        mQueue.clear();
        this.mQueue = SongList;
        this.mQueueIndex = index;
        play(getNowPlaying());
    }


    /**
     * 判断歌曲是否播放
     */
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }


    /**
     * 获取当前进度
     */
    public int getCurrentPosition() {
        // The null checks matter after release, which sets mediaPlayer to null.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }


    public int getDuration(){
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    /**
     * 拖动到某处播放
     * @param msec
     */
    public void seekTo(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * 获取试听详情
     */
    public DetailsVoices getPresentPlayArticle(){
        // Unlike getNowPlaying, this throws on an empty queue instead of returning null.
        return getQueue().get(getQueueIndex());
    }

    /**
     * 播放索引
     */
    public int getQueueIndex(){
        return mQueueIndex;
    }


    /**
     * 开始播放
     */
    public void start(){
        mediaPlayer.start();

    }

    /**
     * 暂停播放
     */
    public void pause(){
        mediaPlayer.pause();
    }

    /**
     * 中止播放
     */
    public void stop(){
        mediaPlayer.stop();
    }

    /**
     * 重新开始播放
     */
    public void resume(){
        mediaPlayer.start();
    }

    /**
     * 播放下一首
     */
    public void next() {
        play(getNextSong());

    }

    /**
     * 删除后播放下一项
     * @param index
     */
    public void nextDelete(int index){
        // Steps back one so that getNextSong's increment lands on index again, which after a
        // removal holds the item that followed the deleted one. Example: deleting position 3 sets
        // 2, and LOOP then plays position 3. Position 0 gives -1, and LOOP plays position 0. In
        // RANDOM mode the preset index is overwritten.
        mQueueIndex = index-1;
        play(getNextSong());
    }

    /**
     * 播放上一首
     */
    public void previous(){
        play(getPreviousSong());

    }


    @Override
    public void onCompletion(MediaPlayer mp) {

        // "1" always advances; otherwise the next item plays once, whether or not it shares
        // parentId.
        String type = aCache.getAsString("isLoop");
        if ("1".equals(type)){
            next();
        }else{
            // getNextIndex advances mQueueIndex as a side effect, so the play call below uses the
            // new position. With index 4 in a five-item queue it wraps to 0 and item 0 plays.
            if (mQueue.get(getNextIndex()).getParentId().equals(parentId)){
                play(mQueue.get(mQueueIndex));
            }else{
                play(mQueue.get(mQueueIndex));
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // A failed item is not retried; returning true keeps MediaPlayer from also invoking
        // onCompletion, so playback stops on the error.
        return true;
    }

    /**
     * 当前播放
     */
    private DetailsVoices getNowPlaying(){
        // Returns null only for an empty queue; a non-empty queue with a bad index throws.
        return mQueue.isEmpty() ? null : mQueue.get(mQueueIndex);
    }

    /**
     * 播放下一首 model
     */
    private DetailsVoices getNextSong(){
        DetailsVoices detailsVoices = null;
        if (!mQueue.isEmpty()) {
            // LIST has no case, so the result stays null and mQueueIndex is left unchanged.
            switch (mPlayMode) {
                case LOOP:
                    detailsVoices = mQueue.get(getNextIndex());
                    break;
                case RANDOM:
                    detailsVoices = mQueue.get(getRandomIndex());
                    break;
                // Returns the current item without moving the index.
                case REPEAT:
                    detailsVoices = mQueue.get(mQueueIndex);
                    break;
            }
        }
        return detailsVoices;
    }

    /**
     * 播放上一首
     */
    private DetailsVoices getPreviousSong(){
        DetailsVoices detailsVoices = null;
        if(!mQueue.isEmpty()){
            switch (mPlayMode){
                case LOOP:
                    detailsVoices = mQueue.get(getPreviousIndex());
                    break;
                case RANDOM:
                    detailsVoices = mQueue.get(getRandomIndex());
                    break;
                case REPEAT:
                    detailsVoices = mQueue.get(mQueueIndex);
                    break;
            }
        }
        return detailsVoices;

    }

    /**
     * 返回播放的模式
     */
    public PlayAuthorMode getPlayMode() {
        return mPlayMode;
    }

    public void setmPlayMode(PlayAuthorMode playMode){
        mPlayMode = playMode;
    }


    /**
     * 获取下一首的索引
     */
    private int getNextIndex() {
        // Pre-increment, then wrap: index 4 in size 5 gives 5 % 5 = 0. A zero size would throw
        // ArithmeticException, which the isEmpty check in getNextSong avoids.
        mQueueIndex = (++mQueueIndex) % mQueue.size();
        return mQueueIndex;
    }

    // 第一首的上一首回到列表末尾
    private int getPreviousIndex() {
        // Adding the size keeps the dividend non-negative, because Java's % keeps the sign of the
        // left operand: index 0 in size 5 gives (-1 + 5) % 5 = 4.
        mQueueIndex = (--mQueueIndex + mQueue.size()) % mQueue.size();
        return mQueueIndex;
    }

    private int getRandomIndex() {
        // nextInt(size) already yields 0 to size-1, and it may return the current index again,
        // which replays the same item.
        mQueueIndex = new Random().nextInt(mQueue.size()) % mQueue.size();
        return mQueueIndex;
    }

    /**
     * 释放资源
     */
    public void release() {
        // After this, getCurrentPosition and getDuration return 0, isMusicPlayer returns false and
        // seekTo does nothing.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        mContext = null;
    }

    /**
     * Null-safe form of isPlaying, usable after release.
     */
    public boolean isMusicPlayer(){
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            return true;
        }else{
            return false;
        }
    }
}

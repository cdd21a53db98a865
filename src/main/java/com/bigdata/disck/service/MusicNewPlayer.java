/*
 * Drives one shared MediaPlayer over a queue of DetailsVoices, reached as a lazily created
 * singleton. Callers install a queue and index, then play() streams the chosen item's URL
 * asynchronously, posting a refresh event at once and a PLAY event on EventBus when playback
 * starts. next() and previous() pick the item by play mode, and their index helpers move
 * mQueueIndex as a side effect. When an item finishes, the cached "isLoop" setting picks what
 * plays next. mQueue and mQueueIndex are shared by every method, so the index must stay inside the
 * queue before any lookup without a bounds check.
 */
package com.bigdata.disck.service;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.bigdata.disck.MainApplication;
import com.bigdata.disck.activity.AppreciateMainActivity;
import com.bigdata.disck.model.DetailsVoices;
import com.bigdata.disck.utils.ACache;
import com.bigdata.disck.utils.AppUtils;
import com.bigdata.disck.utils.NetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 多媒体播放器，可以播放网络或本地音乐资源
 *
 */
public class MusicNewPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Snapshot of mQueueIndex taken at the start of onCompletion, used for its lookups.
     */
    private int queueIndex = 0;
    public enum PlayMode {
        /**
         * 循环播放（默认）<br>
         * 随机播放<br>
         * 列表循环播放<br>
         * 单曲循环<br>
         */
        LOOP, RANDOM, LIST, REPEAT

    }
    private PlayEvent playEvent;
    private PlayRefreshEvent playRefreshEvent;
    /**
     * The single player reused for every item; it is never released here, only reset, stopped or
     * paused.
     */
    private MediaPlayer mediaPlayer = new ManagedMediaPlayer();

    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built instance to
     * other threads.
     */
    private static volatile MusicNewPlayer sInstance;
    private List<DetailsVoices> mQueue;
    /**
     * Position of the current item in mQueue; the next/previous/random helpers overwrite it before
     * the item is fetched.
     */
    private int mQueueIndex;
    private PlayMode mPlayMode;
    private Map mMap;
    private ACache aCache;

    public MusicNewPlayer() {
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mQueue = new ArrayList<>();
        mQueueIndex = 0;
        mPlayMode = PlayMode.LOOP;
        aCache=ACache.get(AppUtils.getAppContext());
    }

    public static PlayMode getDefault() {
        return PlayMode.LOOP;
    }

    /**
     * Cycles LOOP, RANDOM, LIST, REPEAT, then back to LOOP; null gives the default, LOOP.
     */
    public static PlayMode switchNextMode(PlayMode current) {
        PlayMode playMode = null;
        if (current == null) {
            playMode = getDefault();
        } else {
            switch (current) {
                case LOOP:
                    playMode = PlayMode.RANDOM;
                    break;
                case RANDOM:
                    playMode = PlayMode.LIST;
                    break;
                case LIST:
                    playMode = PlayMode.REPEAT;
                    break;
                case REPEAT:
                    playMode = PlayMode.LOOP;
                    break;
                default:
                    playMode = getDefault();
                    break;
            }
        }
        return playMode;
    }


    public static MusicNewPlayer getInstance() {
        if (sInstance == null) {
            synchronized (MusicNewPlayer.class) {
                if (sInstance == null) {
                    sInstance = new MusicNewPlayer();
                }
            }
        }
        return sInstance;
    }

    /**
     * parentId of the last item played with a parentId; play() keeps the old value for items
     * without one or when offline.
     */
    private String parentId;
    /**
     * 播放指定音频文件
     *
     * @param song 要播放的音频文件
     */
    public void play(DetailsVoices song) {
        if (song == null) return; // LIST mode has no next/previous song
        // Offline, the call does nothing at all: no event is posted and the player keeps its
        // current state.
        if(NetUtils.isConnected(MainApplication.context)){
            playRefreshEvent = new PlayRefreshEvent();
            playRefreshEvent.setAfresh("refresh");
            EventBus.getDefault().post(playRefreshEvent);
            if(song.getParentId()!=null){
                parentId=song.getParentId();
                if(song.getPic()!=null){
                    // The play count is only added for items whose pic is set and doesn't contain
                    // "topic".
                    if (!(song.getPic().contains("topic"))){
                        // 更新文章播放次数
                        AppreciateMainActivity.getInstance().addArticlePlayCount(parentId);
                    }
                }
            }
            try {

                // reset() returns the shared player to the idle state, so a new source can be set
                // whatever it was doing before. prepareAsync() returns at once; playback starts
                // and PLAY is posted once the source is ready.
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(song.getUrl());
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Runs once the source is prepared, so PLAY is posted only when sound
                        // actually starts.
                        mediaPlayer.start();
                        playEvent =new PlayEvent();
                        playEvent.setmAction(PlayEvent.Action.PLAY);
                        EventBus.getDefault().post(playEvent);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 获取当前正在播放的队列
     *
     * @return
     */
    public List<DetailsVoices> getQueue() {
        return mQueue;
    }

    /**
     * 设置当前播放的音频列表，nowplay 为 true 时同时播放指定位置的音频
     *
     * @param queue
     * @param position
     */
    public void setQueue(List<DetailsVoices> queue, int position, Map map, boolean nowplay) {

        this.mQueue = queue;
        this.mQueueIndex = position;
        this.mMap = map;
        if(nowplay){
            play(getNowPlaying());
        }else{
                playRefreshEvent = new PlayRefreshEvent();
                playRefreshEvent.setAfresh("refresh");
                EventBus.getDefault().post(playRefreshEvent);
        }

    }


    /**
     * clear() runs on the list held so far, so passing that same list object in leaves the queue
     * empty.
     */
    public void setNotNowPlayQueue(List<DetailsVoices> queue, int position, Map map) {
        mQueue.clear();
        this.mQueue = queue;
        this.mMap = map;
        this.mQueueIndex = position;

    }

    public Map getmMap() {
        return mMap;
    }



    public void setPlayIndex(int position) {
        this.mQueueIndex = position;
    }

    /**
     * 清除列表
     *
     */
    public void clearQueue() {
        mQueue.clear();
        mediaPlayer.stop();
        playEvent = new PlayEvent();
        playEvent.setmAction(PlayEvent.Action.STOP);
        EventBus.getDefault().post(playEvent);
    }

    public void setPlayQueue(int position) {
        this.mQueueIndex = position;
        play(getNowPlaying());
    }

    public void setPlayQueueAndIndex(List<DetailsVoices> queue,int position){
        mQueue.clear();
        this.mQueue = queue;
        this.mQueueIndex = position;
        // Plays only when getNowPlaying() finds an item, so an empty queue just stores the index.
        if(getNowPlaying()!=null)
            play(getNowPlaying());
    }



    public void setNotPlayQueueAndIndex(List<DetailsVoices> queue,int position){
        mQueue.clear();
        this.mQueue = queue;
        this.mQueueIndex = position;
    }
public boolean isPlaying(){
    return mediaPlayer.isPlaying();
}
    /**
     * 获取当前播放的进度
     *
     * @return
     */
    public int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 获取音频文件的总时长
     *
     * @return
     */
    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    /**
     * 设置当前播放的进度，单位为毫秒
     *
     * @param msec
     */
    public void seekTo(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        }
    }


    /**
     * Unlike getNowPlaying(), checks the index against the size and returns null instead of
     * failing.
     */
    public DetailsVoices getPresentPlayArticle() {
        if (getQueue() == null || getQueue().size() == 0
                || getQueueIndex() >= getQueue().size()) {
            return null;
        }
        return getQueue().get(getQueueIndex());
    }

    /**
     * 获取当前播放的列表位置
     *
     * @return
     */
    public int getQueueIndex() {
        return mQueueIndex;
    }

    /**
     * 开始播放
     */
    public void start() {
            mediaPlayer.start();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        mediaPlayer.pause();
    }

    /**
     * 停止播放
     */
    public void stop() {
        mediaPlayer.stop();
    }

    /**
     * 恢复播放
     */
    public void resume() {
        mediaPlayer.start();
    }

    /**
     * 播放下一音频文件
     */
    public void next() {
            play(getNextSong());
    }

    /**
     * 播放下一音频文件
     */
    public void nextDelete(int position) {

            // Sets the index one below position so the LOOP advance in getNextSong() lands on
            // position: position 2 gives index 1, then 2. Position 0 gives -1, and -1 + 1 = 0
            // plays the first item.
            mQueueIndex = position-1;
            play(getNextSong());

    }

    /**
     * 播放上一音频文件
     */
    public void previous() {
            play(getPreviousSong());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // The cached "isLoop" setting decides what happens next. "1" advances. "0" advances only
        // if the item at the current item's next_p_index has the same parentId as the last played
        // song, and otherwise replays the current item. "3" replays. No value yet (the poem detail,
        // which writes it, never opened) counts as "1". Any other value leaves playback stopped.
        queueIndex = mQueueIndex;
        if ("1".equals(aCache.getAsString("isLoop")) || aCache.getAsString("isLoop") == null) {
            next();
        } else if("0".equals(aCache.getAsString("isLoop"))){
            // next_p_index of the current item must be a valid index into mQueue for this lookup.
            if (parentId != null && parentId.equals(mQueue.get(mQueue.get(queueIndex).getNext_p_index()).getParentId())){
                next();
            }else {
                play(mQueue.get(queueIndex));
            }
        } else if("3".equals(aCache.getAsString("isLoop"))){
            play(mQueue.get(queueIndex));
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Retries the current item. Returning false makes MediaPlayer also call onCompletion, so
        // the isLoop logic runs after this.
        play(getNowPlaying());
        return false;
    }

    /**
     * 获取当前播放的音频文件
     *
     * @return
     */
    private DetailsVoices getNowPlaying() {
        // Only null and empty are handled; mQueueIndex must be below the queue size, or get()
        // throws.
        return mQueue != null && !mQueue.isEmpty() ? mQueue.get(mQueueIndex) : null;
    }

    /**
     * 获取下一首要播放的音乐
     *
     * @return
     */
    private DetailsVoices getNextSong() {
        DetailsVoices song = null;
        if (!mQueue.isEmpty()) {
            switch (mPlayMode) {
                case LOOP:
                    song = mQueue.get(getNextIndex());
                    break;
                case RANDOM:
                    song = mQueue.get(getRandomIndex());
                    break;
                case REPEAT:
                    song = mQueue.get(mQueueIndex);
                    break;
                case LIST:
                    break;


            }
        }
        return song;
    }

    /**
     * 获取要播放的上一首歌曲
     *
     * @return
     */
    private DetailsVoices getPreviousSong() {
        DetailsVoices song = null;
        if (!mQueue.isEmpty()) {
            switch (mPlayMode) {
                case LOOP:
                    song = mQueue.get(getPreviousIndex());
                    break;
                case RANDOM:
                    song = mQueue.get(getRandomIndex());
                    break;
                case REPEAT:
                    song = mQueue.get(mQueueIndex);
                    break;

                case LIST:
                    break;
            }
        }
        return song;
    }

    /**
     * 当前播放模式
     *
     * @return
     */
    public PlayMode getPlayMode() {
        return mPlayMode;
    }

    /**
     * 设置播放模式
     *
     * @param playMode
     */
    public void setmPlayMode(PlayMode playMode) {
        this.mPlayMode = playMode;
    }

    /**
     * 获取下一首歌曲的索引
     *
     * @return
     */
    private int getNextIndex() {
        // Wraps from the last index to 0: with 3 items, index 2 goes to 0 and index 0 goes to 1.
        if (mQueueIndex == mQueue.size() - 1) {
            mQueueIndex = 0;
        } else {
            mQueueIndex = ++mQueueIndex % mQueue.size();
        }
        return mQueueIndex;
    }

    /**
     * 获取上一首歌曲的索引
     *
     * @return
     */
    private int getPreviousIndex() {
        // Wraps from 0 to the last index; otherwise just decrements, as index - 1 is already below
        // the size.
        if (mQueueIndex == 0) {
            mQueueIndex = mQueue.size() - 1;
        } else {
            mQueueIndex = --mQueueIndex % mQueue.size();
        }
        return mQueueIndex;
    }

    /**
     * 获取随机歌曲的索引
     *
     * @return
     */
    private int getRandomIndex() {
        Random random = new Random();
        // nextInt(size) already gives 0..size-1, so any item may come up, including the current
        // one.
        mQueueIndex = random.nextInt(mQueue.size()) % mQueue.size();
        return mQueueIndex;
    }

    /**
     * 暂停播放并清空播放队列
     */
    public void release() {
       if(isPlaying()){
           mediaPlayer.pause();
       }
        mQueue = new ArrayList<>();
        playEvent = new PlayEvent();
        playEvent.setmAction(PlayEvent.Action.STOP);
        EventBus.getDefault().post(playEvent);
    }

    public boolean isMusicPlayer() {
        return mediaPlayer.isPlaying() && (mediaPlayer != null);
    }

}

/*
 * MediaPlayer subclass with no added behavior; it only calls the base constructor.
 */
package com.bigdata.disck.service;

import android.media.MediaPlayer;

/**
 * 播放器：MusicNewPlayer 与 MyStudyMusicNewPlayer 所用的 MediaPlayer
 */
public class ManagedMediaPlayer extends MediaPlayer {

    public ManagedMediaPlayer() {
        super();
    }
}

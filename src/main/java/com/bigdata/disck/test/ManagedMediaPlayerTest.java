/*
 * A plain MediaPlayer subclass; creating one just runs the base constructor.
 */
package com.bigdata.disck.test;

import android.media.MediaPlayer;

/**
 * 测试播放器 MusicPlayerTest 所用的 MediaPlayer
 */
public class ManagedMediaPlayerTest extends MediaPlayer {

    public ManagedMediaPlayerTest() {
        super();
    }
}

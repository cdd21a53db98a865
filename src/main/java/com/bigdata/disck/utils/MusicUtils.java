/*
 * Gets an audio file's duration in milliseconds by preparing a MediaPlayer on the path; an
 * IOException gives 0.
 */
package com.bigdata.disck.utils;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 音频工具
 */
public class MusicUtils {

    /**
     * 获取音频时长（毫秒），读取失败时为 0
     */
    public static Integer getMusicDuration(Context context, String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration = 0;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The player is released whether or not prepare succeeded.
            mediaPlayer.release();
        }
        return duration;
    }
}

/*
 * Plain holder for one song's path, set and read through accessors.
 */
package com.bigdata.disck.test;

/**
 * 测试播放器的一首歌：只有播放地址
 */
public class SongTest {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

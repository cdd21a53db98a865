/*
 * Serializable holder for the media paths of one item: a general path, big and small image paths,
 * video and voice paths, and a separate file path.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

public class Photo  implements Serializable {
    private String Path;
    private String BigImagePath;
    private String SmallImagePath;

    private String VideoPath;
    private String VoicePath;

    public Photo() {
    }

    public String getVoicePath() {
        return VoicePath;
    }

    public void setVoicePath(String voicePath) {
        VoicePath = voicePath;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }

    public String getBigImagePath() {
        return BigImagePath;
    }

    public void setBigImagePath(String bigImagePath) {
        BigImagePath = bigImagePath;
    }

    public String getSmallImagePath() {
        return SmallImagePath;
    }

    public void setSmallImagePath(String smallImagePath) {
        SmallImagePath = smallImagePath;
    }

    /**
     * Sets only Path; the image, video, voice and file paths stay null, just as they do with the
     * no-argument constructor.
     */
    public Photo(String path) {
        Path = path;
    }

    /**
     * filePath is independent of Path, so writing one never changes the other, and code must read
     * the same field it filled.
     */
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }
}

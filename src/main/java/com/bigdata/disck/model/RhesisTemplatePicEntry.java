/*
 * Pairs two path strings, filePath and thumbnailPath, for one background picture of a template.
 * Both start null and are stored unchecked.
 */
package com.bigdata.disck.model;

public class RhesisTemplatePicEntry {
    private String filePath;
    private String thumbnailPath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}

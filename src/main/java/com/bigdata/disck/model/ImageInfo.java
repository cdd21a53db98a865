/*
 * Describes one image by its id, original and thumbnail paths, an Integer time point and a
 * selection flag, all set and read through plain accessors with no defaults.
 */
package com.bigdata.disck.model;

public class ImageInfo {

    private String imageId;
    private String originalImgPath;
    private String thumbnailPath;
    private Integer timePoint;
    /**
     * isSelected is a Boolean with no default, so getSelected returns null until it is set, and
     * unboxing that result without a check throws NullPointerException.
     */
    private Boolean isSelected;

    public ImageInfo() {
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getOriginalImgPath() {
        return originalImgPath;
    }

    public void setOriginalImgPath(String originalImgPath) {
        this.originalImgPath = originalImgPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Integer getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(Integer timePoint) {
        this.timePoint = timePoint;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}

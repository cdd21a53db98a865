/*
 * The only constructor takes both values, so every row starts complete. The setters still allow
 * either value to be replaced afterwards.
 */
package com.bigdata.disck.model;

/**
 * One row of the pop-up list: a drawable resource id and its label.
 */
public class PopListEntry {
    private int imageId;
    private String name;

    public PopListEntry(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

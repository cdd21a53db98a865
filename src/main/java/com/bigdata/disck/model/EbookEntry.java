/*
 * Holds one shelf tile with plain accessors. id, title and image start null, and imageId starts at
 * 0.
 */
package com.bigdata.disck.model;

/**
 * A book on the shelf. imageId is a local drawable, used by the "add" tile.
 */
public class EbookEntry {
    private String id;
    private String title;
    private String image;
    /**
     * An int field defaults to 0, and Android never assigns 0 as a resource id. So a book tile
     * whose imageId was never set carries 0, not a drawable.
     */
    private int imageId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}

/*
 * Holds one card as an id, a file address, and like and view tallies, with plain accessors.
 */
package com.bigdata.disck.model;

public class RhesisCardEntry {
    private String id;
    private String fileUrl;
    /**
     * likeNumber and viewNumber are ints defaulting to 0. They are stored unchecked, so a setter
     * can put in any value, including a negative one.
     */
    private int likeNumber;
    private int viewNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }
}

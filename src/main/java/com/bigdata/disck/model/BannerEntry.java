/*
 * Plain data holder for a banner item. It has an id, title, value, switch type, image URL, the id,
 * text and author of a rhesis, and a collected flag. The class has no logic beyond getters and
 * setters.
 */
package com.bigdata.disck.model;

public class BannerEntry {

    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * without going through the setters. Strings start as null and collected starts as false.
     */
    String id;
    String title;
    String value;
    String switchType;
    String imageUrl;
    String rhesisId;
    String rhesisCont;
    String rhesisAuthor;
    boolean collected;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRhesisId() {
        return rhesisId;
    }

    public void setRhesisId(String rhesisId) {
        this.rhesisId = rhesisId;
    }

    public String getRhesisCont() {
        return rhesisCont;
    }

    public void setRhesisCont(String rhesisCont) {
        this.rhesisCont = rhesisCont;
    }

    public String getRhesisAuthor() {
        return rhesisAuthor;
    }

    public void setRhesisAuthor(String rhesisAuthor) {
        this.rhesisAuthor = rhesisAuthor;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}

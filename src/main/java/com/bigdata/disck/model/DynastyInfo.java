/*
 * Holds one dynasty choice as an id, a display title and a selection flag that callers flip
 * through the setter.
 */
package com.bigdata.disck.model;

/**
 * A dynasty of the study chooser; isSelected marks the chosen one and starts false.
 */
public class DynastyInfo {
    private String id;
    private String title;
    /**
     * The flag is a boxed Boolean, so setIsSelected(null) is accepted, and unboxing that null in a
     * condition throws NullPointerException.
     */
    private Boolean isSelected = false;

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

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }
}

/*
 * Plain bean for one search hit, filled field by field through its setters and read back through
 * its getters; it has no logic, so every field is null until set.
 */
package com.bigdata.disck.model;

/**
 * One search hit. itemType is the kind of text ("诗", "词", "曲", "文"...).
 */
public class SearchItemList {
    /**
     * The hit's identifier is kept as text, not as a number.
     */
    private String id;
    private String title;
    private String itemType;
    /**
     * summary, author and remark are free text; none of them is checked or trimmed here.
     */
    private String summary;
    private String author;
    private String remark;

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

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

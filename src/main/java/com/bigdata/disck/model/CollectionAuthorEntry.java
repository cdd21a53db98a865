/*
 * Wraps one DetailsAuthorEntry under the field author, with no other data.
 */
package com.bigdata.disck.model;

/**
 * A collected author.
 */
public class CollectionAuthorEntry {
    private DetailsAuthorEntry author;

    public DetailsAuthorEntry getAuthor() {
        return author;
    }

    public void setAuthor(DetailsAuthorEntry author) {
        this.author = author;
    }
}

/*
 * Leaf of the contents tree, holding only a section name, which is reached through
 * EbookDirectoryInfo.getSecChapter.
 */
package com.bigdata.disck.model;

/**
 * A section of an e-book chapter.
 */
public class EbookDirectoryChapterInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Root of the two-level contents tree. The chapter list is kept and returned as passed in, and it
 * starts null.
 */
package com.bigdata.disck.model;

import java.util.List;

/**
 * The table of contents of an e-book.
 */
public class EbookDirectoryEntry {
    private List<EbookDirectoryInfo> chapter;

    public List<EbookDirectoryInfo> getChapter() {
        return chapter;
    }

    public void setChapter(List<EbookDirectoryInfo> chapter) {
        this.chapter = chapter;
    }
}

/*
 * Middle level of the contents tree, holding a chapter name plus its section list. The list starts
 * null and is returned by reference, so callers should check it before iterating.
 */
package com.bigdata.disck.model;

import java.util.List;

/**
 * A chapter of an e-book with its sections.
 */
public class EbookDirectoryInfo {
    private String name;
    private List<EbookDirectoryChapterInfo> secChapter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EbookDirectoryChapterInfo> getSecChapter() {
        return secChapter;
    }

    public void setSecChapter(List<EbookDirectoryChapterInfo> secChapter) {
        this.secChapter = secChapter;
    }
}

package com.bigdata.disck.model.book;

/**
 * Chapter info of an e-book, as getEbookChapterInfo parses it. Nothing reads its content (the
 * table of contents is read through EbookDirectoryEntry), so it holds no fields.
 */
public class EBookChapterEntry {
}

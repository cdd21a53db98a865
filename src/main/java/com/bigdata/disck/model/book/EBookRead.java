package com.bigdata.disck.model.book;

/**
 * Content of an e-book chapter, as getEbookChapterContentJob parses it. Nothing reads its
 * content, so it holds no fields.
 */
public class EBookRead {
}

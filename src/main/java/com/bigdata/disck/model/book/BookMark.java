/*
 * Serializable bookmark: a title, a description, and start and end positions within a chapter, all
 * held in public fields.
 */
package com.bigdata.disck.model.book;

import java.io.Serializable;

public class BookMark implements Serializable {

    public String title; // 书签的名字
    public String desc = ""; // 书签的描述
    public int startPos; // 开始位置
    public int endPos; // 结束位置
    public int chapter; // 标签所在的章节
}

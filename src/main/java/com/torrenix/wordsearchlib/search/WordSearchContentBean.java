package com.torrenix.wordsearchlib.search;

/**
 * 查词结果内容
 */
public class WordSearchContentBean {
    /** 释义的xml文本 */
    public String docXml;
    /** 来源，格式为 提供者《书名》 */
    public String docSource;
}

package com.torrenix.wordsearchlib.search;

/**
 * 查词线程发给主线程的消息
 */
public class WordSearchMsgBean {
    /** 1成功，其他为错误码 */
    public int code;
    /** 查询的词 */
    public String word;
    /** 接口返回(后接"SERVER_DATE"与服务器日期) */
    public String response;
}

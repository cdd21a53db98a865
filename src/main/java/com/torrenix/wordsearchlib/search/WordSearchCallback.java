/*
 * Receives the outcome of a word search: either the content or an error code with a message.
 */
package com.torrenix.wordsearchlib.search;

/**
 * 查词结果回调
 */
public interface WordSearchCallback {

    void onSuccess(WordSearchContentBean contentBean);

    /**
     * @param code 错误码：-1000认证失败，-1001查询失败，-1002解析失败，-1003 SSL错误
     * @param msg  错误说明
     */
    void onFailed(int code, String msg);
}

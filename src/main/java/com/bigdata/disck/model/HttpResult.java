/*
 * Wraps every reply. Callers test isSucceeded before reading getResult().getData(), and they read
 * hasMore to decide on paging.
 */
package com.bigdata.disck.model;

/**
 * 接口返回的外层结构：{"result":{"success":..,"code":..,"message":..,"data":..,"hasMore":..,"currentCount":..}}
 */
public class HttpResult<T> {

    private Result<T> result;

    public Result<T> getResult() {
        return result;
    }

    /**
     * 请求是否成功
     */
    public boolean isSucceeded() {
        // A missing result block counts as failure, so a reply without one never throws here.
        return result != null && result.success;
    }

    public static class Result<T> {
        private boolean success;
        /**
         * code and message have no getters, so nothing outside this class can read them.
         */
        private int code;
        private String message;
        private T data;
        /**
         * 分页接口：是否还有下一页
         */
        private boolean hasMore;
        private int currentCount;

        public T getData() {
            return data;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public int getCurrentCount() {
            return currentCount;
        }
    }
}

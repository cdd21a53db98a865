/*
 * Subscriber that forwards each emitted result to listener.onSuccess and any error to
 * listener.onFailure, both tagged with the taskName given at construction. Completion is ignored,
 * and a stream emitting several items calls onSuccess once per item.
 */
package com.bigdata.disck.callback;

import com.bigdata.disck.model.HttpResult;

import rx.Subscriber;

/**
 * 网络请求的订阅者：结果与错误按 taskName 交给 TaskListener
 */
public class ResponseCallback<T extends HttpResult> extends Subscriber<T> {

    private String taskName;
    private TaskListener listener;

    public ResponseCallback(String taskName, TaskListener listener) {
        this.taskName = taskName;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        listener.onFailure(taskName, e);
    }

    @Override
    public void onNext(T result) {
        listener.onSuccess(taskName, result);
    }
}

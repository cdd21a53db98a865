/*
 * Implements TaskListener with empty onSuccess and onFailure bodies, so an extending class can
 * override only the callback it needs.
 */
package com.bigdata.disck.base;

import com.bigdata.disck.callback.TaskListener;
import com.bigdata.disck.model.HttpResult;

public class BaseNet implements TaskListener {
    @Override
    public void onSuccess(String taskName, HttpResult result) {

    }

    @Override
    public void onFailure(String taskName, Throwable fail) {

    }



}

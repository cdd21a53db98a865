/*
 * Argument-free callback that signals that a choice happened but not which one.
 */
package com.bigdata.disck.callback;

public interface ChooseClassifyCallBack {

    void onChooseCallBack();
}

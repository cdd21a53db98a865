/*
 * Single-method callback that hands its implementer one chosen string.
 */
package com.bigdata.disck.callback;

public interface ChooseBarCallBack {
    void onChooseBar(String choose);
}

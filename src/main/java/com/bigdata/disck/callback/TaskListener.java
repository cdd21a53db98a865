/*
 * Reports a tagged task's outcome: its HttpResult, or the throwable that ended it.
 */
package com.bigdata.disck.callback;

import com.bigdata.disck.model.HttpResult;

public interface TaskListener {
    void onSuccess(final String tag, final HttpResult result);

    void onFailure(final String tag, final Throwable e);
}

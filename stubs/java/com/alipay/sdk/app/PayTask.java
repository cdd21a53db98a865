// Stand-in for the Alipay SDK (not served by any registry here). Paying is not rebuilt: payV2
// answers with the result status "6001" (the payer cancelled), so nothing counts as paid. Only a
// test's own call to setResultStatusForTest may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";

    private static volatile String resultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payV2 calls answer with; null restores "6001". */
    public static void setResultStatusForTest(String status) {
        resultStatus = status == null ? CANCELLED : status;
    }

    public String getVersion() {
        return "stand-in";
    }

    /** The result map the app reads: keys resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored here; Alipay's SDK starts paying that order and
        // returns how the payment ended.
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }
}

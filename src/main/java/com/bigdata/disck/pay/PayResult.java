/*
 * Copies the two entries of a raw Alipay pay result into fields once, at construction; either one
 * is null when its key is absent.
 */
package com.bigdata.disck.pay;

import java.util.Map;

/**
 * Result of an Alipay payment, read from the map that PayTask.payV2 returns: "resultStatus" is the
 * status code ("9000" paid, "8000" processing, "6001" cancelled, "6004" unknown), "result" the
 * signed order result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * The map must not be null, or the first get throws.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

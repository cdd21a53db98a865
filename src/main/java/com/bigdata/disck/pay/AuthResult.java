/*
 * Parses the raw Alipay auth map once, in the constructor, into two values that are only read
 * afterwards.
 */
package com.bigdata.disck.pay;

import java.util.Map;

/**
 * Result of an Alipay authorisation, read from the map the auth call returns: "resultStatus" is
 * the status code ("9000" done), "result" a text of key=value pairs joined by '&' whose
 * "result_code" is the outcome ("200" granted). With removeBrackets the quotes around values are
 * dropped.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // Null when the map lacks the key; a null map throws here.
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result != null) {
            // Each pair is checked in turn, so if result_code appears twice the last one wins, and
            // if it never appears resultCode stays null.
            for (String pair : result.split("&")) {
                if (pair.startsWith("result_code=")) {
                    resultCode = pair.substring("result_code=".length());
                    // One pair of quotes is stripped only when both ends are quotes and the text
                    // is at least two characters long. For example, result_code="200" gives 200,
                    // while a single quote character is kept as it is.
                    if (removeBrackets && resultCode.length() >= 2
                            && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                        resultCode = resultCode.substring(1, resultCode.length() - 1);
                    }
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}

/*
 * Bean with a single text field and no logic; detail is null until set.
 */
package com.bigdata.disck.model;

/**
 * Error message of the SMS-code SDK, parsed from its JSON; detail is the text shown to the user.
 */
public class SmsMessageEntry {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}

/*
 * Reply to binding a phone to a third-party login: a numeric code and the user id it resolved to.
 */
package com.bigdata.disck.model;

public class ThirdPartBindPhoneDetail {
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private String cishuMobilityUserId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCishuMobilityUserId() {
        return cishuMobilityUserId;
    }

    public void setCishuMobilityUserId(String cishuMobilityUserId) {
        this.cishuMobilityUserId = cishuMobilityUserId;
    }
}

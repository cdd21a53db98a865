/*
 * Outcome of an upload: a boxed status flag and a reason code.
 */
package com.bigdata.disck.model;

/**
 * status is a Boolean and stays null when not sent; code tells why an upload was refused
 * (e.g. "OUT_OF_BOUND").
 */
public class StudyUploadResult {
    /**
     * Test it with Boolean.TRUE.equals, because unboxing a null status throws.
     */
    private Boolean status;
    private String code;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Generic write reply with three plain fields. status defaults to false, so a reply that never
 * sets it reads as failure.
 */
package com.bigdata.disck.model;

/**
 * Outcome of a write call: status tells success; id is the created or next item, code the reason
 * of a refusal (e.g. "DUPLICATE_NAME").
 */
public class ResultStatus {
    private boolean status;
    private String id;
    /**
     * Compare this with the constant first, as in "DUPLICATE_NAME".equals(getCode()), which also
     * copes with a null code.
     */
    private String code;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

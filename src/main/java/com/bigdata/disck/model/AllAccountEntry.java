/*
 * Holds one user's account bindings; it only stores and returns the values set on it and checks
 * nothing.
 */
package com.bigdata.disck.model;

/**
 * The accounts bound to a user: phone in full and filterPhone for display; a null third-party
 * id means that account is unbound. isUsed is set when the account to bind belongs to another
 * phone number.
 */
public class AllAccountEntry {
    private String phone;
    private String filterPhone;
    /**
     * The three third-party ids are wechatId, qqId and sinaId; each may be null, and null means
     * that account is not bound.
     */
    private String wechatId;
    private String qqId;
    private String sinaId;
    /**
     * A primitive boolean, so it is false until set; its setter is named setUsed rather than
     * setIsUsed.
     */
    private boolean isUsed;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFilterPhone() {
        return filterPhone;
    }

    public void setFilterPhone(String filterPhone) {
        this.filterPhone = filterPhone;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getSinaId() {
        return sinaId;
    }

    public void setSinaId(String sinaId) {
        this.sinaId = sinaId;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        this.isUsed = used;
    }
}

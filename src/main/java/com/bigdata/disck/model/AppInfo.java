/*
 * Serializable holder for app-level state: whether the privacy notice is checked, a message id and
 * a version code.
 */
package com.bigdata.disck.model;

import java.io.Serializable;

public class AppInfo implements Serializable {
    /**
     * This is a boxed Boolean that starts as false, but setPrivacyChecked can still store null.
     */
    private  Boolean privacyChecked = false;

    public Boolean getPrivacyChecked() {
        return privacyChecked;
    }

    public void setPrivacyChecked(Boolean privacyChecked) {
        this.privacyChecked = privacyChecked;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    private String messageId;

    /**
     * This is 0 until it is set.
     */
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}

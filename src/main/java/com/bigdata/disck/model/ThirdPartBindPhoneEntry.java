/*
 * Pairs a phone-existed flag with a ThirdPartBindPhoneDetail result; the primitive flag reads
 * false and the result null until each is set.
 */
package com.bigdata.disck.model;

public class ThirdPartBindPhoneEntry {
    boolean isPhoneExisted;
    ThirdPartBindPhoneDetail result;

    public boolean isPhoneExisted() {
        return isPhoneExisted;
    }

    public void setPhoneExisted(boolean phoneExisted) {
        isPhoneExisted = phoneExisted;
    }

    public ThirdPartBindPhoneDetail getResult() {
        return result;
    }

    public void setResult(ThirdPartBindPhoneDetail result) {
        this.result = result;
    }
}

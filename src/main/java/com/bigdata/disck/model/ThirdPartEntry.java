/*
 * Pairs a bound-phone flag with a ThirdPartDetail result; the primitive flag starts false and the
 * result stays null until set.
 */
package com.bigdata.disck.model;

public class ThirdPartEntry {
    boolean isBindedPhone;
    ThirdPartDetail result;

    public boolean isBindedPhone() {
        return isBindedPhone;
    }

    public void setBindedPhone(boolean bindedPhone) {
        isBindedPhone = bindedPhone;
    }

    public ThirdPartDetail getResult() {
        return result;
    }

    public void setResult(ThirdPartDetail result) {
        this.result = result;
    }
}

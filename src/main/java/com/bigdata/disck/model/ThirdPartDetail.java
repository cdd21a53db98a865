/*
 * Wraps the CommonUser given for a third-party login; cishuUser is null until set.
 */
package com.bigdata.disck.model;

public class ThirdPartDetail {
    private CommonUser cishuUser;

    public CommonUser getCishuUser() {
        return cishuUser;
    }

    public void setCishuUser(CommonUser cishuUser) {
        this.cishuUser = cishuUser;
    }
}

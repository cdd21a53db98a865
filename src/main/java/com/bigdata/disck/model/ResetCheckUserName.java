/*
 * Reply of a user-name lookup. userExistent defaults to false, so an unset reply reads as no such
 * user, and id is then null unless it was set.
 */
package com.bigdata.disck.model;

public class ResetCheckUserName {
    private boolean userExistent;
    private String id;

    public boolean isUserExistent() {
        return userExistent;
    }

    public void setUserExistent(boolean userExistent) {
        this.userExistent = userExistent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

// Stand-in for the ShareSDK library (not served by any registry here): the stored sign-in data of
// a platform. Sign-in is not rebuilt, so nothing is ever stored and every value is null.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getToken() {
        return token;
    }

    void clear() {
        userId = null;
        userName = null;
        userIcon = null;
        userGender = null;
        token = null;
    }
}

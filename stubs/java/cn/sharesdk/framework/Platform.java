// Stand-in for the ShareSDK library (not served by any registry here): a share/sign-in platform.
// Sign-in is not rebuilt: no authorization is ever held, and showUser reports it as cancelled,
// the outcome the app's sign-in listeners handle.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_MUSIC = 5;

    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** No authorization is ever stored by this stand-in. */
    public boolean isAuthValid() {
        // ShareSDK answers true once a sign-in is stored, but here the answer is always false.
        return false;
    }

    /** The platform's client app is not reachable through this stand-in. */
    public boolean isClientValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Sign-in is not available: the listener hears that it was cancelled. */
    public void showUser(String account) {
        // ShareSDK's showUser signs in and reports the user through onComplete, but here onCancel
        // is the only callback that ever fires.
        if (listener != null) {
            listener.onCancel(this, ACTION_USER_INFOR);
        }
    }

    /** What a share sends to one platform; the app fills it in its ShareContentCustomizeCallback. */
    public static class ShareParams {
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private String musicUrl;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMusicUrl(String musicUrl) {
            this.musicUrl = musicUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}

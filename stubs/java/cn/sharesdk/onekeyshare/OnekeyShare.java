// Stand-in for the ShareSDK OnekeyShare library (not served by any registry here). Sharing is not
// rebuilt: show() shares nothing and tells the callback, if one is set, that sharing failed.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private static final int ACTION_SHARE = 9;

    private String text;
    private String title;
    private String titleUrl;
    private String url;
    private String imageUrl;
    private String imagePath;
    private String musicUrl;
    private boolean silent;
    private boolean disableSSO;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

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

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** No platform can be reached, so no platform is chosen (null) and the share fails. */
    public void show(Context context) {
        // Unlike ShareSDK's OnekeyShare, which opens a list of platforms and shares the content
        // set above, this stub shows nothing and never reads the fields set above.
        if (callback != null) {
            callback.onError(null, ACTION_SHARE, new Throwable("sharing is not available"));
        }
    }
}

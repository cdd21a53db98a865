// Stand-in for the ShareSDK OnekeyShare library (not served by any registry here): lets the app
// change the shared content for one platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}

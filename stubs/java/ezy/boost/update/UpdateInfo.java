// Stand-in for the ezy AppUpdater library (not served by any registry here): what an update check
// found, filled in by the app's IUpdateParser.
package ezy.boost.update;

public class UpdateInfo {
    public boolean hasUpdate;
    public boolean isSilent;
    public boolean isForce;
    public boolean isIgnorable;
    public int versionCode;
    public String versionName;
    public String updateContent;
    public String url;
    public String md5;
    public long size;
}

/*
 * Details of a version as the update check reports them; the class stores them and has no logic.
 */
package com.bigdata.disck.model;

public class VersionEntry {
    /**
     * The flags are primitives, so a reply that leaves out latestVersion or forceUpdate reads
     * false for it.
     */
    private boolean latestVersion;
    private String versionName;
    /**
     * versionCode is an int, so it can be compared with an installed code directly; an unset code
     * reads 0, which is below any real code.
     */
    private int versionCode;
    private String updateContent;
    private String updateUrl;
    /**
     * md5 is kept as text and nothing here checks its form.
     */
    private String md5;
    /**
     * size is a long and reads 0 when unset; this class fixes no unit for it.
     */
    private long size;
    private boolean forceUpdate;

    public boolean isLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(boolean latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}

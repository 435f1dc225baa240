/*
 * Plain data holder for version check results, with a getter and setter per field; no decoding or
 * comparison happens here.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 应用版本信息
 */
public class AppInfo {

    //是否有更新 0 否 1 是
    private String isupdate;
    //是否强制更新 1 强制
    private int force;
    //下载地址（加密）
    private String downloadUrl;
    //版本名（加密）
    private String versionName;
    //版本号
    private int versionCode;
    //更新说明（加密）
    private String description;

    /**
     * The update flag is a String while force is an int, so the two are compared differently.
     */
    public String getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(String isupdate) {
        this.isupdate = isupdate;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    /**
     * The encrypted fields are returned exactly as stored.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}

/*
 * Share payload holding four share strings and an int type, plus two fields that getParams emits
 * under the keys name and path.
 */
package com.pririvel.library.ui.bean;

import com.pririvel.library.net.ParamNames;

public class ShareBean extends BaseBean {

    /**
     * These stay null until set, and null fields are dropped from getParams.
     */
    private String shareTitle;
    private String shareImager;
    private String shareUrl;
    private String shareDescribe;
    /**
     * Being an int, type is always in getParams, as "0" if never set.
     */
    private int type;

    /**
     * getParams uses "name" as this field's key instead of the field name, and skips it while
     * null.
     */
    @ParamNames("name")
    private String weiXinLittleAppId;
    /**
     * Emitted by getParams under the key "path".
     */
    @ParamNames("path")
    private String weiXinLittleAppPath;

    public String getWeiXinLittleAppId() {
        return weiXinLittleAppId;
    }

    public void setWeiXinLittleAppId(String weiXinLittleAppId) {
        this.weiXinLittleAppId = weiXinLittleAppId;
    }

    public String getWeiXinLittleAppPath() {
        return weiXinLittleAppPath;
    }

    public void setWeiXinLittleAppPath(String weiXinLittleAppPath) {
        this.weiXinLittleAppPath = weiXinLittleAppPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImager() {
        return shareImager;
    }

    public void setShareImager(String shareImager) {
        this.shareImager = shareImager;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    @Override
    public String toString() {
        // Shows only the four share strings; type and the two annotated fields are left out.
        return "ShareBean{" +
                "shareTitle='" + shareTitle + '\'' +
                ", shareImager='" + shareImager + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareDescribe='" + shareDescribe + '\'' +
                '}';
    }
}

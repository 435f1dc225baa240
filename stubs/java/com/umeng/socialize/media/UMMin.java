// Stand-in for Umeng share's com.umeng.socialize.media.UMMin (a WeChat mini program to share; url is the fallback page).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String mPath;
    private String mUserName;

    public UMMin(String url) {
        super(url);
    }

    /** 小程序页面路径 */
    public void setPath(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    /** 小程序原始 id */
    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }

    @Override
    public String toString() {
        return "UMMin{url='" + mUrl + "', title='" + mTitle + "', description='" + mDescription + "', path='" + mPath
                + "', userName='" + mUserName + "', thumb=" + mThumb + "}";
    }
}

// Stand-in for Umeng share's com.umeng.socialize.media.BaseMediaObject (what a share carries: url, title, description, thumb).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mUrl;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url='" + mUrl + "', title='" + mTitle + "', description='" + mDescription
                + "', thumb=" + mThumb + "}";
    }
}

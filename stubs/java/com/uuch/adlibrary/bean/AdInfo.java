// Stand-in for adDialog's com.uuch.adlibrary.bean.AdInfo (an advert: id, image, link).
package com.uuch.adlibrary.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;
    private String activityImg;
    private String url;

    public String getAdId() {
        return adId;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Plain data holder for one advert (id, title, picture string, click URL and update stamp), each
 * with a getter and setter.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 广告
 */
public class AdBean {

    private int id;
    //标题
    private String title;
    //图片地址，多张时用 ; 分隔
    private String pic;
    //点击跳转的地址
    private String url;
    //最后更新时间，变化时重新下载
    private String last_update;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored string unsplit; separating the ';'-joined picture addresses is left to
     * the caller.
     */
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

}

/*
 * Describes one intercity promotion with an id, a title, a picture address and a link address,
 * held as plain fields.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 城际活动
 */
public class IntercityBean {

    private int id;
    private String title;
    /**
     * pic and url are kept as raw strings; nothing here checks that they are valid addresses.
     */
    private String pic;
    private String url;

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

}

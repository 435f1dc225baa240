/*
 * Describes one activity the user can join: a numeric id plus title, content text and a picture
 * address. All are plain fields with getters and setters and no logic.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 可参加的活动
 */
public class JoinActivityBean {

    //活动id
    private int id;
    //活动标题
    private String title;
    //活动内容
    private String content;
    //活动图片
    private String pic;

    /**
     * The id is 0 until set.
     */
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

}

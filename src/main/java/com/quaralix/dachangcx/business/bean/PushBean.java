/*
 * Holds one push message: the id it refers to, an int title, the push type, the platform type and
 * the text content. The values are set through the constructor or the setters and are read back
 * unchanged.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 描述    ：推送实体类
 */

public class PushBean {

    /**
     * 订单id
     */
    private long uniquelyId;

    /**
     * 消息标题
     */
    private int title;

    /**
     * 消息类型（{@link PushTypeConstants}）
     */
    private int pushType;

    /**
     * 平台类型(1:手机客户端,2:手机师傅端，3:乘客端，4：内部系统)
     */
    private int devType;

    /**
     * 推送内容
     */
    private String content;

    public PushBean() {
    }

    /**
     * Takes the arguments in field order. title, pushType and devType are all ints, so swapping
     * two of them still compiles.
     */
    public PushBean(long uniquelyId, int title, int pushType, int devType, String content) {
        this.uniquelyId = uniquelyId;
        this.title = title;
        this.pushType = pushType;
        this.devType = devType;
        this.content = content;
    }

    public long getUniquelyId() {
        return uniquelyId;
    }

    public void setUniquelyId(long uniquelyId) {
        this.uniquelyId = uniquelyId;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "PushBean{" +
                "uniquelyId=" + uniquelyId +
                ", title=" + title +
                ", pushType=" + pushType +
                ", devType=" + devType +
                ", content=" + content +
                '}';
    }
}

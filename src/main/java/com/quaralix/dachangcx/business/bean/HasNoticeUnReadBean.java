package com.quaralix.dachangcx.business.bean;

/**
 * Not a BaseBean: a plain holder with no change notifications.
 */
public class HasNoticeUnReadBean {
    private int isReadPoint;// 1表示有未读的消息 0表示没有
    private int activityPoint;
    private int messagePoint;

    private int isReadPointNum;
    private int activityPointNum;
    private int messagePointNum;


    public int getIsReadPointNum() {
        return isReadPointNum;
    }

    public void setIsReadPointNum(int isReadPointNum) {
        this.isReadPointNum = isReadPointNum;
    }

    public int getActivityPointNum() {
        return activityPointNum;
    }

    public void setActivityPointNum(int activityPointNum) {
        this.activityPointNum = activityPointNum;
    }

    public int getMessagePointNum() {
        return messagePointNum;
    }

    public void setMessagePointNum(int messagePointNum) {
        this.messagePointNum = messagePointNum;
    }

    /**
     * Each flag counts as unread only when it is exactly 1; 0 or any other value reads as none.
     * The Num counts are not consulted by these checks.
     */
    public boolean hasMainAllNoticeUnRead() {
        return isReadPoint == 1;
    }

    public boolean hasActivityNoticeUnRead() {
        return activityPoint == 1;
    }

    public boolean hasMessageUnRead() {
        return messagePoint == 1;
    }

    public int getIsReadPoint() {
        return isReadPoint;
    }

    public void setIsReadPoint(int isReadPoint) {
        this.isReadPoint = isReadPoint;
    }

    public int getActivityPoint() {
        return activityPoint;
    }

    public void setActivityPoint(int activityPoint) {
        this.activityPoint = activityPoint;
    }

    public int getMessagePoint() {
        return messagePoint;
    }

    public void setMessagePoint(int messagePoint) {
        this.messagePoint = messagePoint;
    }
}

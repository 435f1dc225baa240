/*
 * Holds a menu entry's int menuRes, its label text and an unread-message count. Unlike the coupon
 * and trip beans, its setters send no change notification and it has no Parcel support.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.ui.bean.BaseBean;

public class MenuBean extends BaseBean {

    private int menuRes;
    private String menuText;
    private int unreadMsg;

    public MenuBean() {
    }

    /**
     * Leaves unreadMsg at 0 until setUnreadMsg or the three-argument constructor supplies a count.
     */
    public MenuBean(int menuRes, String menuText) {
        this.menuRes = menuRes;
        this.menuText = menuText;
    }

    public MenuBean(int menuRes, String menuText, int unreadMsg) {
        this.menuRes = menuRes;
        this.menuText = menuText;
        this.unreadMsg = unreadMsg;
    }

    public int getMenuRes() {
        return menuRes;
    }

    public void setMenuRes(int menuRes) {
        this.menuRes = menuRes;
    }

    public String getMenuText() {
        return menuText;
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }

    @Override
    public String toString() {
        return "MenuBean{" +
                "menuRes=" + menuRes +
                ", menuText='" + menuText + '\'' +
                ", unreadMsg='" + unreadMsg +
                '}';
    }

}

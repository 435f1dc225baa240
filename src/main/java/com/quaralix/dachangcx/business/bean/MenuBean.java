/*
 * Lists the eight home menu entries, each with an icon resource, a label and an unread-message
 * count. Enum constants are single shared instances and these fields are public and mutable, so a
 * count set on one entry is seen by every user of that entry.
 */
package com.quaralix.dachangcx.business.bean;

import com.quaralix.dachangcx.R;

/**
 * 主页菜单列表
 */

public enum MenuBean {
    MY_ORDER(R.mipmap.main_menu_my_order, "我的订单"),
    MY_WALLET(R.mipmap.main_menu_my_wallet, "我的钱包"),
    SAFE_CENTER(R.mipmap.main_menu_safe_center, "安全中心"),
    RECOMMEND(R.mipmap.main_menu_recommend, "推荐有奖"),
    SIGN_IN(R.mipmap.main_menu_sign_in, "每日签到"),
    ENTERPRICE_CAR(R.mipmap.main_menu_enterprise_car, "政企用车"),
    SERVICE(R.mipmap.main_menu_service, "客服中心"),
    SETTINGS(R.mipmap.main_menu_settings, "系统设置");

    public int menuIconRes;
    public String menuName;
    public int unreadMsgCount;

    MenuBean(int menuIconRes, String menuName) {
        this.menuIconRes = menuIconRes;
        this.menuName = menuName;
    }

    /**
     * Scans values() for this constant and returns its position, which equals ordinal(); for
     * example, SIGN_IN gives 4. The -1 fallback cannot be reached, since every constant is in
     * values().
     */
    public int getIndex() {
        MenuBean[] beans = MenuBean.values();
        for (int i = 0; i < beans.length; i++) {
            if (this == beans[i]) return i;
        }
        return -1;
    }

    @Override
    public String toString() {
        return "MenuBean{" +
                "menuIconRes=" + menuIconRes +
                ", menuName='" + menuName + '\'' +
                ", unreadMsgCount='" + unreadMsgCount +
                '}';
    }
}

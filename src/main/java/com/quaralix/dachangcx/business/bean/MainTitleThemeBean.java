/*
 * Holds the home title theme: an int from the choice_state key, meant to match one of the three
 * THEME_TYPE constants, and a picture url from pic.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;

public class MainTitleThemeBean {
    public static final int THEME_TYPE_DEFAULT = 0;
    public static final int THEME_TYPE_LIGHT = 1;
    public static final int THEME_TYPE_DARK = 2;

    /**
     * 主题类型，主要同来设置状态栏文字状态
     */
    @ParamNames("choice_state")
    private int themeType;

    @ParamNames("pic")
    private String picUrl;

    public int getThemeType() {
        return themeType;
    }

    /**
     * Any int is accepted; values outside 0 to 2 match no constant, and an unset value stays 0,
     * which is THEME_TYPE_DEFAULT.
     */
    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}

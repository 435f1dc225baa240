/*
 * Plain holder for one menu entry: a type string compared against the TYPE_ constants, a
 * visibility flag and a ShareBean of share parameters.
 */
package com.pririvel.library.ui.bean;

/**
 * 网页通过 js 设置的菜单项 (标题栏右侧菜单中的分享项)
 */
public class MenuBean {

    //分享到微信好友
    public static final String TYPE_WXHY = "wxhy";
    //分享到微信朋友圈
    public static final String TYPE_WXPYQ = "wxpyq";

    //菜单类型
    private String type;
    //是否显示
    private boolean show;
    //分享参数
    private ShareBean parms;

    /**
     * Returns "" instead of null, so callers can compare the result with TYPE_WXHY or TYPE_WXPYQ
     * through equals without checking for null.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public ShareBean getParms() {
        return parms;
    }

    public void setParms(ShareBean parms) {
        this.parms = parms;
    }
}

/*
 * Holds one tip for the safety center (text, type, id and image url) and maps order statuses to
 * the four TYPE_ constants. The two static methods return TYPE_TO_END, TYPE_AT_START or
 * TYPE_TO_START from a numeric status. Any status they don't list falls back to TYPE_TO_START, so
 * neither of them ever returns TYPE_MAIN.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 安全中心内的一些提示语配置类
 */

public class SafeCenterTipsBean {

    // 主页面
    public static final int TYPE_MAIN = 1;
    // 前往终点过程中
    public static final int TYPE_TO_END = 2;
    // 前往起点过程中
    public static final int TYPE_TO_START = 3;
    // 开始用车过程中
    public static final int TYPE_AT_START = 4;

    /**
     * 内容
     */
    private String tips_content;
    /**
     * 提示类型
     */
    private int tips_type;
    /**
     * 提示id
     */
    private int id;
    /**
     * 提示语图片地址
     */
    private String url;

    public SafeCenterTipsBean(String tips_content, int tips_type, int id, String url) {
        this.tips_content = tips_content;
        this.tips_type = tips_type;
        this.id = id;
        this.url = url;
    }

    public SafeCenterTipsBean() {
    }

    public String getTips_content() {
        return tips_content;
    }

    public void setTips_content(String tips_content) {
        this.tips_content = tips_content;
    }

    public int getTips_type() {
        return tips_type;
    }

    public void setTips_type(int tips_type) {
        this.tips_type = tips_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 专车订单状态转换到安全中心提示语类型
     */
    public static int carHailingOrderStatusToType(int orderStatus) {
        // Status 3 gives TYPE_TO_END (2) and status 7 gives TYPE_AT_START (4); any other value,
        // for example 5, gives TYPE_TO_START (3).
        switch (orderStatus) {
            case 3:
                return TYPE_TO_END;
            case 7:
                return TYPE_AT_START;
            default:
                return TYPE_TO_START;
        }
    }


    /**
     * 拼车订单状态转换到安全中心提示语类型
     */
    public static int intercityOrderStatusToType(int orderStatus) {
        // Same as the ride-hailing mapping except that status 10 also yields TYPE_TO_END, so 3 and
        // 10 both return 2.
        switch (orderStatus) {
            case 7:
                return TYPE_AT_START;
            case 3:
            case 10:
                return TYPE_TO_END;
            default:
                return TYPE_TO_START;
        }
    }


}

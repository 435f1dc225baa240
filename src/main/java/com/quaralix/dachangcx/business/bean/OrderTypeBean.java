/*
 * Describes one top-level order type and its list of sub-types, bound from the JSON keys id, name,
 * item and type. It tells callers whether to show the type as a native button or as a web page at
 * url. Before any data is bound, the type defaults to 4 and the name to 快车, and each
 * OrderTypeSmall defaults to type 44 with the same name.
 */
package com.quaralix.dachangcx.business.bean;

import android.text.TextUtils;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @描述： 订单类型子item
 */

public class OrderTypeBean extends BaseBean {

    /**
     * 主类型 {@link com.quaralix.dachangcx.constant.OrderConstants }
     */
    @ParamNames("id")
    private int type = 4;

    /**
     * 主类型名字
     */
    @ParamNames("name")
    private String name = "快车";


    /**
     * 小类型列表
     */
    @ParamNames("item")
    private List<OrderTypeSmall> orderTypeSmalls;

    /**
     * 类型： webview(webview) or native(原生button)
     */
    @ParamNames("type")
    private String viewType;

    /**
     * 这个字段表示显示webview时要显示的url
     */
    private String url;

    /**
     * Compared case-sensitively with viewType, so a value such as "WebView" matches neither
     * constant.
     */
    public static final String VIEW_TYPE_WEBVIEW = "webview";
    public static final String VIEW_TYPE_NATIVE = "native";

    public OrderTypeBean() {
    }

    /**
     * Replaces all five fields, including the defaults for type and name.
     */
    public OrderTypeBean(int type, String name, List<OrderTypeSmall> orderTypeSmalls, String viewType, String url) {
        this.type = type;
        this.name = name;
        this.orderTypeSmalls = orderTypeSmalls;
        this.viewType = viewType;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OrderTypeSmall> getOrderTypeSmalls() {
        return orderTypeSmalls;
    }

    public void setOrderTypeSmalls(List<OrderTypeSmall> orderTypeSmalls) {
        this.orderTypeSmalls = orderTypeSmalls;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * TextUtils.equals treats a null viewType as unequal to either constant, so a missing type
     * makes both checks return false.
     */
    public boolean isViewTypeNative() {
        return TextUtils.equals(viewType, VIEW_TYPE_NATIVE);
    }

    public boolean isViewTypeWebView() {
        return TextUtils.equals(viewType, VIEW_TYPE_WEBVIEW);
    }

    @Override
    public String toString() {
        return "OrderType{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", viewtype='" + viewType + '\'' +
                ", url='" + url + '\'' +
                ", orderTypeSmalls=" + orderTypeSmalls +
                '}';
    }

    /**
     * A non-static inner class, so each instance needs an enclosing OrderTypeBean and is created
     * as outer.new OrderTypeSmall().
     */
    public class OrderTypeSmall extends BaseBean implements Serializable {
        /**
         * 小类型 {@link com.quaralix.dachangcx.constant.OrderConstants }
         */
        @ParamNames("id")
        private int type = 44;

        /**
         * 小类型名字
         */
        @ParamNames("name")
        private String name = "快车";

        public OrderTypeSmall() {
        }

        /**
         * Overrides the defaults of 44 and 快车 with the given values.
         */
        public OrderTypeSmall(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "OrderTypeSmall{" +
                    "type=" + type +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}

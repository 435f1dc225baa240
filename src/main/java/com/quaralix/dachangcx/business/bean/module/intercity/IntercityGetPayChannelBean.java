/*
 * One selectable payment channel: the three server fields are tied to their snake_case keys by
 * ParamNames, and check holds the selection state kept on the device.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import com.pririvel.library.net.ParamNames;

/**
 * 城际支付渠道
 */
public class IntercityGetPayChannelBean {

    //支付方式 1 支付宝 3 余额 4 微信 8 云闪付 12 建行
    @ParamNames("pay_type")
    private int payType;
    //支付方式名称
    @ParamNames("pay_type_name")
    private String pay_type_name;
    //支付方式图标
    @ParamNames("pay_img_url")
    private String pay_img_url;
    //选中状态（本地）
    private boolean check;

    /**
     * payType maps to the key pay_type through its annotation, so renaming the field or its
     * accessors does not change the name used on the wire.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getPay_img_url() {
        return pay_img_url;
    }

    public void setPay_img_url(String pay_img_url) {
        this.pay_img_url = pay_img_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

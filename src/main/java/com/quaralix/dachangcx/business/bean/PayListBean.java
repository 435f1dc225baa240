/*
 * Describes one payment option in a list: its display name, icon name, numeric type, the balance
 * to show, whether the option is shown and whether the user has selected it. The is* helpers
 * compare pay_type with the four PAY_TYPE constants. check is local selection state with no
 * @ParamNames key.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * @描述： 支付方式的bean
 */

public class PayListBean extends BaseBean {
    /**
     * The codes are not consecutive (1, 4, 3, 8), so test against the named constants rather than
     * against ranges.
     */
    public static final int PAY_TYPE_ALI = 1;
    public static final int PAY_TYPE_WEIXIN = 4;
    public static final int PAY_TYPE_BALANCE = 3;
    public static final int PAY_TYPE_YUNSHANFU = 8;

    @ParamNames("pay_type_name")
    private String pay_type_name;
    @ParamNames("pay_type")
    private int pay_type;
    @ParamNames("pay_img_url")
    private String pay_img_url;//	支付图片名
    /**
     * Has no JSON key, so it starts false and only setCheck changes it.
     */
    private boolean check;//	选中状态
    @ParamNames("balance")
    private double balance;//	余额
    //    1：显示 0：不显示
    @ParamNames("pay_show_status")
    private int payShowStatus;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_img_url() {
        return pay_img_url;
    }

    public void setPay_img_url(String pay_img_url) {
        this.pay_img_url = pay_img_url;
    }

    public int getPayShowStatus() {
        return payShowStatus;
    }

    public void setPayShowStatus(int payShowStatus) {
        this.payShowStatus = payShowStatus;
    }

    /**
     * Only 1 means the option is shown. 0 or any other value hides it.
     */
    public boolean isShow() {
        return payShowStatus == 1;
    }

    public boolean isAli() {
        return pay_type == PAY_TYPE_ALI;
    }

    public boolean isWeiXin() {
        return pay_type == PAY_TYPE_WEIXIN;
    }

    public boolean isBalance() {
        return pay_type == PAY_TYPE_BALANCE;
    }

    public boolean isYunShanFu() {
        return pay_type == PAY_TYPE_YUNSHANFU;
    }

    /**
     * Leaves out balance and payShowStatus.
     */
    @Override
    public String toString() {
        return "PayListBean{" +
                "pay_type_name=" + pay_type_name +
                ", pay_type='" + pay_type + '\'' +
                ", pay_img_url='" + pay_img_url + '\'' +
                ", check='" + check + '\'' +
                '}';
    }
}

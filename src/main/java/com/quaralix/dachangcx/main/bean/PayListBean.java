/*
 * Describes one entry in an order's list of payment methods: its type code, name, icon address,
 * balance and balance password state, plus a local selection flag. The setters only assign fields
 * and raise no change notifications.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

/**
 * Description :订单支付列表
 */
public class PayListBean extends BaseBean {
    /**
     * balance : 支付金额 只有支付方式是余额支付才会有值，其他支付方式为 null
     * balanceState : 余额支付的密码状态 1 已设置过密码 0 未设置过密码 只有支付方式是余额支付才设置这个参数
     * pay_type_name : 支付方式名称
     * pay_type : 支付方式 0 余额支付  1 微信支付 2 支付宝支付
     * pay_img_url : 支付方式图标
     * check: 是否为选择的当前方式
     */
    @ParamAlias("balance")
    private double balance;
    /**
     * Kept as a String, so the 1 and 0 password states described above are held as text, not
     * numbers.
     */
    @ParamAlias("balanceState")
    private String balanceState;
    /**
     * The only field without a ParamAlias. It starts false and is changed only through setCheck.
     */
    private boolean check;
    @ParamAlias("pay_img_url")
    private String pay_img_url;
    @ParamAlias("pay_type")
    private int pay_type;
    @ParamAlias("pay_type_name")
    private String pay_type_name;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getBalanceState() {
        return balanceState;
    }

    public void setBalanceState(String balanceState) {
        this.balanceState = balanceState;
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

    @Override
    public String toString() {
        // Leaves out balance and balanceState, and wraps pay_type and check in quotes even though
        // they are not strings.
        return "PayListBean{" +
                "pay_type_name=" + pay_type_name +
                ", pay_type='" + pay_type + '\'' +
                ", pay_img_url='" + pay_img_url + '\'' +
                ", check='" + check + '\'' +
                '}';
    }
}

/*
 * Describes one redemption record: when it happened, which code was used and what it yielded. The
 * yield is a list of CouponsBean entries. Each entry is either a balance credit or a batch of
 * coupons, depending on its type field. A display reads type first, then either amount, or
 * coupon_title with issued_num.
 */
package com.quaralix.dachangcx.business.bean;

import java.util.List;

/**
 * 兑换记录
 */
public class DuiHuanDetailBean {

    //兑换时间 yyyy-MM-dd HH:mm:ss
    private String gain_time;
    //兑换码
    private String code;
    //兑换到的券或余额
    private List<CouponsBean> coupons;

    public String getGain_time() {
        return gain_time;
    }

    public void setGain_time(String gain_time) {
        this.gain_time = gain_time;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * A display picks fields by type: amount matters for the balance case, and coupon_title and
     * issued_num matter for the coupon case. The class itself does not enforce this, so every
     * field can hold a value whatever the type.
     */
    public static class CouponsBean {
        //0 余额 其他为券
        private int type;
        //余额金额
        private double amount;
        //券标题
        private String coupon_title;
        //券张数
        private int issued_num;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCoupon_title() {
            return coupon_title;
        }

        public void setCoupon_title(String coupon_title) {
            this.coupon_title = coupon_title;
        }

        public int getIssued_num() {
            return issued_num;
        }

        public void setIssued_num(int issued_num) {
            this.issued_num = issued_num;
        }
    }
}

/*
 * Holds the response of a random red-packet request: a status code plus a list of coupons, with
 * each field bound to a parameter name through @ParamNames. The nested coupon class describes one
 * coupon: its kind, discount style, texts, value and expiry. Both classes are plain holders with
 * no checks or defaults, so fields that are never set keep Java defaults, null for the list and
 * texts and 0 for numbers.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.util.List;

/**
 * Description : 随机红包数据
 */
public class RandomPolicyBean extends BaseBean {

    /**
     * code : 1：成功 0：失败
     */
    @ParamNames("code")
    private int code;
    /**
     * May be null when never set, and the getter returns this same reference, so changes made
     * through it change the bean.
     */
    @ParamNames("coupon")
    private List<RandomPolicyCouponBean> coupon;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RandomPolicyCouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<RandomPolicyCouponBean> coupon) {
        this.coupon = coupon;
    }



    @Override
    public String toString() {
        // The list prints through its own toString, and each coupon entry prints in its inherited
        // form, since the nested class does not override toString.
        return "RandomPolicyBean{" +
                "code=" + code +
                ", coupon=" + coupon +
                '}';
    }

    /**
     * 随机红包里的券
     */
    public static class RandomPolicyCouponBean extends BaseBean {
        //0 出行券 1 商家券 2 余额
        @ParamNames("type")
        private int type;
        //1 满减 2 折扣 3 立减
        @ParamNames("couponType")
        private int couponType;
        @ParamNames("couponTitle")
        private String couponTitle;
        @ParamNames("couponDesc")
        private String couponDesc;
        /**
         * amount and percent are stored side by side with no check between them or against
         * couponType.
         */
        @ParamNames("amount")
        private double amount;
        @ParamNames("percent")
        private double percent;
        //到期时间（毫秒），0 表示无期限
        @ParamNames("endTime")
        private long endTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getPercent() {
            return percent;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        /**
         * Returned unchanged; a caller comparing it with System.currentTimeMillis must treat 0 on
         * its own, or every coupon without a limit would look expired.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}

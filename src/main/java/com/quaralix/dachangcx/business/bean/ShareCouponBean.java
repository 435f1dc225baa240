/*
 * Plain data for a shared coupon: the share id, user id, amount, coupon id and a total. Every int
 * field starts at 0, which for member_coupon_id already means the general coupon, as its comment
 * says. None of the setters sends a binding notification.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.bean.BaseBean;

public class ShareCouponBean extends BaseBean {
    private int coupon_share_id;//分享码对应id
    private int member_loginId;//用户唯一标识
    private int num;//优惠券金额，现金券抵扣金额，优惠券为-1固定
    private int member_coupon_id;//优惠券id,0为通用
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCoupon_share_id() {
        return coupon_share_id;
    }

    public void setCoupon_share_id(int coupon_share_id) {
        this.coupon_share_id = coupon_share_id;
    }

    public int getMember_loginId() {
        return member_loginId;
    }

    public void setMember_loginId(int member_loginId) {
        this.member_loginId = member_loginId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMember_coupon_id() {
        return member_coupon_id;
    }

    public void setMember_coupon_id(int member_coupon_id) {
        this.member_coupon_id = member_coupon_id;
    }
}

package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

/**
 * Description : 随机红包数据
 */
public class RandomPolicyBean extends BaseBean {

    /**
     * code : 1：成功 0：失败
     */
    @ParamAlias("code")
    private int code;
    @ParamAlias("coupon")
    private List<CouponRandomPolicyBean> coupon;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<CouponRandomPolicyBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponRandomPolicyBean> coupon) {
        this.coupon = coupon;
    }



    @Override
    public String toString() {
        return "RandomPolicyBean{" +
                "code=" + code +
                ", coupon=" + coupon +
                '}';
    }
}

package com.quaralix.dachangcx.business.pay.ali;

/**
 * Des:支付回调
 */
public interface AliPayCallback {
    /**
     * 支付成功
     */
    void paySuccess();
    /**
     * 支付失败
     */
    void payFailure(String resultStatus,String resultInfo);
}

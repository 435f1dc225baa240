/*
 * Holds the encrypted order id that matches a prepay id, and offers a decrypted numeric form of
 * it.
 */
package com.quaralix.dachangcx.business.bean;

import android.text.TextUtils;

import com.quaralix.dachangcx.utils.safe.SafeUtils;

/**
 * 预付单对应的订单id
 */
public class GetOrderIdByPrePayId {

    //订单id（加密）
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 解密后的订单id，没有或无法解析时为 0
     */
    public long getOrderIdDecript() {
        // Decrypts with SafeUtils first. A null or empty result returns 0 without any parsing.
        String id = SafeUtils.decrypt(orderId);
        if (TextUtils.isEmpty(id)) return 0;
        // Whitespace around the text is trimmed before parsing, so " 42 " gives 42. Text that is
        // not a valid long gives 0.
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

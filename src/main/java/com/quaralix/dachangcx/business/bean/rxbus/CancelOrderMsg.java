/*
 * Mutable message with public fields and no behaviour: a result code (RESULT_CALL_TOGETHER or
 * RESULT_CANCEL), the request code, and a paid-cancellation flag.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * 发送上个订单信息到打车界面
 */
public class CancelOrderMsg {

    /**
     * 一起走
     */
    public static final int RESULT_CALL_TOGETHER = 1;

    /**
     * 取消订单
     */
    public static final int RESULT_CANCEL = 2;

    /**
     * 取值见 RESULT_CALL_TOGETHER、RESULT_CANCEL
     */
    public int result;
    public long requestCode;
    public boolean isPayForCancel;
}

/*
 * Groups numeric error codes under nested interfaces, currently the intercity codes 1 and 2.
 */
package com.quaralix.dachangcx.constant;

public class ErrorCode {


    public interface Intercity {
        //该线路已有司机确认过
        int DRIVER_ALREADY_SENT = 1;
        //超出支付时间
        int ORDER_PAY_OUT_OF_TIME = 2;

    }


}

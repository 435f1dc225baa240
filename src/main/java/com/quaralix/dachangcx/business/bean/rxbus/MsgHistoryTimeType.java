package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * A new instance has type 0, which means today until it is set.
 */
public class MsgHistoryTimeType {
    /**
     * 0:今天
     * 1:本月
     * 2:上月
     */
    public int type;
}

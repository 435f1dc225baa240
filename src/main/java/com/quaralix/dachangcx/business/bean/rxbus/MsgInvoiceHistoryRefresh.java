package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * 发送发票历史申请列表刷新
 */
public class MsgInvoiceHistoryRefresh {
}

/*
 * Callbacks for intercity order events: pickup progress, each passenger's arrival, the driver
 * waiting, the start of the drop-off trip and payment timeouts. Each callback except two takes the
 * updated order. The timeout callback takes its own timeout bean and returns a boolean. The
 * passenger-cancel callback takes a cancel bean.
 */
package com.quaralix.dachangcx.business.module.intercity;

import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPayTimeOutBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPushClientCancelBean;

public interface IntercityListener {

    boolean onOrderPayTimeOut(IntercityPayTimeOutBean timeOutBean);//订单支付超时

    void onDriverWait(IntercityOrderBean orderBean);//司机等待

    void onStartSend(IntercityOrderBean orderBean);//开始送乘客

    void onPickChanged(IntercityOrderBean orderBean);//接人状态变化

    void onOtherArrived(IntercityOrderBean orderBean);//其他乘客已到达

    void onMeArrived(IntercityOrderBean orderBean);//我已到达

    void onAllPicked(IntercityOrderBean orderBean);//乘客已全部接到

    void onClientOrderCanceld(IntercityPushClientCancelBean clientCancelBean);//有乘客取消订单
}

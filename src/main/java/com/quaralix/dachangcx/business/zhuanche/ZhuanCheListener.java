/*
 * Declares the callbacks that ZhuanCheManager fires while it handles ride-order push messages.
 * There is one callback per push title, and each receives the bean parsed from that push's JSON
 * content.
 */
package com.quaralix.dachangcx.business.zhuanche;

import com.quaralix.dachangcx.business.bean.AutoPaidBean;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.ChangeDestinationBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.push.PushCancelOrderBean;

/**
 * Callbacks run inside the manager's try block. An exception thrown here skips the remaining
 * listeners and the screen launch for that message.
 */
public interface ZhuanCheListener {

    void onOrderTaked(OrderBean orderBean);

    void onArrived(OrderPayBean orderPayBean);

    void onDriverWait(OrderBean orderBean);

    void onDestinationChanged(ChangeDestinationBean changeDestinationBean);

    void onArrivedPaid(AutoPaidBean autoPaidBean);

    void onArrivedDetour(OrderPayBean orderPayBean);

    void onGoToDestination(OrderBean orderBean);

    void onOrderOutOfTime(CancelOrderInfo cancelOrderInfo);

    void onOrderCanceld(PushCancelOrderBean pushCancelOrderBean);

    void onTravelAssistSuccess(OrderBean orderBean);

}

/*
 * Implements every ZhuanCheListener callback as an empty method. A subclass can override only the
 * events it needs. ZhuanCheManager calls these methods as ride-order push messages arrive, and any
 * callback left unoverridden does nothing.
 */
package com.quaralix.dachangcx.business.zhuanche;

import com.quaralix.dachangcx.business.bean.AutoPaidBean;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.ChangeDestinationBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.push.PushCancelOrderBean;

/**
 * Register an instance with ZhuanCheManager.registerListener and unregister it when done. The
 * manager's list holds a reference until unregisterListener removes it.
 */
public class SimpleZhuanCheListener implements ZhuanCheListener {

    @Override
    public void onOrderTaked(OrderBean orderBean) {

    }

    @Override
    public void onArrived(OrderPayBean orderPayBean) {

    }

    @Override
    public void onDriverWait(OrderBean orderBean) {

    }

    @Override
    public void onDestinationChanged(ChangeDestinationBean changeDestinationBean) {

    }

    @Override
    public void onArrivedPaid(AutoPaidBean autoPaidBean) {

    }

    @Override
    public void onArrivedDetour(OrderPayBean orderPayBean) {

    }

    @Override
    public void onGoToDestination(OrderBean orderBean) {

    }

    @Override
    public void onOrderOutOfTime(CancelOrderInfo cancelOrderInfo) {

    }

    @Override
    public void onOrderCanceld(PushCancelOrderBean pushCancelOrderBean) {

    }

    @Override
    public void onTravelAssistSuccess(OrderBean orderBean) {

    }
}

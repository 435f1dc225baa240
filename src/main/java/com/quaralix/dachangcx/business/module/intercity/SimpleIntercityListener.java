/*
 * No-op IntercityListener: each callback shown has an empty body. A subclass can therefore
 * override only the push events it needs and then register with IntercityManager.registerListener.
 */
package com.quaralix.dachangcx.business.module.intercity;

import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPayTimeOutBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPushClientCancelBean;

public class SimpleIntercityListener implements IntercityListener {
    @Override
    public void onAllPicked(IntercityOrderBean bean) {

    }

    @Override
    public void onOtherArrived(IntercityOrderBean bean) {

    }

    @Override
    public void onMeArrived(IntercityOrderBean pushBean) {

    }

    @Override
    public void onDriverWait(IntercityOrderBean bean) {

    }

    @Override
    public void onPickChanged(IntercityOrderBean bean) {

    }

    @Override
    public void onStartSend(IntercityOrderBean pushBean) {

    }

    @Override
    public boolean onOrderPayTimeOut(IntercityPayTimeOutBean pushBean) {
        // Returns false by default; IntercityManager's push dispatch does not read this value.
        return false;
    }

    @Override
    public void onClientOrderCanceld(IntercityPushClientCancelBean pushBean) {

    }
}

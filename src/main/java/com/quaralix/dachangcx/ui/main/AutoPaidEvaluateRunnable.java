/*
 * Runs once an automatic payment message has arrived. It hides the main view's progress indicator,
 * reads the order id from the message's paid bean, and asks ZhuanCheManager to open the rating
 * view for that order on the view model's activity.
 */
package com.quaralix.dachangcx.ui.main;

import com.quaralix.dachangcx.business.bean.AutoPaidBean;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgAutoPaid;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;

class AutoPaidEvaluateRunnable implements Runnable {
    final MainViewModel mainViewModel;
    final RxMsgAutoPaid rxMsgAutoPaid;

    AutoPaidEvaluateRunnable(MainViewModel mainViewModel, RxMsgAutoPaid rxMsgAutoPaid) {
        this.mainViewModel = mainViewModel;
        this.rxMsgAutoPaid = rxMsgAutoPaid;
    }

    @Override
    public void run() {
        this.mainViewModel.getmView().showProgress(false);
        AutoPaidBean autoPaidBean = rxMsgAutoPaid.getPaidBean();
        ZhuanCheManager.getInstance().showEvaluate(this.mainViewModel.getmView().getActivity(), autoPaidBean.getOrderId(), null, null);
    }
}

/*
 * Hosts the order payment screen. It builds the view model over the shared content binding and
 * registers a travel-assist listener with the ZhuanCheManager singleton when the activity starts.
 * It removes that listener on destroy. A travel-assist success is passed to the view model so the
 * shown amounts are refreshed.
 */
package com.quaralix.dachangcx.ui.pay.orderpay;

import android.content.Context;
import android.os.Bundle;

import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.zhuanche.SimpleZhuanCheListener;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.ui.pay.BaseEvaluatePayActivity;

/**
 * 订单支付
 */
public class OrderPayActivity extends BaseEvaluatePayActivity<OrderPayActivityViewModel> implements OrderPayActivityView{

    /**
     * Kept in a field so that the exact instance registered in onActivityStart can be unregistered
     * in onDestroy.
     */
    private SimpleZhuanCheListener zhuanCheListener = new SimpleZhuanCheListener(){

        @Override
        public void onTravelAssistSuccess(OrderBean order) {
            super.onTravelAssistSuccess(order);
            getViewModel().onTravelAssistSuccess(order);
        }
    };

    @Override
    protected OrderPayActivityViewModel onCreateViewModel() {
        return new OrderPayActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        super.onActivityStart(savedInstanceState);
        // The listener is registered before the view model's init, so an assist result is not
        // missed while the screen sets up.
        ZhuanCheManager.getInstance().registerListener(zhuanCheListener);
        getViewModel().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same instance so the manager stops calling into this destroyed activity
        // and its view model.
        ZhuanCheManager.getInstance().unregisterListener(zhuanCheListener);
    }

    /**
     * 跳转到支付
     */
    public static void start(Context context, OrderPayBean orderPayBean) {
        // Delegates to the base class launcher with this class as the target.
        start(context, orderPayBean, OrderPayActivity.class);
    }
}

/*
 * Screen for cancelling a ride order, launched only through three static starters. Each starter
 * packs a CancelOrderBean into the intent under KEY_CANCEL_BEAN with a cancelType: 0 while waiting
 * for a car, 1 after the order is taken, and 2 for an expired order. onActivityStart reads the
 * bean back, sets the title and styling, and then initialises the view model. The view model gets
 * this activity as its CancelOrderActivityView, so it can fetch the bean through
 * getCancelOrderBean.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.cancelorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.nativedata.CancelOrderBean;
import com.quaralix.dachangcx.databinding.ActivityCancelOrderBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.widget.CarTypeAdatper;

import java.util.ArrayList;

public class CancelOrderActivity extends CLBaseActivity<ActivityCancelOrderBinding, CancelOrderActivityViewModel> implements CancelOrderActivityView {

    /**
     * Extra key shared by the three starters and by onActivityStart.
     */
    public static final String KEY_CANCEL_BEAN = "KEY_CANCEL_BEAN";

    @Override
    protected CancelOrderActivityViewModel onCreateViewModel() {
        // The view model receives the content binding and this activity as its view.
        return new CancelOrderActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The bean must be assigned before init runs so that getCancelOrderBean already returns
        // it. If the activity is started without this extra, reading cancelType throws
        // NullPointerException.
        mCancelOrderBean = getIntent().getParcelableExtra(KEY_CANCEL_BEAN);
        // Only type 2, set by startOrderOutOfTime, gets the expired-order title; types 0 and 1
        // share the cancel-trip title.
        if (mCancelOrderBean.cancelType == 2) {
            // 过期订单取消
            setActionBarBeanTitle("订单过期");
        } else {
            setActionBarBeanTitle("取消行程");
        }
        setWindowBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);
        getViewModel().init();
    }

    /**
     * Set once from the launch intent and returned unchanged by getCancelOrderBean.
     */
    private CancelOrderBean mCancelOrderBean;

    @Override
    public CancelOrderBean getCancelOrderBean() {
        return mCancelOrderBean;
    }

    // 派单时app端取消订单，重新打车传递的额外参数
    public static void startWhileWaitCar(Context context, long orderId, String callingCar, ArrayList<CarTypeAdatper.DataBean> recommendCar, long requestCode) {
        // Type 0 carries the car type being called and the recommended car list; trip-progress
        // fields are left unset here.
        Intent intent = new Intent(context, CancelOrderActivity.class);
        CancelOrderBean cancelOrderBean = new CancelOrderBean();
        cancelOrderBean.cancelType = 0;
        cancelOrderBean.orderId = orderId;
        cancelOrderBean.callingCar = callingCar;
        cancelOrderBean.recommendCar = recommendCar;
        cancelOrderBean.requestCode = requestCode;
        intent.putExtra(KEY_CANCEL_BEAN, cancelOrderBean);
        ActivityUtil.startActivity(context, intent);
    }

    // 派单成功后，取消或放弃行程额外传递的参数
    public static void startAfterTakeOrder(Context context, long orderId, int mileage, int timeCost, boolean isBookOrder, long bookTime, boolean isBook, int serviceType, long rqsCode) {
        // Type 1 records the distance and time to the start point and the booking flags and time;
        // serviceType and the request code travel with it.
        Intent intent = new Intent(context, CancelOrderActivity.class);
        CancelOrderBean cancelOrderBean = new CancelOrderBean();
        cancelOrderBean.cancelType = 1;
        cancelOrderBean.orderId = orderId;
        cancelOrderBean.meterToStart = mileage;
        cancelOrderBean.secondToStart = timeCost;
        cancelOrderBean.isBookOrder = isBookOrder;
        cancelOrderBean.bookTimeMillis = bookTime;
        cancelOrderBean.isBookToStart = isBook;
        cancelOrderBean.serviceType = serviceType;
        cancelOrderBean.requestCode = rqsCode;
        intent.putExtra(KEY_CANCEL_BEAN, cancelOrderBean);
        ActivityUtil.startActivity(context, intent);
    }

    /**
     * Type 2 takes its order id from cancelOrderInfo and keeps the whole info object, so a null
     * argument fails on getOrderId.
     */
    public static void startOrderOutOfTime(Context context, CancelOrderInfo cancelOrderInfo) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        CancelOrderBean cancelOrderBean = new CancelOrderBean();
        cancelOrderBean.cancelType = 2;
        cancelOrderBean.orderId = cancelOrderInfo.getOrderId();
        cancelOrderBean.cancelInfo = cancelOrderInfo;
        intent.putExtra(KEY_CANCEL_BEAN, cancelOrderBean);
        ActivityUtil.startActivity(context, intent);
    }
}

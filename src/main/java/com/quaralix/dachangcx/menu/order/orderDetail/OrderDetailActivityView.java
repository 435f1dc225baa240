/*
 * Declares what OrderDetailActivity implements beyond the base view and permission callbacks:
 * opening the coupon picker, a payment-success hook and opening the evaluation screen for a
 * result.
 */
package com.quaralix.dachangcx.menu.order.orderDetail;

import android.app.Activity;

import com.quaralix.dachangcx.main.bean.CouponBean;
import com.quaralix.dachangcx.main.bean.OrderPayBean;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

import java.util.ArrayList;

public interface OrderDetailActivityView extends BaseView,FcPermissionsCallbacks {
    void statConpou(ArrayList<CouponBean> Bean, OrderPayBean payBean,int requestCode);
    void PaySuccess();
    void startResult(Activity activity,OrderPayBean orderPayBean,int requestCode);

}

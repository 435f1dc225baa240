/*
 * Shows one order's detail and hosts its payment flows, passing most logic to an
 * OrderDetailViewModel that createViewModel builds. onActivityStart sets up the map from the saved
 * state, loads data and registers a receiver for WeChat payment results, and onDestroy unregisters
 * it. onResume reloads the detail each time the screen comes back. Results from the coupon picker,
 * from request 1130 and from the payment screen that returns pay_result all arrive in
 * onActivityResult. Permission callbacks are forwarded to the view model.
 */
package com.quaralix.dachangcx.menu.order.orderDetail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityOrderNewDetailBinding;
import com.quaralix.dachangcx.main.MainActivity;
import com.quaralix.dachangcx.main.assist.coupon.CouponActivity;
import com.quaralix.dachangcx.main.assist.evaluate.OrderEvaluateActivity;
import com.quaralix.dachangcx.main.bean.CouponBean;
import com.quaralix.dachangcx.main.bean.OrderPayBean;
import com.quaralix.dachangcx.wxapi.WxPayHelper;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.util.ToastUtil;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements OrderDetailActivityView {


    /**
     * 监听微信支付结果
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_ORDER_PAY_WX leads to payRusultByWX. When the intent has no result code,
            // 2 is passed on instead.
            if ("ACTION_ORDER_PAY_WX".equals(intent.getAction())) {
                int result = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                ((OrderDetailViewModel) getmViewModel()).payRusultByWX(result);
            }
        }
    };

    public void registerWXPayResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Priority matters only for ordered broadcasts, where it lets this receiver run before
        // lower-priority ones.
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentFilter.addAction("ACTION_ORDER_PAY_WX");
        intentFilter.addAction(WxPayHelper.class.getName());
        // Context.RECEIVER_NOT_EXPORTED exists from API 33, so older versions use the two-argument
        // registerReceiver. The flag keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, intentFilter);
        }
    }

    protected OrderDetailViewModel createDetailViewModel() {
        return new OrderDetailViewModel((ActivityOrderNewDetailBinding) contentBinding,this);
    }
    @Override
    protected int registerCloseReceiver() {
        // Supplies the layout id of the detail screen to the base activity.
        return R.layout.cl_activity_order_new_detail;
    }
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, "订单详情");
        ((OrderDetailViewModel) getmViewModel()).setUpMap(savedInstanceState);
        ((OrderDetailViewModel) getmViewModel()).initData();
        registerWXPayResultReceiver();
    }


    /**
     * type must be set, because onBackPressed calls equals on it and a missing extra throws there.
     * Passing "1" makes back open MainActivity instead of finishing.
     */
    public static void start(Activity activity, String id, String type) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("orderId", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityStart, so the receiver does not outlive the
        // activity.
        unregisterWXPayResultReceiver();

    }
    /**
     * 注销广播
     */
    private void unregisterWXPayResultReceiver() {
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
    }
    @Override
    public void PaySuccess() {

    }



    @Override
    public void statConpou(ArrayList<CouponBean> Bean, OrderPayBean payBean,int requestCode) {
        // The coupon list and the pay bean travel under their class names as keys.
        // onActivityResult reads the chosen coupon back under CouponBean's class name when the
        // request code is 1128.
        Intent intent = new Intent(OrderDetailActivity.this, CouponActivity.class);
        intent.putParcelableArrayListExtra(CouponBean.class.getName(), Bean);
        intent.putExtra(OrderPayBean.class.getName(), payBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startResult(Activity activity,OrderPayBean orderPayBean,int requestCode) {
        // Starts the evaluation from the activity passed in rather than from this one, and passes
        // the order id as text with the caller's requestCode.
        OrderEvaluateActivity.startForResult(activity, orderPayBean.getId()+"", requestCode);
    }


    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra("type").equals("1")) {
            MainActivity.start(this, null, "4",0.0,0.0,false);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("TAG", "onActivityResult: "+requestCode+"  "+resultCode );
        // Coupon picker result: -1 (RESULT_OK) applies the returned coupon, which stays null if no
        // intent came back, and 20 clears the selection. Other result codes change nothing.
        if (1128 == requestCode) {
            if (getmViewModel() == null)
                return;
            CouponBean couponBean = null;
            if (intent != null) {
                couponBean = intent.getParcelableExtra(CouponBean.class.getName());
            }
            if (-1 == resultCode) {
                ((OrderDetailViewModel) getmViewModel()).selectCoupon(couponBean);
            }
            if (20 == resultCode) {
                ((OrderDetailViewModel) getmViewModel()).selectCoupon(null);
            }
        }
        if (1130 == requestCode) {
            if (getmViewModel() == null)
                return;
            ((OrderDetailViewModel) getmViewModel()).randomPolicy();
        }
        // 云闪付支付结果回调
        if (10 == requestCode) {
            // The result intent must carry a pay_result string in its extras, or the comparison
            // below throws. Values other than success, fail and cancel are ignored.
            if (getmViewModel() == null || intent == null)
                return;
            String payResult = intent.getExtras().getString("pay_result");
            if (payResult.equalsIgnoreCase("success")) {
                // 支付成功后，立即发送订单状态改变广播
                Intent closeIntent = new Intent("ACTION_ORDER_MESSAGE_RECEIVED");
                closeIntent.putExtra("KEY_ORDER_TITLE", 100);
                getmActivity().sendBroadcast(closeIntent);

                if (((OrderDetailViewModel) getmViewModel()).dialog != null
                        && ((OrderDetailViewModel) getmViewModel()).dialog.isShowing()) {
                    ((OrderDetailViewModel) getmViewModel()).dialog.superDismiss();
                }

                ((OrderDetailViewModel) getmViewModel()).getDetail();
            } else if (payResult.equalsIgnoreCase("fail")) {
                ToastUtil.ShowContent("云闪付支付失败！");
            } else if (payResult.equalsIgnoreCase("cancel")) {
                ToastUtil.ShowContent("用户取消了云闪付支付");
            }
        }
        if (intent == null)
            return;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((OrderDetailViewModel) getmViewModel()).onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen becomes visible, including on return from the coupon and
        // evaluation screens.
        super.onResume();
        ((OrderDetailViewModel) getmViewModel()).getDetail();
    }

    @Override
    protected BaseViewModel createViewModel() {
        return createDetailViewModel();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((OrderDetailViewModel) getmViewModel()).onPermissionsGranted(requestCode,perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((OrderDetailViewModel) getmViewModel()).onPermissionsDenied(requestCode,perms);
    }

}

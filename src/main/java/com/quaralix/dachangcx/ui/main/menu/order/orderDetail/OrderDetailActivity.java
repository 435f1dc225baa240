/*
 * Shows one finished or cancelled ride order. It reads the order id and a back-to-home flag from
 * the launching Intent and leaves all loading and view logic to OrderDetailActivityViewModel. Each
 * lifecycle callback is passed on to the embedded map view, which needs onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy to draw and release properly. On back, the screen
 * either opens the main screen or finishes normally, depending on the flag.
 */
package com.quaralix.dachangcx.ui.main.menu.order.orderDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityOrderNewDetailBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

/**
 * 专车订单详情：已完成或已取消的订单（路线、司机、费用、评价）
 */
public class OrderDetailActivity extends CLBaseActivity<ClActivityOrderNewDetailBinding, OrderDetailActivityViewModel> implements OrderDetailActivityView {

    /**
     * Intent extra keys: start writes them, and getOrderId and isBackToMain read them back.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_BACK_TO_MAIN = "KEY_BACK_TO_MAIN";

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        UIUtils.setStatusTextIconColor(this, true);
        UIUtils.setActivityImmerse(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the saved state on lets the map view restore its own state.
        mContentBinding.mapWidget.getMapView().onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContentBinding.mapWidget.getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mContentBinding.mapWidget.getMapView().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mContentBinding.mapWidget.getMapView().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContentBinding.mapWidget.getMapView().onDestroy();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // The toolbar is hidden because the layout's own ivArrow handles back. init reads the
        // order id and sends the first detail request.
        getViewModel().init();
    }

    /**
     * @param orderId    订单id
     * @param backToMain 返回时是否回到首页
     */
    public static void start(Activity activity, long orderId, boolean backToMain) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_BACK_TO_MAIN, backToMain);
        ActivityUtil.startActivity(activity, intent);
    }

    @Override
    public long getOrderId() {
        // Returns 0 when the extra is missing, and the detail request is then made for order id 0.
        return getIntent().getLongExtra(KEY_ORDER_ID, 0);
    }

    @Override
    public boolean isBackToMain() {
        return getIntent().getBooleanExtra(KEY_BACK_TO_MAIN, false);
    }

    @Override
    public void onBackPressed() {
        // When the flag is set, back opens the main screen through startSetInit instead of popping
        // this activity.
        if (isBackToMain()) {
            MainActivity.startSetInit(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected OrderDetailActivityViewModel onCreateViewModel() {
        return new OrderDetailActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_order_new_detail;
    }
}

/*
 * Trip screen for an accepted ride order. It reads the order from the launch intent, inflates a
 * main panel into the scroll container, sets up the map through the view model and registers for
 * pushed order events. Pushed events and new intents feed order updates into
 * OrderActivityViewModel, which owns the map and display logic. This class forwards map view
 * lifecycle calls and starts and stops the safety panel with the screen. The current mode is kept
 * here and mirrored into the view model through setMode.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.AutoPaidBean;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.ChangeDestinationBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.push.PushCancelOrderBean;
import com.quaralix.dachangcx.business.zhuanche.SimpleZhuanCheListener;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheListener;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.databinding.ActivityOrderMainBinding;
import com.quaralix.dachangcx.databinding.ClActivityOrderBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;

/**
 * 专车行程页面：司机接单后直到到达目的地（司机位置、路线、联系司机、分享行程、修改目的地、取消订单）
 */
public class OrderActivity extends CLBaseActivity<ClActivityOrderBinding, OrderActivityViewModel> implements OrderActivityView {

    /**
     * Extra holding the OrderBean parcelable; read in onActivityStart and again in onNewIntent.
     */
    public static final String KEY_ORDER_BEAN = "KEY_ORDER_BEAN";

    /**
     * The order read at start. onNewIntent updates for the same order go only to the view model,
     * so getOrderBean keeps returning this first copy.
     */
    private OrderBean mOrderBean;
    /**
     * Null until onActivityStart inflates it, and stays null if the screen finishes early because
     * the order is missing; onStart and onStop check for that.
     */
    private ActivityOrderMainBinding mMainBinding;
    /**
     * Changed only through setMode; it is 0 until a mode is set.
     */
    private int mMode;

    @Override
    protected OrderActivityViewModel onCreateViewModel() {
        return new OrderActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_order;
    }

    /**
     * @param orderBean 已接单的订单
     */
    public static void start(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(KEY_ORDER_BEAN, orderBean);
        //同一订单只保留一个行程页面，新的订单状态通过 onNewIntent 更新
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mOrderBean = getIntent().getParcelableExtra(KEY_ORDER_BEAN);
        // A missing order closes the screen before the map, panel or listener is set up, so
        // nothing after this point runs.
        if (mOrderBean == null) {
            showTip("数据错误");
            finish();
            return;
        }
        setActionBarBeanTitle("我的行程");

        mContentBinding.mainFragScrollView.setFixToPageOne(false);
        mContentBinding.mainFragScrollView.setAutoScroll(false);
        // The panel is inflated and attached straight into the scroll view's main container;
        // getMainBinding hands it to the view model.
        mMainBinding = ActivityOrderMainBinding.inflate(getLayoutInflater(),
                mContentBinding.mainFragScrollView.getMainContainer(), true);

        // Map setup receives the saved state, matching the map view lifecycle calls forwarded
        // further down.
        getViewModel().initMap(savedInstanceState);
        // The listener is registered before the view model's init and removed in onDestroy.
        ZhuanCheManager.getInstance().registerListener(mListener);
        getViewModel().init();
    }

    //处理推送过来的订单状态
    private final ZhuanCheListener mListener = new SimpleZhuanCheListener() {
        // Progress pushes replace the view model's order, and arrival pushes, with or without a
        // detour, go to onArrived. Cancel, timeout and destination change each have their own view
        // model call. Only the paid event checks the order id; the others forward whatever they
        // receive.
        @Override
        public void onOrderTaked(OrderBean orderBean) {
            getViewModel().setOrderBean(orderBean);
        }

        @Override
        public void onDriverWait(OrderBean orderBean) {
            getViewModel().setOrderBean(orderBean);
        }

        @Override
        public void onGoToDestination(OrderBean orderBean) {
            getViewModel().setOrderBean(orderBean);
        }

        @Override
        public void onArrived(OrderPayBean orderPayBean) {
            getViewModel().onArrived(orderPayBean);
        }

        @Override
        public void onArrivedDetour(OrderPayBean orderPayBean) {
            getViewModel().onArrived(orderPayBean);
        }

        @Override
        public void onArrivedPaid(AutoPaidBean autoPaidBean) {
            // The screen closes only when the paid order's id matches the order it was opened
            // with.
            if (autoPaidBean != null && mOrderBean != null && autoPaidBean.getOrderId() == mOrderBean.getOrderId()) {
                finish();
            }
        }

        @Override
        public void onDestinationChanged(ChangeDestinationBean changeDestinationBean) {
            getViewModel().changeEnd(changeDestinationBean);
        }

        @Override
        public void onOrderOutOfTime(CancelOrderInfo cancelOrderInfo) {
            getViewModel().onOrderOutOfTime(cancelOrderInfo);
        }

        @Override
        public void onOrderCanceld(PushCancelOrderBean pushCancelOrderBean) {
            getViewModel().onOrderCanceled(pushCancelOrderBean);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OrderBean orderBean = intent.getParcelableExtra(KEY_ORDER_BEAN);
        if (orderBean == null) return;
        // A different order id rebuilds the whole screen, and onActivityStart then reads the new
        // intent; the same order only updates the view model.
        if (mOrderBean != null && mOrderBean.getOrderId() != orderBean.getOrderId()) {
            //另一个订单：以新订单重建页面
            setIntent(intent);
            recreate();
            return;
        }
        // setIntent keeps the latest order in the intent, so a later recreate starts from it.
        setIntent(intent);
        getViewModel().setOrderBean(orderBean);
    }

    @Override
    public ActivityOrderMainBinding getMainBinding() {
        return mMainBinding;
    }

    @Override
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    public int getMode() {
        return mMode;
    }

    @Override
    public void setMode(int mode) {
        mMode = mode;
        getViewModel().setMode(mode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guards against the early-finish path in which the panel was never inflated.
        if (mMainBinding == null) return;
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.start();
        getViewModel().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMainBinding == null) return;
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.stop();
        getViewModel().onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity lifecycle forwarded by hand: resume, pause, save state
        // and destroy.
        mContentBinding.mapView.onResume();
        getViewModel().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mContentBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mContentBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContentBinding.mapView.onDestroy();
        // Removing the listener here stops pushes from reaching this screen and its view model
        // after destroy.
        ZhuanCheManager.getInstance().unregisterListener(mListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing, and 1115 is the only request code handled, as a changed
        // destination.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1115) {//修改目的地
            PoiItem end = ChooseAddressActivity.getResult(data);
            if (end != null) {
                getViewModel().onChangeEndChoosed(end);
            }
        }
    }
}

/*
 * Runs the main car-calling screen and hands its logic to a view model, which drives the layout
 * back through showInit, showAmount and back. Lifecycle callbacks start and stop nearby-car
 * polling and the safety-center widgets. A listener on the ZhuanCheManager singleton is added in
 * onCreate and removed in onDestroy, and it reacts to orders being taken or cancelled. Taps on the
 * start or end map marker and results from the booking and agent screens send the user's choices
 * on to the view model.
 */
package com.quaralix.dachangcx.ui.main.zhuanche;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.business.bean.push.PushCancelOrderBean;
import com.quaralix.dachangcx.business.zhuanche.SimpleZhuanCheListener;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.databinding.FragMainZhuancheMainBinding;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainCarFrag;
import com.quaralix.dachangcx.ui.main.zhuanche.agent.AgentOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.book.BookOrderActivity;

public class ZhuanCheFrag extends BaseMainCarFrag<FragMainZhuancheMainBinding, ZhuanCheFragViewModel> implements ZhuanCheFragView {

    @Override
    protected ZhuanCheFragViewModel setViewModel() {
        // The view model receives both bindings and this fragment as its ZhuanCheFragView, which
        // is how it calls the display methods below.
        return new ZhuanCheFragViewModel(mMainBinding, mBaseBinding, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterListener in onDestroy, so the singleton stops calling into this
        // fragment once it is destroyed.
        ZhuanCheManager.getInstance().registerListener(mZhuanCheListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZhuanCheManager.getInstance().unregisterListener(mZhuanCheListener);
    }

    @Override
    public boolean onMainActivityRightActionClick() {
        // In any mode other than 0 the click is consumed here and the base class never sees it.
        if (getMode() != 0)
            return true;
        return super.onMainActivityRightActionClick();
    }

    @Override
    protected int onSetMainContentResId() {
        return R.layout.frag_main_zhuanche_main;
    }

    @Override
    public void onFragStart(Bundle bundle) {
        getmViewModel().init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling and the safety-center views run only between onStart and onStop, and onStop
        // undoes each of these steps.
        getmViewModel().startGetNearbyCars();
        getmViewModel().getRecommendDestination();
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.start();
        mMainBinding.waitGetOrderLayout.trySafeCenterStartOrStop(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        getmViewModel().stopGetNearbyCars();
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.stop();
        mMainBinding.waitGetOrderLayout.trySafeCenterStartOrStop(false);
    }

    @Override
    public void setMode(int mode) {
        // an unfinished order blocks switching from mode 2 to mode 1
        if (mMode == 2
                && mode == 1) {
            showTip(CommonUtils.getString(R.string.unfinish_order_cant_create_order));
            return;
        }
        // The base class records the new mode first, and then mode 0 also resets the bottom panel
        // to its initial layout.
        super.setMode(mode);
        if (mode == 0) {
            showInit();
        }
        // The null check lets setMode run before the view model has been created.
        if (getmViewModel() != null) {
            getmViewModel().setMode(mode);
        }
    }

    @Override
    public FragMainZhuancheMainBinding getMainBinding() {
        return mMainBinding;
    }

    @Override
    public void showInit() {
        // The call-car panel and the city-not-open notice are hidden, so only the initial card is
        // visible.
        mMainBinding.llCallCar.setVisibility(View.GONE);
        mMainBinding.cvInit.setVisibility(View.VISIBLE);
        mMainBinding.llInit.setVisibility(View.VISIBLE);
        mMainBinding.cityNotOpenService.setVisibility(View.GONE);
    }

    @Override
    public void showAmount(int state) {
        // Every state swaps the initial card for the call-car panel, and then each case sets the
        // tip, list and button for that state.
        mMainBinding.cvInit.setVisibility(View.GONE);
        mMainBinding.llCallCar.setVisibility(View.VISIBLE);
        switch (state) {
            case SHOW_AMOUNT_STATE_NORMAL:
                mMainBinding.llAmountTip.setVisibility(View.GONE);
                mMainBinding.cityNotOpenService.setVisibility(View.GONE);
                mMainBinding.rvCallCar.setVisibility(View.VISIBLE);
                mMainBinding.ctBookAgentStatus.setVisibility(View.VISIBLE);
                // Only the normal state sets the top padding to 0, while the other three states
                // set it to 15 dp.
                mMainBinding.ctBottom.setPadding(mMainBinding.ctBottom.getPaddingLeft(), 0,
                        mMainBinding.ctBottom.getPaddingRight(), mMainBinding.ctBottom.getPaddingBottom());

                mMainBinding.btnCreateOrder.setEnabled(true);
                mMainBinding.btnCreateOrder.setText(CommonUtils.getString(R.string.confirm_call_car));
                break;
            case SHOW_AMOUNT_STATE_LOADING:
                // The animated loading drawable is loaded again each time the loading state is
                // shown.
                Glide.with(getActivity()).load(R.drawable.amount_loading).into(mMainBinding.amountLoading);
                mMainBinding.llAmountTip.setVisibility(View.VISIBLE);
                mMainBinding.amountLoading.setVisibility(View.VISIBLE);
                mMainBinding.tvError.setVisibility(View.GONE);
                mMainBinding.reloadAmount.setVisibility(View.GONE);
                mMainBinding.cityNotOpenService.setVisibility(View.GONE);
                mMainBinding.rvCallCar.setVisibility(View.GONE);
                mMainBinding.tvBookMinAmount.setVisibility(View.GONE);
                mMainBinding.ctBookAgentStatus.setVisibility(View.GONE);
                mMainBinding.ctBottom.setPadding(mMainBinding.ctBottom.getPaddingLeft(), UIUtils.dp2px(getContext(), 15),
                        mMainBinding.ctBottom.getPaddingRight(), mMainBinding.ctBottom.getPaddingBottom());

                mMainBinding.btnCreateOrder.setText(CommonUtils.getString(R.string.please_choose_car));
                mMainBinding.btnCreateOrder.setEnabled(false);
                break;
            case SHOW_AMOUNT_STATE_ERROR:
            // Any unknown value falls through to the error layout, so showAmount(7) shows the
            // reload option and disables the button.
            default:
                mMainBinding.llAmountTip.setVisibility(View.VISIBLE);
                mMainBinding.amountLoading.setVisibility(View.GONE);
                mMainBinding.tvError.setVisibility(View.VISIBLE);
                mMainBinding.reloadAmount.setVisibility(View.VISIBLE);
                mMainBinding.cityNotOpenService.setVisibility(View.GONE);
                mMainBinding.rvCallCar.setVisibility(View.GONE);
                mMainBinding.ctBookAgentStatus.setVisibility(View.GONE);
                mMainBinding.ctBottom.setPadding(mMainBinding.ctBottom.getPaddingLeft(), UIUtils.dp2px(getContext(), 15),
                        mMainBinding.ctBottom.getPaddingRight(), mMainBinding.ctBottom.getPaddingBottom());

                mMainBinding.btnCreateOrder.setText(CommonUtils.getString(R.string.please_choose_car));
                mMainBinding.btnCreateOrder.setEnabled(false);
                break;
            case SHOW_AMOUNT_STATE_CITY_NOT_OPEN:
                mMainBinding.llAmountTip.setVisibility(View.GONE);
                mMainBinding.cityNotOpenService.setVisibility(View.VISIBLE);
                mMainBinding.rvCallCar.setVisibility(View.GONE);
                mMainBinding.ctBookAgentStatus.setVisibility(View.GONE);
                mMainBinding.ctBottom.setPadding(mMainBinding.ctBottom.getPaddingLeft(), UIUtils.dp2px(getContext(), 15),
                        mMainBinding.ctBottom.getPaddingRight(), mMainBinding.ctBottom.getPaddingBottom());

                // Here the button stays enabled, unlike in the loading and error states, and its
                // label offers to recreate the order.
                mMainBinding.btnCreateOrder.setEnabled(true);
                mMainBinding.btnCreateOrder.setText(CommonUtils.getString(R.string.recreate_order));
                break;
        }
        // The tag holds the raw state value, even an unknown one that was drawn as the error
        // layout.
        mMainBinding.btnCreateOrder.setTag(state);
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment becomes visible again, the view model checks for an unfinished
        // order.
        getmViewModel().checkUnFinishedOrder(false);
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        super.onNetworkChanged(isConnected);
        // The check runs only when the network comes back, and only once the view model exists.
        if (isConnected && getmViewModel() != null) {
            getmViewModel().checkUnFinishedOrder(false);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The base result is returned unless the tapped marker is the start or end marker, in
        // which case the tap is consumed.
        boolean result = super.onMarkerClick(marker);
        if (getmViewModel() != null) {
            if (marker.equals(getMainActivityView().getMapWidget().getStartMarker())) {
                // The map chooser opens at the current start point, using the coordinates, city
                // and address code stored in the OrderParams singleton.
                ChooseAddressExtraInfo extraInfo = new ChooseAddressExtraInfo(1);
                extraInfo.chooseType = 0;
                extraInfo.initLatitude = OrderParams.getInstance().getStartLatitude();
                extraInfo.initLongitude = OrderParams.getInstance().getStartLongitude();
                extraInfo.initCityCode = OrderParams.getInstance().getStartCityCodeAppNative();
                extraInfo.initCityName = OrderParams.getInstance().getStartCityNameAppNative();
                extraInfo.startAdCode = OrderParams.getInstance().getStartAddressCode();
                ChooseAddressFromMapActivity.start(getActivity(), extraInfo);
                result = true;
            } else if (marker.equals(getMainActivityView().getMapWidget().getEndMarker())) {
                // A tap on the end marker lets the view model handle choosing the destination.
                getmViewModel().chooseEnd();
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        if (!isLogin) {
            // On logout the unfinished-order tip is hidden, but only if the binding already
            // exists.
            if (mMainBinding != null) {
                mMainBinding.includeUnfinishTip.cardviewUnfinishTip.setVisibility(View.GONE);
            }
        }
    }

    private SimpleZhuanCheListener mZhuanCheListener = new SimpleZhuanCheListener() {
        @Override
        public void onOrderTaked(OrderBean order) {
            // Going to mode 0 also calls showInit, so a taken order resets the panel.
            setMode(0);
        }

        @Override
        public void onOrderCanceld(PushCancelOrderBean bean) {
            // A null push bean is passed on as order id 0.
            getmViewModel().onOrderCanceld(bean == null ? 0L : bean.getId());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // result of BookOrderActivity
                case 16:
                    BookOrderActivity.BookOrderResult bookOrderResult = BookOrderActivity.getResult(data);
                    // A null result from the booking screen is skipped and nothing is sent to the
                    // view model.
                    if (bookOrderResult != null) {
                        getmViewModel().onBookOrderChoosed(bookOrderResult);
                    }
                    break;
                // result of AgentOrderActivity
                case 17:
                    AgentOrderActivity.AgentOrderResult agentOrderResult = AgentOrderActivity.getResult(data);
                    // A null result from the agent screen is skipped in the same way.
                    if (agentOrderResult != null) {
                        getmViewModel().onAgentOrderChoosed(agentOrderResult);
                    }
                    break;
            }
        }
    }
}

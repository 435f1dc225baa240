/*
 * Loads the reservation list from ApiService and handles the two row actions. init runs one load,
 * and a successful cancel shows the server's message and loads again. A failed load passes null to
 * setRecyclerData. Calling the driver takes two steps: callPhone fetches a virtual number into
 * driver_phone, then requestCallPhonePermission dials that stored number or shows a tip when it is
 * empty.
 */
package com.quaralix.dachangcx.ui.main.menu.order.reservation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CallBean;
import com.quaralix.dachangcx.business.bean.CancelOrderResultBean;
import com.quaralix.dachangcx.business.bean.ReservationBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 预约ViewModel
 */

public class ReservationViewModel extends BaseViewModel<UiBaseListBinding, ReservationActivityView> {
    /**
     * Set only by a successful callPhone request and read by requestCallPhonePermission; it keeps
     * its value between calls, and each later success overwrites it.
     */
    String driver_phone;//司机手机号

    ReservationViewModel(UiBaseListBinding binding, ReservationActivityView view) {
        super(binding, view);
    }


    @Override
    protected void init() {
        // Called from ReservationActivity.onActivityStart, so the list loads once each time the
        // screen is created.
        loadData();
    }

    //提供呼叫选择
    private void chooseOperation(final ReservationBean bean){
        String[] mItems = getmView().getActivity().getResources().getStringArray(R.array.aboutorder);
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getActivity(), mItems, null);
        dialog.setCancelable(false);
        dialog.title(getmView().getActivity().getString(R.string.cl_about_ordesr)).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 1:

                        String phone = SafeUtils.decryptHttp(bean.getPhone());

                        if (ObjectUtils.isNotEmpty(phone)) {
                            if (ActivityCompat.checkSelfPermission(getmView().getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                requestCallPhonePermission();
                                // 申请权限时对话框保持显示
                                return;
                            } else {
                                addDisposable(ContactUtils.callPhone(getmView().getActivity(), phone));
                            }
                        } else
                            getmView().showTip(getmView().getActivity().getString(R.string.cl_no_obtain_phone));
                        break;
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * 拨打电话
     */
    public void callPhone(long orderId){
        // Ids of zero or below never reach the network; they get the no-phone tip at once.
        if (orderId > 0) {
            // The order id is turned into a decimal string and encrypted with SafeUtils.encrypt
            // before it is sent, so 88 goes in as "88".
            add(ApiService.Builder.getInstance().getVirtualPhoneNumber(SafeUtils.encrypt(String.valueOf(orderId))),
                    new SuccessObserver<Result<CallBean>, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result<CallBean> result) {
                            driver_phone = result.getData().getCalled();
                            // Dialing happens only after the number is stored, because
                            // requestCallPhonePermission reads driver_phone instead of taking a
                            // parameter.
                            requestCallPhonePermission();
                        }
                    }, true);
        } else
            getmView().showTip(getmView().getActivity().getString(R.string.cl_no_obtain_phone));
    }



    /**
     * 取消订单
     */
    public void cancelOrder(String  orderId ) {
        // The analytics click event is logged before the request, so it counts attempts whether or
        // not the cancel succeeds.
        MobclickAgent.onEvent(getmView().getActivity(), "clk_home_cancelorder");

        add(ApiService.Builder.getInstance()
                .newcancelOrder(SafeUtils.encryptHttp(orderId)),
                new SuccessObserver<Result<CancelOrderResultBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        // Shows the message the server returned, then reloads so the list reflects
                        // the cancellation.
                        getmView().showTip(result.getMsg());
                        loadData();
                    }
                },true);
    }
    void loadData() {
        add(ApiService.Builder.getInstance()
                .getReservationOrders(),
                new ResultObserver<Result<List<ReservationBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<ReservationBean>> result) {
                        // The list-view analytics event is logged only when a load succeeds.
                        MobclickAgent.onEvent(getmView().getActivity(), "clk_order_prelist");
                        getmView().setRecyclerData(result.getData());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        // Failure still calls setRecyclerData, with null, so the list is updated
                        // on both outcomes.
                        getmView().setRecyclerData(null);
                    }
                }.showProgress().dongCloseProgress());
    }


    /**
     * 打开拨号页面
     */
    private void requestCallPhonePermission() {
        // Dials with ContactUtils.callPhone and registers the returned handle with addDisposable;
        // a null or empty driver_phone shows the cl_no_get_phone_info tip instead.
        if (!TextUtils.isEmpty(driver_phone)) {
            addDisposable(ContactUtils.callPhone(getmView().getActivity(), driver_phone));
        } else {
            getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_get_phone_info));
        }
    }
}

/*
 * Drives the intercity booking panel of the main map screen, keeping the trip being built in the
 * shared OrderParams singleton. init wires the click handlers, installs the map info-window
 * adapter, checks whether the start city is served and registers for safety-centre tips. Address
 * picks, the time dialog and the driver-message dialog fill in OrderParams. Once start and end are
 * ready, getAmount fetches a price and stores it there. The confirm button then requires both
 * appointment times before createOrder sends the params. The SafeCenterManager registration made
 * in init is undone in unBind, so those two calls must stay paired.
 */
package com.quaralix.dachangcx.ui.main.intercity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.NetworkUtils;
import com.pririvel.library.utils.SystemUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InterCityAmoutBean;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.business.bean.IntercityCreateOrderBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.bean.OrderRemindBean;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.manager.SafeCenterManager;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClFragMainIntercityBinding;
import com.quaralix.dachangcx.databinding.FragBaseMainCarBinding;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainCarFragViewModel;
import com.quaralix.dachangcx.ui.main.car.map.InterCityMapCenterContentAdapter;
import com.quaralix.dachangcx.ui.main.intercity.choosedriver.IntercityChooseDriverActivity;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.InterCityMsgToDriverDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityChooseTimeDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityCityNotOpenDialog;
import com.quaralix.dachangcx.ui.main.menu.order.intercityhistory.IntercityHistoryOrderActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.PermissionUtil;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * View model of the intercity fragment. It also receives SafeCenterManager callbacks, of which
 * onTipsReady is handled here.
 */
public class InterCityFragViewModel extends BaseMainCarFragViewModel<ClFragMainIntercityBinding,
        InterCityFragView> implements SafeCenterManager.Listener {
    InterCityFragViewModel(ClFragMainIntercityBinding mBinding, FragBaseMainCarBinding
            baseMainCarBinding, InterCityFragView view) {
        super(mBinding, baseMainCarBinding, view);
    }

    /**
     * Last fetched unfinished orders, replaced whole on each successful fetch. Its size decides
     * whether the tip card shows and whether a click opens a single order or the history list.
     */
    private List<OrderRemindBean> mUnFinishiedOrders = new ArrayList<>();
    /**
     * Messages chosen in the driver-message dialog, kept so that reopening the dialog shows the
     * earlier selection. setMode(1) empties it for a new trip.
     */
    private List<InterCityMsgToDriverDialog.Msg> mSelectedMsgs = new ArrayList<>();

    /**
     * The three dialogs are created on first use and then reused, so the callbacks given at
     * construction stay the same for this view model's life.
     */
    private IntercityChooseTimeDialog mChooseTimeDialog;
    private InterCityMsgToDriverDialog mMsgToDriverDialog;
    private IntercityCityNotOpenDialog mCityNotOpenDialog;
    /**
     * Receives the city-service result in showCityServiceOpen, which dereferences it without a
     * null check.
     */
    private InterCityMapCenterContentAdapter mInfoWindowContentAdapter;

    @Override
    protected void init() {
        mMainBinding.setViewModel(this);

        // Keeps the start-address label in step with OrderParams whenever it notifies that the
        // reservation address changed.
        OrderParams.getInstance().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // binding id of the reservation address property
                if(propertyId==155){
                    String reservationAddress = OrderParams.getInstance().getReservationAddress();
                    mMainBinding.includeChooseAddress.tvStartAddress.setText(reservationAddress);
                }
            }
        });
        initListener();

        // The adapter must be set before checkCityServiceOpen runs below. With no start city code,
        // that check calls showCityServiceOpen synchronously, and that method uses this adapter.
        mInfoWindowContentAdapter = new InterCityMapCenterContentAdapter(getmView().getmActivity());
        getmView().getMainActivityView().getMapWidget().setInfoWindowContentAdapter(mInfoWindowContentAdapter);
        resetData();
        getScrollAd(6);
        checkCityServiceOpen();
        // Registration is what lets onTipsReady fill the safety-centre layout.
        SafeCenterManager.getInstance().registerListeners(this);
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // A logged-out user cannot confirm a trip, so an open time dialog is closed rather than
        // left collecting a time.
        if(!isLogin && mChooseTimeDialog!=null){
            mChooseTimeDialog.dismiss();
        }
    }

    @Override
    public void setStartFinal(PoiItem poiItem) {
        super.setStartFinal(poiItem);
        // A new start point changes which city is checked, so the service check is run again.
        checkCityServiceOpen();
    }


    private void resetData(){
        OrderParams.getInstance().setSetOutTimeNative(0l);
    }

    private void initListener(){
        mMainBinding.includeUnfinishTip.getRoot().setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Passing true makes the fetch act on its result. One order opens its detail, and
                // several open the history list.
                checkUnFinishiedOrder(true);
            }
        });
        mMainBinding.tvConfirmTravel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Stops here when checkLogin reports the user is not logged in.
                if(!LoginManager.getInstance().checkLogin()){
                    return;
                }

                // An amount of zero means no price is stored in OrderParams for the current route.
                // In that case the panel returns to mode 0, and setMode(0) clears the end point
                // and the native departure time, instead of placing an order.
                if (OrderParams.getInstance().getAmount() == 0) {
                    // no price yet: back to the initial mode
                    getmView().setMode(0);
                } else {
                    // The time dialog sets both appointment times together and setMode(1) clears
                    // both. A priced trip without a chosen time therefore shows a tip instead of
                    // ordering.
                    if (TextUtils.isEmpty(OrderParams.getInstance().getStartAppointtime()) ||
                            TextUtils.isEmpty(OrderParams.getInstance().getEndAppointtime())) {
                        getmView().showTip("\u8bf7\u9009\u62e9\u51fa\u53d1\u65f6\u95f4!");
                        return;
                    }
                    createOrder();
                }
            }
        });
        mMainBinding.tvNoServiceCheck.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Passes null as the city code, whereas the end-address row passes the current
                // start city code.
                InterCityChooseCityActivity.start(getmView().getmActivity(), null,
                        6);
            }
        });
        mMainBinding.includeChooseAddress.llAddressStart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                chooseStart();
            }
        });
        mMainBinding.includeChooseAddress.llAddressEnd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                InterCityChooseCityActivity.start(getmView().getmActivity(), OrderParams.getInstance()
                        .getStartAddressCode(), 7);
            }
        });

        // Uses a plain OnClickListener, so unlike the other handlers here repeated taps are not
        // filtered.
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getmView().getMainActivityView().showSafeCenterDialog(true);
            }
        });
        mMainBinding.llChooseTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                chooseSetIntercityTime();
            }
        });
        mMainBinding.llChooseNoteToDriver.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                showChooseMsgToDriverDialog();
            }
        });
        mMainBinding.tvAmountPc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Builds the price-detail page from the departure time and both city codes
                // currently in OrderParams. The departure time is still zero when no time has been
                // chosen since the last reset.
                WebViewActivity.loadUrl(getmView().getmActivity(),
                        IntercityApi.H5.getYgAmount(OrderParams.getInstance().getSetOutTime(),
                        OrderParams.getInstance().getStartAddressCode(), OrderParams.getInstance().getEndAddressCode()));
            }
        });


    }



    /**
     * Outside mode 1, recentres the map on the user's location through the main activity view.
     */
    public void reLocCommand(View view) {
        // mode 1: start and end are both chosen
        if(getmView().getMode() == 1){
            getmView().getMainActivityView().getMapWidget().relocStartEndMarker();
        }else{
            getmView().getMainActivityView().reLoc();
        }
    }

    /**
     * The callback stores the chosen window in OrderParams. The departure time is the window's
     * start, and the start and end appointment times are stored as epoch-millisecond strings. It
     * then reprices with getAmount(true). With true, a successful price only hides progress
     * instead of continuing the base start/end flow, and a line-not-open failure shows no dialog.
     */
    public void chooseSetIntercityTime() {
        if (mChooseTimeDialog == null) {
            mChooseTimeDialog = new IntercityChooseTimeDialog(getmView().getmActivity(),
                    new IntercityChooseTimeDialog.OnResultCallback() {
                @Override
                public void onResult(Calendar startTimeA, Calendar endTimeA, String msg) {
                    mMainBinding.tvSetOutTime.setText(msg);
                    OrderParams.getInstance().setSetOutTime(startTimeA.getTimeInMillis());
                    OrderParams.getInstance().setStartAppointtime(startTimeA.getTimeInMillis()+"");
                    OrderParams.getInstance().setEndAppointtime(endTimeA.getTimeInMillis()+"");
                    getAmount(true);
                    mMainBinding.tvConfirmTravel.setText("\u786e\u8ba4\u884c\u7a0b");
                }
            });
        }
        // The isShowing guard keeps a second tap from showing the already open dialog again.
        if(!mChooseTimeDialog.isShowing()){
            mChooseTimeDialog.show();
        }
    }

    private void showChooseMsgToDriverDialog() {
        if (mMsgToDriverDialog == null) {
            mMsgToDriverDialog = new InterCityMsgToDriverDialog(getmView().getmActivity(),
                    new InterCityMsgToDriverDialog.OnResultCallback() {
                @Override
                public void onResult(List<InterCityMsgToDriverDialog.Msg> selectMsg, String allMsg,
                                     String customMsg) {
                    mSelectedMsgs.clear();
                    if(ObjectUtils.isNotEmpty(selectMsg)){
                        mSelectedMsgs.addAll(selectMsg);
                    }
                    mMainBinding.tvMsgToDriver.setText(allMsg);
                    OrderParams.getInstance().setToDriverRemark(customMsg);
                }
            });
        }
        if(!mMsgToDriverDialog.isShowing()){
            // The previous selection is handed back so the dialog can show it as chosen.
            mMsgToDriverDialog.show(mSelectedMsgs);
        }
    }


    /**
     * Loads the unfinished intercity orders; on click opens the single order or the order list.
     */
    public void checkUnFinishiedOrder(final boolean click) {
        // When logged out, the card is hidden and no request is made.
        if (!LoginManager.getInstance().isLogin()) {
            mMainBinding.includeUnfinishTip.cardviewUnfinishTip.setVisibility(View.GONE);
            return;
        }
        add(IntercityApi.getInstance().intercityOrderRemind(), new SuccessObserver<Result<List<OrderRemindBean>>,
                BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<OrderRemindBean>> listResult) {
                mUnFinishiedOrders.clear();
                mUnFinishiedOrders.addAll(listResult.getData());
                // The card shows only when at least one unfinished order exists, and it displays
                // their count.
                if (mUnFinishiedOrders.size() != 0) {
                    mMainBinding.includeUnfinishTip.cardviewUnfinishTip.setVisibility(View.VISIBLE);
                    mMainBinding.includeUnfinishTip.unfinishedOrder.setOrderCount(mUnFinishiedOrders.size());
                } else {
                    mMainBinding.includeUnfinishTip.cardviewUnfinishTip.setVisibility(View.GONE);
                }
                if (click) {
                    // With exactly one order, its detail is fetched. A payment that has run out of
                    // time shows the timeout dialog, and any other order opens its own screen
                    // through toActivity. With zero orders a click does nothing beyond hiding the
                    // card.
                    if (mUnFinishiedOrders.size() == 1) {
                        long orderId = mUnFinishiedOrders.get(0).getOrderId();
                        IntercityManager.getInstance().getOrderDetail(InterCityFragViewModel.this,
                                getmView(), orderId, true, false, new IntercityManager.OrderDetailCallback() {
                            @Override
                            public void onResult(IntercityOrderBean bean) {
                                if(bean!=null){
                                    if(bean.isPayOutOfTime()){
                                        IntercityManager.getInstance().showOrderPayOutOfTimeDialog(getmView(),
                                                InterCityFragViewModel.this,getmView().getmActivity(),orderId,true);
                                    }else{
                                        IntercityManager.getInstance().toActivity(bean);
                                    }
                                }else {
                                    // A null detail bean means the order could not be loaded, so a
                                    // tip is shown instead of navigating.
                                    getmView().showTip("\u672a\u83b7\u53d6\u5230\u8ba2\u5355\u6570\u636e");
                                }
                            }
                        });
                    } else if(mUnFinishiedOrders.size()>1){
                        IntercityHistoryOrderActivity.start(getmView().getmActivity());
                    }
                }
            }
        }.dataNotNull(), click);
    }

    @SuppressLint("CheckResult")
    private void createOrder() {
        addDisposable(PermissionUtil.requestReadPhoneStatePermission(getmView().getmActivity(), aBoolean -> aBoolean));
        // requestEach emits a Permission for READ_PHONE_STATE. Only a grant proceeds to build and
        // send the order.
        addDisposable(new RxPermissions(getmView().getmActivity()).requestEach(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {

                            // Device and network identifiers are copied into OrderParams before
                            // the request, so the params sent below include them.
                            OrderParams.getInstance().setOrderIMSI(SystemUtils.getIMSI());
                            OrderParams.getInstance().setOrderIMEI(SystemUtils.getIMEI());
                            OrderParams.getInstance().setOrderIp(NetworkUtils.getIpAddress());
                            OrderParams.getInstance().setMacAddress(NetworkUtils.getMacAddress());
                            OrderParams.getInstance().setPort(NetworkUtils.getIpPort());
                            Log.i("dev", "createOrder: "+OrderParams.getInstance().getParams());
                            add(ApiService.Builder.getInstance().intercityOrder(OrderParams.getInstance().getParams(true)),
                                    new SuccessObserver<Result<IntercityCreateOrderBean>, BaseView>(getmView()){
                                        @Override
                                        protected void onSuccess(Result<IntercityCreateOrderBean> result) {
                                            // The returned id arrives encrypted. It is decrypted
                                            // and parsed as a long, and Long.parseLong throws
                                            // NumberFormatException if the decrypted text is not a
                                            // decimal number. After the driver chooser is opened,
                                            // the panel goes back to mode 0.
                                            String id = result.getData().getId();
                                            IntercityChooseDriverActivity.start(getmView().getmActivity(),Long.parseLong(SafeUtils.decrypt(id)));
                                            getmView().setMode(0);
                                        }
                                    }.dataNotNull(),true);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            getmView().showTip("\u672a\u5f00\u542f\u7535\u8bdd\u6743\u9650");
                        } else {
                            PermissionUtil.requestPermissionDialog(getmView().getmActivity(),
                                    CommonUtils.getString(R.string.cl_authority_refuse));
                        }
                    }
                }));
    }

    @Override
    public void checkStartEndReady() {
        getAmount(false);
    }

    /**
     * showTime is true when called after a time is chosen and false when start and end have just
     * become ready. The flag decides what happens after success and whether a line-not-open
     * failure opens the dialog.
     */
    void getAmount(boolean showTime) {
        // Nothing is requested until OrderParams reports both start and end ready.
        if (OrderParams.getInstance().isStartEndReady()) {
            long setOutTime = OrderParams.getInstance().getSetOutTime();
            // Zero means no departure time has been chosen yet, so the current time is priced
            // instead.
            if (setOutTime == 0) {
                setOutTime = System.currentTimeMillis();
            }
            // The start code, end code and departure time are each passed through
            // SafeUtils.encrypt before sending.
            add(IntercityApi.getInstance().getAmount(SafeUtils.encrypt(OrderParams.getInstance()
                            .getStartAddressCode()),
                    SafeUtils.encrypt(OrderParams.getInstance().getEndAddressCode()),
                    SafeUtils.encrypt(setOutTime + "")), new SuccessObserver<Result<InterCityAmoutBean>,
                    BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result<InterCityAmoutBean> interCityAmoutBeanResult) {
                    InterCityAmoutBean intercityAmout = interCityAmoutBeanResult.getData();
                    BigDecimal bigDecimal = new BigDecimal(intercityAmout.getAmount());
                    // The amount is rounded half-up to one decimal and printed through double. For
                    // example, 35.25 becomes "35.3", and 40 becomes "40.0".
                    String amoutFormat = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "";

                    SpannableString spanText = new SpannableString("\u62fc\u8f66 " + amoutFormat + " \u5143\u8d77");
                    // The prefix before the number is exactly three characters, two escaped
                    // characters plus a space. The span from 3 to 3 + length therefore covers only
                    // the number. For "35.3", characters 3 to 7 are enlarged 1.7 times and bolded.
                    spanText.setSpan(new RelativeSizeSpan(1.7f), 3, amoutFormat.length() + 3, Spannable
                            .SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new StyleSpan(Typeface.BOLD), 3, amoutFormat.length() + 3, Spannable
                            .SPAN_INCLUSIVE_EXCLUSIVE);
                    mMainBinding.tvAmountPc.setText(spanText);

                    // The solo price is shown as returned, without the rounding applied to the
                    // shared price.
                    mMainBinding.tvAmountAlone.setText("\u72ec\u4eab\u7ea6" + intercityAmout.getAloneamount() + "\u5143");

                    // Storing a non-zero amount is what lets the confirm button proceed past its
                    // zero check.
                    OrderParams.getInstance().setAmount(intercityAmout.getAmount());
                    // On the start/end path the base flow continues. After a time pick, progress
                    // is simply hidden here.
                    if(!showTime){
                        InterCityFragViewModel.super.checkStartEndReady();
                    }else{
                        getmView().showProgress(false);
                    }
                }

                @Override
                protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                    super.onFailure(resultInfo);
                    // The not-open dialog is offered only on the start/end path. A time pick on
                    // such a line just hides progress.
                    if(!showTime){
                        if (isLineNotOpen(resultInfo)) {
                            showCityNotOpenDialog();
                        }
                    }
                    getmView().showProgress(false);
                }

                @Override
                protected boolean isShowTip(Result<InterCityAmoutBean> listResult, BaseResultObserver.ResultInfo resultInfo) {
                    // For a line that is not open the generic error tip is suppressed, so only the
                    // dialog, or nothing, is shown.
                    if (isLineNotOpen(resultInfo)) {
                        return false;
                    }
                    return super.isShowTip(listResult, resultInfo);
                }

                // the line between the two cities is not served yet
                private boolean isLineNotOpen(BaseResultObserver.ResultInfo resultInfo){
                    // True only when the service status is "ERROR" and the response data carries
                    // errorcode "1". A null result or null data counts as not matching.
                    Result<InterCityAmoutBean> result = (Result<InterCityAmoutBean>) getResult();
                    return TextUtils.equals(resultInfo.sercieStatus, "ERROR")
                            && result != null
                            && result.getData() != null
                            && TextUtils.equals("1", result.getData().getErrorcode());
                }
            }.dataNotNull().showProgress().dongCloseProgress());
        }
    }

    @Override
    public void setMode(int mode) {
        super.setMode(mode);
        switch (mode){
            case 1:
                mSelectedMsgs.clear();
                mMainBinding.tvSetOutTime.setText(null);
                mMainBinding.tvMsgToDriver.setText(null);
                OrderParams.getInstance().setSetOutTime(0);
                OrderParams.getInstance().setStartAppointtime(null);
                OrderParams.getInstance().setEndAppointtime(null);
                OrderParams.getInstance().setToDriverRemark(null);
                break;
            case 0:
                setEndFinal(null);
                resetData();
                break;

        }
    }

    @Override
    public void unBind() {
        // Undoes the registration made in init, so this view model no longer receives tip
        // callbacks.
        super.unBind();
        SafeCenterManager.getInstance().unRegisterListeners(this);
    }

    @Override
    public void onTipsReady() {
        // Reads the tips already collected by SafeCenterManager and hands them to the
        // safety-centre layout.
        ArrayList<SafeCenterTipsBean> tipsAndStart = SafeCenterManager.getInstance().getTips(1);
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setTipsAndStart(tipsAndStart);
    }



    /**
     * The info window is always updated. The main panel switches between its initial and
     * no-service views only while in mode 0.
     */
    private void showCityServiceOpen(boolean isTrue) {
        mInfoWindowContentAdapter.setCityServiceOpen(isTrue);
        if (getmView().getMode() == 0) {
            if (isTrue) {
                getmView().showInit();
            } else {
                getmView().showCityNoService();
            }
        }
    }

    /**
     * The in-flight service check. A newer check disposes it, so a late reply for an older start
     * city cannot override the current state.
     */
    private Disposable mCheckCityServiceDisposable;

    /**
     * Checks whether intercity service is offered from the current start city.
     */
    private void checkCityServiceOpen() {
        // The dispose runs before the mode test, so even a call made outside mode 0 cancels a
        // pending check.
        if (mCheckCityServiceDisposable != null && !mCheckCityServiceDisposable.isDisposed()) {
            mCheckCityServiceDisposable.dispose();
        }
        if (getmView().getMode() != 0) {
            return;
        }
        String startCityCode = OrderParams.getInstance().getStartAddressCode();
        // With no start city yet, service is treated as open, so the initial panel shows.
        if (TextUtils.isEmpty(startCityCode)) {
            showCityServiceOpen(true);
            return;
        }
        mCheckCityServiceDisposable = add(ApiService.Builder.getInstance().intercityOrderGetcity(startCityCode)
                , new SuccessObserver<Result<List<IntercityChooseCityBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<IntercityChooseCityBean>> listResult) {
                        // ObjectUtils.isEmpty is true for both a null and an empty list, and
                        // either means the start city has no served destinations.
                        if(ObjectUtils.isEmpty(listResult.getData())){
                            showCityServiceOpen(false);
                        }else{
                            showCityServiceOpen(true);
                        }
                    }
                });
    }

    /**
     * The dialog is built once. Its first button switches the main screen's service type, and its
     * second replays a tap on the end-address row, so that row's existing handler reopens the city
     * picker.
     */
    private void showCityNotOpenDialog(){
        if(mCityNotOpenDialog==null){
            mCityNotOpenDialog = new IntercityCityNotOpenDialog(getmView().getmActivity(),
                    new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    getmView().getMainActivityView().replaceServiceType(1);
                }
            }, new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    mMainBinding.includeChooseAddress.llAddressEnd.performClick();
                }
            });
        }
        // Shown on each not-open failure from the start/end pricing path, reusing the same
        // instance.
        mCityNotOpenDialog.show();
    }

}

/*
 * Drives the ride-hailing main screen. It binds the fragment layout and keeps the shared
 * OrderParams singleton in step with the user's choices: call type, booking time, agent rider,
 * checked car classes, fare and ext data. It moves the screen between modes 0, 1 and 2 through
 * setMode. Mode 0 polls nearby cars, animates them and resets the form. Mode 1 checks the city
 * service and loads fares into the car-class list, and mode 2 shows the wait-for-driver layout
 * over a locked map. Creating an order runs a permission request, an unfinished-order check and
 * then the create request, optionally through a pre-pay screen whose result arrives on RxBus,
 * while init registers listeners that unBind removes again.
 */
package com.quaralix.dachangcx.ui.main.zhuanche;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Observable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.NetworkUtils;
import com.pririvel.library.utils.SystemUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.utils.AMapSearchUtil;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.CallCarExtBean;
import com.quaralix.dachangcx.business.bean.NearbyCarBean;
import com.quaralix.dachangcx.business.bean.OrderAmountBean;
import com.quaralix.dachangcx.business.bean.OrderAmountParams;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.OrderTripBean;
import com.quaralix.dachangcx.business.bean.RecommendDestinationBean;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.business.bean.ZhuanCheCreateOrderBean;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgPrePaySuccess;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.manager.SafeCenterManager;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.databinding.FragBaseMainCarBinding;
import com.quaralix.dachangcx.databinding.FragMainZhuancheMainBinding;
import com.quaralix.dachangcx.ui.main.MainManager;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainCarFragViewModel;
import com.quaralix.dachangcx.ui.main.car.map.ZhuanCheMapCenterContentAdapter;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.adapter.CallCarAdapter;
import com.quaralix.dachangcx.ui.main.zhuanche.adapter.CallCarLayoutManager;
import com.quaralix.dachangcx.ui.main.zhuanche.agent.AgentOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.book.BookOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.dialog.BookOrderPriceTip;
import com.quaralix.dachangcx.ui.main.zhuanche.dialog.WaitGetOrderLayout;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderActivity;
import com.quaralix.dachangcx.ui.pay.orderprepay.OrderPrePayActivity;
import com.quaralix.dachangcx.ui.widget.MapWidget;
import com.quaralix.dachangcx.ui.widget.ZhuanCheDayTimePicker;
import com.quaralix.dachangcx.utils.CLFileUtil;
import com.quaralix.dachangcx.utils.PermissionUtil;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.baiduvoice.BaiDuVoice;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements SafeCenterManager.Listener so that onTipsReady can feed safety tips into both the
 * safe-center strip and the wait layout; init registers this instance with the manager and unBind
 * unregisters it.
 */
public class ZhuanCheFragViewModel extends BaseMainCarFragViewModel<FragMainZhuancheMainBinding, ZhuanCheFragView> implements SafeCenterManager.Listener {
    /**
     * Installed on the map widget in init; getNearbyCars hands it the latest nearby car list only
     * while the screen is in mode 0.
     */
    private ZhuanCheMapCenterContentAdapter mInfoWindowContentAdapter;
    /**
     * Set only by recoverCreatedOrder and cleared by onCreateOrderSuccess. While non-null,
     * startOrStopWaitGetOrder takes the booking flag, set-out time and ext data from this
     * recovered order instead of from OrderParams.
     */
    private OrderBean mRecoverOrderBean;
    /**
     * Id of the order being waited on, with 0 meaning none. It is written through setCreatedId,
     * reset to 0 on logout, and passed to the wait layout and to the call-together request.
     */
    private long mCreateOrderId;
    /**
     * True when the current order went through pre-payment; a cancel reported by the wait layout
     * then also opens the order detail page.
     */
    private boolean isCreateOrderPrePay;
    private RecommendDestinationBean mRecommendDestinationBean;
    /**
     * Kept so that each new city-service check disposes the previous request first, and a late
     * reply cannot run an outdated callback.
     */
    private Disposable mCheckCityServiceDisposable;
    /**
     * Last unfinished order delivered by ZhuanCheManager; onOrderCanceld clears it and hides the
     * tip only when the cancelled id matches this order.
     */
    private OrderBean mUnfinishedOrderBean;

    /**
     * The single RxBus subscription that waits for a pre-pay result; each pre-paid order creation
     * disposes the old one before subscribing again.
     */
    private Disposable mPrePayResultDisposable;
    /**
     * Held so unBind can remove this exact callback instance from the OrderParams singleton, which
     * outlives this view model.
     */
    private Observable.OnPropertyChangedCallback mStartAddressCallback;
    private Disposable mNearbyCarsDisposable;
    /**
     * Markers keyed by nearby car id, so that repeated polls move the existing markers instead of
     * stacking new ones on the map.
     */
    private HashMap<Integer, SmoothMoveMarker> mNearbyCarMarkers = new HashMap<>();

    private CallCarLayoutManager mCallCarLayoutManager;

    private CallCarAdapter mCallCarAdapter;

    /**
     * Written only through setInitCallType, which mirrors it into OrderParams;
     * showChooseTimeWhenCallCar may later change the OrderParams copy without touching this field.
     */
    private int mInitCallType;//1普通叫车 2预约 3代叫

    /**
     * Created lazily on the first tap of the minimum-fare notice and reused afterwards.
     */
    private BookOrderPriceTip mBookOrderPriceTipDialog;

    ZhuanCheFragViewModel(FragMainZhuancheMainBinding binding, FragBaseMainCarBinding carBinding, ZhuanCheFragView zhuanCheFragView) {
        super(binding, carBinding, zhuanCheFragView);
    }

    @Override
    protected void init() {
        mMainBinding.setViewModel(this);
        // Watches the shared OrderParams; when the property with id 155 changes, the start-address
        // text is refreshed from the reservation address. The callback is stored in a field so it
        // can be detached in unBind.
        OrderParams.getInstance().addOnPropertyChangedCallback(mStartAddressCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //起点地址变化时更新显示
                if(propertyId == 155){
                    String reservationAddress = OrderParams.getInstance().getReservationAddress();
                    mMainBinding.includeChooseAddress.tvStartAddress.setText(reservationAddress);
                }
            }
        });
        // Resets the call type to 1, the booking time to 0 and the agent rider to none, so the
        // time and agent labels start out matching OrderParams.
        clearToInit();
        mInfoWindowContentAdapter = new ZhuanCheMapCenterContentAdapter(getmView().getmActivity());

        getmView().getMainActivityView().getMapWidget().setInfoWindowContentAdapter(mInfoWindowContentAdapter);

        // Retry control for the fare list; it reruns the full fare request with the current
        // OrderParams.
        mMainBinding.reloadAmount.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getAmounts();
            }
        });

        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getmView().getMainActivityView().showSafeCenterDialog(true);
            }
        });

        // The call-car list uses its own layout manager and adapter; the adapter listener keeps
        // OrderParams in step with the checked rows.
        mCallCarLayoutManager = new CallCarLayoutManager(getmView().getmActivity(), CallCarLayoutManager.VERTICAL, false);
        mCallCarAdapter = new CallCarAdapter();
        mCallCarAdapter.setListener(mCallCarAdapterListener);

        mMainBinding.rvCallCar.setLayoutManager(mCallCarLayoutManager);
        mMainBinding.rvCallCar.addItemDecoration(new LinearDividerItemDecoration(LinearLayout.VERTICAL));
        mMainBinding.rvCallCar.setAdapter(mCallCarAdapter);
        initListener();
        getScrollAd(1);
        // Matched by unRegisterListeners in unBind; onTipsReady arrives through this registration.
        SafeCenterManager.getInstance().registerListeners(this);
    }

    private void initListener() {

        // Shows the explanation dialog for the booking minimum fare, creating it on the first tap
        // and never stacking a second show while it is open.
        mMainBinding.tvBookMinAmount.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mBookOrderPriceTipDialog == null) {
                    mBookOrderPriceTipDialog = new BookOrderPriceTip(getmView().getmActivity());
                }
                if (!mBookOrderPriceTipDialog.isShowing()) {
                    mBookOrderPriceTipDialog.show();
                }
            }
        });

        mMainBinding.btnCreateOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A false result from checkLogin ends the click without creating anything.
                if (!LoginManager.getInstance().checkLogin()) {
                    return;
                }
                // The tag is unboxed to int, so a tag must be set on the button before the first
                // click. A tag of 3 makes the button go back, and any other value starts
                // createOrder.
                int tag = (int) mMainBinding.btnCreateOrder.getTag();
                if (tag == 3) {
                    getmView().back();
                } else {
                    createOrder();
                }
            }
        });

        mMainBinding.includeChooseAddress.llAddressStart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                chooseStart();
            }
        });

        mMainBinding.includeChooseAddress.llAddressEnd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                chooseEnd(true);
            }
        });
        // Tapping the unfinished-order tip reruns the check with dialogs enabled, so the matching
        // pay, wait or order screen opens.
        mMainBinding.includeUnfinishTip.getRoot().setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                checkUnFinishedOrder(true);
            }
        });
        mMainBinding.includeChooseAddress.ivRecommendDestClose.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mMainBinding.includeChooseAddress.llRecommendDestination.setVisibility(View.GONE);
            }
        });
        // Using the recommendation hides the chip and sets it as the destination; the bean is null
        // when the last fetch returned invalid data, and then only the chip is hidden.
        mMainBinding.includeChooseAddress.tvRecommendDestination.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mMainBinding.includeChooseAddress.llRecommendDestination.setVisibility(View.GONE);
                if (mRecommendDestinationBean != null) {
                    setDestination(new LatLng(mRecommendDestinationBean.getLatitude(), mRecommendDestinationBean.getLongitude()));
                }
            }
        });


        mMainBinding.waitGetOrderLayout.setMainActivityView(getmView().getMainActivityView());
        mMainBinding.waitGetOrderLayout.setOnClickListener(new WaitGetOrderLayout.OnClickListener() {
            @Override
            public void onOrderCanceld() {
                // Only a created order (id above 0) that was pre-paid opens the detail page; the
                // shared cancel handling below runs in every case, including when no id is set.
                if (mCreateOrderId > 0) {
                    if (isCreateOrderPrePay) {
                        OrderDetailActivity.start(getmView().getmActivity(), mCreateOrderId, false);
                    }
                }
                ZhuanCheFragViewModel.this.onOrderCanceld(mCreateOrderId);
            }

            @Override
            public void onCallTogetherClick(String callGroup, String ussb, Runnable successCallback) {
                // Both the group and the ussb value are required; if either is empty a tip is
                // shown and no request is sent.
                if(ObjectUtils.isEmpty(callGroup)||ObjectUtils.isEmpty(ussb)){
                    getmView().showTip("数据错误");
                    return;
                }
                // The order id is encrypted with encryptHttp and ussb with encrypt.
                // successCallback runs only after the server accepts the change, and a progress
                // indicator shows while the request is pending.
                add(ApiService.Builder.getInstance().changeToCallManyType(
                        SafeUtils.encryptHttp(String.valueOf(mCreateOrderId)), callGroup, SafeUtils.encrypt(ussb)),
                        new SuccessObserver<Result, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result result) {
                                successCallback.run();
                            }
                        }.showProgress());
            }
        });

        mMainBinding.bookOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BookOrderActivity.start(getmView().getFragment());
            }
        });

        // The time label opens the same picker that createOrder opens when a booking has no time
        // yet.
        mMainBinding.orderTimeStatus.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showChooseTimeWhenCallCar();
            }
        });

        mMainBinding.agentOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AgentOrderActivity.start(getmView().getFragment(), true);
            }
        });
        mMainBinding.agentStatus.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AgentOrderActivity.start(getmView().getFragment(), false);
            }
        });
    }

    /**
     * Announces the cancellation by voice and returns the screen to mode 0, whose setMode handling
     * resets the form. The unfinished-order tip is cleared only when it referred to the same order
     * id.
     */
    public void onOrderCanceld(long orderId) {
        BaiDuVoice.getInstance(getmView().getmActivity()).
                startSpeaking(CommonUtils.getString(R.string.cl_order_cancel));
        getmView().setMode(0);
        if (mUnfinishedOrderBean != null && mUnfinishedOrderBean.getOrderId() == orderId) {
            mUnfinishedOrderBean = null;
            mMainBinding.includeUnfinishTip.getRoot().setVisibility(View.GONE);
        }
    }


    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);

        // On logout the created order id is forgotten and the unfinished tip is hidden; logging in
        // changes nothing else here.
        if (!isLogin) {
            mCreateOrderId = 0;
            mMainBinding.includeUnfinishTip.getRoot().setVisibility(View.GONE);
        }
    }

    public void checkUnFinishedOrder(boolean showDialogIfHaveUnfinishOrder) {
        // When logged out, the tip is hidden and no request is made.
        if (!LoginManager.getInstance().isLogin()) {
            mMainBinding.includeUnfinishTip.getRoot().setVisibility(View.GONE);
            return;
        }
        // The same flag is passed for both boolean arguments. The callback first sets the tip's
        // visibility, so a null order hides it and ends the handling.
        ZhuanCheManager.getInstance().getUnFinishedOrder(this, getmView(), showDialogIfHaveUnfinishOrder, showDialogIfHaveUnfinishOrder,
                unfinishedOrder -> {
                    mUnfinishedOrderBean = unfinishedOrder;
                    mMainBinding.includeUnfinishTip.getRoot().setVisibility(mUnfinishedOrderBean == null ? View.GONE : View.VISIBLE);
                    if (unfinishedOrder == null) {
                        return;
                    }
                    // b becomes true when the order is not in status 1 while the screen sits in
                    // mode 2. The screen is then forced back to mode 0, and the order is handled
                    // as if the caller had asked for dialogs.
                    boolean b = false;
                    if (unfinishedOrder.getStatus() != 1) {
                        if (getmView().getMode() == 2) {
                            getmView().setMode(0);
                            b = true;
                        }
                    }

                    // Registering the class makes isMainCarFirstCheck true only on the first check
                    // recorded in MainManager, so automatic handling happens once unless the
                    // caller asks for it or b is set.
                    boolean isMainCarFirstCheck = !MainManager.getInstance().isClazzRegisterd(this.getClass());
                    MainManager.getInstance().registerClass(this.getClass());
                    if (isMainCarFirstCheck || showDialogIfHaveUnfinishOrder || b) {
                        // The order of checks matters: a settlement opens payment first, status 1
                        // rebuilds the wait screen, and anything else opens the order page only
                        // when requested or after the forced mode reset. On a later silent check
                        // of a status-1 order, nothing opens.
                        if (unfinishedOrder.isNeedSettlement()) {
                            OrderPayBean payOrderBean = OrderPayBean.fromOrderBean(unfinishedOrder);
                            if (payOrderBean != null) {
                                ZhuanCheManager.getInstance().payOrder(getmView().getmActivity(), payOrderBean, unfinishedOrder.isDetours());
                            }
                        } else if (unfinishedOrder.getStatus() == 1) {
                            recoverCreatedOrder(unfinishedOrder);
                        } else {
                            if (showDialogIfHaveUnfinishOrder || b) {
                                OrderActivity.start(getmView().getmActivity(), unfinishedOrder);
                            }
                        }
                    }
                });
    }

    /**
     * Validates before asking for permission: a type of 0 or no small type shows a tip. An order
     * that is actually a booking but has no booking time opens the time picker instead.
     */
    public void createOrder() {
        int type = OrderParams.getInstance().getType();
        if (type == 0 || !OrderParams.getInstance().hasSetSmallType()) {
            getmView().showTip(CommonUtils.getString(R.string.cl_order_type));
            return;
        }
        if (OrderParams.getInstance().isOrderTypeActuallyBook() && !OrderParams.getInstance().hasBookTime()) {
            showChooseTimeWhenCallCar();
            return;
        }
        final RxPermissions rxPermissions = new RxPermissions(getmView().getmActivity());
        // requestEach emits one Permission per requested permission, here only READ_PHONE_STATE.
        // When it is granted, unfinished orders are checked again and creation proceeds only if
        // there are none. A denial that can still be explained shows a tip, and any other denial
        // opens PermissionUtil's dialog.
        addDisposable(rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    ZhuanCheManager.getInstance().getUnFinishedOrder(ZhuanCheFragViewModel.this, getmView(), true, false, new ZhuanCheManager.GetOrderCallback() {
                        @Override
                        public void onResult(OrderBean unfinishedOrder) {
                            if (unfinishedOrder == null) {
                                doCreateOrder();
                            } else {
                                getmView().showTip(CommonUtils.getString(R.string.unfinish_order_cant_create_order));
                            }
                        }
                    });
                } else if (permission.shouldShowRequestPermissionRationale) {
                    getmView().showTip("未开启电话权限");
                } else {
                    PermissionUtil.requestPermissionDialog(getmView().getmActivity(), CommonUtils.getString(R.string.cl_authority_refuse));
                }
            }
        }));
    }

    private void doCreateOrder() {
        // A set-out time of 0 means now. A booked time already in the past, for example two
        // minutes earlier at submit, is raised to the current time and a tip tells the user.
        long time = OrderParams.getInstance().getSetOutTimeNative();
        if (time == 0) {
            time = System.currentTimeMillis();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            if (time <= currentTimeMillis) {
                time = currentTimeMillis;
                getmView().showTip(CommonUtils.getString(R.string.cl_time_order));
            }
        }
        OrderParams.getInstance().setSetOutTime(time);
        // Device and network identifiers are stamped into OrderParams just before its params are
        // read for the request, so they reflect the moment of submission.
        OrderParams.getInstance().setOrderIMSI(SystemUtils.getIMSI());
        OrderParams.getInstance().setOrderIMEI(SystemUtils.getIMEI());
        OrderParams.getInstance().setOrderIp(NetworkUtils.getIpAddress());
        OrderParams.getInstance().setMacAddress(NetworkUtils.getMacAddress());
        OrderParams.getInstance().setPort(NetworkUtils.getIpPort());
        add(ApiService.Builder.getInstance().createOrder(OrderParams.getInstance().getParams()), new SuccessObserver<Result<ZhuanCheCreateOrderBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<ZhuanCheCreateOrderBean> zhuanCheCreateOrderBeanResult) {
                ZhuanCheCreateOrderBean data = zhuanCheCreateOrderBeanResult.getData();
                // On the pre-pay path the real order id is not known yet: the pay screen opens
                // with the minimum amount, pre-pay amount and pre-pay order id, and this class
                // waits on RxBus. Any earlier waiting subscription is disposed first, so only the
                // newest order listens.
                if (data.isNeedPrePaid()) {
                    OrderPrePayActivity.start(getmView().getmActivity(), data.getMinAmount(), data.getPrePayAmount(), data.getPrePayOrderId());
                    if (mPrePayResultDisposable != null && !mPrePayResultDisposable.isDisposed()) {
                        mPrePayResultDisposable.dispose();
                    }
                    addDisposable(mPrePayResultDisposable = RxBus.getDefault().toObservable(RxMsgPrePaySuccess.class).subscribe(new Consumer<RxMsgPrePaySuccess>() {
                        @Override
                        public void accept(RxMsgPrePaySuccess rxMsgPrePaySuccess) throws Exception {
                            // The subscription ends at the first RxMsgPrePaySuccess even when its
                            // prePayOrderId differs; in that case no order is recorded here.
                            mPrePayResultDisposable.dispose();
                            mPrePayResultDisposable = null;
                            if (rxMsgPrePaySuccess.prePayOrderId == data.getPrePayOrderId()) {
                                onCreateOrderSuccess(rxMsgPrePaySuccess.createdOrderId, true);
                            }
                        }
                    }));
                } else {
                    try {
                        // On the direct path the order id arrives encrypted. A decrypt or parse
                        // failure is only logged, and the screen stays in its current mode.
                        int orderId = Integer.parseInt(SafeUtils.decrypt(data.getOrderId()));
                        onCreateOrderSuccess(orderId, false);
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }
                }
            }
        }.dataNotNull(), true);
    }

    /**
     * A non-positive id shows a failure tip. Otherwise the id and pre-pay flag are stored, any
     * recovered order is dropped so the wait layout uses the fresh OrderParams, and mode 1
     * advances to 2; other modes are left as they are.
     */
    private void onCreateOrderSuccess(long id, boolean isPrePay) {
        if (id <= 0) {
            getmView().showTip("创建订单失败");
            return;
        }
        setCreatedId(id, isPrePay);
        mRecoverOrderBean = null;
        if (getmView().getMode() == 1) {
            getmView().setMode(2);
        }
    }

    private void setCreatedId(long createOrderId, boolean isPrePay) {
        this.mCreateOrderId = createOrderId;
        this.isCreateOrderPrePay = isPrePay;
    }

    /**
     * Rebuilds start and end in OrderParams from the order's trip, using each address as both
     * address and name. mRecoverOrderBean must be set before setMode(2), because that call reads
     * it in startOrStopWaitGetOrder to fill the wait layout.
     */
    private void recoverCreatedOrder(OrderBean orderBean) {
        setCreatedId(orderBean.getOrderId(), orderBean.isOrderPrePay());
        OrderTripBean tripBean = orderBean.getTrip();
        OrderParams.getInstance().setStartLatitude(tripBean.getStartLatitude());
        OrderParams.getInstance().setStartLongitude(tripBean.getStartLongitude());
        OrderParams.getInstance().setReservationAddress(tripBean.getStartAddress());
        OrderParams.getInstance().setReservationName(tripBean.getStartAddress());
        OrderParams.getInstance().setDestination(tripBean.getEndAddress());
        OrderParams.getInstance().setDestinationName(tripBean.getEndAddress());
        mRecoverOrderBean = orderBean;
        getmView().setMode(2);
    }

    public void reLocCommand(View view) {
        // In mode 1 the start and end markers are refit on the map; in every other mode the map
        // recenters on the user's location.
        if (getmView().getMode() == 1) {
            getmView().getMainActivityView().getMapWidget().relocStartEndMarker();
        } else {
            getmView().getMainActivityView().reLoc();
        }
    }

    //----------呼叫车----

    private void onEndComplete() {
        // Shows the loading state 1, then checks the city service: open leads to the fare request
        // and closed shows state 3. When either address code is empty, checkCityServiceOpen
        // returns without calling back, so state 1 remains.
        getmView().showAmount(1);
        checkCityServiceOpen(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean open) {
                if (open) {
                    getAmounts();
                } else {
                    getmView().showAmount(3);
                }
            }
        });
    }


    public void getAmounts() {
        // Without both start and end ready, state 2 is shown and no request is sent.
        if (!OrderParams.getInstance().isStartEndReady()) {
            getmView().showAmount(2);
            return;
        }
        long time = OrderParams.getInstance().getSetOutTimeNative();
        String tempTime = "";
        // A set-out time of 0 is sent as an empty, unencrypted string; any other time is sent as
        // its millisecond string encrypted with encryptHttp. The other fields are encrypted too,
        // except the literal 1 and the actual call type.
        if (time != 0) {
            tempTime = Long.toString(time);
        }
        String setOutTime = tempTime;
        if (ObjectUtils.isNotEmpty(tempTime)) {
            setOutTime = SafeUtils.encryptHttp(tempTime);
        }
        final OrderAmountParams params = new OrderAmountParams(
                setOutTime,
                SafeUtils.encryptHttp(Double.toString(OrderParams.getInstance().getEndLatitude())),
                SafeUtils.encryptHttp(Double.toString(OrderParams.getInstance().getEndLongitude())),
                SafeUtils.encryptHttp(String.valueOf(OrderParams.getInstance().getType())),
                SafeUtils.encryptHttp(String.valueOf(OrderParams.getInstance().getStartAddressCode())),
                SafeUtils.encryptHttp(String.valueOf(OrderParams.getInstance().getEndAddressCode())),
                SafeUtils.encryptHttp(Double.toString(OrderParams.getInstance().getDistance())),
                SafeUtils.encryptHttp(String.valueOf(OrderParams.getInstance().getTime())),
                1,
                OrderParams.getInstance().getActuallyCallTypeAppNative() + ""
        );
        getmView().showAmount(1);
        add(ApiService.Builder.getInstance().calOrderAmount(params.getParams()),
                new ResultObserver<Result<List<OrderAmountBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<OrderAmountBean>> listResult) {
                        // A reply arriving after the screen went back to mode 0 is dropped, so the
                        // list is not refilled behind the reset form.
                        if (getmView().getMode() == 0) { //避免状态变化
                            return;
                        }
                        // The adapter's own list is cleared and refilled in place, then the
                        // adapter is notified once at the end.
                        List<OrderAmountBean> data = mCallCarAdapter.getData();
                        data.clear();
                        boolean isBook = OrderParams.getInstance().isBook();
                        Set<String> checkedTypes = new HashSet<>();
                        for (OrderAmountBean bean : listResult.getData()) {
                            String allType = bean.getAllType();
                            if (TextUtils.isEmpty(allType)) {
                                continue;
                            }
                            // Only single-type beans (digits only) become rows, but any checked
                            // bean, combined ones included, adds its comma-separated types to
                            // checkedTypes. For example, a checked "3,4" bean plus rows "3" and
                            // "4" leaves both rows pre-checked.
                            if (TextUtils.isDigitsOnly(allType)) { //是数字的话才考虑加进去
                                data.add(bean);
                            }
                            if (bean.isChecked()) {
                                String[] split = allType.split(",");
                                if (split != null && split.length > 0) {
                                    for (String s : split) {
                                        checkedTypes.add(s);
                                    }
                                }
                            }
                        }
                        if (ObjectUtils.isEmpty(data)) {
                            getmView().showAmount(2);
                            return;
                        }
                        // In booking mode only the first matching row stays checked: each later
                        // match is set to true and then immediately back to false. Outside booking
                        // every matching row stays checked.
                        OrderAmountBean checked = null;
                        for (OrderAmountBean bean : data) {
                            if (checkedTypes.contains(bean.getAllType())) {
                                bean.setChecked(true);
                                if (checked == null) {
                                    checked = bean;
                                }
                                if (isBook && checked != null && bean != checked) {
                                    bean.setChecked(false);
                                }
                            }
                        }
                        //当isBook时 防止没有选中
                        if (isBook && checked == null) {
                            // data is non-empty at this point because the empty case returned
                            // earlier.
                            data.get(0).setChecked(true);
                        }
                        mCallCarAdapter.notifyDataSetChanged();
                        getmView().showAmount(0);
                        // Recomputes the small type, fare, ext and button state in OrderParams
                        // from the new checks.
                        checkAllCallCarItemCheckState();
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        // On failure the list is emptied and state 2 is shown, which leaves the
                        // retry control available.
                        mCallCarAdapter.clear();
                        mCallCarAdapter.notifyDataSetChanged();
                        getmView().showAmount(2);
                    }
                }.dataNotNull());
    }

    /**
     * Whenever the adapter reports a check change, OrderParams and the create button are
     * recomputed from all rows.
     */
    private CallCarAdapter.Listener mCallCarAdapterListener = new CallCarAdapter.Listener() {
        @Override
        public void onItemCheckChanged() {
            checkAllCallCarItemCheckState();
        }

    };

    private void setBookMinAmount(OrderAmountBean checkedBean) {
        // The notice appears only for a booking that has at least one checked row; the last
        // checked row supplies the minimum fare.
        if (!OrderParams.getInstance().isBook() || checkedBean == null) {
            mMainBinding.tvBookMinAmount.setVisibility(View.GONE);
        } else {
            mMainBinding.tvBookMinAmount.setVisibility(View.VISIBLE);
            double bookMinAmount = checkedBean.getBookMinAmount();
            String text = bookMinAmount + "";
            SpannableString span = new SpannableString(String.format("本单为预约用车，有%s元基础费限制 >", bookMinAmount));
            // The span starts at 9, the length of the fixed prefix before %s, and ends 9 plus the
            // number's text length later. For example, 20.0 becomes "20.0", four characters, so
            // characters 9 to 13 turn red; both sides use the same double-to-text conversion.
            span.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), 9, text.length() + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mMainBinding.tvBookMinAmount.setText(span);
        }
    }

    private void checkAllCallCarItemCheckState() {
        OrderAmountBean checkedOne = null;
        List<OrderAmountBean> data = mCallCarAdapter.getData();
        StringBuilder smallType = new StringBuilder();
        double amount = 0;
        CallCarExtBean mainExt = new CallCarExtBean();
        List<CallCarExtBean.AmountBean> allExts = new ArrayList<>();
        mainExt.setAmount(allExts);
        StringBuilder btnText = new StringBuilder();
        int checkCount = 0;
        // Only rows that are checked, non-empty and digits-only count; each one contributes its
        // type, fare, ext amounts and name.
        for (OrderAmountBean bean : data) {
            if (!bean.isChecked()) {
                continue;
            }
            String allType = bean.getAllType();
            if (TextUtils.isEmpty(allType)) {
                continue;
            }
            if (!TextUtils.isDigitsOnly(allType)) {
                continue;
            }
            if (smallType.length() > 0) {
                smallType.append(",");
            }
            smallType.append(allType);
            double totalAmount = bean.getTotalAmount();
            // The fare is the highest among the checked rows, not their sum: checked rows at 30
            // and 45 set the amount to 45.
            amount = Math.max(amount, totalAmount);
            CallCarExtBean ext = bean.getAmountExtBean();
            if (ext != null) {
                List<CallCarExtBean.AmountBean> amount1 = ext.getAmount();
                if (ObjectUtils.isNotEmpty(amount1)) {
                    allExts.addAll(amount1);
                }
            }
            if (btnText.length() > 0) {
                btnText.append("+");
            }
            btnText.append(bean.getItemName());
            checkCount++;
            checkedOne = bean;
        }

        setBookMinAmount(checkedOne);

        OrderParams.getInstance().setSmallType(smallType.toString());
        OrderParams.getInstance().setAmount(amount);
        // The ext amounts of all checked rows are merged into one CallCarExtBean and stored as
        // JSON; with no amounts the ext field is set to an empty string.
        if (allExts.size() > 0) {
            String jsonStr = HttpManager.getInstance().getGson().toJson(mainExt);
            OrderParams.getInstance().setExt(jsonStr);
        } else {
            OrderParams.getInstance().setExt("");
        }

        // One checked row gives the generic confirm text, and several give "呼叫" followed by the
        // names joined with "+" (for example "呼叫A+B"). No checked row clears the text and disables
        // the button.
        if (checkCount > 0) {
            if (checkCount > 1) {
                mMainBinding.btnCreateOrder.setText("呼叫" + btnText.toString());
            } else {
                mMainBinding.btnCreateOrder.setText(CommonUtils.getString(R.string.confirm_call_car));
            }
            mMainBinding.btnCreateOrder.setEnabled(true);
        } else {
            mMainBinding.btnCreateOrder.setText(null);
            mMainBinding.btnCreateOrder.setEnabled(false);
        }
    }


    @Override
    public void setMode(int mode) {
        super.setMode(mode);

        // Mode 0 refreshes nearby cars, clears the end point, refetches the recommendation and
        // resets call type, time and agent rider; mode 1 starts the fare flow.
        switch (mode) {
            case 0:
                getNearbyCars();
                setEndFinal(null);
                getRecommendDestination();
                clearToInit();
                break;
            case 1:
                onEndComplete();
                break;
        }


        // Nearby car markers exist only in mode 0, and any other mode removes them.
        if (mode != 0) {
            clearNearbyCarMarkers();
        }

        // The wait layout is shown only in mode 2 and hidden for every other mode.
        showOrHideWaitDriverTakeOrder(mode == 2);
    }

    private void showOrHideWaitDriverTakeOrder(boolean show) {
        startOrStopWaitGetOrder(show);
        MapWidget mapWidget = getmView().getMainActivityView().getMapWidget();

        if (show) {
            // The wait marker is placed only when a start point is ready; hiding runs
            // unconditionally.
            if (OrderParams.getInstance().isStartReady()) {
                mapWidget.showWait(new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude()),
                        OrderParams.getInstance().getReservationName());
            }
        } else {
            mapWidget.hideWait();
        }

        // Map scrolling is disabled while waiting for a driver and enabled again otherwise.
        mapWidget.getMapView().getMap().getUiSettings().setScrollGesturesEnabled(!show);
    }


    private void startOrStopWaitGetOrder(boolean show) {
        if (show) {
            boolean setOutFlag;
            long setOutTime = 0;
            // A recovered order supplies the booking flag, time and ext: the ext is decrypted and
            // parsed, and a failure leaves it null. A new order takes the booking flag and time
            // from OrderParams and passes a null ext.
            boolean isCreateOrderMode = mRecoverOrderBean != null;
            CallCarExtBean extBean = null;
            if (isCreateOrderMode) {
                setOutFlag = mRecoverOrderBean.isSetOutFlag();
                if (setOutFlag) {
                    setOutTime = mRecoverOrderBean.getSetOutTime();
                }
                if (ObjectUtils.isNotEmpty(mRecoverOrderBean.getExt())) {
                    try {
                        extBean = HttpManager.getInstance().getGson().fromJson(
                                SafeUtils.decrypt(mRecoverOrderBean.getExt()), CallCarExtBean.class);
                    } catch (Exception e) {
                        LogUtil.e(e);
                    }
                }

            } else {
                setOutFlag = OrderParams.getInstance().isBook();
                if (setOutFlag) {
                    setOutTime = OrderParams.getInstance().getSetOutTimeNative();
                }
            }
            // The adapter's current list is passed along, and the main form root is hidden while
            // the wait layout is up.
            mMainBinding.waitGetOrderLayout.startAndShow(mCreateOrderId, mCallCarAdapter.getData(), extBean, isCreateOrderMode, setOutFlag, setOutTime);
            mMainBinding.rootOne.setVisibility(View.GONE);
        } else {
            mMainBinding.waitGetOrderLayout.dismiss();
            mMainBinding.rootOne.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setStartFinal(PoiItem startFinal) {
        super.setStartFinal(startFinal);
        // Each new start point triggers a nearby car refresh.
        getNearbyCars();
    }

    public void startGetNearbyCars() {
        // A second call while polling is active is ignored, so only one timer runs.
        if (mNearbyCarsDisposable != null && !mNearbyCarsDisposable.isDisposed()) {
            return;
        }
        // Emits immediately and then every 10 seconds, observed on the main thread; ticks outside
        // mode 0 do nothing, but the timer keeps running until stopGetNearbyCars.
        addDisposable(mNearbyCarsDisposable = io.reactivex.Observable.interval(
                0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (getmView().getMode() == 0) {
                        getNearbyCars();
                    }
                }));
    }

    public void stopGetNearbyCars() {
        // Once disposed, the isDisposed check in startGetNearbyCars allows polling to start again.
        if (mNearbyCarsDisposable != null && !mNearbyCarsDisposable.isDisposed()) {
            mNearbyCarsDisposable.dispose();
        }
    }

    private void getNearbyCars() {
        // Without a start point no request is made. The literals 1 and 43 are sent encrypted with
        // encryptHttp.
        if (!OrderParams.getInstance().isStartReady()) {
            return;
        }
        add(ApiService.Builder.getInstance().getNearbyCars(
                OrderParams.getInstance().getStartLatitude(),
                OrderParams.getInstance().getStartLongitude(),
                SafeUtils.encryptHttp(String.valueOf(1)),
                SafeUtils.encryptHttp(String.valueOf(43))

        ), new SuccessObserver<Result<List<NearbyCarBean>>, BaseView>() {
            @Override
            protected void onSuccess(Result<List<NearbyCarBean>> listResult) {
                if (listResult == null) {
                    return;
                }
                List<NearbyCarBean> data = listResult.getData();
                // The estimated pickup time from the returned cars relative to the start is stored
                // in OrderParams in every mode, before the mode is checked.
                int nearbyCarsTime = DCAMapUtils.getNearbyCarsTime(data, new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude()));
                OrderParams.getInstance().setTime_start(nearbyCarsTime);
                // Mode 0 updates the info window and markers, with an empty list removing all
                // markers. Mode 1 redraws the start marker unless booking, and mode 2 ignores the
                // reply.
                if (getmView().getMode() == 0) {
                    if (mInfoWindowContentAdapter != null) {
                        mInfoWindowContentAdapter.setNearbyCars(data);
                    }
                    if (ObjectUtils.isEmpty(data)) {
                        clearNearbyCarMarkers();
                    } else {
                        showNearbyCarMarkers(data);
                    }
                } else if (getmView().getMode() == 1) {
                    if (!OrderParams.getInstance().isBook()) {
                        ((ZhuanCheFragView) getmView()).showStartMarker();
                    }
                }
            }
        });
    }

    public void clearNearbyCarMarkers() {
        // Each marker is removed from the map and destroyed before the map of markers is emptied.
        if (ObjectUtils.isEmpty(mNearbyCarMarkers)) {
            return;
        }
        for (SmoothMoveMarker marker : mNearbyCarMarkers.values()) {
            marker.removeMarker();
            marker.destroy();
        }
        mNearbyCarMarkers.clear();
    }


    private void showNearbyCarMarkers(List<NearbyCarBean> data) {
        // Known ids are moved, and new ids get a marker that fades in from alpha 0 to 1 over 1.5
        // seconds. Ids missing from this reply are hidden but kept: with ids 1 and 2 shown and a
        // reply holding only 2, car 1 is hidden until it returns.
        Set<Integer> ids = new HashSet<>();
        for (NearbyCarBean bean : data) {
            if (mNearbyCarMarkers.containsKey(bean.getId())) {
                SmoothMoveMarker smoothMoveMarker = mNearbyCarMarkers.get(bean.getId());
                setUpSmoothMoveMarker(smoothMoveMarker, bean);
            } else {
                SmoothMoveMarker smoothMoveMarker = new SmoothMoveMarker(getmView().getMainActivityView().getMapWidget().getMapView().getMap());
                smoothMoveMarker.setDescriptor(getNearbyCarBitmap(bean.getServiceTypeItemId()));
                setUpSmoothMoveMarker(smoothMoveMarker, bean);
                if (smoothMoveMarker.getMarker() != null) {
                    Animation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(1500L);
                    smoothMoveMarker.getMarker().setAnimation(animation);
                    smoothMoveMarker.getMarker().startAnimation();
                }
                mNearbyCarMarkers.put(bean.getId(), smoothMoveMarker);
            }
            ids.add(bean.getId());
        }
        for (Map.Entry<Integer, SmoothMoveMarker> entry : mNearbyCarMarkers.entrySet()) {
            if (!ids.contains(entry.getKey())) {
                entry.getValue().setVisible(false);
            }
        }
    }

    public void setUpSmoothMoveMarker(SmoothMoveMarker smoothMoveMarker, NearbyCarBean bean) {
        final LatLng newPoint = new LatLng(bean.getLatitude(), bean.getLongitude());
        Marker marker = smoothMoveMarker.getMarker();
        // A marker not yet created only gets a position. Otherwise its info window is disabled and
        // it is made visible again, which shows cars hidden by showNearbyCarMarkers.
        if (marker == null) {
            smoothMoveMarker.setPosition(newPoint);
        } else {
            if (marker.isInfoWindowEnable()) {
                marker.setInfoWindowEnable(false);
            }
            if (!marker.isVisible()) {
                marker.setVisible(true);
            }
            LatLng currentPoint = smoothMoveMarker.getMarker().getPosition();
            double dis = DCAMapUtils.calculateLineDistance(currentPoint, newPoint);
            // The marker moves along a two-point path only when the distance exceeds 5, so small
            // jitter leaves it in place. The duration of 10 matches the polling interval.
            if (dis > 5) {
                List<LatLng> mPoints = new ArrayList<>();
                mPoints.add(currentPoint);
                mPoints.add(newPoint);
                smoothMoveMarker.setPoints(mPoints);
                smoothMoveMarker.setTotalDuration(10);
                smoothMoveMarker.startSmoothMove();
            }
        }

        // An orientation that fails to parse or lies outside 0 to 360 becomes 0, and 0 is replaced
        // by a random angle from 0 to 359. For example, "90" rotates the marker by 90, while "400"
        // or "abc" gives a random angle.
        float angle = 0;
        try {
            angle = Float.parseFloat(bean.getOrientation());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (angle < 0 || angle > 360) {
            angle = 0;
        }
        smoothMoveMarker.setRotate(angle == 0 ? new Random().nextInt(360) : angle);
    }

    private BitmapDescriptor getNearbyCarBitmap(String mainType) {
        // Uses the cached image file for the service type when it exists, closing the stream in
        // finally. When the file is missing or no descriptor results, the bundled default car icon
        // is used.
        FileInputStream fis = null;
        BitmapDescriptor bitmapDescriptor = null;
        File carBigImage = CLFileUtil.getCarImageFile(mainType);
        if (carBigImage.exists()) {
            try {
                fis = new FileInputStream(carBigImage);
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeStream(fis));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (bitmapDescriptor == null) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.cl_car_kuaiche);
        }
        return bitmapDescriptor;
    }

    private void checkCityServiceOpen(Utils.Consumer<Boolean> callback) {
        // Any check still in flight is disposed first, so only the latest start and end pair
        // answers.
        if (mCheckCityServiceDisposable != null && !mCheckCityServiceDisposable.isDisposed()) {
            mCheckCityServiceDisposable.dispose();
        }

        String startAdCode = OrderParams.getInstance().getStartAddressCode();
        String endAddCode = OrderParams.getInstance().getEndAddressCode();
        if (TextUtils.isEmpty(startAdCode) || TextUtils.isEmpty(endAddCode)) {
            return;
        }

        mCheckCityServiceDisposable = add(ApiService.Builder.getInstance().isCityServiceOpening(startAdCode, endAddCode),
                new ResultObserver<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result result) {
                        if (callback != null) {
                            callback.accept(true);
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        if (callback != null) {
                            // Only a SERVICE_WRONG failure reports the city as closed; every other
                            // failure reports it as open, so the fare request still runs.
                            if (resultInfo.resultType == BaseResultObserver.ResultInfo.ResultType.SERVICE_WRONG) {
                                callback.accept(false);
                            } else {
                                callback.accept(true);
                            }
                        }
                    }
                });
    }

    public void getRecommendDestination() {
        // When logged out nothing is requested, and any chip already shown keeps its state.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        add(ApiService.Builder.getInstance().getRecommendDestination(),
                new SuccessObserver<Result<RecommendDestinationBean>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<RecommendDestinationBean> result) {
                        final RecommendDestinationBean data = result.getData();
                        // Valid data is stored and reverse-geocoded, preferring the found title
                        // over the raw address. Names longer than 8 characters are cut: a
                        // 10-character name becomes its first 8 characters plus "...". Invalid
                        // data clears and hides the chip.
                        if (data.isValid()) {
                            mRecommendDestinationBean = data;
                            AMapSearchUtil.doGeoSearch(getmView().getmActivity(),
                                    data.getLatitude(),
                                    data.getLongitude(),
                                    0,
                                    false,
                                    new AMapSearchUtil.OnGeoSearchCallback() {
                                        @Override
                                        public void onGeoSearched(PoiItem item, long time) {
                                            String name = data.getAddress();
                                            if (item != null) {
                                                name = item.getTitle();
                                            }
                                            if (name.length() > 8) {
                                                name = name.substring(0, 8) + "...";
                                            }
                                            mMainBinding.includeChooseAddress.tvRecommendDestination.setText(name);
                                            mMainBinding.includeChooseAddress.llRecommendDestination.setVisibility(View.VISIBLE);
                                        }
                                    }, true);
                        } else {
                            mRecommendDestinationBean = null;
                            mMainBinding.includeChooseAddress.tvRecommendDestination.setText(null);
                            mMainBinding.includeChooseAddress.llRecommendDestination.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected boolean isShowTip(Result<RecommendDestinationBean> result, BaseResultObserver.ResultInfo resultInfo) {
                        // Returning false keeps failures of this request from showing a tip.
                        return false;
                    }
                }.dataNotNull());
    }

    @Override
    public void unBind() {
        // Stops polling, removes the markers, detaches the OrderParams callback and leaves the
        // safe-center listeners, in that order.
        super.unBind();
        stopGetNearbyCars();
        clearNearbyCarMarkers();
        OrderParams.getInstance().removeOnPropertyChangedCallback(mStartAddressCallback);
        SafeCenterManager.getInstance().unRegisterListeners(this);
    }

    //--------安全提示-----
    @Override
    public void onTipsReady() {
        // Tips for argument 1 go to both the safe-center strip and the wait layout.
        ArrayList<SafeCenterTipsBean> tips = SafeCenterManager.getInstance().getTips(1);
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setTipsAndStart(tips);
        mMainBinding.waitGetOrderLayout.onSafeCenterTipsReady();
    }

    public void onBookOrderChoosed(BookOrderActivity.BookOrderResult bookOrderResult) {
        // A booking result sets call type 2 and then the start, end and time; setting the start
        // also refreshes nearby cars.
        setInitCallType(2);
        setStartFinal(bookOrderResult.start);
        setEndFinal(bookOrderResult.end);
        setBookTime(bookOrderResult.bookTime);
    }

    public void onAgentOrderChoosed(AgentOrderActivity.AgentOrderResult agentOrderResult) {
        // An agent result always sets call type 3 and the rider. Start, end and time are applied
        // only when hasAddressTime is set.
        setInitCallType(3);
        if (agentOrderResult.hasAddressTime) {
            setStartFinal(agentOrderResult.start);
            setEndFinal(agentOrderResult.end);
            setBookTime(agentOrderResult.bookTime);
        }
        setAgentRider(agentOrderResult.phone, agentOrderResult.name);
    }

    private void showChooseTimeWhenCallCar() {
        // The picker's second argument is true for initial call types 1 and 3 but not 2.
        // nativeTime is read before setBookTime so that the comparisons below use the previous
        // value.
        boolean bookFlag = mInitCallType == 1;
        boolean agentFlag = mInitCallType == 3;
        ZhuanCheDayTimePicker picker = new ZhuanCheDayTimePicker(getmView().getmActivity(), bookFlag || agentFlag);
        picker.show((calendar, cancle) -> {
            // A cancel or a null calendar selects 0, which means now.
            long selectedTime = cancle || calendar == null ? 0 : calendar.getTimeInMillis();
            long nativeTime = OrderParams.getInstance().getSetOutTimeNative();
            setBookTime(selectedTime);
            // For initial type 1, picking a time turns the actual call type into 2 and picking now
            // turns it back to 1; types 2 and 3 keep their actual type.
            if (bookFlag) {
                int actuallyCallTypeAppNative = selectedTime > 0 ? 2 : 1;
                OrderParams.getInstance().setActuallyCallTypeAppNative(actuallyCallTypeAppNative);
            }
            // In mode 1 a changed time refetches fares. Markers are redrawn only when switching
            // between now and booked under type 1 or 3: a previous 0 and a new time above 0 calls
            // showStartEndMarker.
            if (getmView().getMode() == 1) {
                if (nativeTime != selectedTime) {
                    getAmounts();
                }
                boolean showMarker = (bookFlag || agentFlag) &&
                        (nativeTime == 0 && selectedTime > 0 ||
                                nativeTime > 0 && selectedTime == 0);
                if (showMarker) {
                    ((ZhuanCheFragView) getmView()).showStartEndMarker();
                }
            }
        });
    }

    private void setBookTime(long selectedTime) {
        // An unchanged time is a no-op, and the label is left as it is.
        if (selectedTime == OrderParams.getInstance().getSetOutTimeNative()) {
            return;
        }
        OrderParams.getInstance().setSetOutTimeNative(selectedTime);
        // A time of 0 shows "现在用车"; any other time is formatted for display.
        String show = selectedTime > 0 ? TimeFormatUtils.bookOrderMillis2Str(selectedTime) : "现在用车";
        mMainBinding.orderTimeStatus.setText(show);
    }

    private void clearToInit() {
        // The call type, time and agent are reset in that order, each through its own setter so
        // OrderParams and the labels change together.
        setInitCallType(1);
        setBookTime(0);
        setAgentRider(null, null);
    }

    private void setInitCallType(int type) {
        mInitCallType = type;
        // Also resets the actual call type in OrderParams, which showChooseTimeWhenCallCar may
        // later change again.
        OrderParams.getInstance().setActuallyCallTypeAppNative(mInitCallType);
    }

    private void setAgentRider(String phone, String rider) {
        OrderParams.getInstance().setRidephone(phone);
        OrderParams.getInstance().setRider(rider);
        // A null phone and rider clear the agent. The label shows the generic choose-client text
        // when isMeCallCar is true, and the formatted rider and phone otherwise.
        mMainBinding.agentStatus.setText(OrderParams.getInstance().isMeCallCar() ?
                CommonUtils.getString(R.string.agent_choose_client) :
                StringFormatUtils.getAgentInfoShow(rider, phone));

    }
}

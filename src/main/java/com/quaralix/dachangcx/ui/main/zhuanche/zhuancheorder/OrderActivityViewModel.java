/*
 * Runs the ride-hailing order screen once a driver has taken the order. The order's status becomes
 * a screen mode, and each mode decides whether user location, the driver-location poll and the
 * wait timer run, which tip text shows and which points the map camera fits. While the poll runs,
 * every 5 seconds it asks the push channel for order status and fetches the driver position. It
 * then animates the car marker and plans a route from the car: to the pickup point through the
 * navigation SDK, or to the destination through route search. Each route result redraws the route
 * lines, stores the remaining metres and seconds, and refreshes the info window above the car.
 * unBind releases markers, timers, location updates and the safety-tip listener.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.rxbus.RxBusSubscriber;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.UIUtils;
import com.pririvel.library.utils.imageload.ShowImageUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.CallBean;
import com.quaralix.dachangcx.business.bean.CancelOrderInfo;
import com.quaralix.dachangcx.business.bean.ChangeDestinationBean;
import com.quaralix.dachangcx.business.bean.DriverLocBean;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderCarBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.bean.OrderPayBean;
import com.quaralix.dachangcx.business.bean.OrderReceivedBean;
import com.quaralix.dachangcx.business.bean.OrderTripBean;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.business.bean.module.carhailing.OrderShowAd;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.business.bean.nativedata.DriverRouteInfo;
import com.quaralix.dachangcx.business.bean.nativedata.NaviDriverRouteInfo;
import com.quaralix.dachangcx.business.bean.push.PushCancelOrderBean;
import com.quaralix.dachangcx.business.bean.rxbus.CancelOrderMsg;
import com.quaralix.dachangcx.business.manager.SafeCenterManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.carhailing.CarHailingApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.push.dcpush.DCPushManager;
import com.quaralix.dachangcx.business.share.ShareUtils;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.databinding.ActivityOrderMainBinding;
import com.quaralix.dachangcx.databinding.ClActivityOrderBinding;
import com.quaralix.dachangcx.databinding.OrderMapInfoWindowNormalBinding;
import com.quaralix.dachangcx.databinding.OrderMapInfoWindowStartBinding;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialog;
import com.quaralix.dachangcx.ui.main.zhuanche.cancelorder.CancelOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.dialog.AssistTravelDialog;
import com.quaralix.dachangcx.ui.main.zhuanche.dialog.ModifyDestinationTipDialog;
import com.quaralix.dachangcx.ui.main.zhuanche.dialog.NotInCarDialog;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.MapAddrssView;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.quaralix.dachangcx.utils.LocalLog;
import com.quaralix.dachangcx.utils.PermissionUtil;
import com.quaralix.dachangcx.utils.SensorHelper;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Keeps all state for one order screen and receives safety-tip callbacks as a
 * SafeCenterManager.Listener. init registers that listener and unBind removes it, so both must run
 * for each instance.
 */
public class OrderActivityViewModel extends BaseViewModel<ClActivityOrderBinding,
        OrderActivityView> implements SafeCenterManager.Listener {
    /**
     * Poll period in seconds. The interval's first tick fires at once, so requests go out at 0 s,
     * 5 s, 10 s and so on.
     */
    private static final int PULL_DRIVER_LOCATION_INTERVAL_TIME = 5;
    private final String TAG = getClass().getSimpleName();

    /**
     * Binding of the order card, taken from the view at the start of init. Every click handler and
     * tip setter writes through it, so it must be set before initView runs.
     */
    private ActivityOrderMainBinding mMainBinding;
    /**
     * Order shown here. The first call to setOrderBean sets it; after that only its status,
     * destination and trip end point change in place.
     */
    private OrderBean mOrderBean;
    /**
     * Time stamp handed to the cancel screen when it opens. A CancelOrderMsg whose requestCode
     * differs is ignored, so only the reply to the latest cancel request acts here.
     */
    private long mCancelRequestCode;

    /**
     * Map taken from the map view; it is null until initMap runs, and every marker, line and
     * camera call in this class goes through it.
     */
    private AMap mAMap;
    /**
     * One container is returned as the info window for every marker; setInfoWindows swaps its
     * single child between the normal layout and the trip-started layout.
     */
    private FrameLayout mOrderInfoWindowContainer;//图钉 info window
    private Marker mUserMarker, mStartMarker, mEndMarker;
    private Marker mStartAddressMarker, mEndAddressMarker;
    //司机
    private SmoothMoveMarker mDriverMarker;
    /**
     * Handle of the driver poll. startDriverLocation checks it so only one poll is live at a time,
     * and stopDriverLocation disposes it.
     */
    private Disposable mDriverLocDisposable;
    /**
     * Latest driver reply. Its real location moves the car marker, and its calculation data feeds
     * the fare and wait-fee texts.
     */
    private OrderReceivedBean mDriverReceiveBean;//司机定位信息
    /**
     * Car position last drawn. It starts the next smooth-move segment and is the origin of every
     * route plan, so no route is planned before the first driver fix arrives.
     */
    private LatLng lastCarPosition;

    /**
     * Shared route search for the car-to-destination plan, created once with
     * mNaviRouteSearchListener. doRouteSearch builds its own instance instead of using this one.
     */
    private RouteSearch routeSearch;
    //驾车路径规划策略
    private final int ROUTE_SEARCH_STRATEGY = 0;

    /**
     * Navigation singleton used for the car-to-pickup plan. naviToStart adds the listener, and
     * both route-result callbacks remove it again.
     */
    private AMapNavi mAmapNavi;//高德导航，用于司机到上车点的路线规划

    /**
     * Dashed line from the user to the pickup point. Only one exists at a time, because
     * drawUser2StartLine removes the old line before adding a new one.
     */
    private Polyline mUser2StartLine;
    private BitmapDescriptor mUser2StartLineImg;

    /**
     * Remaining metres and seconds from the latest route result. They feed the info window, the
     * cancel screen and the 1,000 m switch in mapAutoFollow.
     */
    private int mMeterToTarget;//距离
    private int mSecondToTarget;//时间，info window显示

    /**
     * Counts calls to mapAutoFollow. The camera moves only on every second call, and relocate
     * resets the count to 0.
     */
    private int folowCount = 0;//地图自动跟随。每2次（实时定位）重新定位一次

    /**
     * Lines of the newest route. On a new result they move to lastPolylineList, the new route is
     * drawn, and only then are the old lines removed, so a route stays visible during the swap.
     */
    private final ArrayList<Polyline> thisPolylineList = new ArrayList<Polyline>();
    private final ArrayList<Polyline> lastPolylineList = new ArrayList<Polyline>();

    /**
     * Spans and builders are reused on every update. Each builder is cleared of both text and
     * spans before it is filled again, so old spans cannot linger on new text.
     */
    private final ForegroundColorSpan redSpan = new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red));
    /**
     * 19 dp text size, applied together with red and bold to the elapsed wait time.
     */
    private final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(19, true);
    private final StyleSpan boldSpan = StringFormatUtils.SpanUtil.getBoldSpan();
    private final SpannableStringBuilder mCarInfoWindowSpannable = new SpannableStringBuilder();
    private final SpannableStringBuilder mOrderTipTimeSpannable = new SpannableStringBuilder();
    private final SpannableStringBuilder mOrderTipWaitFeeSpannable = new SpannableStringBuilder();
    /**
     * Width of the dashed user-to-pickup line: 15 dp, converted to pixels once.
     */
    private final int mUser2StartLineImgSize = UIUtils.dp2px(ClientApp.getInstance(), 15);

    private OrderMapInfoWindowNormalBinding mOrderInfoWindowNormalBinding;
    private OrderMapInfoWindowStartBinding mOrderInfoWindowStartBinding;
    /**
     * Ticker that is currently running, kept so stopWaitTimer can remove its pending post from the
     * main handler.
     */
    private WaitTimeRunnable mWaitTimerRunnable;
    private NotInCarDialog mNotInCarDialog;
    private AssistTravelDialog mAssistTravelDialog;

    private SafeCenterDialog mSafeDialog;//安全中心

    /**
     * Adapter for the assist-travel ad row. getIsShowAd rebuilds its list with at most one item.
     */
    private OrderActivityAdapter mAdAdapter = new OrderActivityAdapter();

    public OrderActivityViewModel(ClActivityOrderBinding mBinding, OrderActivityView mView) {
        super(mBinding, mView);

    }

    /**
     * Order matters here. The main binding is read first because initView and initViewData both
     * write through it, and initViewData sets the order, which also places the markers and picks
     * the first mode.
     */
    @Override
    protected void init() {
        mMainBinding = getmView().getMainBinding();
        initView();
        initViewData();

        SensorHelper.getInstance().registerSensorListener();
        SafeCenterManager.getInstance().registerListeners(this);
    }

    /**
     * Forwards the saved state to the map view's onCreate, keeps the view's map, and applies the
     * shared default map settings to it.
     */
    public void initMap(Bundle bundle) {
        getmBinding().mapView.onCreate(bundle);
        mAMap = getmBinding().mapView.getMap();
        DCAMapUtils.initDefaultMap(getmView().getActivity(), mAMap);
    }

    /**
     * Wires every button on the order card. Each handler is a PerfectClickListener, and
     * onNoDoubleClick is its only entry point.
     */
    private void initView() {
        getmBinding().mainFragScrollView.getRecyclerView().setAdapter(mAdAdapter);
        mAdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                // Only the first row opens the assist-travel dialog. The dialog is built once and
                // reused, and its amounts are read from the first adapter item on every click.
                if (position == 0) {
                    if (mAssistTravelDialog == null) {
                        mAssistTravelDialog = new AssistTravelDialog(getmView().getActivity(), new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                WebViewActivity.loadUrl(getmView().getActivity(), API.h5TravelAssist, "");
                            }
                        });
                    }
                    OrderShowAd orderShowAd = mAdAdapter.getData().get(0);
                    mAssistTravelDialog.setAmount(orderShowAd.getHelpCalAmount(), orderShowAd.getAmount());
                    mAssistTravelDialog.show();
                }
            }
        });
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The safety dialog is built on first use and is not shown again while it is
                // already showing.
                if (mSafeDialog == null)
                    mSafeDialog = new SafeCenterDialog(getmView().getActivity());
                if (!mSafeDialog.isShowing())
                    mSafeDialog.show();
            }
        });
        mMainBinding.relocate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                relocate();
            }
        });
        mMainBinding.callDriverCommand.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callDriverCommand();
            }
        });
        mMainBinding.callHelpCommand.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //联系服务人员
                ContactUtils.callService(getmView().getActivity());
            }
        });
        // The same button does two jobs. After setMode(6) relabels it with the not-in-car text, a
        // click opens the not-in-car dialog; before that, it starts cancellation.
        mMainBinding.orderCancelCommand.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //取消订单
                if (TextUtils.equals(mMainBinding.tvOrderCancel.getText(),
                        CommonUtils.getString(R.string.not_in_car))) {
                    notInCarCommand();
                } else {
                    orderCancelCommand();
                }
            }
        });
        mMainBinding.orderShareCommand.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {//分享行程
                orderShareCommand();
            }
        });
        mMainBinding.orderModifyDestination.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                modifyDestinationCommand();
            }
        });
        mMainBinding.rlAvator.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The driver info page opens only when an order is known, since its URL is built
                // from the driver and order ids.
                if (mOrderBean != null)
                    WebViewActivity.loadUrl(getmView().getActivity(), API.getH5DriverInfoCarHailing(
                            mOrderBean.getDriverId(), mOrderBean.getOrderId()));
            }
        });
    }

    /**
     * Turns the order status into a tip type, using 0 when no order is set, and passes the
     * matching tips to the safety-center view to show.
     */
    private void checkSafeTips() {
        int type = 0;
        if (mOrderBean != null)
            type = SafeCenterTipsBean.carHailingOrderStatusToType(mOrderBean.getStatus());
        final ArrayList<SafeCenterTipsBean> tipsList = SafeCenterManager.getInstance().getTips(type);
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setTipsAndStart(tipsList);
    }

    private void initViewData() {
        // setOrderBean ignores null. With no order, this method therefore stops before loading the
        // ad, the driver photo or the cancel subscription.
        OrderBean orderBean = getmView().getOrderBean();
        setOrderBean(orderBean);

        if (mOrderBean == null) return;
        getIsShowAd(mOrderBean.getOrderId());

        String headPortrait = mOrderBean.getHeadPortrait();
        ShowImageUtils.showImageViewToCircle(getmView().getActivity(),
                headPortrait, R.mipmap.cl_driver, mMainBinding.ivHeader);

        // Listens on the event bus for cancel results. The subscription is added to the view
        // model's disposables, so it ends with them.
        RxBus.getDefault().toObservable(CancelOrderMsg.class)
                .subscribe(new RxBusSubscriber<CancelOrderMsg>() {
                    @Override
                    protected void onEvent(CancelOrderMsg o) {
                        if (o.requestCode != mCancelRequestCode) return;
                        // Result 2 is the only value acted on: the stored end point is cleared and
                        // the screen closes. Any other result leaves the screen open.
                        if (o.result == 2) {
                            resetEndPoint();
                            getmView().getActivity().finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    public void onResume() {
        // The safety dialog gets the resume event only while it is showing.
        if (mSafeDialog != null && mSafeDialog.isShowing())
            mSafeDialog.onResume();
    }

    /**
     * Paired with onStop. setUserLocation and setDriverLocation restart only what the current mode
     * allows, while onStop halts both unconditionally.
     */
    public void onStart() {
        setUserLocation();
        setDriverLocation();
    }

    public void onStop() {
        stopUserLocation();
        stopDriverLocation();
    }

    /**
     * 呼叫司机按钮
     */
    public void callDriverCommand() {//需要调用后台接口，获取虚拟号
        // Asks the server for a virtual number for this order, sending the encrypted order id and
        // showing a progress indicator. A missing or empty number shows a tip instead of dialing.
        add(ApiService.Builder.getInstance().getVirtualPhoneNumber(
                SafeUtils.encrypt(String.valueOf(mOrderBean.getOrderId()))
        ), new SuccessObserver<Result<CallBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<CallBean> result) {
                CallBean data = result.getData();
                String called = data == null ? null : data.getCalled();
                if (!TextUtils.isEmpty(called)) {
                    //call phone
                    ContactUtils.callPhone(getmView().getActivity(), called);
                } else {
                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_get_phone_info));
                }
            }
        }.showProgress()
        );
    }

    /**
     * 修改目的地
     */
    private void modifyDestinationCommand() {
        // Reservation orders cannot change destination and only get a tip. Other orders confirm in
        // a dialog first, then open the address chooser with request code 1115. The chooser uses
        // the city code of the last valid location and is centred on the current trip end when a
        // trip exists.
        if (mOrderBean == null) return;
        if (mOrderBean.isSetOutFlag()) {
            getmView().showTip("本次行程为预约单，无法修改目的地");
        } else {
            new ModifyDestinationTipDialog(getmView().getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String currentCityCode = LocationHelper.getInstance().getLastValidLocation().getAdCode();

                    ChooseAddressExtraInfo mExtraInfo = new ChooseAddressExtraInfo(1);
                    mExtraInfo.chooseType = 1;
                    OrderTripBean trip = mOrderBean.getTrip();
                    if (trip != null) {
                        mExtraInfo.initLatitude = trip.getEndLatitude();
                        mExtraInfo.initLongitude = trip.getEndLongitude();
                    }
                    ChooseAddressActivity.start(getmView().getActivity(), currentCityCode, null, null, true,
                            true, mExtraInfo, 1115);
                }
            }).show();
        }
    }

    /**
     * 分享行程
     */
    public void orderShareCommand() {
        if (mOrderBean == null) return;
        // In mode 4, a reservation that has not started toward the pickup cannot be shared.
        // Otherwise the share dialog gets the order id, the plate number (null when there is no
        // car) and the nickname.
        if (getmView().getMode() == 4 && mOrderBean.isSetOutFlag()
                && !mOrderBean.isBookOrderToStart()) {//已接单，预约单分享
            UIUtils.showToastTextCenter(CommonUtils.getString(R.string.travel_not_start_cant_share));
            return;
        }
        OrderCarBean car = mOrderBean.getCar();
        String vno = null;
        if (car != null)
            vno = car.getPlateNo();
        ShareUtils.showCarHailingTravelShareDialog(getmView().getActivity(),
                mOrderBean.getOrderId(), vno, mOrderBean.getNickName());
    }

    /**
     * 取消订单入口
     */
    public void orderCancelCommand() {
        // Without an order, only a retry tip shows. Otherwise the cancel screen gets the remaining
        // distance and time from the last route result plus the reservation data. The assignment
        // inside the call stamps mCancelRequestCode with the current time, so the bus reply can be
        // matched.
        if (mOrderBean == null) {
            getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_get_info_retry));
            return;
        }
        CancelOrderActivity.startAfterTakeOrder(getmView().getActivity(), mOrderBean.getOrderId(),
                mMeterToTarget, mSecondToTarget, mOrderBean.isSetOutFlag(), mOrderBean.getSetOutTime(),
                mOrderBean.isBookOrderToStart(), 1, mCancelRequestCode = System.currentTimeMillis());
    }

    /**
     * 未上车点击
     */
    public void notInCarCommand() {
        // The not-in-car dialog is built once. Its two buttons reuse the virtual-number call and
        // the service-call helper.
        if (mNotInCarDialog == null) {
            mNotInCarDialog = new NotInCarDialog(getmView().getActivity(), new NotInCarDialog.OnClickListener() {
                @Override
                public void onCallDriverClick(NotInCarDialog dialog) {
                    callDriverCommand();
                }

                @Override
                public void onCallServiceClick(NotInCarDialog dialog) {
                    ContactUtils.callService(getmView().getActivity());
                }
            });
        }
        mNotInCarDialog.show();
    }

    public void setOrderBean(OrderBean orderBean) {
        // The first non-null order is stored, bound, given its plate colour background, turned
        // into a mode and marked on the map. Later calls act only for the same order id with a
        // different status, and they copy just the status before applying the mode again. A change
        // from status 3 to 7 is logged and dropped, so a late status 7 cannot move a started trip
        // back to mode 5.
        LogUtil.d(TAG, "setOrderBean currentOrderBean: " + mOrderBean + " newOrderBean: " + orderBean);
        if (orderBean == null) return;
        if (mOrderBean != null) {
            if (mOrderBean.getOrderId() != orderBean.getOrderId()) return;
            //相同状态不处理
            if (mOrderBean.getStatus() == orderBean.getStatus()) return;
            if (mOrderBean.getStatus() == 3
                    && orderBean.getStatus() == 7) {//行程已开始，忽略延迟到达的旧状态
                LocalFileLog("setOrderBean()-delay catch");
                return;
            }
            mOrderBean.setStatus(orderBean.getStatus());
            setUpOrderStatus(mOrderBean);
        } else {
            mOrderBean = orderBean;
            mMainBinding.setBean(mOrderBean);
            if (mOrderBean.getCar() != null) {
                OrderCarBean orderCar = mOrderBean.getCar();
                int drawableRes = OrderConstants.CarPlatoColor.getDrawableRes(orderCar.getPlatoColor());
                mMainBinding.tvCarPlato.setBackgroundResource(drawableRes);
            }
            setUpOrderStatus(mOrderBean);
            initMarkers();
        }
    }

    /**
     * 修改终点目的地
     */
    public void onChangeEndChoosed(PoiItem endPoiItem) {
        // Needs an order with a trip and a chosen POI. The new end's distance is measured by a
        // driving route search from the trip start, and the server is updated before any local
        // state changes.
        if (mOrderBean == null || mOrderBean.getTrip() == null) return;
        if (endPoiItem == null) return;
        final double lat = endPoiItem.getLatLonPoint().getLatitude();
        final double lng = endPoiItem.getLatLonPoint().getLongitude();
        //现在订单的起点
        final LatLonPoint from = new LatLonPoint(mOrderBean.getTrip().getStartLatitude(),
                mOrderBean.getTrip().getStartLongitude());
        final LatLonPoint to = new LatLonPoint(lat, lng);
        getmView().showProgress(true);
        //进行路径规划获取里程信息
        doRouteSearch(from, to, new RouteSearch.OnRouteSearchListener() {//使用路径规划进行高德sdk测量的距离
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // With a result and code 1000, the distance is the first path's length, or 0 when
                // there are no paths. Any other outcome falls back to the straight-line distance
                // between the start and the new end.
                float distance;
                if (result != null && errorCode == 1000) {
                    List<DrivePath> paths = result.getPaths();
                    if (ObjectUtils.isNotEmpty(paths))
                        distance = paths.get(0).getDistance();
                    else
                        distance = 0;
                } else {
                    //使用两地直线距离计算
                    distance = DCAMapUtils.calculateLineDistance(DCAMapUtils.convert2LatLng(from), DCAMapUtils.convert2LatLng(to));
                }
                final String address = endPoiItem.getTitle();//新目的地名称
                //请求网络，向服务器发送消息
                add(ApiService.Builder.getInstance().updateEndPoint(
                        SafeUtils.encryptHttp(String.valueOf(mOrderBean.getOrderId())),
                        lat, lng,
                        SafeUtils.encryptHttp("" + DCAMapUtils.getKiloLength(distance)),
                        SafeUtils.encryptHttp(String.valueOf(address))),
                        new SuccessObserver<Result, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result result) {
                                getmView().showTip(result.getMsg());

                                ChangeDestinationBean changeDestinationBean = new ChangeDestinationBean();
                                changeDestinationBean.setDestination(address);
                                changeDestinationBean.setLatitude(lat);
                                changeDestinationBean.setLongitude(lng);

                                changeEnd(changeDestinationBean);
                            }
                        }, true);
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

            }
        });
    }

    public void changeEnd(ChangeDestinationBean destination) {
        // Writes the new name and trip end into the order and moves the end marker and its label.
        // In mode 6, it replans from the car to the new end at once instead of waiting for the
        // next poll.
        if (destination == null || mOrderBean == null) return;
        mOrderBean.setDestination(destination.getDestination());
        mOrderBean.getTrip().setEndLatitude(destination.getLatitude());
        mOrderBean.getTrip().setEndLongitude(destination.getLongitude());
        addEndMarker();
        if (getmView().getMode() == 6) {//行程开始
            naviToEnd();
        }
    }

    /**
     * 支付通知，改变订单状态
     *
     * @param payBean
     */
    public void onArrived(OrderPayBean payBean) {
        // Acts only on a pay notice for this order, and switches the view to mode 7.
        if (payBean == null || mOrderBean == null || payBean.getOrderId() != mOrderBean.getOrderId()) return;
        getmView().setMode(7);
    }

    /**
     * Push订单消息 统一处理
     */
    public void onOrderOutOfTime(CancelOrderInfo info) {//订单超时，关闭此页面
        // Closes the screen only when the timeout notice names this order.
        if (mOrderBean == null || info == null || mOrderBean.getOrderId() != info.getOrderId())
            return;
        getmView().getActivity().finish();
    }

    public void onOrderCanceled(PushCancelOrderBean info) {
        // Only a cancel push for this order switches the view to mode 3.
        if (info == null || mOrderBean == null || info.getId() != mOrderBean.getOrderId())
            return;
        //如果是订单已取消，走回到 用车界面逻辑
        getmView().setMode(3);
    }

    /**
     * 重置订单的终点
     */
    private void resetEndPoint() {
        // Clears the destination held in the shared OrderParams singleton and sets its coordinates
        // to 0, so the next booking does not start from this order's end.
        OrderParams.getInstance().setEndAddressCode(null);
        OrderParams.getInstance().setDestinationName(null);
        OrderParams.getInstance().setDestination(null);
        OrderParams.getInstance().setEndLatitude(0);
        OrderParams.getInstance().setEndLongitude(0);
    }

    /**
     * 根据订单当前状态切换界面模式
     */
    private void setUpOrderStatus(OrderBean orderBean) {
        if (orderBean == null) return;
        // Maps status to mode: 2 to 4, 3 to 6, 4 to 7, 6 to 3 and 7 to 5. Any other status leaves
        // the mode unchanged. Safety tips are refreshed after every call with a non-null order.
        switch (orderBean.getStatus()) {
            case 2://已接单
                getmView().setMode(4);
                break;
            case 3:
                getmView().setMode(6);
                break;
            case 4:
                getmView().setMode(7);
                break;
            case 6:
                getmView().setMode(3);
                break;
            case 7:
                getmView().setMode(5);
                break;
        }
        checkSafeTips();
    }

    public void setMode(int mode) {
        LogUtil.d(TAG, "setMode: " + mode);
        // Mode 3 stops the timer, clears the end point and opens the main screen. Mode 6 stops the
        // timer and relabels the cancel button as not-in-car. Mode 5 starts the wait timer. Modes
        // 7 and 8 clear the end point and close the screen. Then, for every mode, the tip text,
        // user location and driver poll are re-evaluated, and a relocate is posted 100 ms later on
        // the main handler.
        switch (mode) {
            case 3:
                stopWaitTimer();
                resetEndPoint();
                MainActivity.start(getmView().getActivity());
                break;
            case 6:
                stopWaitTimer();
                mMainBinding.ivOrderCancel.setImageResource(R.mipmap.not_in_car);
                mMainBinding.tvOrderCancel.setText(R.string.not_in_car);
                break;
            case 5://开启等待时间
                startWaitTimer();
                break;
            case 7:
            case 8:
                resetEndPoint();
                getmView().getActivity().finish();
                break;
        }
        setOrderStatusTip();
        setUserLocation();//根据新模式开启或关闭用户定位
        setDriverLocation();
        //延迟重新定位地图
        ClientApp.getGlobalMainHandler().postDelayed(() -> relocate(), 100);
    }

    /**
     * 开启司机定位
     */
    private void setDriverLocation() {
        // In mode 4, the poll starts at once for immediate orders and for reservations already
        // heading to the start. Other reservations poll only when departure is 0 to 3,600,000 ms
        // away by the server's clock: 1,800,000 ms (30 min) starts the poll, while 7,200,000 ms or
        // a past time stops it. Modes 5 and 6 always poll. Any other mode, or mode 4 without an
        // order, stops the poll.
        if (getmView().getMode() == 4) {
            if (mOrderBean != null) {
                if (!mOrderBean.isSetOutFlag()) {//派单，实时位置
                    startDriverLocation();
                } else {//当订单预约到起点模式时，显示司机信息
                    if (mOrderBean.isBookOrderToStart())
                        startDriverLocation();
                    else {
                        long distance = mOrderBean.getSetOutTime() - mOrderBean.getCurrentTimeStamp();
                        if (distance >= 0 && distance <= (60 * 60 * 1000)) {//预约出发时间在一个小时之内
                            startDriverLocation();
                        } else {//不满足条件，就立即取消定位
                            stopDriverLocation();
                        }
                    }
                }
                return;
            }
        } else if (getmView().getMode() == 5
                || getmView().getMode() == 6) {
            startDriverLocation();
            return;
        }
        stopDriverLocation();
    }

    /**
     * 获取司机地理位置
     */
    public void startDriverLocation() {
        // Starts only when no live poll exists. The interval runs on the io scheduler and is
        // observed on the main thread, so each tick may touch views. An error ends the poll
        // without notice, and the next setDriverLocation call can start a new one.
        if (mDriverLocDisposable == null || mDriverLocDisposable.isDisposed()) {
            addDisposable(mDriverLocDisposable = Observable.interval(0
                    , PULL_DRIVER_LOCATION_INTERVAL_TIME, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {//5秒轮询订单状态
                            // Each tick first requests order status over the push connection, then
                            // fetches the driver location. Ticks before an order exists do
                            // nothing.
                            if (mOrderBean == null) return;
                            requestSocketOrderInfo();

                            getDriverLocationMethod();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    public void stopDriverLocation() {
        // Disposes only a live poll, so calling this repeatedly is harmless.
        if (mDriverLocDisposable != null && !mDriverLocDisposable.isDisposed()) {
            mDriverLocDisposable.dispose();
        }
    }

    /**
     * 通过长连接请求订单状态
     */
    private void requestSocketOrderInfo() {
        // Sends an ORDER / ORDER_STATUS request over the push connection. No reply is handled in
        // this method.
        DCPushManager.send(DCPushManager.setSocketParams("ORDER", "ORDER_STATUS", ""));
    }

    /**
     * 轮询司机位置
     */
    private void getDriverLocationMethod() {
        // Fetches the driver location with encrypted driver and order ids. In modes 4 and 5 it
        // then moves the car and plans to the pickup; in mode 6 it plans to the destination and
        // refreshes the fare. Other modes only store the reply.
        add(ApiService.Builder.getInstance().getDriverLocation(
                SafeUtils.encryptHttp(String.valueOf(mOrderBean.getDriverId())),
                SafeUtils.encryptHttp(String.valueOf(mOrderBean.getOrderId())),
                "0"
        ), new ResultObserver<Result<OrderReceivedBean>, BaseView>() {
            @Override
            protected void onSuccess(Result<OrderReceivedBean> result) {
                LocalFileLog("司机位置" + result.toString());

                mDriverReceiveBean = result.getData();

                if (getmView().getMode() == 4
                        || getmView().getMode() == 5) {
                    //前往上车
                    startMoveCar();
                    naviToStart();
                } else if (getmView().getMode() == 6) {
                    //前往目的地
                    startMoveCar();
                    naviToEnd();
                    //更新金额
                    showFee();
                }
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo error) {
                LocalFileLog("司机位置" + " error" + error.msg);
            }
        }.dataNotNull());
    }

    /**
     * 移除司机marker
     */
    private void removeDriverMarker() {
        // Removes the car from the map, frees the smooth-move marker and clears the field, so
        // startMoveCar would build a new one.
        if (mDriverMarker != null) {
            mDriverMarker.removeMarker();
            mDriverMarker.destroy();
            mDriverMarker = null;
        }
    }

    /**
     * 开始移动marker(司机）
     */
    public void startMoveCar() {
        // Skips when there is no reply or a coordinate is exactly 0. The car marker is created
        // once with a 4-second smooth move, shorter than the 5-second poll, so each segment should
        // finish before the next arrives.
        if (mDriverReceiveBean == null) {
            return;
        }
        DriverLocBean driverRealLocation = mDriverReceiveBean.getDriverRealLocation();
        if (driverRealLocation == null || (driverRealLocation.getLatitude() == 0
                || driverRealLocation.getLongitude() == 0)) {
            return;
        }
        if (mDriverMarker == null) {//创建司机marker
            mDriverMarker = new SmoothMoveMarker(mAMap);
            mDriverMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.cl_order_car));
            mDriverMarker.setTotalDuration(4);
        }

        List<LatLng> list = readLatLngs(driverRealLocation);//获取到的司机位置
        mDriverMarker.setPoints(list);
        mDriverMarker.startSmoothMove();
        // The first car fix refits the camera once so the car is in view; later fixes rely on
        // mapAutoFollow.
        if (isFirstAddDriver) {//初始情况下更新位置
            relocate();
            isFirstAddDriver = false;
        }
    }

    private boolean isFirstAddDriver = true;

    /**
     * Builds a two-point segment from the previous car position to the new one, then stores the
     * new one as previous. On the first fix both points are equal, for example (30.1, 120.2)
     * twice, so the car appears in place without moving.
     */
    private List<LatLng> readLatLngs(DriverLocBean driverRealLocation) {
        List<LatLng> points = new ArrayList<>();
        if (lastCarPosition == null)
            lastCarPosition = new LatLng(driverRealLocation.getLatitude(), driverRealLocation.getLongitude());
        points.add(lastCarPosition);
        points.add(new LatLng(driverRealLocation.getLatitude(), driverRealLocation.getLongitude()));
        lastCarPosition = new LatLng(driverRealLocation.getLatitude(), driverRealLocation.getLongitude());
        return points;
    }

    /**
     * 根据模式设置订单提示
     */
    private void setOrderStatusTip() {
        if (mOrderBean == null) return;
        // Mode 4 hides the wait row and picks the title from the reservation state. The pickup
        // address is highlighted in red inside a template.
        if (getmView().getMode() == 4) {
            mMainBinding.llWaitTime.setVisibility(View.GONE);
            String title = (mOrderBean.isSetOutFlag() && !mOrderBean.isBookOrderToStart())
                    ? "订单预约成功" : "正在前往上车点";
            mMainBinding.orderTipTitle.setText(title);
            String orderBeanReservationAddress = "";
            if (mOrderBean.getReservationAddress() != null) {
                orderBeanReservationAddress = mOrderBean.getReservationAddress();
            }
            String tipContent = "请您尽快前往 %s 上车，若行程有变，此时取消订单将收取订单费用";
            // The red span starts right after the fixed prefix: six characters plus a space gives
            // 7. For example, a 10-character address is red from 7 to 17.
            int redSpanStartIndex = 7;
            boolean showOrderCancelRuleTip = false;
            if (mOrderBean.isSetOutFlag()) {//预约
                if (!mOrderBean.isBookOrderToStart()) {//预约单，尚未到起点
                    // For a reservation not yet heading to the start, the address is replaced by
                    // the relative departure time plus a suffix. The template begins with it, so
                    // red starts at 0. A departure more than an hour away by the device clock also
                    // gets the planning hint and the rule link.
                    orderBeanReservationAddress = TimeFormatUtils.millis2Recently(mOrderBean.getSetOutTime()) + " 出发";
                    tipContent = "%s，临近出发时间可见司机位置";
                    redSpanStartIndex = 0;
                    if ((mOrderBean.getSetOutTime() - System.currentTimeMillis()) > (60 * 60 * 1000)) {
                        tipContent += "。请合理安排乘车时间，点击查看";
                        showOrderCancelRuleTip = true;
                    }
                }
            } else {
                // For immediate orders the prefix is four characters plus a space, so the address
                // starts at index 5.
                tipContent = "请您前往 %s 上车，行程开始前可以无责取消行程，这是距离您最近的司机，请耐心等待";
                redSpanStartIndex = 5;
            }
            //设置红色并点击字体
            int redTextEndIndex = redSpanStartIndex + orderBeanReservationAddress.length();
            SpannableStringBuilder spannable = new SpannableStringBuilder(
                    String.format(tipContent, orderBeanReservationAddress));
            spannable.setSpan(redSpan, redSpanStartIndex, redTextEndIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The rule link is appended in red at the end. The click listener is set on the whole
            // tip view, so tapping anywhere in the text opens the cancel-rule page.
            if (showOrderCancelRuleTip) {
                int start = spannable.length();
                spannable.append("《取消订单规则》");
                int end = spannable.length();
                spannable.setSpan(StringFormatUtils.SpanUtil.getForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mMainBinding.orderTipConent.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        WebViewActivity.loadUrl(getmView().getActivity(),
                                API.getH5OrderCancelRule(mOrderBean.getCityCode(), mOrderBean.isSetOutFlag()));
                    }
                });
            }
            mMainBinding.orderTipConent.setText(spannable);
        } else if (getmView().getMode() == 5) {
            //设置跑表和等待费
            mMainBinding.llWaitTime.setVisibility(View.VISIBLE);
            mMainBinding.orderTipTitle.setText("到达上车点");
            String orderBeanReservationAddress = "";
            if (mOrderBean.getReservationAddress() != null) {
                orderBeanReservationAddress = mOrderBean.getReservationAddress();
            }
            String tipContent = "请您尽快前往 %s 上车";
            // Both mode 5 templates share the 7-character prefix, so the same start index works
            // for either. The time and fee texts show placeholders until the first timer tick one
            // second later.
            int redSpanStartIndex = 7;
            if (mOrderBean.isSetOutFlag()) {//预约
                tipContent = "请您尽快前往 %s 上车，若行程有变，此时取消订单将收取订单费用";
            }
            //设置红色字体
            int redTextEndIndex = redSpanStartIndex + orderBeanReservationAddress.length();
            tipContent = String.format(tipContent, orderBeanReservationAddress);
            SpannableString spannable = new SpannableString(tipContent);
            spannable.setSpan(redSpan, redSpanStartIndex, redTextEndIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mMainBinding.orderTipConent.setText(spannable);
            mMainBinding.orderTipTime.setText("已等待 --:--");
            mMainBinding.orderTipWaitFee.setVisibility(View.VISIBLE);
            mMainBinding.orderTipWaitFee.setText("--分钟以上收取等待费");
        } else if (getmView().getMode() == 6) {
            mMainBinding.orderTipTitle.setText("正在前往目的地");
            mMainBinding.orderTipConent.setText("请系好安全带，注意出行安全");
            mMainBinding.llWaitTime.setVisibility(View.GONE);
        }
    }

    /**
     * 展示费用
     */
    private void showFee() {
        // Runs only once the trip-started info window exists. The fare is 0.0 when no calculation
        // data has arrived, and is shown in Double's string form, e.g. 23.5 gives "23.5元".
        if (mOrderInfoWindowStartBinding != null) {
            double totalAmount = 0.0;
            if (mDriverReceiveBean != null && mDriverReceiveBean.getCalculationDto() != null) {
                totalAmount = mDriverReceiveBean.getCalculationDto().getTotalAmount();
            }
            mOrderInfoWindowStartBinding.tvTotalAmount.setText(totalAmount + "元");
        }
    }

    /**
     * 路径规划线路
     *
     * @param startLatLng 起点
     * @param endLatLng   终点
     */
    private void doRouteSearch(LatLonPoint startLatLng, LatLonPoint endLatLng, RouteSearch.OnRouteSearchListener listener) {
        // A new RouteSearch is made on each call, so the given listener receives only this query's
        // result. The query uses strategy 0 and no waypoints, avoid areas or avoid roads.
        RouteSearch routeSearch = new RouteSearch(getmView().getActivity());
        routeSearch.setRouteSearchListener(listener);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLng, endLatLng);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, ROUTE_SEARCH_STRATEGY, null, null, "");//第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        //异步路径规划 通过异步的方式计算出路径。
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * 路径规划
     */
    private void naviToEnd() {
        // Skips when either end coordinate is 0 or no car position exists yet. Results arrive in
        // mNaviRouteSearchListener, which redraws the route and updates the remaining distance.
        if (mOrderBean == null) return;
        double endLatitude = mOrderBean.getTrip().getEndLatitude();
        double endLongitude = mOrderBean.getTrip().getEndLongitude();
        if (endLatitude == 0 || endLongitude == 0) return;

        if (routeSearch == null) {
            routeSearch = new RouteSearch(getmView().getActivity());
            routeSearch.setRouteSearchListener(mNaviRouteSearchListener);
        }
        if (lastCarPosition != null) {//从司机当前位置规划到终点
            LatLonPoint startLatLng = new LatLonPoint(lastCarPosition.latitude, lastCarPosition.longitude);
            LatLonPoint endLatLng = new LatLonPoint(endLatitude, endLongitude);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLng, endLatLng);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, ROUTE_SEARCH_STRATEGY, null, null, "");//第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            //异步路径规划
            routeSearch.calculateDriveRouteAsyn(query);
        }
    }

    /**
     * 司机到上车点导航
     */
    private void naviToStart() {
        // Skips when either start coordinate is 0. The navigation listener is added on every call
        // before the car-position check, and results arrive in aMapNaviListener, which detaches
        // it.
        if (mOrderBean == null) return;
        double startLatitude = mOrderBean.getTrip().getStartLatitude();//乘车人起点
        double startLongitude = mOrderBean.getTrip().getStartLongitude();
        if (startLatitude == 0 || startLongitude == 0) return;

        if (mAmapNavi == null) {
            mAmapNavi = AMapNavi.getInstance(getmView().getActivity());
        }
        mAmapNavi.addAMapNaviListener(aMapNaviListener);

        //路径规划
        if (lastCarPosition != null) {
            //起点
            List<NaviLatLng> startList = new ArrayList<>();
            startList.add(new NaviLatLng(lastCarPosition.latitude, lastCarPosition.longitude));
            //终点
            List<NaviLatLng> endList = new ArrayList<>();
            endList.add(new NaviLatLng(startLatitude, startLongitude));
            //途径点
            List<NaviLatLng> wayList = null;
            //规划
            mAmapNavi.calculateDriveRoute(startList, endList, wayList, 0);
        }
    }

    /**
     * Handles car-to-destination plans. On code 1000 it buffers the current lines, draws the new
     * route, stores distance and time, follows the car in mode 6, redraws the dashed user line,
     * and finally removes the previous lines. Any other code or a null result is only logged.
     */
    private final RouteSearch.OnRouteSearchListener mNaviRouteSearchListener = new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
            if (driveRouteResult == null) {
                LocalFileLog("路径规划失败driveRouteResult为null");
                return;
            }
            if (rCode == 1000) {
                LocalFileLog("路径规划成功driveRouteResult==");
                if (thisPolylineList.size() != 0) {
                    lastPolylineList.addAll(thisPolylineList);
                    thisPolylineList.clear();
                }
                List<DrivePath> paths = driveRouteResult.getPaths();
                // Without paths the method returns after moving the current lines into
                // lastPolylineList, so they stay drawn until a later successful result removes
                // them.
                if (paths == null || paths.size() == 0) return;

                // The helper turns the paths into drawable segments plus total distance and time.
                // These are cast to int and shown in the car's info window.
                DriverRouteInfo routeInfo = DCAMapUtils.getDriverRouteInfo(paths);
                if (routeInfo != null) {
                    List<Polyline> polylines = DCAMapUtils.drawRoute(mAMap,
                            routeInfo.getPolylines());
                    if (ObjectUtils.isNotEmpty(polylines))
                        thisPolylineList.addAll(polylines);
                    mMeterToTarget = (int) routeInfo.getDistance();
                    mSecondToTarget = (int) routeInfo.getTime();
                    setInfoWindows(mMeterToTarget, mSecondToTarget);
                }
                // In mode 6 the camera follows the car, through the every-second-call rule in
                // mapAutoFollow.
                if (getmView().getMode() == 6
                        && lastCarPosition != null) {
                    mapAutoFollow(lastCarPosition);
                }

                //修改起点线
                if (mUserMarker != null && mUserMarker.isVisible()
                        && mOrderBean != null
                        && mOrderBean.getTrip() != null) {
                    // The dashed line is redrawn only while the user marker is visible, which
                    // setUserLocation allows only in modes 4 and 5.
                    drawUser2StartLine(mUserMarker.getPosition(),
                            new LatLng(mOrderBean.getTrip().getStartLatitude(),
                                    mOrderBean.getTrip().getStartLongitude()));
                }

                //移除上一次的线
                if (lastPolylineList.size() != 0) {
                    // Old lines go only after the new route is on the map, which avoids a frame
                    // with no route.
                    for (Polyline polyline : lastPolylineList) {
                        polyline.remove();
                    }
                    lastPolylineList.clear();
                }
            } else {
                LocalFileLog("路径规划失败driveRouteResult==" + rCode);
            }
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

        }

        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        }
    };

    /**
     * Among all these navigation callbacks, only the two calculate-route callbacks that take
     * AMapCalcRouteResult do anything; every other callback is empty.
     */
    private final AMapNaviListener aMapNaviListener = new AMapNaviListener() {
        @Override
        public void onInitNaviFailure() {

        }

        @Override
        public void onInitNaviSuccess() {

        }

        @Override
        public void onStartNavi(int i) {

        }

        @Override
        public void onTrafficStatusUpdate() {

        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

        }

        @Override
        public void onGetNavigationText(int i, String s) {

        }

        @Override
        public void onGetNavigationText(String s) {

        }

        @Override
        public void onEndEmulatorNavi() {

        }

        @Override
        public void onArriveDestination() {

        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {

        }

        @Override
        public void onCalculateRouteFailure(int i) {

        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {

        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {

        }

        @Override
        public void hideCross() {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

        }

        @Override
        public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

        }

        @Override
        public void hideLaneInfo() {

        }

        // Detaches itself first, so one plan gives one handled result. Route ids are looked up in
        // the SDK's path map, and the rest follows the route-search listener: buffer the old
        // lines, draw, store distance and time, follow in mode 6, redraw the dashed line, then
        // remove the old lines.
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            //确认路径后关闭监听
            mAmapNavi.removeAMapNaviListener(this);

            LocalFileLog("路径规划成功driveRouteResult==");

            if (thisPolylineList.size() != 0) {
                lastPolylineList.addAll(thisPolylineList);
                thisPolylineList.clear();
            }
            List<AMapNaviPath> mAMapNaviPaths = new ArrayList<>();
            int[] routeIds = aMapCalcRouteResult.getRouteid();
            HashMap<Integer, AMapNaviPath> naviPaths = AMapNavi.getInstance(getmView().getActivity()).getNaviPaths();

            for (int i = 0; i < routeIds.length; i++) {
                mAMapNaviPaths.add(naviPaths.get(routeIds[i]));
            }
            // With no route ids, the method returns after the current lines have already moved to
            // lastPolylineList.
            if (mAMapNaviPaths.size() == 0) return;

            NaviDriverRouteInfo routeInfo = DCAMapUtils.getNaviDriverRouteInfo(mAMapNaviPaths);

            if (routeInfo != null) {
                List<Polyline> polylines = DCAMapUtils.drawNaviRoute(mAMap,
                        routeInfo.getPolylines());
                if (ObjectUtils.isNotEmpty(polylines))
                    thisPolylineList.addAll(polylines);
                mMeterToTarget = (int) routeInfo.getDistance();
                mSecondToTarget = (int) routeInfo.getTime();
                setInfoWindows(mMeterToTarget, mSecondToTarget);
            }
            if (getmView().getMode() == 6
                    && lastCarPosition != null) {
                mapAutoFollow(lastCarPosition);
            }

            //修改起点线
            if (mUserMarker != null && mUserMarker.isVisible()
                    && mOrderBean != null
                    && mOrderBean.getTrip() != null) {
                drawUser2StartLine(mUserMarker.getPosition(),
                        new LatLng(mOrderBean.getTrip().getStartLatitude(),
                                mOrderBean.getTrip().getStartLongitude()));
            }
            //移除上一次
            if (lastPolylineList.size() != 0) {
                for (Polyline polyline : lastPolylineList) {
                    polyline.remove();
                }
                lastPolylineList.clear();
            }
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            // A failure also detaches the listener, so the next naviToStart call attaches it
            // again, and only the error code is logged.
            mAmapNavi.removeAMapNaviListener(this);
            LocalFileLog("路径规划失败aMapCalcRouteResult.errorCode == " + aMapCalcRouteResult.getErrorCode());
        }

        @Override
        public void notifyParallelRoad(int i) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

        }

        @Override
        public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

        }

        @Override
        public void onPlayRing(int i) {

        }

        @Override
        public void onGpsOpenStatus(boolean b) {

        }

        @Override
        public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

        }

        @Override
        public void onGpsSignalWeak(boolean b) {

        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onArrivedWayPoint(int i) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void showModeCross(AMapModelCross aMapModeCross) {

        }

        @Override
        public void hideModeCross() {

        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

        }
    };

    /**
     * 绘制用户-起点虚线
     */
    private void drawUser2StartLine(LatLng user, LatLng start) {
        // The dot texture is loaded once. Each call removes the old dashed line first, so there is
        // always at most one.
        if (mUser2StartLineImg == null)
            mUser2StartLineImg = BitmapDescriptorFactory.fromResource(R.mipmap.order_user_to_start_line_dot);
        removeUser2StartLine();
        mUser2StartLine = mAMap.addPolyline(new PolylineOptions()
                .add(user).add(start)
                .width(mUser2StartLineImgSize)
                .setCustomTexture(mUser2StartLineImg)
                .setDottedLine(true)
        );
    }

    private void removeUser2StartLine() {
        if (mUser2StartLine != null) {
            mUser2StartLine.remove();
            mUser2StartLine = null;
        }
    }

    /**
     * 更新地图视图中心点
     *
     * @param latLng
     */
    private void mapAutoFollow(LatLng latLng) {
        // Only every second call moves the camera. Within 1,000 m of the target it fits all
        // relevant points; otherwise it centres on the given point. For example, with 2,400 m
        // left, calls 1 and 3 do nothing and calls 2 and 4 re-centre.
        folowCount++;
        if (folowCount >= 2) {
            //距离目标1公里以内时显示全部点位，否则跟随该点
            if (mMeterToTarget <= 1000)
                doReloacte();
            else
                setMapCenter(latLng);
            folowCount = 0;
        }
    }

    /**
     * Shifts the point's screen position down by the distance between the map's half height and
     * half of the top card's screen y, then uses that as the new centre. The point therefore
     * appears higher on screen. For example, with a map height of 1600 and a card at y 400, the
     * shift is |800 - 200| = 600 px.
     */
    private void setMapCenter(LatLng latLng) {
        int desLocationY;
        int centerY;
        int[] desPos = new int[2];
        mMainBinding.cvOrderDes.getLocationOnScreen(desPos);

        desLocationY = desPos[1] / 2;
        centerY = getmBinding().mapView.getHeight() / 2;

        //将该点按顶部卡片的遮挡向下偏移后作为新的中心
        Point centerPoint = mAMap.getProjection().toScreenLocation(latLng);
        centerPoint.y += Math.abs(centerY - desLocationY);
        LatLng centerLatLng = mAMap.getProjection().fromScreenLocation(centerPoint);
        mAMap.animateCamera(CameraUpdateFactory.newLatLng(centerLatLng));

    }

    /**
     * 添加起终点marker并定位
     */
    private void initMarkers() {
        // Places the start and end markers with their address labels, then fits the camera.
        // setOrderBean calls this only for the first order.
        addStartMarker();
        addEndMarker();
        relocate();
    }

    //用户定位
    private boolean isFirstAddUser = true;

    /**
     * Ignores missing or zero coordinates. The icon info is built once, and the marker is reused
     * and handed to SensorHelper after every update. The first fix also refits the camera so the
     * user is in view.
     */
    private void addOrShowUserMarker(AMapLocation mLocation) {
        if (mLocation == null
                || mLocation.getLatitude() == 0 || mLocation.getLongitude() == 0) return;
        LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        if (mUserMarkerInfo == null)
            mUserMarkerInfo = DCAMapUtils.getUserMarkerInfo(getmView().getActivity());
        mUserMarker = addOrShowMarker(mUserMarker, mUserMarkerInfo, latLng);
        SensorHelper.getInstance().setCurrentMarker(mUserMarker);
        if (isFirstAddUser) {//初始情况下更新位置
            relocate();
            isFirstAddUser = false;
        }
    }

    private MarkerBitmapInfo mUserMarkerInfo;

    private void removeUserMarker() {
        if (mUserMarker != null) {
            mUserMarker.remove();
            mUserMarker.destroy();
            mUserMarker = null;
        }
    }

    private MarkerBitmapInfo mStartMarkerInfo;

    /**
     * 起点资源添加
     */
    private void addStartMarker() {
        // Returns without a trip. Otherwise it places or moves the start pin and rebuilds its
        // address label from the reservation address.
        if (mOrderBean == null || mOrderBean.getTrip() == null) return;//订单异常
        LatLng startMarkerLatLng = new LatLng(mOrderBean.getTrip().getStartLatitude()
                , mOrderBean.getTrip().getStartLongitude());
        if (mStartMarkerInfo == null)
            mStartMarkerInfo = DCAMapUtils.getCenterOrStartMarkerInfo(getmView().getActivity());
        mStartMarker = addOrShowMarker(mStartMarker, mStartMarkerInfo, startMarkerLatLng);
        mStartAddressMarker = addAddressMarker(mStartAddressMarker,
                startMarkerLatLng, mOrderBean.getReservationAddress());
    }

    private void removeStartMarker() {
        if (mStartMarker != null) {
            mStartMarker.remove();
            mStartMarker.destroy();
            mStartMarker = null;
        }
    }

    private MarkerBitmapInfo mEndMarkerInfo;

    /**
     * 终点资源添加
     */
    private void addEndMarker() {
        // Also called by changeEnd. The pin is moved in place, while the address label is rebuilt
        // from the current destination name.
        if (mOrderBean == null || mOrderBean.getTrip() == null) return;
        LatLng endMarkerLatLng = new LatLng(mOrderBean.getTrip().getEndLatitude()
                , mOrderBean.getTrip().getEndLongitude());
        if (mEndMarkerInfo == null)
            mEndMarkerInfo = DCAMapUtils.getEndMarkerInfo(getmView().getActivity());
        mEndMarker = addOrShowMarker(mEndMarker, mEndMarkerInfo, endMarkerLatLng);
        mEndAddressMarker = addAddressMarker(mEndAddressMarker, endMarkerLatLng, mOrderBean.getDestination());
    }

    private void removeEndMarker() {
        if (mEndMarker != null) {
            mEndMarker.remove();
            mEndMarker.destroy();
            mEndMarker = null;
        }
    }

    /**
     * 在给定位置添加显示地址文本的marker，并移除旧的地址marker
     */
    private Marker addAddressMarker(Marker addressMarker, LatLng addressLatlng, String address) {
        // Renders the address text into a bitmap, removes the old label marker if it is still on
        // the map, and always adds a fresh marker by passing null to addOrShowMarker.
        MapAddrssView mapAddressView = new MapAddrssView(getmView().getActivity(),
                CommonUtils.getColor(R.color.text_main));
        MarkerBitmapInfo bitmapInfo = mapAddressView.getBitmapDesc(address);
        if (addressMarker != null && !addressMarker.isRemoved()) {
            addressMarker.remove();
        }
        return addOrShowMarker(null, bitmapInfo, addressLatlng);
    }

    public void relocate() {
        // Resetting the follow count makes the next automatic move wait two more location updates
        // after a manual refit.
        folowCount = 0;//置0
        doReloacte();
    }

    //重新定位中心点位置并修改缩放比例
    public void doReloacte() {
        // In mode 4, a reservation not yet heading to the start fits the start, end and user.
        // Modes 6 to 9 fit the car and the end. Every other mode fits the start, user and car.
        // Missing markers are simply left out.
        List<LatLng> reLocateList = new ArrayList<>();
        int mode = getmView().getMode();

        if (mode == 4
                && mOrderBean != null
                && mOrderBean.isSetOutFlag()
                && !mOrderBean.isBookOrderToStart()) {//预约订单且订单未已经预约到起点，增加终点
            if (mStartMarker != null)
                reLocateList.add(mStartMarker.getPosition());
            if (mEndMarker != null)
                reLocateList.add(mEndMarker.getPosition());
            if (mUserMarker != null)
                reLocateList.add(mUserMarker.getPosition());
        } else if (mode == 6 || mode == 7
                || mode == 8 || mode == 9) {//行程开始后，显示司机和终点
            if (mDriverMarker != null)
                reLocateList.add(mDriverMarker.getPosition());
            if (mEndMarker != null)
                reLocateList.add(mEndMarker.getPosition());
        } else {//默认
            if (mStartMarker != null)
                reLocateList.add(mStartMarker.getPosition());
            if (mUserMarker != null)
                reLocateList.add(mUserMarker.getPosition());
            if (mDriverMarker != null)
                reLocateList.add(mDriverMarker.getPosition());
        }

        animateIncludeLatlngs(reLocateList);
    }

    /**
     * 动画移动，使所有点都在可视范围内
     *
     * @param latLngList
     */
    private void animateIncludeLatlngs(List<LatLng> latLngList) {
        // An empty list leaves the camera as it is. Null points are skipped, and the bounds get
        // padding of 100 dp left and right, 150 dp top and 340 dp bottom, converted to pixels.
        if (ObjectUtils.isEmpty(latLngList)) return;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : latLngList) {
            if (latLng != null)
                builder.include(latLng);
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newLatLngBoundsRect(builder.build()
                        , dp2px(getmView().getActivity(), 100)
                        , dp2px(getmView().getActivity(), 100)
                        //上边距
                        , dp2px(getmView().getActivity(), 150)
                        , dp2px(getmView().getActivity(), 340));
        mAMap.animateCamera(cameraUpdate, null);
    }

    public int dp2px(Context ctx, float dpValue) {
        // Rounds to the nearest pixel: 100 dp at density 3.0 gives 300.5, truncated to 300.
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //============================================定位开启/关闭============================================
    private AMapLocationClient mLocationClientContinue;
    /**
     * Ignores null fixes and any non-zero error code. Each good fix moves the user marker, redraws
     * the dashed line to the trip start, and feeds the auto-follow counter.
     */
    private AMapLocationListener mLocationContinueListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location == null || location.getErrorCode() != 0) return;
            addOrShowUserMarker(location);
            //连续定位，同时修改起点连线（用户到起点）
            if (mOrderBean != null && mOrderBean.getTrip() != null) {
                LatLng startLatLng = new LatLng(mOrderBean.getTrip().getStartLatitude()
                        , mOrderBean.getTrip().getStartLongitude());
                drawUser2StartLine(new LatLng(location.getLatitude(), location.getLongitude()), startLatLng);
            }
            mapAutoFollow(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    };

    private void setUserLocation() {
        // User location runs only in modes 4 and 5. In every other mode it is stopped, and the
        // user marker and the dashed line are removed.
        if (getmView().getMode() == 4
                || getmView().getMode() == 5) {
            startUserLocation();
            return;
        }
        stopUserLocation();
        removeUserMarker();
        removeUser2StartLine();
    }

    private void startUserLocation() {
        // Starts only when no client exists. The client is created inside the permission callback
        // with a 5,000 ms value, so a denial leaves it null and the next call asks again.
        if (mLocationClientContinue == null) {//开始定位，等待有回调
            addDisposable(PermissionUtil.requestLocationPermission(
                    getmView().getActivity(), aBoolean -> {
                        if (!aBoolean) return;
                        mLocationClientContinue = DCAMapUtils.startContinueLocation(
                                mLocationClientContinue, 1000 * 5, mLocationContinueListener);
                    }));
        }
    }

    private void stopUserLocation() {
        // Stops updates, detaches the listener and drops the client, so startUserLocation builds a
        // fresh one.
        if (mLocationClientContinue != null) {
            mLocationClientContinue.stopLocation();
            mLocationClientContinue.unRegisterLocationListener(mLocationContinueListener);
            mLocationClientContinue = null;
        }
    }

    private Marker addOrShowMarker(Marker mMarker, MarkerBitmapInfo bitmapInfo, LatLng latLng) {
        // Creates the marker when it is null or already removed, with its info window disabled.
        // The position is set only when it differs, and the marker is made visible. The returned
        // marker must replace the caller's field.
        if (mMarker == null || mMarker.isRemoved()) {
            mMarker = mAMap.addMarker(new MarkerOptions()
                    .icon(bitmapInfo.bitmapDescriptor)
                    .anchor(bitmapInfo.anchorX, bitmapInfo.anchorY)
                    .position(latLng)
            );
            mMarker.setInfoWindowEnable(false);
        }

        LatLng mLatLng = mMarker.getPosition();
        if (latLng.latitude != mLatLng.latitude || latLng.longitude != mLatLng.longitude) {
            mMarker.setPosition(latLng);
        }
        if (!mMarker.isVisible())//显示
            mMarker.setVisible(true);
        return mMarker;
    }

    @Override
    public void unBind() {
        // Releases the markers, the wait ticker and the location client, and unregisters the
        // safety-tip listener registered in init.
        super.unBind();
        removeDriverMarker();
        removeStartMarker();
        removeEndMarker();
        stopWaitTimer();
        stopUserLocation();
        SafeCenterManager.getInstance().unRegisterListeners(this);
    }

    //=====================================================INFO WINDOW 数据变化 ===============
    private void setInfoWindows(float dis, float time) {
        // On first use, it builds the transparent container, makes it the info window for every
        // marker, and opens it on the car marker. Later calls only change its content.
        if (mOrderInfoWindowContainer == null) {
            mOrderInfoWindowContainer = new FrameLayout(getmView().getActivity());
            mOrderInfoWindowContainer.setBackgroundColor(Color.TRANSPARENT);

            mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return mOrderInfoWindowContainer;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });
            if (!mDriverMarker.getMarker().isInfoWindowShown()) {
                mDriverMarker.getMarker().showInfoWindow();
            }
        }
        String leftDistanceStr;
        String useTimeStr;
        //显示 距离
        if (dis > 1000) {
            // Over 1,000 m, the distance is shown in kilometres with two decimals: 2,500 m gives
            // "2.50" plus the unit string.
            DecimalFormat format = new DecimalFormat("#.00");
            leftDistanceStr = format.format(dis / 1000) + CommonUtils.getString(R.string.cl_infowindow_two);
        } else {
            // At or under 1,000 m, it shows whole metres truncated, with 0 raised to 1 so the text
            // never reads zero.
            long longDis = Float.valueOf(String.valueOf(dis)).longValue();
            if (longDis == 0) longDis = 1;
            leftDistanceStr = longDis + CommonUtils.getString(R.string.cl_infowindow_three);
        }
        //显示时间
        long useTime = Float.valueOf(String.valueOf(time / 60)).longValue();//秒换成分钟
        // Seconds are divided by 60 and truncated: 150 s gives 2, and 30 s gives 0, which is
        // raised to 1.
        if (useTime == 0) useTime = 1;
        useTimeStr = String.valueOf(useTime);

        if (getmView().getMode() == 5
                || getmView().getMode() == 4) {
            if (mOrderInfoWindowNormalBinding == null) {
                mOrderInfoWindowNormalBinding = DataBindingUtil.inflate(LayoutInflater.from(
                        getmView().getActivity()), R.layout.order_map_info_window_normal, null, false);
            }
            // The layout is re-added only when it is not already the container's child, so
            // repeated updates keep the same view.
            if (mOrderInfoWindowContainer.indexOfChild(mOrderInfoWindowNormalBinding.getRoot()) == -1) {
                mOrderInfoWindowContainer.removeAllViews();
                mOrderInfoWindowContainer.addView(mOrderInfoWindowNormalBinding.getRoot());
            }

            if (getmView().getMode() == 4) {//已接单
                mCarInfoWindowSpannable.clear();
                mCarInfoWindowSpannable.clearSpans();
                // A reservation not yet heading to the start shows its departure time in red
                // instead of distance and time.
                if (mOrderBean != null && mOrderBean.isSetOutFlag() && !mOrderBean.isBookOrderToStart()) {//远距离预约单
                    String useTimeStrTemp = TimeFormatUtils.millis2Recently(mOrderBean.getSetOutTime());
                    mCarInfoWindowSpannable.append(useTimeStrTemp + " 到达");
                    mCarInfoWindowSpannable.setSpan(redSpan, 0, useTimeStrTemp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {//短距离预约 或 派单 或立即用车
                    // The prefix is two characters plus a space, so red starts at 3 and covers
                    // both distance and minutes.
                    mCarInfoWindowSpannable.append("距您 " + leftDistanceStr + " " + useTimeStr + "分钟");
                    mCarInfoWindowSpannable.setSpan(redSpan, 3, mCarInfoWindowSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                mOrderInfoWindowNormalBinding.tv.setText(mCarInfoWindowSpannable);
            } else {
                mOrderInfoWindowNormalBinding.tv.setText("司机已到达预约地");
            }
        } else if (getmView().getMode() == 6) {
            if (mOrderInfoWindowStartBinding == null) {
                mOrderInfoWindowStartBinding = DataBindingUtil.inflate(LayoutInflater.from(
                        getmView().getActivity()), R.layout.order_map_info_window_start, null, false);
                mOrderInfoWindowStartBinding.getRoot().setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mOrderBean != null) {
                            WebViewActivity.loadUrl(getmView().getActivity(), API.getH5UrlCurrentOrderFee(
                                    mOrderBean.getOrderId(), mOrderBean.getCityCode(), mOrderBean.getCarType()));
                        }
                    }
                });
            }
            if (mOrderInfoWindowContainer.indexOfChild(mOrderInfoWindowStartBinding.getRoot()) == -1) {
                mOrderInfoWindowContainer.removeAllViews();
                mOrderInfoWindowContainer.addView(mOrderInfoWindowStartBinding.getRoot());
            }

            mCarInfoWindowSpannable.clear();
            mCarInfoWindowSpannable.clearSpans();
            // Both trip texts have a four-character prefix plus a space, so red starts at 5.
            mCarInfoWindowSpannable.append("距离终点 " + leftDistanceStr);
            mCarInfoWindowSpannable.setSpan(redSpan, 5, mCarInfoWindowSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mOrderInfoWindowStartBinding.tvLeftDistance.setText(mCarInfoWindowSpannable);

            mCarInfoWindowSpannable.clear();
            mCarInfoWindowSpannable.clearSpans();
            mCarInfoWindowSpannable.append("预计还需 " + useTimeStr + "分钟");
            mCarInfoWindowSpannable.setSpan(redSpan, 5, mCarInfoWindowSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mOrderInfoWindowStartBinding.tvLeftTime.setText(mCarInfoWindowSpannable);

            // The fare is 0 until a reply with calculation data arrives, and showFee updates it on
            // each later poll.
            double totalAmout = 0;
            if (mDriverReceiveBean != null && mDriverReceiveBean.getCalculationDto() != null)
                totalAmout = mDriverReceiveBean.getCalculationDto().getTotalAmount();
            mOrderInfoWindowStartBinding.tvTotalAmount.setText(totalAmout + "元");
        } else {
            // Any other mode leaves the container empty, so the info window shows nothing.
            mOrderInfoWindowContainer.removeAllViews();
        }
    }

    //============================================等待计时============================================
    private void startWaitTimer() {
        // The elapsed wait is taken from the server time stamps, not the device clock. For
        // example, current 1,000,000 ms and wait start 940,000 ms give 60 s. A wait stamp of 0
        // starts counting from 0.
        stopWaitTimer();
        int waitTimeCount = 0;
        if (mOrderBean.getWaitTimeStamp() != 0) {
            long currentTimeStamp = mOrderBean.getCurrentTimeStamp();
            long waitTimeStamp = mOrderBean.getWaitTimeStamp();
            float v = (currentTimeStamp - waitTimeStamp) / 1000.0f;
            waitTimeCount += Float.valueOf(String.valueOf(v)).intValue();
        }
        mWaitTimerRunnable = new WaitTimeRunnable(waitTimeCount);
        // The first tick runs one second later, and every tick reposts itself.
        ClientApp.getGlobalMainHandler().postDelayed(mWaitTimerRunnable, WaitTimeRunnable.DELYED);
    }

    private void stopWaitTimer() {
        if (mWaitTimerRunnable != null) {
            ClientApp.getGlobalMainHandler().removeCallbacks(mWaitTimerRunnable);
            mWaitTimerRunnable = null;
        }
    }

    @Override
    public void onTipsReady() {
        checkSafeTips();
    }

    /**
     * Ticks once a second on the main handler. Each tick adds one second, redraws the elapsed
     * time, and switches the fee text once the free wait is exceeded.
     */
    class WaitTimeRunnable implements Runnable {
        public final static int DELYED = 1000;
        private int mWaitTimeCount = 0;

        public WaitTimeRunnable(int selfSec) {
            mWaitTimeCount = selfSec;
        }

        @Override
        public void run() {
            try {
                // Reposting first keeps the ticker alive even if the rest of the run throws,
                // because the catch below only prints the error.
                ClientApp.getGlobalMainHandler().postDelayed(this, WaitTimeRunnable.DELYED);
                // The count rises before it is shown, so a start of 60 s first displays 1:01.
                mWaitTimeCount++;
                mOrderTipTimeSpannable.clear();
                mOrderTipTimeSpannable.clearSpans();
                mOrderTipTimeSpannable.append("已等待 " + stringForTime(mWaitTimeCount));
                mOrderTipTimeSpannable.setSpan(redSpan, 4, mOrderTipTimeSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mOrderTipTimeSpannable.setSpan(sizeSpan, 4, mOrderTipTimeSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mOrderTipTimeSpannable.setSpan(boldSpan, 4, mOrderTipTimeSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mMainBinding.orderTipTime.setText(mOrderTipTimeSpannable);
                if (mOrderBean != null) {
                    mOrderTipWaitFeeSpannable.clear();
                    mOrderTipWaitFeeSpannable.clearSpans();
                    int waitMin = mOrderBean.getDriverFreeWaitMin();
                    // Past the free minutes the fee shows, for example 5 free minutes switch to
                    // the fee at 301 s. Until then, the free-minutes hint stays.
                    if (mWaitTimeCount > waitMin * 60) {
                        mOrderTipWaitFeeSpannable.append("等待费");
                        int start = mOrderTipWaitFeeSpannable.length();
                        double waitAmount = 0.0;
                        if (mDriverReceiveBean != null
                                && mDriverReceiveBean.getCalculationDto() != null) {
                            waitAmount = mDriverReceiveBean.getCalculationDto().getWaitAmount();
                        }
                        String waitAmountStr = StringFormatUtils.getMoneyFormatStr(waitAmount);
                        // The end index is taken before the unit is appended, so only the amount
                        // is red and bold.
                        int end = start + waitAmountStr.length();
                        mOrderTipWaitFeeSpannable.append(waitAmountStr).append("元");
                        mOrderTipWaitFeeSpannable.setSpan(redSpan, start, end,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mOrderTipWaitFeeSpannable.setSpan(boldSpan, start, end,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        mOrderTipWaitFeeSpannable.append(waitMin + "分钟以上收取等待费");
                    }
                    mMainBinding.orderTipWaitFee.setText(mOrderTipWaitFeeSpannable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 参数为秒，返回 "m:ss" 或 "h:m:ss"
     */
    public String stringForTime(int timeMs) {
        // Treats the value as seconds. For example, 75 gives "1:15", and 3725 gives 1 h, 2 min, 5
        // s, written "1:2:05" because minutes are not padded when hours show.
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        int totalSeconds = timeMs;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%d:%02d", minutes, seconds).toString();
        }
    }

    //=========================================================================================================
    protected String getLogFileName() {
        // Names the log file from the order's phone and number, so it needs a non-null order.
        return "zcorder_" + mOrderBean.getPhone() + "-" + mOrderBean.getNo();
    }

    protected String getLogContentName() {
        // Each log line is prefixed with the local time formatted with dashes, down to seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public void LocalFileLog(String message) {
        // Writes nothing before an order exists, because the file name depends on it.
        if (mOrderBean == null) return;
        LocalLog.writeLocalLog(getLogFileName(), getLogContentName() + ":" + message);
    }
    //=========================================================================================================

    /**
     * 是否显示广告
     */
    private void getIsShowAd(long orderId) {
        // Asks with the encrypted order id whether to show the assist-travel ad. On success the
        // adapter list is cleared and refilled with the reply only when it says to show the ad.
        add(CarHailingApi.getInstance().isShowOrderAssistTravelAd(
                SafeUtils.encrypt(orderId + ""))
                , new SuccessObserver<Result<OrderShowAd>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<OrderShowAd> it) {
                        OrderShowAd data = it.getData();
                        List<OrderShowAd> dataList = mAdAdapter.getData();
                        dataList.clear();
                        if (data.isShowHelpAd())
                            dataList.add(data);
                        mAdAdapter.notifyDataSetChanged();
                    }
                }.dataNotNull()
        );
    }
}

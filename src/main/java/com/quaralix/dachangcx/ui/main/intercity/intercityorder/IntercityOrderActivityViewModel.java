/*
 * Drives the screen that follows one passenger's intercity carpool order on an AMap map. An order
 * bean comes from the view or is fetched by id. It goes through onOrderBeanChanged, which turns
 * the passenger's own status and the ordered client list into one of the MODE_ constants. setMode
 * then toggles the pick-up and drop-off markers, the list header and the driver's info window.
 * While the trip runs, a 6-second timer polls the driver position, animates the car, plans a drive
 * route with AMapNavi and refreshes the ETA texts from its length and time. Markers, polylines and
 * route figures are shared fields, and mAMap must be set by initMap before they are used.
 */
package com.quaralix.dachangcx.ui.main.intercity.intercityorder;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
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
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.SystemUtils;
import com.pririvel.library.utils.UIUtils;
import com.pririvel.library.utils.imageload.ShowImageUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.CallBean;
import com.quaralix.dachangcx.business.bean.DriverLocBean;
import com.quaralix.dachangcx.business.bean.OrderReceivedBean;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMySeatInfoBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.bean.nativedata.DriverRouteInfo;
import com.quaralix.dachangcx.business.bean.nativedata.NaviDriverRouteInfo;
import com.quaralix.dachangcx.business.manager.SafeCenterManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.share.ShareUtils;
import com.quaralix.dachangcx.constant.OrderConstants.IntercityOrderStatus;
import com.quaralix.dachangcx.databinding.ActivityIntercityOrderFirstLayoutBinding;
import com.quaralix.dachangcx.databinding.ClActivityIntercityOrderBinding;
import com.quaralix.dachangcx.databinding.OrderMapInfoWindowNormalBinding;
import com.quaralix.dachangcx.ui.main.intercity.cancelorder.IntercityCancelOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityCheckSeatDialog;
import com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialog;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.MapLocationView;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.quaralix.dachangcx.utils.PermissionUtil;
import com.quaralix.dachangcx.utils.SensorHelper;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements SafeCenterManager.Listener so that onTipsReady can refresh the safety tips. The
 * listener is registered at the end of initViewData and unregistered in unBind.
 */
public class IntercityOrderActivityViewModel extends BaseViewModel<ClActivityIntercityOrderBinding, IntercityOrderActivityView> implements SafeCenterManager.Listener {
    public String TAG = getClass().getName();

    public static final String ORDER_LOG_FILE_NAME = "intercity_order";

    /**
     * Binding of the first page's layout, taken from the view in init. The methods that set texts
     * or click listeners reach their views through it, so init must run before them.
     */
    private ActivityIntercityOrderFirstLayoutBinding mMainBinding;

    private IntercityCheckSeatDialog mCheckSeatDialog;

    public static final int MODE_UNKOWN = -1;

    /**
     * 预约成功，行程未开始
     */
    public static final int MODE_PAID = 0;

    /**
     * 接其他乘客，下一个不是我
     */
    public static final int MODE_PICK_OTHER_ME_NOT_IN_CAR = 1;

    /**
     * 接其他乘客，下一个接我
     */
    public static final int MODE_PICK_OTHER_NEXT_ME = 2;

    /**
     * 接我
     */
    public static final int MODE_PICK_ME = 3;

    /**
     * 司机等待
     */
    public static final int MODE_DRIVER_WAIT = 4;

    /**
     * 已经接完我和其他乘客
     */
    public static final int MODE_PICKED_ME_AND_PICK_OTHER = 5;

    /**
     * 已经接完全部
     */
    public static final int MODE_ALL_PICKED = 6;

    /**
     * 送其他乘客
     */
    public static final int MODE_SEND_OTHER = 7;

    /**
     * 送我
     */
    public static final int MODE_SEND_ME = 8;

    /**
     * Starts as MODE_PAID, so a first setMode(MODE_PAID) returns at its equality check without
     * touching markers, header or info window. The paid branch of onOrderBeanChanged adds its
     * markers directly.
     */
    private int mMode = MODE_PAID;

    /**
     * 我的上下车点
     */
    private Marker mMyStartMarker;//我的上车点
    private Marker mMyEndMarker;//我的下车点

    /**
     * Width in pixels of the dotted line from the passenger to the pick-up point, converted from
     * 15 dp; on a 3.0-density screen that is about 45 px.
     */
    private final int mUser2StartLineImgSize = UIUtils.dp2px(ClientApp.getInstance(), 15);

    /**
     * 其他用户的乘车点和下车点
     */
    private Marker mOtherStartMarker;
    private Marker mOtherEndMarker;
    /**
     * Cached icon data for the other passenger's markers. Each field is filled once by the same
     * DCAMapUtils call and reused on later adds.
     */
    private MarkerBitmapInfo mOtherStartMarkerBitmap;
    private MarkerBitmapInfo mOtherEndMarkerBitmap;

    /**
     * Dotted line from the passenger's own location to the pick-up point. drawUser2StartLine
     * removes the previous one before adding, so at most one exists.
     */
    private Polyline mUser2StartLine;
    private BitmapDescriptor mUser2StartLineImg;

    /**
     * Reused text buffer for the driver's info window; setMapInfoWindows clears its text and spans
     * before refilling it for the current mode.
     */
    private final SpannableStringBuilder mCarInfoWindowSpannable = new SpannableStringBuilder();

    /**
     * Shared red span for the info window text. A span object covers only one range at a time, so
     * the drop-off case creates a second span for its time range.
     */
    private final ForegroundColorSpan mRedSpan = new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red));

    /**
     * Container that the info window adapter returns for any marker. It is created once in
     * setMapInfoWindows and holds the normal layout binding as its only child.
     */
    private FrameLayout mOrderInfoWindowContainer;
    private OrderMapInfoWindowNormalBinding mOrderInfoWindowNormalBinding;

    private IntercityClientListAdapter mClientListAdapter;
    /**
     * Copy of the order's client list in server order. The adapter gets a separate list with a
     * placeholder header item in front, so adapter indices are one higher than indices here.
     */
    private final List<IntercityOrderBean.ClientListBean> mClientList = new ArrayList<>();

    /**
     * 公用的地图
     */
    private AMap mAMap;
    /**
     * One-shot client reported by LocationHelper during doReloacte in MODE_UNKOWN, kept so unBind
     * can stop it. The continuous client below comes from startUserLocate and feeds the user
     * marker.
     */
    private AMapLocationClient mLocationClient;//定位相关
    /**
     * 连续的
     */
    private AMapLocationClient mLocationClientContinue;//连续定位的client

    /**
     * Latest order shown. onOrderBeanChanged replaces it only with a bean of the same order id,
     * and several handlers return early while it is null.
     */
    private IntercityOrderBean mOrderBean;
    /**
     * Passenger's own order status, or 0 while no order has been loaded.
     */
    public int getMyOrderStatus(){
        int result = 0;
        if(mOrderBean != null){
            result = mOrderBean.getStatus();
        }
        return result;
    }


    /**
     * Chosen in onOrderBeanChanged as the first client, in list order, that is being picked up or
     * has status 14. mNextClient is the client right after it, or null when it is last or nothing
     * matched.
     */
    private IntercityOrderBean.ClientListBean mCurrentClient;//当前最紧急执行的
    private IntercityOrderBean.ClientListBean mNextClient;//当前乘客之后的下一个

    /**
     * Last driver location response; its real location is fed to startMove on each poll.
     */
    private OrderReceivedBean mDriverReceiveBean;
    private SmoothMoveMarker mDriverMarker;//司机移动车标

    private Marker mUserMarker;//用户定位到的地点

    private SafeCenterDialog mSafeDialog;

    /**
     * Asks SafeCenterManager for tips of the type mapped from the order status (type 0 without an
     * order) and hands them to the safety banner through setTipsAndStart.
     */
    private void checkSafeTips(){
        int type = 0;
        if(mOrderBean != null){
            type = SafeCenterTipsBean.intercityOrderStatusToType(mOrderBean.getStatus());
        }
        ArrayList<SafeCenterTipsBean> tips = SafeCenterManager.getInstance().getTips(type);
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setTipsAndStart(tips);
    }

    /**
     * Called by SafeCenterManager when tips are available, so a banner filled before the tips
     * loaded gets refreshed.
     */
    @Override
    public void onTipsReady(){
        checkSafeTips();
    }

    /**
     * Handle of the driver-position timer. stopDriverLocation disposes it and startDriverLocation
     * replaces it; FIXED_TIME is the polling period in seconds.
     */
    private Disposable mDriverLocDisposable;
    private static final int FIXED_TIME = 6;

    /**
     * 地图居中的计数，每2次才移动一次镜头
     */
    private int countCenter = 2;

    /**
     * Throttle for mapAutoFollow. Because it starts at 2, the first poll already passes the limit;
     * after that the camera follows on every second poll. countCenter plays the same role inside
     * setMapCenter.
     */
    private int folowCount = 2;
    /**
     * Forwarded from the activity's resume only while the safety dialog is on screen.
     */
    public void onResume(){
        if(mSafeDialog != null && mSafeDialog.isShowing()){
            mSafeDialog.onResume();
        }

    }

    public IntercityOrderActivityViewModel(ClActivityIntercityOrderBinding orderActivityBinding, IntercityOrderActivityView intercityOrderActivityView) {
        super(orderActivityBinding, intercityOrderActivityView);
    }

    /**
     * Registers the shared SensorHelper listener before any user marker is handed to it in
     * addOrShowUserMarker, then binds the relocate button and loads the order.
     */
    @Override
    protected void init() {
        SensorHelper.getInstance().registerSensorListener();

        mMainBinding = getmView().getMainBinding();
        mMainBinding.relocate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                doReloacte();
            }
        });
        // The adapter must be fetched before initData, because initViewData and onOrderBeanChanged
        // use it right away.
        mClientListAdapter = getmView().getClientListAdatper();
        initData();

    }

    /**
     * Uses the order bean handed over by the view when there is one. Otherwise it loads the order
     * by id from the server, and the success path reaches the same initViewData.
     */
    public void initData(){
        IntercityOrderBean bean = getmView().getOrderBean();
        if(bean != null){
            initViewData(bean);
        }else{
            getOrderDetail();
        }
    }

    public void getOrderDetail(){
        // The order id is turned into a string and passed through SafeUtils.encrypt, as for each
        // IntercityApi call in this class. On failure the base handling runs first, then the view
        // exits through orderErrorExit.
        add(IntercityApi.getInstance().getOrderDetail(SafeUtils.encrypt("" + getmView().getOrderId())),
                new SuccessObserver<Result<IntercityOrderBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<IntercityOrderBean> bean) {
                        IntercityOrderBean orderlistInfo = bean.getData();
                        initViewData(orderlistInfo);
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        super.onFailure(info);
                        getmView().orderErrorExit();
                    }
                }.dataNotNull(), true);
    }

    /**
     * Must run before anything that uses mAMap. It forwards the saved state to the MapView and
     * disables rotate and tilt gestures and the zoom buttons. It then starts at zoom 17 on
     * LocationHelper's default point before loading the custom style.
     */
    public void initMap(Bundle savedInstanceState){
        if(getmBinding().mapView != null){
            getmBinding().mapView.onCreate(savedInstanceState);
            mAMap = getmBinding().mapView.getMap();
            mAMap.getUiSettings().setZoomGesturesEnabled(true);//设置缩放手势
            mAMap.getUiSettings().setScrollGesturesEnabled(true);//是否可以平移
            mAMap.getUiSettings().setRotateGesturesEnabled(false);//是否可以旋转
            mAMap.getUiSettings().setTiltGesturesEnabled(false);//是否可以倾斜

            mAMap.getUiSettings().setZoomControlsEnabled(false);//隐藏地图缩放按钮

            LatLng latLng = LocationHelper.getInstance().getDefaultLatlng();
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            DCAMapUtils.loadAmapStyle(getmView().getActivity(), mAMap);

            mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                }
            });
        }

    }
    /**
     * A null bean, whether from the view or the server, ends the screen through orderErrorExit.
     * Otherwise it applies the order and then wires the page's buttons. The listeners read
     * mOrderBean when clicked, so later order updates need no rewiring.
     */
    private void initViewData(IntercityOrderBean orderBean){
        LogUtil.d(TAG, "initViewData orderBean: " + orderBean);
        if(orderBean == null){
            getmView().orderErrorExit();
            return;
        }

        // Runs before the click wiring so that mOrderBean is set when the listeners are attached.
        onOrderBeanChanged(orderBean);


        ShowImageUtils.showImageViewToCircle(getmView().getActivity(), orderBean.getHead_portrait(), R.mipmap.cl_driver, mMainBinding.ivHeader);

        mMainBinding.callHelpCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callService();
            }
        });
        mMainBinding.callDriverCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests a virtual number for the driver and dials it; an empty or missing
                // number shows the cl_no_get_phone_info tip instead of calling.
                add(IntercityApi.getInstance().getDriverVirtualNumber(SafeUtils.encrypt(String.valueOf(mOrderBean.getOrderId()))),
                        new SuccessObserver<Result<CallBean>, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result<CallBean> result) {
                                CallBean bean = result.getData();
                                String phoneNumber = bean == null ? null : bean.getCalled();
                                if(!TextUtils.isEmpty(phoneNumber)){
                                    ContactUtils.callPhone(getmView().getActivity(), phoneNumber);
                                }else{
                                    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_get_phone_info));
                                }
                            }
                        }, true);
            }
        });

        mMainBinding.orderShareCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareOrder();
            }
        });

        // The safety dialog is built on the first tap and reused afterwards; show is skipped while
        // it is already visible.
        mMainBinding.includeSafeCenter.safeCenterLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSafeDialog == null){
                    mSafeDialog = new SafeCenterDialog(getmView().getActivity());
                }
                if(!mSafeDialog.isShowing()){
                    mSafeDialog.show();
                }
            }
        });

        ((ClActivityIntercityOrderBinding)getmBinding()).back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getmView().getActivity().finish();
            }
        });


        // One listener serves both the seat button on the page and the one the client list adapter
        // exposes. It fetches the passenger's seat info with a progress indicator and opens the
        // seat dialog with the result.
        PerfectClickListener checkSeatListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                add(IntercityApi.getInstance().getMySeatInfo(SafeUtils.encrypt("" + mOrderBean.getOrderId())),
                        new SuccessObserver<Result<IntercityMySeatInfoBean>, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result<IntercityMySeatInfoBean> result) {
                                showMySeatInfoDialog(result.getData());
                            }
                        }.showProgress().dataNotNull());
            }
        };
        mMainBinding.tvCheckSeat.setOnClickListener(checkSeatListener);
        mClientListAdapter.setOnCheckSeatClickListener(checkSeatListener);

        mMainBinding.rlAvator.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(mOrderBean != null){
                    WebViewActivity.loadUrl(getmView().getActivity(), API.getH5DriverInfoIntercity(mOrderBean.getDriverId(), mOrderBean.getOrderId(), mOrderBean.getTravelId()));
                }
            }
        });

        // Once the passenger is in the car (see isCallPolice), the cancel button dials 110 instead
        // of opening the cancel screen. The running branch of onOrderBeanChanged switches its
        // label and icon to match.
        mMainBinding.orderCancelCommand.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(isCallPolice()){
                    SystemUtils.callPhone(getmView().getActivity(), "110");
                }else{
                    IntercityCancelOrderActivity.start(getmView().getActivity(), mOrderBean.getOrderId(), 14);
                }
            }
        });

        SafeCenterManager.getInstance().registerListeners(this);
    }

    /**
     * Main update path. It ignores null beans and beans for another order id. It then shows the
     * booked view, or rebuilds the running view by copying the client list, picking the current
     * and next client and restarting driver polling. It starts or stops the user's own location
     * depending on whether they are in the car, and maps the passenger's status to a mode.
     * Statuses 0, 1, 12, 6 and 9 go to MODE_UNKOWN, which ends the screen; so do the status-10 and
     * status-13 cases that fail their client checks.
     */
    public void onOrderBeanChanged(IntercityOrderBean newOrder) {
        if (newOrder == null) {
            return;
        }

        // The first bean is accepted whatever its id; after that, only updates for the same order
        // id are applied.
        if (mOrderBean != null && mOrderBean.getOrderId() != newOrder.getOrderId()) {
            return;
        }

        mOrderBean = newOrder;

        {
            int status = mOrderBean.getStatus();
            if(status == 0
                    || status == 1
                    || status == 12
                    || status == 6
                    || status == 9){
                setMode(MODE_UNKOWN);
                return;
            }

            // The binding receives the bean only after it passes the status filter above.
            mMainBinding.setOrderBean(mOrderBean);

            // In the booked state the driver timer is stopped and both of the passenger's markers
            // are drawn. doReloacte then frames them before the mode is set.
            if (IntercityOrderStatus.isBeforePaidInclude(status)) {
                showViewOrderBooked();
                stopDriverLocation();
                showMyStartEndMarker();
                doReloacte();
                setMode(MODE_PAID);
            } else {
                showViewRunOrder();
                List<IntercityOrderBean.ClientListBean> clientList = mOrderBean.getOrderListInfo();
                if (ObjectUtils.isEmpty(clientList)) {
                    getmView().showTip("没有乘客数据");
                    getmView().getActivity().finish();
                    return;
                }
                // While true, the user's own location tracking and pick-up marker are removed
                // further down.
                isMeInCar = IntercityOrderStatus.isInCar(status);

                // mClientList is replaced in full on each update rather than merged.
                mClientList.clear();
                mClientList.addAll(clientList);

                mClientListAdapter.setMyOrderId(mOrderBean.getOrderId());

                // Index 0 holds an empty bean as the header placeholder, so the adapter list is
                // one item longer than mClientList. setClientListTime skips that item through
                // getHeaderPosition.
                List<IntercityOrderBean.ClientListBean> mClientListData = new ArrayList<>();

                //首项作为头部占位
                mClientListData.add(new IntercityOrderBean.ClientListBean());
                mClientListData.addAll(mClientList);

                // With a single client the scroll view shows page two in full; otherwise it
                // receives the 135 dp offset in mMainScrollYNormal.
                if(mClientList.size() == 1){
                    ((ClActivityIntercityOrderBinding)getmBinding()).orderScrollView.setShowPageTwoAll(true);
                }else{
                    ((ClActivityIntercityOrderBinding)getmBinding()).orderScrollView.setShowPageTwoAll(false);
                    ((ClActivityIntercityOrderBinding)getmBinding()).orderScrollView.setShowRecyclerScrollY(mMainScrollYNormal);
                }
                mClientListAdapter.setData(mClientListData);

                // The loop stops at the element after the first match. Example: clients A (status
                // 10), B (picking), C give current B and next C. With only A and B, next stays
                // null; with no match, both stay null.
                IntercityOrderBean.ClientListBean currentClient = null;
                IntercityOrderBean.ClientListBean nextClient = null;
                for(IntercityOrderBean.ClientListBean clientListBean: mClientList){
                    if(currentClient != null){
                        nextClient = clientListBean;
                        break;
                    }
                    if(clientListBean.isPicking() || clientListBean.getStatus() == 14){
                        currentClient = clientListBean;
                    }
                }

                mCurrentClient = currentClient;
                mNextClient = nextClient;

                // Restarted on every running update, which cancels the old timer and fetches the
                // driver position at once.
                startDriverLocation();

                // In the car, the user location client and the pick-up marker are removed.
                // Otherwise location tracking starts and the pick-up marker is shown.
                if (isMeInCar) {
                    stopUserLocate();
                    removeMyStartMarker();
                } else {
                    startUserLocate();
                    addOrShowMyStartMarker();
                }

                // Status 2 splits on whether the next client is this passenger's own order. If so,
                // the mode is MODE_PICK_OTHER_NEXT_ME; otherwise it is
                // MODE_PICK_OTHER_ME_NOT_IN_CAR.
                int myOrderStatus = getMyOrderStatus();
                if (myOrderStatus == 2){
                    if(mNextClient != null && mNextClient.getOrderId() == mOrderBean.getOrderId()){
                        setMode(MODE_PICK_OTHER_NEXT_ME);
                    }else{
                        setMode(MODE_PICK_OTHER_ME_NOT_IN_CAR);
                    }
                }else if (myOrderStatus == 3) {
                    setMode(MODE_PICK_ME);
                } else if (myOrderStatus == 7) {//到达预约地

                    setMode(MODE_DRIVER_WAIT);

                } else if (myOrderStatus == 10) {//接完我，继续接同乘车人

                    if(mCurrentClient != null && mCurrentClient.isPicking()){
                        setMode(MODE_PICKED_ME_AND_PICK_OTHER);
                    }else{

                        // The current client is not being picked, so all clients must have status
                        // 10 for MODE_ALL_PICKED. For example, 3 of 4 at status 10 gives
                        // MODE_UNKOWN and the screen closes.
                        int pickedCount = 0;
                        for(IntercityOrderBean.ClientListBean clientListBean: clientList){
                            if(clientListBean.getStatus() == 10){
                                pickedCount++;
                            }
                        }

                        if(pickedCount != clientList.size()){
                            setMode(MODE_UNKOWN);
                            return;
                        }else{
                            setMode(MODE_ALL_PICKED);
                        }
                    }

                } else if(myOrderStatus == 13){

                    // MODE_SEND_OTHER needs the current client to be in status 14, one of the two
                    // cases the client loop treats as current; otherwise the mode is unknown.
                    if(mCurrentClient != null && mCurrentClient.getStatus() == 14){
                        setMode(MODE_SEND_OTHER);
                    }else{
                        setMode(MODE_UNKOWN);
                        return;
                    }
                } else if(myOrderStatus == 14){
                    setMode(MODE_SEND_ME);
                }

                // Label and icon of the cancel button follow isCallPolice, the same in-car test
                // its click handler uses.
                if(isCallPolice()){
                    mMainBinding.tvOrderCancel.setText("110报警");
                    mMainBinding.ivOrderCancel.setImageResource(R.mipmap.icon_call_police);
                }else{
                    mMainBinding.tvOrderCancel.setText("取消行程");
                    mMainBinding.ivOrderCancel.setImageResource(R.mipmap.cl_quxiao);
                }
            }
        }
    }

    /**
     * A call with the current mode does nothing, so markers and headers are reworked only on a
     * change. MODE_UNKOWN shows a tip and finishes the activity without touching the map.
     */
    private void setMode(int mode){
        if(mMode == mode){
            return;
        }

        mMode = mode;

        if(mMode == MODE_UNKOWN){
            getmView().showTip("订单状态异常");
            getmView().getActivity().finish();
            return;
        }

        // The other passenger's pick-up marker appears only in the three modes where others are
        // being picked up. Their drop-off marker appears only in MODE_SEND_OTHER, and the
        // passenger's own drop-off marker only in MODE_SEND_ME; each is removed in the remaining
        // modes. The passenger's own pick-up marker is handled in onOrderBeanChanged instead.
        if(mMode == MODE_PICK_OTHER_ME_NOT_IN_CAR
                || mMode == MODE_PICK_OTHER_NEXT_ME
                || mMode == MODE_PICKED_ME_AND_PICK_OTHER){
            addOrShowOtherStartMarker();
        }else{
            removeOtherStartMarker();
        }
        if(mMode == MODE_SEND_OTHER){
            addOrShowOtherEndMarker();
        }else{
            removeOtherEndMarker();
        }
        if(mMode == MODE_SEND_ME){
            addOrShowMyEndMarker();
        }else{
            removeMyEndMarker();
        }

        // Header and info window texts depend on mMode, so they are refreshed after it changes.
        setHeaderInfo();
        setMapInfoWindows();
    }

    /**
     * The seat dialog is created once and reused, and each call shows it with the newly fetched
     * seat info.
     */
    private void showMySeatInfoDialog(IntercityMySeatInfoBean infoBean){
        if(mCheckSeatDialog == null){
            mCheckSeatDialog = new IntercityCheckSeatDialog(getmView().getActivity());
        }
        mCheckSeatDialog.show(infoBean);
    }

    /**
     * Shows the travel_not_start_cant_share toast while getTravelStatus() is 0; otherwise it opens
     * the intercity share dialog for this order id.
     */
    private void shareOrder(){
        if (mOrderBean == null) {
            return;
        }

        if(mOrderBean.getTravelStatus() == 0){
            UIUtils.showToastTextCenter(CommonUtils.getString(R.string.travel_not_start_cant_share));
            return;
        }

        ShareUtils.showIntercityTravelShareDialog(getmView().getActivity(), mOrderBean.getOrderId());
    }

    /**
     * 预约成功
     */
    public void showViewOrderBooked(){
        mMainBinding.llBookSuccessTip.setVisibility(View.VISIBLE);
        mMainBinding.dividerTop.setVisibility(View.VISIBLE);
        mMainBinding.cvOrderAmount.setVisibility(View.VISIBLE);
        mMainBinding.tvRedispatchTip.setVisibility(View.GONE);

        // The client list adapter is cleared and redrawn, since the booked view lists no clients.
        mClientListAdapter.clear();
        mClientListAdapter.notifyDataSetChanged();

        mMainBinding.orderTipTitle.setText("预约成功");

        // Builds "<day> HH:mm 出发" from the departure time, followed by a plain note that the
        // driver's position becomes visible near departure. Without a parsable departure time,
        // only the note remains.
        SpannableStringBuilder orderTipContent = new SpannableStringBuilder();

        if(mOrderBean != null) {
            Date beginTime = TimeUtils.parseServiceTime(mOrderBean.getDepartureTime());
            if(beginTime != null) {
                orderTipContent.append(TimeFormatUtils.timeToDayDesc(beginTime.getTime())).append(" ");
                orderTipContent.append(TimeUtils.millis2String(beginTime.getTime(), new SimpleDateFormat("HH:mm"))).append(" 出发");
            }
            mMainBinding.tvAmount.setText("" + mOrderBean.getRealPay());
        }
        // The span is inclusive-exclusive, so the note appended after it stays uncoloured. When no
        // time was added, the span covers zero characters.
        orderTipContent.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)),
                0,
                orderTipContent.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        orderTipContent.append(" 临近出发时间可见司机位置");
        mMainBinding.orderTipConent.setText(orderTipContent);

        // The redispatch tip hidden above is shown again when the order has a dispatch log.
        mMainBinding.tvRedispatchTip.setVisibility(mOrderBean.isHaveDispatchLog() ? View.VISIBLE : View.GONE);

        mMainBinding.cvOrderAmount.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebViewActivity.loadUrl(getmView().getActivity(),
                        IntercityApi.H5.getOrderInfo(mOrderBean.getOrderId()));
            }
        });
    }

    /**
     * Hides the parts used only while booked. The redispatch tip shows only when the refund flag
     * is set and the order status still counts as picking.
     */
    public void showViewRunOrder(){
        mMainBinding.llBookSuccessTip.setVisibility(View.GONE);
        mMainBinding.dividerTop.setVisibility(View.GONE);
        mMainBinding.cvOrderAmount.setVisibility(View.GONE);

        boolean isRedispatch = mOrderBean.isDispatchRefoundflag() && IntercityOrderStatus.isPicking(mOrderBean.getStatus());
        mMainBinding.tvRedispatchTip.setVisibility(isRedispatch ? View.VISIBLE : View.GONE);
    }

    /**
     * Each fix with error code 0 moves the user marker. When the order's start coordinates are
     * ready, it also redraws the dotted line from the user to the pick-up point.
     */
    private AMapLocationListener mLocationContinueListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    addOrShowUserMarker(amapLocation);
                    LatLng user = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    if(mOrderBean != null
                            && mOrderBean.isStartLatLonReady()){
                        LatLng markerStart = new LatLng(mOrderBean.getStart_latitude(),
                                mOrderBean.getStart_longitude());
                        drawUser2StartLine(user, markerStart);
                    }
                }
            }
        }
    };

    /**
     * 开始连续定位，并绘制到上车点的连线
     */
    public void startUserLocate(){
        // Returns at once when the continuous client is already running, so repeated running
        // updates do not start a second one. The client is started only after location permission
        // is granted, with 6000 passed as the interval.
        if(mLocationClientContinue != null && mLocationClientContinue.isStarted()){
            return;
        }
        //开始定位用户自己的位置
        PermissionUtil.requestLocationPermission(getmView().getActivity(), new PermissionUtil.PermissionReqListener() {
            @Override
            public void onRequestResult(boolean hasPermission) {
                if (hasPermission) {
                    mLocationClientContinue = DCAMapUtils.startContinueLocation(mLocationClientContinue, 6000, mLocationContinueListener);
                }
            }
        });
    }

    /**
     * Stops and detaches the continuous client, then removes the user marker so no stale position
     * stays on the map.
     */
    private void stopUserLocate(){
        if(mLocationClientContinue != null){
            DCAMapUtils.stopLocation(mLocationClientContinue);
            mLocationClientContinue.unRegisterLocationListener(mLocationContinueListener);
            mLocationContinueListener = null;
        }
        removeUserMarker();
    }

    /**
     * The direct call fetches at once. Observable.interval with an initial delay of 0 also fires
     * immediately, then ticks every FIXED_TIME seconds on the main thread; addDisposable registers
     * the handle.
     */
    public void startDriverLocation(){
        stopDriverLocation();
        getDriverLocationMethod();

        mDriverLocDisposable = Observable.interval(0, FIXED_TIME, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        getDriverLocationMethod();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        addDisposable(mDriverLocDisposable);
    }
    /**
     * Disposing is skipped when no timer exists or it is already disposed.
     */
    private void stopDriverLocation(){
        if(mDriverLocDisposable != null && !mDriverLocDisposable.isDisposed()){
            mDriverLocDisposable.dispose();
        }
    }

    /**
     * Does nothing until an order is loaded. Each success moves the car and lets the camera follow
     * the newest car position. It then either clears the route lines (driver waiting or everyone
     * picked up) or plans a new route to the current client. Failures are ignored, leaving the
     * previous state until the next tick.
     */
    private void getDriverLocationMethod(){
        if (mOrderBean == null) {
            return;
        }

        add(IntercityApi.getInstance().getDriverLocation(SafeUtils.encrypt(String.valueOf(mOrderBean.getDriverId())), SafeUtils.encrypt(String.valueOf(mOrderBean.getOrderId()))),
                new ResultObserver<Result<OrderReceivedBean>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<OrderReceivedBean> result) {
                        mDriverReceiveBean = result.getData();
                        // startMove updates mLastCarPosition, so mapAutoFollow and naviToTarget
                        // below use the position just received.
                        startMove(mDriverReceiveBean.getDriverRealLocation());
                        mapAutoFollow(mLastCarPosition);

                        if(mMode == MODE_DRIVER_WAIT
                                || mMode == MODE_ALL_PICKED){
                            removeAllRoutLine();
                        }else{
                            naviToTarget();
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                    }
                }.dataNotNull());
    }


    /**
     * Scroll offset in pixels, converted from 135 dp, handed to the scroll view when more than one
     * client is listed.
     */
    private final int mMainScrollYNormal = UIUtils.dp2px(ClientApp.getInstance(), 135);

    /**
     * 平滑移动司机车标
     *
     * @param bean
     */
    public void startMove(DriverLocBean bean) {
        if (bean == null || bean.getLatitude() == 0 || bean.getLongitude() == 0) {
            return;
        }

        boolean isFirst = false;
        // A zero latitude or longitude counts as missing and is ignored. The moving marker is
        // created on first use with a total duration of 5 (seconds for SmoothMoveMarker), which
        // ends before the next 6-second poll.
        if (mDriverMarker == null) {
            mDriverMarker = new SmoothMoveMarker(mAMap);
            mDriverMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.cl_order_car));
            mDriverMarker.setTotalDuration(5);
            isFirst = true;
        }

        // Each move is a two-point path from the previous car position to the new one, so the car
        // glides between polls.
        List<LatLng> lists= readDriverHistoryLocs(bean);

        mDriverMarker.setPoints(lists);

        mDriverMarker.startSmoothMove();

        // The info window is attached when the driver marker first appears, because
        // setMapInfoWindows returns early without it.
        if(isFirst){
            setMapInfoWindows();
        }
    }

    private void removeDriverMarker(){
        if(mDriverMarker != null){
            mDriverMarker.removeMarker();
            mDriverMarker.destroy();
            mDriverMarker = null;
        }
    }

    /**
     * Last car position received; it is the start point of route planning and the point the camera
     * follows. It stays null until the first valid driver location.
     */
    private LatLng mLastCarPosition;

    /**
     * 读取车辆实时数据
     *
     * @param bean
     */
    private List<LatLng> readDriverHistoryLocs(DriverLocBean bean) {
        // Example: with last (30.00, 120.00) and new (30.01, 120.02), the list holds those two
        // points and the new one becomes last. On the very first call both points are the new
        // position, so the marker does not move.
        List<LatLng> carMoveLists = new ArrayList<>();

        if (mLastCarPosition == null) {
            mLastCarPosition = new LatLng(bean.getLatitude(), bean.getLongitude());
        }
        carMoveLists.add(mLastCarPosition);
        carMoveLists.add(new LatLng(bean.getLatitude(), bean.getLongitude()));

        mLastCarPosition = new LatLng(bean.getLatitude(), bean.getLongitude());

        return carMoveLists;
    }


    /**
     * Dials the order's service number, or falls back to ContactUtils.callService when the order
     * carries none.
     */
    private void callService(){
        if(mOrderBean == null){
            return;
        }
        String phone = mOrderBean.getServiceTel();
        if(TextUtils.isEmpty(phone)) {
            ContactUtils.callService(getmView().getActivity());
        }else{
            ContactUtils.callPhone(getmView().getActivity(), phone);
        }
    }

    private void showMyStartEndMarker(){
        addOrShowMyStartMarker();
        addOrShowMyEndMarker();
    }

    private void removeStartEndMarker(){
        removeMyStartMarker();
        removeMyEndMarker();
    }

    /**
     * An existing marker is only made visible again, not moved. A new one is built from the
     * reservation address as a start-style icon, and only once the order's start coordinates are
     * ready.
     */
    private void addOrShowMyStartMarker(){
        if(mMyStartMarker != null){
            if(!mMyStartMarker.isVisible()){
                mMyStartMarker.setVisible(true);
            }
            return;
        }

        if(mOrderBean != null && mOrderBean.isStartLatLonReady()){
            LatLng markerStart = new LatLng(mOrderBean.getStart_latitude(),
                    mOrderBean.getStart_longitude());

            MapLocationView mapLocationView = new MapLocationView(getmView().getActivity());
            MarkerBitmapInfo start = mapLocationView.getBitmapInfo(mOrderBean.getReservation_address(), true);

            mMyStartMarker = addMarker(mMyStartMarker, start, markerStart);
        }
    }

    private void removeMyStartMarker(){
        if(mMyStartMarker != null){
            mMyStartMarker.remove();
            mMyStartMarker.destroy();
            mMyStartMarker = null;
        }
    }

    /**
     * Unlike the other add methods, this one calls addMarker each time, so an existing marker is
     * moved to the current client's coordinates.
     */
    private void addOrShowOtherStartMarker(){
        if(mCurrentClient == null || !mCurrentClient.isLatLonReady()){
            return;
        }
        LatLng latLng = new LatLng(mCurrentClient.getLatitude(), mCurrentClient.getLongitude());
        if(mOtherStartMarkerBitmap == null){
            mOtherStartMarkerBitmap = DCAMapUtils.getIntercityOtherStartEndMarkerInfo(getmView().getActivity());
        }

        mOtherStartMarker = addMarker(mOtherStartMarker, mOtherStartMarkerBitmap, latLng);
    }

    private void removeOtherStartMarker(){
        if(mOtherStartMarker != null){
            mOtherStartMarker.remove();
            mOtherStartMarker.destroy();
            mOtherStartMarker = null;
        }
    }

    /**
     * Same pattern as the start marker, using the destination text and the end coordinates.
     */
    private void addOrShowMyEndMarker(){
        if(mMyEndMarker != null){
            if(!mMyEndMarker.isVisible()){
                mMyEndMarker.setVisible(true);
            }
            return;
        }

        if(mOrderBean != null && mOrderBean.isEndLatLonReady()){
            LatLng markerStart = new LatLng(mOrderBean.getEnd_latitude(), mOrderBean.getEnd_longitude());

            MapLocationView mapLocationView = new MapLocationView(getmView().getActivity());
            MarkerBitmapInfo end = mapLocationView.getBitmapInfo(mOrderBean.getDestination(), false);

            mMyEndMarker = addMarker(mMyEndMarker, end, markerStart);
        }
    }

    private void removeMyEndMarker(){
        if(mMyEndMarker != null){
            mMyEndMarker.remove();
            mMyEndMarker.destroy();
            mMyEndMarker = null;
        }
    }

    /**
     * An existing marker is only re-shown; a new one is placed at the current client's coordinates
     * once they are ready.
     */
    private void addOrShowOtherEndMarker(){
        if(mOtherEndMarker != null){
            if(!mOtherEndMarker.isVisible()){
                mOtherEndMarker.setVisible(true);
            }
            return;
        }

        if(mCurrentClient == null || !mCurrentClient.isLatLonReady()){
            return;
        }
        LatLng latLng = new LatLng(mCurrentClient.getLatitude(), mCurrentClient.getLongitude());
        if(mOtherEndMarkerBitmap == null){
            mOtherEndMarkerBitmap = DCAMapUtils.getIntercityOtherStartEndMarkerInfo(getmView().getActivity());
        }

        mOtherEndMarker = addMarker(mOtherEndMarker, mOtherEndMarkerBitmap, latLng);
    }

    private void removeOtherEndMarker(){
        if(mOtherEndMarker != null){
            mOtherEndMarker.remove();
            mOtherEndMarker.destroy();
            mOtherEndMarker = null;
        }
    }

    /**
     * Moves the camera so the car sits above the map centre. topLayoutVisiableHeight is half the
     * card's screen y and centerLineY is half the map height. The car's screen point is pushed
     * down by their difference, and that point becomes the new centre. Example: map height 1600
     * gives 800 and a card top at 1200 gives 600, so the car ends up 200 px above centre.
     */
    private void setMapCenter(LatLng center){
        // countCenter also starts at 2, so the first call moves the camera and later calls move it
        // every second time. Combined with folowCount, while the car stays more than 1000 m away
        // the camera moves on polls 1, 5, 9 and so on, every 24 seconds.
        if(++countCenter >= 2){
            final int[] mLocation = new int[2];
            mMainBinding.cvOrderDes.getLocationOnScreen(mLocation);
            int topLayoutVisiableHeight = mLocation[1] / 2;

            int centerLineY = ((ClActivityIntercityOrderBinding)getmBinding()).mapView.getHeight() / 2;

            Point point = mAMap.getProjection().toScreenLocation(center);

            point.y = point.y + Math.abs(centerLineY - topLayoutVisiableHeight);
            Projection projection = mAMap.getProjection();
            mapMoveCameraToNoZoom(projection.fromScreenLocation(point));

            countCenter = 0;
        }
    }

    /**
     * Ignores null locations and zero coordinates. The marker is created or moved through
     * addMarker, then handed to SensorHelper, whose listener init registered.
     */
    private void addOrShowUserMarker(AMapLocation amapLocation){
        if(amapLocation != null
                && amapLocation.getLatitude() != 0
                && amapLocation.getLongitude() != 0){
            LatLng markerStart = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            mUserMarker = addMarker(mUserMarker, DCAMapUtils.getUserMarkerInfo(getmView().getActivity()), markerStart);
            SensorHelper.getInstance().setCurrentMarker(mUserMarker);

            if(mUserMarker != null && !mUserMarker.isVisible()){
                mUserMarker.setVisible(true);
            }
        }
    }
    private void removeUserMarker(){
        if(mUserMarker != null){
            mUserMarker.remove();
            mUserMarker.destroy();
            mUserMarker = null;
        }
    }

    private boolean isMeInCar;

    /**
     * Rounds to the nearest pixel: 100 dp at density 2.625 gives 262.5 + 0.5 = 263.0, cast to 263.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reuses the given marker unless it is null or already removed; in that case a new one is
     * added with the icon, anchor and position. The position is set only when it differs. Callers
     * must store the returned marker, since it may be a new object. Info windows are turned off on
     * these markers.
     */
    private Marker addMarker(Marker marker, MarkerBitmapInfo markerBitmapInfo, LatLng latLng){
        if(marker == null
                || marker.isRemoved()){
            marker = mAMap.addMarker(new MarkerOptions()
                    .icon(markerBitmapInfo.bitmapDescriptor)
                    .anchor(markerBitmapInfo.anchorX, markerBitmapInfo.anchorY)
                    .position(latLng));
            marker.setInfoWindowEnable(false);
        }
        LatLng last = marker.getPosition();
        if(latLng.latitude != last.latitude || latLng.longitude != last.longitude){
            marker.setPosition(latLng);
        }

        return marker;
    }


    /**
     * Base cleanup runs first, then the safety listener and both location clients are released.
     * The continuous client is set to null.
     */
    @Override
    public void unBind() {
        super.unBind();
        SafeCenterManager.getInstance().unRegisterListeners(this);
        DCAMapUtils.stopLocation(mLocationClient);
        if(mLocationClientContinue != null){
            mLocationClientContinue.unRegisterLocationListener(mLocationContinueListener);
            DCAMapUtils.stopLocation(mLocationClientContinue);
            mLocationClientContinue = null;
        }
    }

    /**
     * Both fields come from AMapNavi.getInstance with the same activity. Each request attaches its
     * own listener, which removes itself when a result arrives.
     */
    private AMapNavi mDrawAMapNavi;
    private AMapNavi mToMeAMapNavi;

    /**
     * Plans a drive from the last car position to the current client. If there is no current
     * client, no client coordinates or no car position, the old route lines are removed instead.
     * The listener is added before each request because the callbacks detach it.
     */
    private void naviToTarget(){
        if(mCurrentClient == null
                || !mCurrentClient.isLatLonReady()
        || mLastCarPosition == null){
            removeAllRoutLine();
            return;
        }

        if (mDrawAMapNavi == null) {
            mDrawAMapNavi = AMapNavi.getInstance(getmView().getActivity());
        }
        mDrawAMapNavi.addAMapNaviListener(mDrawNaviListener);

        List<NaviLatLng> sList = new ArrayList<>();
        sList.add(new NaviLatLng(mLastCarPosition.latitude, mLastCarPosition.longitude));
        List<NaviLatLng> eList = new ArrayList<>();
        eList.add(new NaviLatLng(mCurrentClient.getLatitude(), mCurrentClient.getLongitude()));

        mDrawAMapNavi.calculateDriveRoute(sList, eList, null, 0);
    }

    /**
     * Second leg, requested after the first calculation ends and only in MODE_PICK_OTHER_NEXT_ME.
     * It runs from the car to this passenger's pick-up point, with the current client's point as a
     * waypoint, and gives the distance and time until the driver reaches this passenger.
     */
    private void calculateToMeRoute(){
        if(mMode != MODE_PICK_OTHER_NEXT_ME
                || mCurrentClient == null
                || !mCurrentClient.isLatLonReady()
                || mLastCarPosition == null){
            return;
        }
        if(mToMeAMapNavi == null){
            mToMeAMapNavi = AMapNavi.getInstance(getmView().getActivity());
        }
        mToMeAMapNavi.addAMapNaviListener(mToMeNaviListener);

        List<NaviLatLng> sList = new ArrayList<>();
        sList.add(new NaviLatLng(mLastCarPosition.latitude, mLastCarPosition.longitude));
        //车辆经当前乘客上车点到我的上车点
        List<NaviLatLng> toMeEnds = new ArrayList<>();
        toMeEnds.add(new NaviLatLng(mOrderBean.getStart_latitude(), mOrderBean.getStart_longitude()));
        List<NaviLatLng> toMeWps = new ArrayList<>();
        toMeWps.add(new NaviLatLng(mCurrentClient.getLatitude(), mCurrentClient.getLongitude()));
        mToMeAMapNavi.calculateDriveRoute(sList, toMeEnds, toMeWps, 0);
    }

    /**
     * RouteSearch handles. Their listeners below pass drive results to handleRouteSearched, with
     * true for the direct leg and false for the leg to this passenger.
     */
    private RouteSearch mDrawRouteSearch;
    private RouteSearch mToMeRouteSearch;


    /**
     * Two lists keep a route on screen during redraws. The current polylines move to
     * mLastPolylineList and new ones go into mThisPolylineList; only then are the previous ones
     * removed, so the map is never without a route.
     */
    private final ArrayList<Polyline> mThisPolylineList = new ArrayList<>();
    private final ArrayList<Polyline> mLastPolylineList = new ArrayList<>();

    private final RouteSearch.OnRouteSearchListener mDrawRouteListener = new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
            handleRouteSearched(driveRouteResult, errorCode, true);
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

        }
    };

    private final RouteSearch.OnRouteSearchListener mToMeRouteListener = new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
            handleRouteSearched(driveRouteResult, errorCode, false);
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

        }

        @Override
        public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

        }
    };


    /**
     * Listener for the direct-leg calculation; only the AMapCalcRouteResult success and failure
     * callbacks act.
     */
    private final AMapNaviListener mDrawNaviListener = new AMapNaviListener() {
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
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            // Detaches itself so it reacts to this one request, draws the result, then chains the
            // leg to this passenger.
            mDrawAMapNavi.removeAMapNaviListener(this);
            handleNaviRouteSearched(aMapCalcRouteResult, true);
            calculateToMeRoute();
        }

        @Override
        public void onCalculateRouteFailure(int i) {

        }

        // Even when the direct leg fails, the leg to this passenger is still requested.
        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            mDrawAMapNavi.removeAMapNaviListener(this);
            calculateToMeRoute();
        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void onArrivedWayPoint(int i) {

        }

        @Override
        public void onGpsOpenStatus(boolean b) {

        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {

        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {

        }

        @Override
        public void hideCross() {

        }

        @Override
        public void showModeCross(AMapModelCross aMapModelCross) {

        }

        @Override
        public void hideModeCross() {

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

        @Override
        public void notifyParallelRoad(int i) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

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
        public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

        }

        @Override
        public void onGpsSignalWeak(boolean b) {

        }
    };

    /**
     * Listener for the leg to this passenger. Success stores its length and time; failure only
     * detaches.
     */
    private final AMapNaviListener mToMeNaviListener = new AMapNaviListener() {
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
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            mToMeAMapNavi.removeAMapNaviListener(this);
            handleNaviRouteSearched(aMapCalcRouteResult, false);
        }

        @Override
        public void onCalculateRouteFailure(int i) {

        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            mToMeAMapNavi.removeAMapNaviListener(this);
        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void onArrivedWayPoint(int i) {

        }

        @Override
        public void onGpsOpenStatus(boolean b) {

        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {

        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {

        }

        @Override
        public void hideCross() {

        }

        @Override
        public void showModeCross(AMapModelCross aMapModelCross) {

        }

        @Override
        public void hideModeCross() {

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

        @Override
        public void notifyParallelRoad(int i) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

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
        public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

        }

        @Override
        public void onGpsSignalWeak(boolean b) {

        }
    };

    /**
     * Route figures from the last calculations: the direct leg to the current client, and the leg
     * via that client to this passenger. getMeterToTarget and getSecondToTarget choose between
     * them by mode.
     */
    private int mMeterToTarget;
    private int mSecondToTarget;
    private int mMeterToMe;
    private int mSecondToMe;

    /**
     * Ignores null results, any error code other than 1000 and empty path lists. For the direct
     * leg it redraws the polylines through DCAMapUtils, stores distance and time and redraws the
     * user's dotted line. For the other leg it adds up the steps of the first path: steps of 1200
     * m/180 s and 800 m/120 s give 2000 m and 300 s. Both cases end by refreshing the header, list
     * times and info window.
     */
    private void handleRouteSearched(DriveRouteResult driveRouteResult, int errorCode, boolean isThisStart){
        if (driveRouteResult == null ) {
            return;
        }
        if (errorCode != 1000) {
            return;
        }

        List<DrivePath> paths = driveRouteResult.getPaths();
        if(paths == null || paths.size() == 0){
            return;
        }

        if(isThisStart){
            if(mThisPolylineList.size() != 0){
                mLastPolylineList.addAll(mThisPolylineList);
                mThisPolylineList.clear();
            }

            DriverRouteInfo driverRouteInfo = DCAMapUtils.getDriverRouteInfo(paths);
            if(driverRouteInfo != null){
                List<Polyline> list = DCAMapUtils.drawRoute(mAMap, driverRouteInfo.getPolylines());
                if(ObjectUtils.isNotEmpty(list)){
                    mThisPolylineList.addAll(list);
                }

                mMeterToTarget = (int) driverRouteInfo.getDistance();
                mSecondToTarget = (int) driverRouteInfo.getTime();
            }

            if(mUserMarker != null && mUserMarker.isVisible()){
                if(mOrderBean != null && mOrderBean.isStartLatLonReady()){
                    drawUser2StartLine(mUserMarker.getPosition(), new LatLng(mOrderBean.getStart_latitude(), mOrderBean.getStart_longitude()));
                }
            }
            removeLastRouteLine();
        }else{
            float distance = 0;
            float duration = 0;
            List<DriveStep> steps = paths.get(0).getSteps();
            for(DriveStep step: steps){
                distance += step.getDistance();
                duration += step.getDuration();
            }

            mMeterToMe = (int) distance;
            mSecondToMe = (int) duration;
        }
        setHeaderTime();
        setClientListTime();
        setMapInfoWindows();
    }

    /**
     * Navi version of handleRouteSearched. The result's route ids are looked up in the navi's path
     * map and handled the same way. For the leg to this passenger, the first path's total length
     * and time are used directly.
     */
    private void handleNaviRouteSearched(AMapCalcRouteResult aMapCalcRouteResult, boolean isThisStart){
        List<AMapNaviPath> naviPaths = new ArrayList<>();
        int[] ids = aMapCalcRouteResult.getRouteid();
        // Ids missing from the map add null entries, so the size check below sees only whether any
        // ids came back.
        HashMap<Integer, AMapNaviPath> naviPathHashMap = AMapNavi.getInstance(getmView().getActivity()).getNaviPaths();
        for(int i = 0; i < ids.length; i++){
            naviPaths.add(naviPathHashMap.get(ids[i]));
        }

        if(naviPaths.size() == 0){
            return;
        }

        if(isThisStart){
            if(mThisPolylineList.size() != 0){
                mLastPolylineList.addAll(mThisPolylineList);
                mThisPolylineList.clear();
            }

            NaviDriverRouteInfo driverRouteInfo = DCAMapUtils.getNaviDriverRouteInfo(naviPaths);
            if(driverRouteInfo != null){
                List<Polyline> list = DCAMapUtils.drawNaviRoute(mAMap, driverRouteInfo.getPolylines());
                if(ObjectUtils.isNotEmpty(list)){
                    mThisPolylineList.addAll(list);
                }

                mMeterToTarget = (int) driverRouteInfo.getDistance();
                mSecondToTarget = (int) driverRouteInfo.getTime();
            }

            if(mUserMarker != null && mUserMarker.isVisible()){
                if(mOrderBean != null && mOrderBean.isStartLatLonReady()){
                    drawUser2StartLine(mUserMarker.getPosition(), new LatLng(mOrderBean.getStart_latitude(), mOrderBean.getStart_longitude()));
                }
            }
            removeLastRouteLine();
        }else{
            AMapNaviPath naviPath = naviPaths.get(0);
            mMeterToMe = naviPath.getAllLength();
            mSecondToMe = naviPath.getAllTime();
        }
        setHeaderTime();
        setClientListTime();
        setMapInfoWindows();
    }


    /**
     * Removes both generations of route polylines; called when the driver is waiting, everyone is
     * picked up or no target exists.
     */
    private void removeAllRoutLine(){
        removeThisRouteLine();
        removeLastRouteLine();
    }
    private void removeThisRouteLine(){
        if(mThisPolylineList.size() != 0){
            for(Polyline polyline: mThisPolylineList){
                polyline.remove();;
            }
            mThisPolylineList.clear();
        }
    }
    private void removeLastRouteLine(){
        if(mLastPolylineList.size() != 0){
            for(Polyline polyline: mLastPolylineList){
                polyline.remove();;
            }
            mLastPolylineList.clear();
        }
    }

    /**
     * Skips when no car position is known. On every second call it frames all related points when
     * within 1000 m of the target, and otherwise centres on the car through setMapCenter.
     */
    private void mapAutoFollow(LatLng latlngCar) {
        if(latlngCar == null){
            return;
        }

        if (++folowCount >= 2) {
            //距离目标1公里内时显示全部相关点，否则以车辆为中心
            if(getMeterToTarget() <= 1000){
                doReloacte();
            }else{
                setMapCenter(latlngCar);
            }

            folowCount = 0;
        }
    }


    /**
     * Frames the points that matter for the current mode. MODE_UNKOWN has none, so it asks
     * LocationHelper for a location and recentres there without changing zoom. The client
     * LocationHelper creates is kept for unBind.
     */
    public void doReloacte(){
        if(mMode == MODE_UNKOWN){
            LocationHelper.getInstance().locateWithLastValid(new LocationHelper.OnLocateCallback() {
                @Override
                public void onLocateClientCreate(AMapLocationClient client) {
                    mLocationClient = client;
                }

                @Override
                public void onLocated(AMapLocation amapLocation) {
                    mapMoveCameraToNoZoom(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                }
            });
        }else {
            // Null markers are skipped, and an empty list makes animateIncludeLatlngs return
            // without moving. Example: in MODE_SEND_ME with the car and the drop-off marker
            // present, the camera fits those two points.
            ArrayList<LatLng> latLngArrayList = new ArrayList<>();
            switch (mMode){
                case MODE_PAID:
                    if(mMyStartMarker != null){
                        latLngArrayList.add(mMyStartMarker.getPosition());
                    }
                    if(mMyEndMarker != null){
                        latLngArrayList.add(mMyEndMarker.getPosition());
                    }

                    break;
                case MODE_ALL_PICKED:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }
                    break;
                case MODE_PICK_OTHER_ME_NOT_IN_CAR:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }

                    if (mMyStartMarker != null) {
                        latLngArrayList.add(mMyStartMarker.getPosition());
                    }

                    if (mOtherStartMarker != null) {
                        latLngArrayList.add(mOtherStartMarker.getPosition());
                    }

                    if (mUserMarker != null) {
                        latLngArrayList.add(mUserMarker.getPosition());
                    }
                    break;
                case MODE_PICK_OTHER_NEXT_ME:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }
                    if(mMyStartMarker != null){
                        latLngArrayList.add(mMyStartMarker.getPosition());
                    }
                    if(mOtherStartMarker != null){
                        latLngArrayList.add(mOtherStartMarker.getPosition());
                    }
                    if(mUserMarker != null){
                        latLngArrayList.add(mUserMarker.getPosition());
                    }

                    break;
                case MODE_PICK_ME:
                case MODE_DRIVER_WAIT:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }
                    if(mMyStartMarker != null){
                        latLngArrayList.add(mMyStartMarker.getPosition());
                    }
                    if (mUserMarker != null) {
                        latLngArrayList.add(mUserMarker.getPosition());
                    }
                    break;
                case MODE_PICKED_ME_AND_PICK_OTHER:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }
                    if(mOtherStartMarker != null){
                        latLngArrayList.add(mOtherStartMarker.getPosition());
                    }

                    break;
                case MODE_SEND_OTHER:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }
                    if(mOtherEndMarker != null){
                        latLngArrayList.add(mOtherEndMarker.getPosition());
                    }

                    break;
                case MODE_SEND_ME:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }
                    if(mMyEndMarker != null){
                        latLngArrayList.add(mMyEndMarker.getPosition());
                    }
                    break;
                default:
                    if(mDriverMarker != null){
                        latLngArrayList.add(mDriverMarker.getPosition());
                    }
                    break;
            }

            animateIncludeLatlngs(latLngArrayList);
        }
    }

    /**
     * Builds bounds from the non-null points and animates into them with margins of 80, 80, 100
     * and 380 dp.
     */
    private void animateIncludeLatlngs(List<LatLng> latLngs){
        if(ObjectUtils.isEmpty(latLngs)){
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for(LatLng latLng: latLngs){
            if(latLng != null){
                builder.include(latLng);
            }
        }

        mAMap.animateCamera(CameraUpdateFactory
                .newLatLngBoundsRect(
                        builder.build(),
                        dp2px(getmView().getActivity(), 80),
                        dp2px(getmView().getActivity(), 80),
                        dp2px(getmView().getActivity(), 100),
                        dp2px(getmView().getActivity(), 380)
                ), null);
    }

    /**
     * Removes the previous dotted line before adding the new one, so each location fix leaves one
     * line; the dot texture is loaded once.
     */
    private void drawUser2StartLine(LatLng userLatLng, LatLng startLatLng){
        if(mUser2StartLineImg == null){
            mUser2StartLineImg = BitmapDescriptorFactory.fromResource(R.mipmap.order_user_to_start_line_dot);
        }
        removeUser2StartLine();
        mUser2StartLine = mAMap.addPolyline(new PolylineOptions()
                .add(userLatLng)
                .add(startLatLng)
                .width(mUser2StartLineImgSize)
                .setCustomTexture(mUser2StartLineImg)
                .setDottedLine(true)
        );
    }
    private void removeUser2StartLine(){
        if(mUser2StartLine != null){
            mUser2StartLine.remove();;
            mUser2StartLine = null;
        }
    }


    /**
     * Needs both an order and the driver marker; startMove calls it again when the driver marker
     * first appears. On first use it installs an adapter that returns the one shared container for
     * any marker, and opens the driver marker's window. The text is then rebuilt for the mode:
     * latest departure for MODE_ALL_PICKED, fixed notes for waiting or other passengers, red
     * distance and minutes when picking up or dropping off this passenger, and nothing for
     * MODE_PAID.
     */
    private void setMapInfoWindows(){
        if(mOrderBean == null || mDriverMarker == null){
            return;
        }

        if(mOrderInfoWindowContainer == null){
            mOrderInfoWindowContainer = new FrameLayout(getmView().getActivity());
            mOrderInfoWindowContainer.setBackgroundColor(0);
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

            if(!mDriverMarker.getMarker().isInfoWindowShown()){
                mDriverMarker.getMarker().showInfoWindow();
            }
        }

        if(mOrderInfoWindowNormalBinding == null){
            mOrderInfoWindowNormalBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getActivity()),
                    R.layout.order_map_info_window_normal, null, false);
        }
        // The layout is inflated once and added only if it is not yet a child, so repeated calls
        // change only the text.
        if(mOrderInfoWindowContainer.indexOfChild(mOrderInfoWindowNormalBinding.getRoot()) == -1) {
            mOrderInfoWindowContainer.removeAllViews();
            mOrderInfoWindowContainer.addView(mOrderInfoWindowNormalBinding.getRoot());
        }

        // Text and spans are both reset so nothing from the previous mode carries over.
        this.mCarInfoWindowSpannable.clear();
        this.mCarInfoWindowSpannable.clearSpans();
        switch (mMode){
            case MODE_ALL_PICKED:

                Date beginTime = TimeUtils.parseServiceTime(mOrderBean.getDepartureTime());
                SpannableStringBuilder orderTipContent = new SpannableStringBuilder();
                if(beginTime != null) {
                    orderTipContent.append(getHourMinuteWithDay(beginTime.getTime(), true));
                    orderTipContent.setSpan(mRedSpan, 0, orderTipContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // "已接完全部乘客" (all passengers picked up) is added only when more than one client is
                // listed.
                if(mClientList.size() > 1){
                    this.mCarInfoWindowSpannable.append("已接完全部乘客\n");
                }

                this.mCarInfoWindowSpannable.append("最晚 ").append(orderTipContent).append(" 出发");

                break;
            case MODE_PAID:

                break;
            case MODE_DRIVER_WAIT:
                this.mCarInfoWindowSpannable.append("司机已到达预约地");

                break;
            case MODE_PICK_OTHER_ME_NOT_IN_CAR:
            case MODE_PICKED_ME_AND_PICK_OTHER:
                this.mCarInfoWindowSpannable.append("司机正在接其他乘客");

                break;
            // No break here: the case falls into MODE_PICK_ME, which appends the distance and time
            // after this line.
            case MODE_PICK_OTHER_NEXT_ME:
                this.mCarInfoWindowSpannable.append("司机正在接其他乘客\n");
            case MODE_PICK_ME:
                this.mCarInfoWindowSpannable.append("距您 ").append(getCurrentDistanceLeftDesc()).append(" ").append(getCurrentTimeLeftDesc());

                // 3 is the length of the "距您 " prefix; the red span runs from that index to the
                // end of the text.
                int start = 3;

                this.mCarInfoWindowSpannable.setSpan(mRedSpan, start, mCarInfoWindowSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                break;

            case MODE_SEND_OTHER:
                this.mCarInfoWindowSpannable.append("司机正在送其他乘客");

                break;
            // Two separate red ranges: the distance after "距离终点 " and the time after "预计还需 ". Each
            // is bounded by the lengths read before and after appending.
            case MODE_SEND_ME:
                String distance = getCurrentDistanceLeftDesc();
                String time = getCurrentTimeLeftDesc();

                this.mCarInfoWindowSpannable.append("距离终点 ");
                int distanceStart = this.mCarInfoWindowSpannable.length();
                this.mCarInfoWindowSpannable.append(distance);
                int distanceEnd = this.mCarInfoWindowSpannable.length();
                this.mCarInfoWindowSpannable.setSpan(mRedSpan, distanceStart, distanceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                this.mCarInfoWindowSpannable.append("\n预计还需 ");
                int timeStart = this.mCarInfoWindowSpannable.length();
                this.mCarInfoWindowSpannable.append(time);
                int timeEnd = this.mCarInfoWindowSpannable.length();
                // A new span object is needed here, because setting mRedSpan again would move it
                // off the distance range.
                ForegroundColorSpan span = new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red));
                this.mCarInfoWindowSpannable.setSpan(span, timeStart, timeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                break;
            default:
                break;

        }

        mOrderInfoWindowNormalBinding.tv.setText(mCarInfoWindowSpannable);
    }

    /**
     * Fills the list header for the mode. For picking up or dropping off this passenger the text
     * depends on the route time, so setHeaderTime builds it; MODE_PAID leaves the header
     * untouched.
     */
    private void setHeaderInfo(){
        switch (mMode){
            case MODE_PAID:

                break;
            case MODE_DRIVER_WAIT:
                mClientListAdapter.setHeaderInfo("司机已到达请尽快上车", "请尽快前往上车点");

                break;
            case MODE_PICK_OTHER_ME_NOT_IN_CAR:
            case MODE_PICK_OTHER_NEXT_ME:
                mClientListAdapter.setHeaderInfo("正在前往其他乘客上车点", "请耐心等待");

                break;
            case MODE_PICKED_ME_AND_PICK_OTHER:
            case MODE_ALL_PICKED:
                mClientListAdapter.setHeaderInfo("您已上车", "请按预定座位乘车");

                break;
            case MODE_PICK_ME:
                setHeaderTime();

                break;
            case MODE_SEND_OTHER:
                mClientListAdapter.setHeaderInfo("正在前往其他乘客目的地", "请耐心等待");

                break;
            case MODE_SEND_ME:
                setHeaderTime();

                break;
            default:
                break;
        }
    }


    /**
     * Acts only in MODE_PICK_ME and MODE_SEND_ME. The route handlers call it after each new route
     * time, so the clock time shown stays current.
     */
    private void setHeaderTime(){
        if(mMode == MODE_PICK_ME
                || mMode == MODE_SEND_ME){
            String timeDesc = getFutureTimeBySecondLeft();
            if(mMode == MODE_PICK_ME){
                mClientListAdapter.setHeaderInfo("请在" + timeDesc + "前往上车点", "请提前准备并前往上车点");

            }else if(mMode == MODE_SEND_ME){
                mClientListAdapter.setHeaderInfo("预计" + timeDesc + "到达终点", "下车时请携带好随身物品");

            }
        }
    }

    /**
     * Walks the adapter list, skipping the header item. Clients in status 3 get an expected
     * boarding time and status 14 an expected alighting time, both from getFutureTimeBySecondLeft.
     * Other clients have their text cleared, and each row is then notified.
     */
    private void setClientListTime(){
        List<IntercityOrderBean.ClientListBean> data = mClientListAdapter.getData();
        for(int i = 0; i < data.size(); i++){
            if(i == mClientListAdapter.getHeaderPosition()){
                continue;
            }
            IntercityOrderBean.ClientListBean clientListBean = data.get(i);

            if(clientListBean.getStatus() == 3
                    || clientListBean.getStatus() == 14){
                String timeDesc = getFutureTimeBySecondLeft();
                timeDesc = "预计" + timeDesc;
                if(clientListBean.getStatus() == 3){
                    timeDesc += "上车";
                }else{
                    timeDesc += "下车";
                }
                clientListBean.setTimeStr(timeDesc);
            }else{
                if(!TextUtils.isEmpty(clientListBean.getTimeStr())){
                    clientListBean.setTimeStr(null);
                }
            }

            mClientListAdapter.notifyItemChanged(i);
        }

    }

    /**
     * 将剩余时间转化为目标时间
     */
    private String getFutureTimeBySecondLeft(){
        long millis = 0;

        int secondToTarget = getSecondToTarget();
        if(secondToTarget > 0){
            // Example: 600 s to target at 14:00 gives 14:10, with a day prefix when that is not
            // today. Without a route time, MODE_PICK_ME falls back to the order's end appointment
            // time; otherwise "--" is returned.
            millis = System.currentTimeMillis() + secondToTarget * 1000;
        }else{
            if(mMode == MODE_PICK_ME){
                Date endTime = TimeUtils.parseServiceTime(mOrderBean.getEndAppointTime());
                if(endTime != null){
                    millis = endTime.getTime();
                }
            }
        }
        if(millis > 0){
            return getHourMinuteWithDay(millis, true);
        }
        return "--";
    }

    /**
     * 带日期描述的时分，在今天则只显示时分
     */
    private String getHourMinuteWithDay(long millis, boolean isSimplyToday){
        // Formats HH:mm and, unless isSimplyToday is set and the time is today, puts
        // TimeFormatUtils's day text in front with no space.
        SimpleDateFormat formatHourMin = new SimpleDateFormat("HH:mm");
        String hhmm = TimeUtils.millis2String(millis, formatHourMin);
        if(isSimplyToday
                && TimeUtils.isToday(millis)){
            return hhmm;
        }else{
            return TimeFormatUtils.timeToDayDesc(millis) + hhmm;
        }
    }


    /**
     * True when the order is known and either there is no current client or the current client is
     * this passenger's order.
     */
    private boolean isCurrentClientMe(){
        return mOrderBean != null
                && (mCurrentClient == null
                || mOrderBean.getOrderId() == mCurrentClient.getOrderId());
    }


    private String getCurrentDistanceLeftDesc(){

        String distanceDesc;
        int meterToTarget = getMeterToTarget();
        // Above 1000 m the value is shown in kilometres with two decimals, so 2350 gives "2.35".
        // Otherwise whole metres are shown, with 0 displayed as 1. The unit texts come from string
        // resources.
        if(meterToTarget > 1000){
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            distanceDesc = decimalFormat.format(meterToTarget / 1000.0f);
            distanceDesc += CommonUtils.getString(R.string.cl_infowindow_two);
        }else{
            Float result = Float.valueOf(String.valueOf(meterToTarget));
            Long count = Long.valueOf(String.valueOf(result.longValue()));
            if(count == 0){
                count = 1L;
            }
            distanceDesc = count + CommonUtils.getString(R.string.cl_infowindow_three);
        }
        return distanceDesc;
    }
    private String getCurrentTimeLeftDesc(){

        String timeDesc;
        // Whole minutes rounded down, with a minimum of 1: 150 s gives 2 and 59 s gives 1,
        // followed by "分钟".
        int secondToTarget = getSecondToTarget() / 60;
        Float result = Float.valueOf(String.valueOf(secondToTarget));
        Long time = Long.valueOf(String.valueOf(result.longValue()));
        if(time == 0){
            time = 1L;
        }
        timeDesc = time + "分钟";
        return timeDesc;
    }

    /**
     * In MODE_PICK_OTHER_NEXT_ME the relevant time is the leg via the other passenger to this one;
     * all other modes use the direct leg to the current client.
     */
    private int getSecondToTarget(){
        if(mMode == MODE_PICK_OTHER_NEXT_ME){
            return mSecondToMe;
        }else{
            return mSecondToTarget;
        }
    }
    private int getMeterToTarget(){
        if(mMode == MODE_PICK_OTHER_NEXT_ME){
            return mMeterToMe;
        }else{
            return mMeterToTarget;
        }
    }

    /**
     * Statuses counted as in-car switch the cancel button to the police call.
     */
    private boolean isCallPolice(){
        return IntercityOrderStatus.isInCar(getMyOrderStatus());
    }

    /**
     * Recentres while keeping the current zoom; mapMoveCameraTo sets both centre and zoom.
     */
    private void mapMoveCameraToNoZoom(LatLng latLng){
        mAMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    private void mapMoveCameraTo(LatLng latLng, int zoom){
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }
}

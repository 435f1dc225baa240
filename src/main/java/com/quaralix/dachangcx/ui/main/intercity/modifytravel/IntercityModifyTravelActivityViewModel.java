/*
 * Keeps the editable state of an intercity order and submits it as a trip change. init attaches
 * the click handlers and requests the order detail. The detail response fills the shared parameter
 * object, the two coordinate fields, the remark selection and the displayed texts, and a failed
 * request closes the screen. Later picks from the address, time and remark choosers overwrite
 * those same fields, and a new start or end point triggers a route search whose shortest length
 * becomes the trip distance. Confirming sends the parameter object and, on success, finishes the
 * activity with RESULT_OK.
 */
package com.quaralix.dachangcx.ui.main.intercity.modifytravel;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.NetworkUtils;
import com.pririvel.library.utils.ResourceUtils;
import com.pririvel.library.utils.SystemUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.utils.AMapSearchUtil;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.bean.module.intercity.nativebean.IntercityModifyTravelParams;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityIntercityModifyTravelBinding;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.InterCityMsgToDriverDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityChooseTimeDialog;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class IntercityModifyTravelActivityViewModel extends BaseViewModel<ActivityIntercityModifyTravelBinding, IntercityModifyTravelActivityView> {
    /**
     * Kept beside the string coordinates in mParams because the route search needs numeric points;
     * both are null until the order detail loads.
     */
    private LatLonPoint startLatLon;
    private LatLonPoint endLatLon;

    private IntercityChooseTimeDialog mChooseTimeDialog;
    private InterCityMsgToDriverDialog mMsgToDriverDialog;
    /**
     * Remark options currently ticked, kept so the remark dialog can reopen with them; rebuilt
     * from the order's remark text and replaced on each dialog result.
     */
    private List<InterCityMsgToDriverDialog.Msg> mSelectedMsgs = new ArrayList<>();
    /**
     * Single request object for the modify call; every setter in this class writes into it, and
     * confirmModify sends it as is.
     */
    private IntercityModifyTravelParams mParams = new IntercityModifyTravelParams();

    public IntercityModifyTravelActivityViewModel(ActivityIntercityModifyTravelBinding mBinding, IntercityModifyTravelActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // The numeric id is turned into text by concatenation before it goes into the parameter
        // object.
        mParams.setOrderId("" + getmView().getOrderId());
        getmBinding().includeChooseAddress.llAddressStart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ChooseAddressExtraInfo chooseAddressExtraInfo = new ChooseAddressExtraInfo(6);
                chooseAddressExtraInfo.chooseType = 0;
                // The address picker is opened for the start city held in mParams, which is the
                // order's city until a new start point replaces it through setStartResult.
                ChooseAddressActivity.start(getmView().getActivity(), mParams.getCityCode(), null, null, true, false, chooseAddressExtraInfo, 3);
            }
        });

        getmBinding().includeChooseAddress.llAddressEnd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The destination is chosen city first; the activity handles the city result and
                // opens the address picker itself.
                InterCityChooseCityActivity.start(getmView().getActivity(), mParams.getCityCode(), 7);
            }
        });

        getmBinding().llChooseTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                chooseSetIntercityTime();
            }
        });

        getmBinding().llMsgToDriver.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showChooseMsgToDriverDialog();
            }
        });

        getmBinding().tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                confirmModify();
            }
        });

        // The handlers are attached before this request, but they read mParams, which holds the
        // order's values only once this request succeeds.
        getOrderDetail();
    }

    private void getOrderDetail() {
        // The order id is sent through SafeUtils.encrypt rather than as a plain number.
        add(IntercityApi.getInstance().getOrderDetail(SafeUtils.encrypt("" + getmView().getOrderId())), new SuccessObserver<Result<IntercityOrderBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<IntercityOrderBean> result) {
                IntercityOrderBean info = result.getData();
                // 起始
                mParams.setStartLatitude("" + info.getStart_latitude());
                mParams.setStartLongitude("" + info.getStart_longitude());
                // Both points are set here without calling checkForRouteSearch, so no route search
                // runs for the unchanged order; in this class mParams receives a distance only
                // after the user picks a new start or end point.
                startLatLon = new LatLonPoint(info.getStart_latitude(), info.getStart_longitude());

                mParams.setCityCode(info.getStartCityCode());
                mParams.setReservationAddress(info.getReservation_address());
                getmBinding().includeChooseAddress.tvStartAddress.setText(mParams.getReservationAddress());

                // 终点
                mParams.setEndLatitude("" + info.getEnd_latitude());
                mParams.setEndLongitude("" + info.getEnd_longitude());
                endLatLon = new LatLonPoint(info.getEnd_latitude(), info.getEnd_longitude());

                mParams.setEndCityCode(info.getEndCityCode());
                mParams.setDestination(info.getDestination());
                getmBinding().includeChooseAddress.tvEndAddress.setText(mParams.getDestination());

                // 用车时间 ： 今天 06：00 - 07：00 出发
                Date startTime = TimeUtils.parseServiceTime(info.getStartAppointTime());
                String day = TimeFormatUtils.timeToDayDesc((startTime.getTime()));
                String timeStart = TimeUtils.millis2String(startTime.getTime(), new SimpleDateFormat("HH:mm"));
                Date endTime = TimeUtils.parseServiceTime(info.getEndAppointTime());
                String timeEnd = TimeUtils.millis2String(endTime.getTime(), new SimpleDateFormat("HH:mm"));
                getmBinding().tvSetOutTime.setText(day + " " + timeStart + " - " + timeEnd + " 出发");

                // Appointment times are stored as epoch milliseconds in text, the same form the
                // time dialog writes, so an untouched window is sent back as loaded.
                mParams.setStartAppointtime("" + startTime.getTime());
                mParams.setEndAppointtime("" + endTime.getTime());

                // 司机备注
                mParams.setToDriverRemark(info.getToDriverRemark());
                getmBinding().tvMsgToDriver.setText(mParams.getToDriverRemark());

                // 记录订单中选中的 具体 司机备注 item
                mSelectedMsgs.clear();
                // The remark is split on commas, and only pieces equal to the WITH_PET or
                // WITH_PACKAGE content become options; other text is not preselected. For a remark
                // of three pieces where one matches WITH_PACKAGE, the list ends as [WITH_PACKAGE].
                String toDriverRemark = info.getToDriverRemark();
                if (!TextUtils.isEmpty(toDriverRemark)) {
                    for (String s : toDriverRemark.split(",")) {
                        if (InterCityMsgToDriverDialog.Msg.WITH_PET.content.equals(s)) {
                            mSelectedMsgs.add(InterCityMsgToDriverDialog.Msg.WITH_PET);
                        } else if (InterCityMsgToDriverDialog.Msg.WITH_PACKAGE.content.equals(s)) {
                            mSelectedMsgs.add(InterCityMsgToDriverDialog.Msg.WITH_PACKAGE);
                        }
                    }
                }
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo info) {
                super.onFailure(info);
                // Without the order data the form cannot be filled, so the screen closes after the
                // base failure handling.
                getmView().getActivity().finish();
            }
        }.dataNotNull(), true);
    }

    /**
     * 提交行程修改
     */
    private void confirmModify() {
        // Device network and identity fields are read at submit time, so they reflect the device
        // when the request is sent rather than when the screen opened.
        mParams.setOrderIp(NetworkUtils.getIpAddress());
        mParams.setOrderIMSI(SystemUtils.getIMSI());
        mParams.setMacAddress(NetworkUtils.getMacAddress());

        add(IntercityApi.getInstance().modifyTravel(mParams.getParams(true)), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                // RESULT_OK tells the caller that launched this screen for a result that the trip
                // changed.
                getmView().getActivity().setResult(Activity.RESULT_OK);
                getmView().getActivity().finish();
            }
        }.dataNotNull(), true);
    }

    /**
     * 设置起始点
     */
    public void setStartResult(PoiItem result) {
        startLatLon = result.getLatLonPoint();
        // The picked place's adCode replaces the start city code, which later pickers receive as
        // their city.
        mParams.setCityCode(result.getAdCode());
        mParams.setStartLatitude("" + result.getLatLonPoint().getLatitude());
        mParams.setStartLongitude("" + result.getLatLonPoint().getLongitude());
        mParams.setReservationAddress(result.getTitle());
        getmBinding().includeChooseAddress.tvStartAddress.setText(mParams.getReservationAddress());
        // Once the order detail has loaded, both points exist, so every new start triggers a fresh
        // route search.
        checkForRouteSearch();
    }

    /**
     * 设置终点
     */
    public void setEndResult(PoiItem result) {
        endLatLon = result.getLatLonPoint();
        // The end city code comes from the picked place itself, not from the city chosen in the
        // first step.
        mParams.setEndCityCode(result.getAdCode());
        mParams.setEndLatitude("" + result.getLatLonPoint().getLatitude());
        mParams.setEndLongitude("" + result.getLatLonPoint().getLongitude());
        mParams.setDestination(result.getTitle());
        getmBinding().includeChooseAddress.tvEndAddress.setText(mParams.getDestination());
        checkForRouteSearch();
    }


    // 选择订车时间
    public void chooseSetIntercityTime() {
        // Created on first use and reused for later openings; show is skipped while the dialog is
        // already visible.
        if (mChooseTimeDialog == null) {
            mChooseTimeDialog = new IntercityChooseTimeDialog(getmView().getActivity(), new IntercityChooseTimeDialog.OnResultCallback() {
                @Override
                public void onResult(Calendar startCalendar, Calendar endCalendar, String desc) {
                    // Both bounds are written as epoch milliseconds in text, matching how the
                    // loaded times were stored, and the dialog's own description replaces the
                    // displayed window.
                    mParams.setStartAppointtime("" + startCalendar.getTimeInMillis());
                    mParams.setEndAppointtime("" + endCalendar.getTimeInMillis());
                    getmBinding().tvSetOutTime.setText(desc);
                }
            });
        }
        if (!mChooseTimeDialog.isShowing()) {
            mChooseTimeDialog.show();
        }
    }

    // 司机备注
    private void showChooseMsgToDriverDialog() {
        if (mMsgToDriverDialog == null) {
            mMsgToDriverDialog = new InterCityMsgToDriverDialog(getmView().getActivity(), new InterCityMsgToDriverDialog.OnResultCallback() {
                @Override
                public void onResult(List<InterCityMsgToDriverDialog.Msg> msgs, String result, String content) {
                    // The selection is replaced rather than merged, and a null or empty list
                    // leaves it empty. The displayed text and the sent remark come from separate
                    // callback values, result and content.
                    mSelectedMsgs.clear();
                    if (ObjectUtils.isNotEmpty(msgs)) {
                        mSelectedMsgs.addAll(msgs);
                    }

                    getmBinding().tvMsgToDriver.setText(result);
                    mParams.setToDriverRemark(content);
                }
            });
        }
        if (!mMsgToDriverDialog.isShowing()) {
            // Hands the dialog the current selection, whether it was parsed from the order or came
            // from the dialog's last result.
            mMsgToDriverDialog.show(mSelectedMsgs);
        }
    }

    public void checkForRouteSearch() {
        // Runs only when both points are known; before the detail loads, picking just one end
        // starts no search.
        if (startLatLon != null && endLatLon != null) {
            getmView().showProgress(true);

            List<NaviLatLng> mStartPoints = new ArrayList<>();
            mStartPoints.add(new NaviLatLng(startLatLon.getLatitude(), startLatLon.getLongitude()));
            List<NaviLatLng> mEndPoints = new ArrayList<>();
            mEndPoints.add(new NaviLatLng(endLatLon.getLatitude(), endLatLon.getLongitude()));

            AMapSearchUtil.domAMapNaviRouteSearch(getmView().getActivity(), mStartPoints, mEndPoints, null,
                    10, new AMapSearchUtil.OnNaviDriveRouteSearchListener() {

                        @Override
                        public void onNaviSearchSuccess(AMapCalcRouteResult saMapCalcRouteResult) {
                            getmView().showProgress(false);
                            List<AMapNaviPath> aMapNaviPaths = new ArrayList<>();
                            // Route ids from the result are resolved to paths through the
                            // navigator's path map, keeping the order of the result.
                            int[] routeIds = saMapCalcRouteResult.getRouteid();
                            AMapNavi aMapNavi = AMapNavi.getInstance(getmView().getActivity());
                            HashMap<Integer, AMapNaviPath> hashMap = aMapNavi.getNaviPaths();
                            for (int i = 0; i < routeIds.length; i++) {
                                LogUtil.d("routeIds", routeIds);
                                aMapNaviPaths.add(hashMap.get(routeIds[i]));
                            }

                            // The shortest length over all returned routes becomes the distance;
                            // for example, routes of 12000 and 9500 give 9500 before
                            // DCAMapUtils.getKiloLength converts it for mParams.
                            float allLength = aMapNaviPaths.get(0).getAllLength();
                            long allTime = aMapNaviPaths.get(0).getAllTime();
                            for (AMapNaviPath a : aMapNaviPaths) {
                                allLength = Math.min(allLength, a.getAllLength());
                                allTime = Math.min(allTime, a.getAllTime());
                            }
                            mParams.setDistance("" + DCAMapUtils.getKiloLength(allLength));
                        }

                        @Override
                        public void onNaviSearchFail(AMapCalcRouteResult saMapCalcRouteResult) {
                            getmView().showProgress(false);
                            // The message stays until the user acts, since the duration is
                            // indefinite; retry dismisses it and repeats the search with whatever
                            // points are current at that moment.
                            SnackbarUtils.with(getmBinding().getRoot())
                                    .setMessage(getmView().getActivity().getResources().getString(R.string.cl_route_fail))
                                    .setMessageColor(Color.WHITE)
                                    .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
                                    .setAction(getmView().getActivity().getResources().getString(R.string.cl_retry),
                                            ResourceUtils.getColor(getmView().getActivity(), R.color.cl_colorAccentDark),
                                            view -> {
                                                SnackbarUtils.dismiss();
                                                checkForRouteSearch();
                                            }).show();
                        }
                    });
        }
    }

    /**
     * Exposes the live parameter object, not a copy; the activity reads its city code when it
     * opens the destination address picker.
     */
    public IntercityModifyTravelParams getParams() {
        return mParams;
    }
}

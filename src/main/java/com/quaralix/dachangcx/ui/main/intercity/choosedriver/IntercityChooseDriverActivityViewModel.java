/*
 * Runs the intercity driver-choice screen. It fetches the driver trips for the current order,
 * fills the header with the departure window and addresses, and gives the rows to the adapter. The
 * header's radio group chooses alone or carpool mode. That mode is sent with every list request,
 * and after each successful load it decides whether the shown data counts as alone. Tapping a
 * driver fetches that trip's seat info, then either opens the seat chooser or shows a tip and
 * reloads. The class also starts the modify-trip screen and cancels the order.
 */
package com.quaralix.dachangcx.ui.main.intercity.choosedriver;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;
import com.quaralix.dachangcx.business.bean.ChoseDriverBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercitySeatsInfoBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityIntercityChooseDriverBinding;
import com.quaralix.dachangcx.databinding.HeaderIntercityChooseDriverBinding;
import com.quaralix.dachangcx.ui.main.intercity.chooseseat.IntercityChooseSeatActivity;
import com.quaralix.dachangcx.ui.main.intercity.modifytravel.IntercityModifyTravelActivity;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IntercityChooseDriverActivityViewModel extends BaseViewModel<ActivityIntercityChooseDriverBinding, IntercityChooseDriverActivityView> {

    private HeaderIntercityChooseDriverBinding mHeaderBinding;
    /**
     * One adapter instance lives for the whole screen; loadData replaces or clears its rows, and
     * its click listener is set once in init().
     */
    private IntercityChooseDriverAdapter mAdapter = new IntercityChooseDriverAdapter();



    /*是否选择了单独出行（请求参数 0：单独，1：拼车）*/
    boolean isAloneOpen;

    /*当前数据是否单独*/
    boolean isDataALone;

    /*是否显示加载Loading，首次加载或加载失败后才显示*/
    boolean isShowLoading = true;

    public IntercityChooseDriverActivityViewModel(ActivityIntercityChooseDriverBinding mBinding, IntercityChooseDriverActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

        // The header binding must be fetched first, because the listeners and checkRgAloneChecked
        // below all read from it.
        mHeaderBinding = getmView().getHeaderBinding();

        /*列表加载出错，重新加载*/
        mHeaderBinding.tvReload.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                loadData(false);
            }
        });

        //判断单一拼车
        checkRgAloneChecked(mHeaderBinding.rgAlone.getCheckedRadioButtonId());
        /*单一拼车选择监听*/
        mHeaderBinding.rgAlone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                checkRgAloneChecked(i);

                // Switching mode reloads with ignorePermissionDialog true, while the first load,
                // refresh, load-more and the reload button pass false.
                loadData(true);
            }
        });

        /**
         * 选择司机去选座
         */
        mAdapter.setOnItemClickListener(new OnItemClickListener<ChoseDriverBean.ListBean>() {
            @Override
            public void onClick(int position, ChoseDriverBean.ListBean data) {
                long orderId = getmView().getOrderId();
                // The driver's clientSeatCount is both sent with the request and used as the
                // starting number of free seats below.
                final int maxSeatCount = data.getClientSeatCount();

                add(IntercityApi.getInstance()
                                .getSeatsInfo(SafeUtils.encrypt(data.getTripId() + ""), SafeUtils.encrypt(maxSeatCount + "")),
                        new SuccessObserver<Result<IntercitySeatsInfoBean>, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result<IntercitySeatsInfoBean> result) {

                                IntercitySeatsInfoBean seatInfo = result.getData();
                                String usedSeatStrs = seatInfo.getCheckedSteatslist();
                                // Free seats start at maxSeatCount and drop by one per
                                // comma-separated occupied seat, floored at 0. For example, max 4
                                // with "1,3" leaves 2, and max 2 with "1,2,5" leaves 0.
                                int leftSeatCount = maxSeatCount;
                                /*已经被占用的座位*/
                                if (!TextUtils.isEmpty(usedSeatStrs)) {
                                    String[] usedSeats = usedSeatStrs.split(",");


                                    if (ObjectUtils.isNotEmpty(usedSeats)) {
                                        leftSeatCount = Math.max(0, maxSeatCount - usedSeats.length);

                                    }

                                }

                                // With no seat left, or with alone data where any seat is already
                                // taken, the driver is refused and the list reloads. Otherwise the
                                // seat chooser opens with request code 12.
                                if (leftSeatCount == 0) {
                                    getmView().showTip("啊呀，没有座位了，看看其他车辆吧");
                                    loadData(true);
                                } else if (isDataALone && leftSeatCount < maxSeatCount) {/*司机被别人选了 一部分*/
                                    getmView().showTip("啊呀，已经被人选了，看看其他车辆吧");
                                    loadData(true);
                                } else {
                                    IntercityChooseSeatActivity.start(getmView().getActivity(), orderId, data, seatInfo,isDataALone, 12);
                                }

                            }

                            @Override
                            protected void onFailure(BaseResultObserver.ResultInfo info) {
                                super.onFailure(info);
                                // errorCode 1 is treated as the car having left: isShowTip below
                                // suppresses the generic tip, so only this message appears before
                                // the reload.
                                if (info.errorCode == 1) {
                                    getmView().showTip("车辆已出发，看看其他车辆吧");
                                    loadData(true);
                                }
                            }

                            @Override
                            protected boolean isShowTip(Result<IntercitySeatsInfoBean> result, BaseResultObserver.ResultInfo info) {
                                if (info.errorCode == 1) {
                                    return false;
                                }
                                return super.isShowTip(result, info);
                            }
                        }.dataNotNull().showProgress());


            }
        });

        // Refresh and load-more both call loadData(false). The request carries only order id and
        // mode, so load-more fetches the whole list again rather than a next page.
        getmBinding().recyclerView.setAdapter(mAdapter);

        getmBinding().recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadData(false);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });

        /*加载数据*/
        loadData(false);

    }

    private void checkRgAloneChecked(int i) {
        // Alone mode is on only when the checked id equals rbAloneOpen. Any other id, including -1
        // when nothing is checked, means carpool, which is sent as "1".
        isAloneOpen = i == mHeaderBinding.rbAloneOpen.getId();
    }

    /**
     * 加载司机列表
     */
    public void loadData(final boolean ignorePermissionDialog) {

        // The full loading view appears only while isShowLoading is set: at first load and after a
        // failure. Later reloads rely on the list's own refresh state.
        if (isShowLoading) {
            getmView().showLoadingDriver();
        }

        // The order id and the mode ("0" alone, "1" carpool) are both encrypted before sending.
        add(IntercityApi.getInstance().intercityGetDriverTripList(SafeUtils.encrypt(getmView().getOrderId() + ""),
                SafeUtils.encrypt(isAloneOpen ? "0" : "1")),
                new ResultObserver<Result<ChoseDriverBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<ChoseDriverBean> result) {

                        // Ends the loading view and the recycler's refresh or load-more state
                        // before the header and rows are updated.
                        stopLoading();

                        ChoseDriverBean data = result.getData();

                        // The header reads like "<day description> 08:00 - 09:30 出发". The day text
                        // comes from the start time, and both clock times use HH:mm.
                        Date startDate = TimeUtils.parseServiceTime(data.getStartappointtime());

                        String dayDescription = TimeFormatUtils.timeToDayDesc(startDate.getTime());

                        String setOutStartTime = TimeUtils.millis2String(startDate.getTime(), new SimpleDateFormat("HH:mm"));

                        String setOutEndTime = TimeUtils.millis2String(TimeUtils.parseServiceTime(data.getEndappointtime()).getTime(),
                                new SimpleDateFormat("HH:mm"));



                        mHeaderBinding.tvSetOutTime.setText(dayDescription + " " + setOutStartTime + " - " + setOutEndTime + " 出发");
                        mHeaderBinding.tvStartAddress.setText(data.getReservation_address());
                        mHeaderBinding.tvEndAddress.setText(data.getDestination());

                        // An empty list shows the no-data view, hides the no-carpool notice and
                        // clears any old rows, so stale drivers cannot be tapped.
                        if (ObjectUtils.isEmpty(data.getList())) {
                            getmView().showLoadDriverNoData();
                            /*无附近拼车司机可以提示隐藏*/
                            mHeaderBinding.llNoAlongDriver.setVisibility(View.GONE);
                            mAdapter.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {

                            /*无附近拼车司机可以提示显示*/
                            if (isAloneOpen && data.isFlag()) {
                                // The notice shows only when alone mode is on and the server's
                                // flag is set.
                                mHeaderBinding.llNoAlongDriver.setVisibility(View.VISIBLE);
                            } else {
                                mHeaderBinding.llNoAlongDriver.setVisibility(View.GONE);
                            }
                            /*加载成功*/
                            mAdapter.setData(data.getList());
                        }

                        /*更新当前数据是否单独*/
                        isDataALone = isAloneOpen && !data.isFlag();

                        // isDataALone has just been set to isAloneOpen && !flag. It describes the
                        // data now on screen, not the radio, until the next successful load; the
                        // seat check in the click handler depends on this.
                        isShowLoading = false;
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {

                        /*加载失败*/
                        stopLoading();

                        // Failure clears the rows and sets isShowLoading again, so the next
                        // attempt shows the full loading view.
                        mAdapter.clear();
                        mAdapter.notifyDataSetChanged();

                        getmView().showLoadDriverError();

                        isShowLoading = true;
                    }

                    // Shared by both outcomes so the loading view and pull-to-refresh never stay
                    // stuck.
                    private void stopLoading() {
                        getmView().hideLoading();

                        getmBinding().recyclerView.refreshOrLoadMoreComplete();
                    }
                }.dataNotNull(), ignorePermissionDialog);
    }

    /**
     * 修改行程
     */
    public void modifyTravel() {

        // Request code 11 lets the activity tell the modify-trip result apart from the seat
        // chooser's 12.
        IntercityModifyTravelActivity.start(getmView().getActivity(), getmView().getOrderId(), 11);

    }

    /**
     * 取消行程
     */
    public void cancelTravel() {
        // On success the server's message is shown and the activity closes. Failures are left to
        // the observer's default handling.
        add(IntercityApi.getInstance().cancelOrder(SafeUtils.encrypt(getmView().getOrderId() + "")), new SuccessObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                getmView().showTip(result.getMsg());
                getmView().getActivity().finish();
            }
        }.showProgress());
    }
}

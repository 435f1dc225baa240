/*
 * Runs the confirm-trip screen. init reads the order id, wires the buy-card, pay and fee-detail
 * clicks, and requests the order detail. When that request succeeds, setOrderInfo fills the views,
 * wires the driver and coupon clicks and starts a per-second pay countdown. mOrderBean is the
 * state shared by display, coupon change and payment; a coupon change updates it in place and
 * redraws both amount views. A countdown that runs out, or a pay check that fails with error code
 * 1, shows the timeout dialog. That dialog's button and the cancel-pay dialog's button both cancel
 * through IntercityManager and reopen driver selection.
 */
package com.quaralix.dachangcx.ui.main.intercity.confirmorder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChangeCouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChooseCouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ActivityIntercityConfirmOrderBinding;
import com.quaralix.dachangcx.ui.main.intercity.choose.IntercityChooseCouponActivity;
import com.quaralix.dachangcx.ui.main.intercity.choosedriver.IntercityChooseDriverActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityCancelPayDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityOutTimeDialog;
import com.quaralix.dachangcx.ui.main.intercity.pay.IntercityPayActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelcardActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class IntercityConfirmOrderActivityViewModel extends BaseViewModel<ActivityIntercityConfirmOrderBinding, IntercityConfirmOrderActivityView> {

    /**
     * setOrderInfo fills this with the driver-before time and the min and max cancel percentages.
     * Each %d needs an integral value, and %% prints a literal percent sign, so 30, 20 and 50 give
     * "前30分钟…的20-50%".
     */
    private String mNeedKnownFormat = "1.行程开始前%d分钟取消订单扣除本次支付费用的%d-%d%%\n" +
            "2.行程中的高速费、停车费等由司机承担，您无需支付\n" +
            "3.取消订单后支付金额将原路返回\n" +
            "4.如遇特殊原因无法接您，平台将匹配最优司机接驾";
    /**
     * Read once in init; it is 0 if the launch intent had no id.
     */
    private long mOrderId;
    /**
     * Null until the detail request succeeds. After that, onCouponChanged overwrites its coupon
     * and amount fields, and a successful pay check reads realPay from it.
     */
    private IntercityOrderBean mOrderBean;
    /**
     * Held so that endtime can stop a running countdown before another one starts.
     */
    private Disposable mTimeDisposable;
    /**
     * Created on first use and then reused by both timeout paths.
     */
    private IntercityOutTimeDialog mOutOfTimeDialog;
    private IntercityCancelPayDialog mCancelPayDialog;

    public IntercityConfirmOrderActivityViewModel(ActivityIntercityConfirmOrderBinding binding, IntercityConfirmOrderActivityView view) {
        super(binding, view);
    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
        // Must be read before any request, because every call below sends this id.
        mOrderId = getmView().getOrderId();

        // 购买出行卡
        getmBinding().llBuyTicket.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                TravelcardActivity.start(getmView().getActivity(), 6);
            }
        });

        // 支付
        getmBinding().tvPay.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 先检查能否支付
                add(IntercityApi.getInstance().checkPayStatus(SafeUtils.encrypt(mOrderId + "")),
                        new SuccessObserver<Result, BaseView>(getmView()) {
                            @Override
                            protected void onSuccess(Result result) {
                                IntercityPayActivity.start(getmView().getActivity(), mOrderId, mOrderBean.getRealPay(), 13);
                            }

                            @Override
                            protected void onFailure(BaseResultObserver.ResultInfo info) {
                                super.onFailure(info);
                                // After the default failure handling in super, error code 1 also
                                // shows the timeout dialog with argument 1.
                                if (info.errorCode == 1) {
                                    showOutOfTimeDialog(1);
                                }
                            }
                        });
            }
        });

        // 查看费用说明
        getmBinding().tvPayAmount.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebViewActivity.loadUrl(getmView().getActivity(), IntercityApi.H5.getOrderInfo(mOrderId));
            }
        });
        // The detail is requested last, so the handlers above are already in place when the data
        // arrives.
        getOrderInfo();
    }

    /**
     * 请求订单详情
     */
    private void getOrderInfo() {
        // The order id is sent as its decimal string passed through SafeUtils.encrypt, like every
        // request in this class.
        add(IntercityApi.getInstance().getOrderDetail(SafeUtils.encrypt(mOrderId + "")),
                new SuccessObserver<Result<IntercityOrderBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<IntercityOrderBean> result) {
                        mOrderBean = result.getData();
                        setOrderInfo();
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        // The screen has nothing to show without order data, so any failure shows
                        // a tip and closes the activity.
                        super.onFailure(info);
                        getmView().showTip("数据错误");
                        getmView().getActivity().finish();
                    }
                }.dataNotNull(), true);
    }

    /**
     * 赋值
     */
    private void setOrderInfo() {
        if (mOrderBean == null) {
            return;
        }
        // 订单须知
        getmBinding().tvNeedKnown.setText(String.format(mNeedKnownFormat,
                mOrderBean.getDriverBeforeTime(),
                mOrderBean.getMinCancelAmountPercent(),
                mOrderBean.getMaxCancelAmountPercent()));

        // 头像
        Glide.with(getmView().getActivity())
                .load(mOrderBean.getHead_portrait())
                .placeholder(R.mipmap.cl_driver)
                .error(R.mipmap.cl_driver)
                .into(getmBinding().avator);

        // 车辆品牌颜色
        getmBinding().tvCarBrandColor.setText(mOrderBean.getCarBrandName()
                + "·" + mOrderBean.getCarModelName()
                + " " + mOrderBean.getCarColor());

        // 手机尾号
        getmBinding().tvPhoneLastNum.setText("尾号" + mOrderBean.getDriverPhoneLast4Digit());

        // 司机信息
        getmBinding().llDriverInfo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This handler, like the coupon one, is registered only after the detail loads, so
                // a tap before then has no effect.
                WebViewActivity.loadUrl(getmView().getActivity(),
                        API.getH5DriverInfoIntercity(mOrderBean.getDriverId(),
                                mOrderBean.getOrderId(), mOrderBean.getTravelId()));
            }
        });

        // 出发时间
        Date date = TimeUtils.parseServiceTime(mOrderBean.getDepartureTime());
        // The departure time is set only when the server string parses; otherwise the view keeps
        // its layout text.
        if (date != null) {
            getmBinding().tvDepartureTime.setText(TimeUtils.millis2String(date.getTime(),
                    new SimpleDateFormat("出发时间：MM月dd日 HH:mm")));
        }
        getmBinding().tvReservationAddress.setText(mOrderBean.getReservation_address());
        getmBinding().tvDestination.setText(mOrderBean.getDestination());

        // 选优惠券
        getmBinding().llCoupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Request code 1128 matches the activity branch that forwards the picked coupon to
                // onCouponChanged, and the coupon id already applied to the order is passed along.
                IntercityChooseCouponActivity.start(getmView().getActivity(),
                        mOrderId, mOrderBean.getCouponMemberId(),
                        1128);
            }
        });

        setCouponAmount();

        setPayAmount();

        // 启用定时器
        startTime(mOrderBean.getTimeRemaining());
    }

    /**
     * 设置支付金额
     */
    private void setPayAmount() {
        if (mOrderBean == null) {
            return;
        }
        double realPay = mOrderBean.getRealPay();
        // 实付
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("支付 ");
        // start and end enclose only the number. For realPay 25.5 the text is "支付 25.5 元": the
        // prefix is 3 chars, so both spans cover indices 3 to 7 and make "25.5" 19dp and red.
        int start = builder.length();
        builder.append(realPay + "");
        int end = builder.length();
        builder.append(" 元");
        builder.setSpan(new AbsoluteSizeSpan(19, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getmBinding().tvPayAmount.setText(builder);
    }

    /**
     * 设置优惠券信息
     */
    private void setCouponAmount() {
        // The coupon text is cleared unless both the coupon id and the discount are positive;
        // otherwise it reads "-" followed by the discount and "元".
        if (mOrderBean == null || mOrderBean.getCouponMemberId() <= 0 || mOrderBean.getYhAmount() <= 0) {
            getmBinding().tvCouponAmount.setText("");
        } else {
            getmBinding().tvCouponAmount.setText("-" + mOrderBean.getYhAmount() + "元");
        }
    }

    /**
     * 启用定时器，如果超时则弹出对话框
     */
    private void startTime(int timeRemaining) {
        // Stops any earlier countdown so that two timers never write to the pay button.
        endtime();

        // If no time remains (zero or less), no timer starts and the timeout dialog appears at
        // once.
        if (timeRemaining > 0) {
            // The first tick comes immediately and then one per second. take caps the count and
            // map counts down, so 90 emits 90, 89, …, 1 and then completes.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(timeRemaining)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return timeRemaining - aLong;
                        }
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored for endtime and also registered with the view model's
                            // disposables.
                            mTimeDisposable = d;
                            addDisposable(mTimeDisposable);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Splits the seconds into parts. For 3725 that is hours 1, minutes
                            // 62−60=2 and seconds 5, shown as "02:05". Hours are only subtracted
                            // out and are not displayed.
                            long hours = aLong / 3600;
                            long minutes = aLong / 60 - hours * 60;
                            long seconds = aLong - hours * 60 * 60 - minutes * 60;
                            String mf = "" + minutes;
                            String sf = "" + seconds;
                            // Pads each part to two digits, so 65 seconds shows as "01:05".
                            if (minutes < 10) {
                                mf = "0" + mf;
                            }
                            if (seconds < 10) {
                                sf = "0" + sf;
                            }
                            getmBinding().tvPay.setText(
                                    "立即支付(" + mf + ":" + sf + ")");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Completion means every counted second has passed, so the order has
                            // timed out.
                            showOutOfTimeDialog(0);
                        }
                    });
        } else {
            showOutOfTimeDialog(0);
        }
    }

    private void endtime() {
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
    }

    /**
     * 订单超时
     */
    public void showOutOfTimeDialog(int isShowBuyTicket) {
        // Built on first timeout. Its button cancels the order and returns to driver choice.
        if (mOutOfTimeDialog == null) {
            mOutOfTimeDialog = new IntercityOutTimeDialog(getmView().getActivity(), new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    cancelToCreate();
                }
            });
        }
        // If the dialog is already visible, it is not shown again, so a countdown end and a failed
        // pay check share one dialog.
        if (!mOutOfTimeDialog.isShowing()) {
            mOutOfTimeDialog.show(isShowBuyTicket);
        }
    }

    /**
     * 选择优惠券完成回调
     *
     * @param couponBean
     */
    public void onCouponChanged(IntercityChooseCouponBean couponBean) {
        // A null result sends an empty coupon id, otherwise the id as a string. Both ids go
        // through SafeUtils.encrypt.
        String couponId = couponBean == null ? "" : couponBean.getId() + "";
        add(IntercityApi.getInstance().changeCoupon(SafeUtils.encrypt(mOrderId + ""), SafeUtils.encrypt(couponId)),
                new SuccessObserver<Result<IntercityChangeCouponBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<IntercityChangeCouponBean> result) {
                        IntercityChangeCouponBean changeCouponBean = result.getData();
                        // Copies the server-computed coupon id, discount, amount and real pay into
                        // the order, then redraws both amount views. If the detail never loaded,
                        // nothing changes.
                        if (mOrderBean != null) {
                            mOrderBean.setCouponMemberId(changeCouponBean.getCouponMemberId());
                            mOrderBean.setYhAmount(changeCouponBean.getYhAmount());
                            mOrderBean.setAmount(changeCouponBean.getAmount());
                            mOrderBean.setRealPay(changeCouponBean.getRealPay());
                            setCouponAmount();
                            setPayAmount();
                        }
                    }
                }.dataNotNull(), true);
    }

    /**
     * 点击取消支付，或者是返回键
     */
    public void cancelPay() {
        // Built once and reused. Unlike the timeout dialog, it is shown without an isShowing
        // check.
        if (mCancelPayDialog == null) {
            mCancelPayDialog = new IntercityCancelPayDialog(getmView().getActivity(), new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    cancelToCreate();
                }
            });
        }
        mCancelPayDialog.show();
    }

    /**
     * 取消订单，重新回到订单创建
     */
    private void cancelToCreate() {
        // Passes this view model, the view, the order id and a callback to the manager; the
        // callback calls finishAndReChooseDriver.
        IntercityManager.getInstance().cancelCheckSeatToCreate(this, getmView(), mOrderId, new Runnable() {
            @Override
            public void run() {
                finishAndReChooseDriver();
            }
        });
    }

    /**
     * 回到选择司机界面
     */
    private void finishAndReChooseDriver() {
        // Opens driver choice for the same order id, then finishes this screen.
        IntercityChooseDriverActivity.start(getmView().getActivity(), mOrderId);
        getmView().getActivity().finish();
    }
}

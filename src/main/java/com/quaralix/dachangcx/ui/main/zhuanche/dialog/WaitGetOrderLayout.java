/*
 * A panel shown while a placed order waits for a driver. startAndShow resets state and loads the
 * car types, then titles the panel for a booked or an immediate order. For an immediate order it
 * starts a one-second timer that later reveals a car-pool section. Cancelling opens
 * CancelOrderActivity with a fresh request code, and the result returns over RxBus, matched by
 * that code. Calling all types is handed to the outer listener together with a Runnable that moves
 * every type into the calling list. The RxBus subscription and the timer live only while the view
 * is attached.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.rxbus.RxBusSubscriber;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CallCarExtBean;
import com.quaralix.dachangcx.business.bean.OrderAmountBean;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.business.bean.rxbus.CancelOrderMsg;
import com.quaralix.dachangcx.business.manager.SafeCenterManager;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.databinding.WaitGetOrderBinding;
import com.quaralix.dachangcx.ui.main.MainActivityView;
import com.quaralix.dachangcx.ui.main.widget.CarTypeAdatper;
import com.quaralix.dachangcx.ui.main.zhuanche.cancelorder.CancelOrderActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WaitGetOrderLayout extends LinearLayout {

    private final String TAG = getClass().getSimpleName();
    private final WaitGetOrderBinding mBinding;
    /**
     * Every car type of the current order, keyed by its type string in insertion order.
     * getAllCarTypeStr and getExtForAllCar iterate it, so this order is the order of the joined
     * string and of the ext list; only startAndShow clears it.
     */
    private LinkedHashMap<String, CarTypeAdatper.DataBean> mCarTypeMap = new LinkedHashMap<>();
    /**
     * Handle of the running per-second timer; null or disposed when no timer runs.
     */
    private Disposable mTimeDisposable;
    private CarTypeAdatper mCallingCarTypeAdatper = new CarTypeAdatper();
    private CarTypeAdatper mRecommendCarTypeAdatper;
    private WaitGetOrderLayout.OnClickListener mOnClickListener;
    /**
     * 是否是恢复的订单，true表示是恢复的订单
     */
    private boolean isRecoverCallingOrder;
    /**
     * 是预约订单，true表示是预约订单
     */
    private boolean isBookOrder;
    private long mCreatedOrderId;
    private MainActivityView mMainActivityView;
    /**
     * Set to the current time on each cancel click and compared with CancelOrderMsg.requestCode,
     * so any message carrying another code is ignored.
     */
    private long mCancelRequestCode;
    /**
     * Created once in the constructor and subscribed again on attach whenever the previous
     * subscription was disposed.
     */
    private RxBusSubscriber<CancelOrderMsg> mCancelOrderSubscriber;
    /**
     * Stored from onSubscribe; detach disposes and nulls it, which lets the next attach subscribe
     * again.
     */
    private Disposable mCancelOrderDisposable;

    public WaitGetOrderLayout(Context context) {
        this(context, null);
    }

    public WaitGetOrderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaitGetOrderLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as parent and attaches it, so the binding's views are
        // children of this panel.
        mBinding = WaitGetOrderBinding.inflate(LayoutInflater.from(context), this, true);
        //安全中心
        mBinding.includeSafeCenter.safeCenterLayoutRoot.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mMainActivityView != null) {
                    mMainActivityView.showSafeCenterDialog(true);
                }
            }
        });

        mBinding.cancelOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Joins the names of the types being called with "+", e.g. types A and B give
                // "A+B".
                List<CarTypeAdatper.DataBean> data = mCallingCarTypeAdatper.getData();

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (i > 0) {
                        sb.append("+");
                    }
                    sb.append(data.get(i).carTypeName);
                }
                ArrayList<CarTypeAdatper.DataBean> list = new ArrayList<>();
                list.addAll(mRecommendCarTypeAdatper.getData());
                // The recommended types are copied into a new list, and the assignment inside the
                // call stores the request code that onEvent compares against.
                CancelOrderActivity.startWhileWaitCar(getContext(), mCreatedOrderId, sb.toString(), list,
                        mCancelRequestCode = System.currentTimeMillis());
            }
        });
        mCancelOrderSubscriber = new RxBusSubscriber<CancelOrderMsg>() {
            @Override
            protected void onEvent(CancelOrderMsg cancelOrderMsg) {
                // Messages answering an earlier cancel screen or another sender carry a different
                // code and are dropped.
                if (cancelOrderMsg.requestCode != mCancelRequestCode) {
                    return;
                }
                // A result of 2 tells the listener first and then hides the panel; a result of 1
                // takes the same path as the car-pool button; other values do nothing.
                if (cancelOrderMsg.result == 2) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onOrderCanceld();
                    }
                    dismiss();
                } else if (cancelOrderMsg.result == 1) {
                    onCallTogether();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCancelOrderDisposable = d;
            }
        };
        //拼车
        mBinding.callTogether.getTvCallTogether().setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onCallTogether();
            }
        });

        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(LinearLayoutManager.VERTICAL, UIUtil.dip2px(getContext(), 20), 0, false, false, 0, 0, 0, 0);
        //正在呼叫的type集合
        mBinding.rvCallingCarType.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvCallingCarType.setAdapter(mCallingCarTypeAdatper);
        mBinding.rvCallingCarType.addItemDecoration(dividerItemDecoration);
        //推荐拼车的车型
        mRecommendCarTypeAdatper = mBinding.callTogether.getRecommendCarTypeAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes only when no live subscription exists, so a repeated attach does not register
        // the subscriber twice.
        if (mCancelOrderDisposable == null || mCancelOrderDisposable.isDisposed()) {
            RxBus.getDefault().toObservable(CancelOrderMsg.class).subscribe(mCancelOrderSubscriber);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here and stopping the timer keeps neither callback touching views after
        // detach.
        if (mCancelOrderDisposable != null && !mCancelOrderDisposable.isDisposed()) {
            mCancelOrderDisposable.dispose();
        }
        mCancelOrderDisposable = null;
        stopTime();
    }

    public void setMainActivityView(MainActivityView mainActivityView) {
        this.mMainActivityView = mainActivityView;
    }

    public void onSafeCenterTipsReady() {
        ArrayList<SafeCenterTipsBean> tips = SafeCenterManager.getInstance().getTips(1);
        mBinding.includeSafeCenter.safeCenterLayoutRoot.setTips(tips);
        // Starts the rotating tips only if the panel is already visible; otherwise startAndShow
        // starts them later.
        trySafeCenterStartOrStop(true);
    }

    public void dismiss() {
        // Clears lists and timer before hiding, so a later startAndShow begins from an empty
        // panel.
        reset();
        setVisibility(GONE);
        mBinding.includeSafeCenter.safeCenterLayoutRoot.stop();
    }

    /**
     * Clears both lists, hides the car-pool and patience views and stops the timer, but keeps
     * mCarTypeMap so changeCallAllType can refill from it.
     */
    private void reset() {
        //呼叫车型
        mCallingCarTypeAdatper.clear();
        mCallingCarTypeAdatper.notifyDataSetChanged();

        //推荐车型
        mRecommendCarTypeAdatper.clear();
        mRecommendCarTypeAdatper.notifyDataSetChanged();

        mBinding.callTogether.setVisibility(GONE);
        mBinding.patientTip.setVisibility(GONE);

        stopTime();
    }

    public void startAndShow(long orderId, List<OrderAmountBean> datas, CallCarExtBean callCarExtBean, boolean isRecoverCallingOrder, boolean isBookOrder, long departureTime) {
        this.mCreatedOrderId = orderId;
        reset();
        // The map is cleared only here, after reset, before the new order's types are loaded.
        mCarTypeMap.clear();

        this.isRecoverCallingOrder = isRecoverCallingOrder;
        this.isBookOrder = isBookOrder;
        if (isRecoverCallingOrder) {
            initRecoverData(callCarExtBean);
        } else {
            initNormalDatas(datas);
        }

        if (isBookOrder) {//预约订单
            mBinding.title.setText("等待司机应答");
            // The departure time is shown as hour and minute after a day description from
            // TimeFormatUtils.
            String time = TimeUtils.millis2String(departureTime, new SimpleDateFormat("HH:mm"));
            String day = TimeFormatUtils.timeToDayDesc(departureTime);
            SpannableStringBuilder builder = new SpannableStringBuilder(day + " " + time + " 出发");
            // The span covers only the text built so far, and SPAN_INCLUSIVE_EXCLUSIVE keeps it
            // from spreading over the text appended next.
            builder.setSpan(StringFormatUtils.SpanUtil.getGlobalRedForegroundColorSpan(), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("，正在匹配适合的司机");
            mBinding.tip.setTextColor(Color.BLACK);
            mBinding.tip.setText(builder);
            // Booked orders start no timer, so the elapsed-time view is hidden.
            mBinding.time.setVisibility(GONE);
        } else {//立即
            mBinding.title.setText("正在为您寻找附近车辆");
            mBinding.tip.setTextColor(CommonUtils.getColor(R.color.global_grey));
            mBinding.tip.setText("等待中");
            mBinding.time.setVisibility(VISIBLE);

            startTime();
        }

        setVisibility(VISIBLE);
        mBinding.includeSafeCenter.safeCenterLayoutRoot.start();
    }

    private void startTime() {
        // interval emits 0 at once and then 1, 2, … each second; observeOn moves each tick to the
        // main thread. Every caller runs reset first, which disposes any earlier timer, so only
        // one interval runs at a time.
        mTimeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long second) throws Exception {
                        mBinding.time.setText(stringForTime(second));
                        // Ticks 3 to 7 show the patience tip. From tick 8, an immediate,
                        // non-recovered order with recommended types swaps the tip for the
                        // car-pool section once. Without recommended types, the tip stays from
                        // tick 3 on.
                        if (second >= 8 && !isBookOrder && mRecommendCarTypeAdatper.getData().size() > 0 && !isRecoverCallingOrder) {
                            //8秒后显示拼车
                            if (mBinding.callTogether.getVisibility() != VISIBLE) {
                                mBinding.callTogether.setVisibility(VISIBLE);
                                // Recommended data was added without a notify in initNormalDatas,
                                // so the list is refreshed when it first appears.
                                mRecommendCarTypeAdatper.notifyDataSetChanged();
                                mBinding.patientTip.setVisibility(GONE);
                            }
                        } else if (second >= 3) {
                            //3秒后显示等待
                            mBinding.patientTip.setVisibility(VISIBLE);
                        }
                    }
                });
    }

    private void onCallTogether() {
        if (mOnClickListener != null) {
            // Nothing changes here. The panel switches only if the listener runs the Runnable, and
            // without a listener the click is ignored.
            mOnClickListener.onCallTogetherClick(getAllCarTypeStr(), getExtForAllCar(), new Runnable() {
                @Override
                public void run() {
                    changeCallAllType();
                }
            });
        }
    }

    /**
     * 把所有车型都加到正在呼叫的列表
     */
    private void changeCallAllType() {
        reset();
        // reset emptied both lists, so the calling list now holds every type in map order. With no
        // recommended types left, the tick-8 car-pool branch cannot fire again.
        mCallingCarTypeAdatper.getData().addAll(mCarTypeMap.values());
        mCallingCarTypeAdatper.notifyDataSetChanged();

        startTime();
    }

    private void stopTime() {
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
        // The label is reset to "00:00" even when no timer was running.
        mBinding.time.setText(stringForTime(0));
    }

    private void initNormalDatas(List<OrderAmountBean> list) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        for (OrderAmountBean orderAmountBean : list) {
            String allCarType = orderAmountBean.getAllType();
            // Only entries whose getAllType is digits only are kept. Checked entries go to the
            // calling list, the rest to the recommended list.
            if (TextUtils.isDigitsOnly(allCarType)) {
                CarTypeAdatper.DataBean dataBean = new CarTypeAdatper.DataBean(orderAmountBean.getAllType(),
                        orderAmountBean.getItemName(), orderAmountBean.getPreferential(), orderAmountBean.getTotalAmount(),
                        orderAmountBean.getExt());
                // A repeated type key replaces the earlier map entry, while the lists receive both
                // beans.
                mCarTypeMap.put(allCarType, dataBean);
                if (orderAmountBean.isChecked()) {
                    mCallingCarTypeAdatper.getData().add(dataBean);
                } else {
                    mRecommendCarTypeAdatper.getData().add(dataBean);
                }
            }
        }
        // Only the calling list is refreshed here; the recommended list is refreshed when its
        // section is shown.
        mCallingCarTypeAdatper.notifyDataSetChanged();
    }

    private void initRecoverData(CallCarExtBean bean) {
        if (bean == null || ObjectUtils.isEmpty(bean.getAmount())) {
            return;
        }

        // Every amount of a recovered order goes into the calling list, keyed by its item id as a
        // string, with ext left null.
        for (CallCarExtBean.AmountBean amountBean : bean.getAmount()) {
            CarTypeAdatper.DataBean data = new CarTypeAdatper.DataBean(amountBean.getItemId() + "",
                    amountBean.getItemName(), amountBean.getPreferential(), amountBean.getTotalAmount(),
                    null);
            mCarTypeMap.put(amountBean.getItemId() + "", data);
            mCallingCarTypeAdatper.getData().add(data);
        }
        mCallingCarTypeAdatper.notifyDataSetChanged();
    }

    private String getAllCarTypeStr() {
        StringBuilder sb = new StringBuilder();

        // Joins the map keys with commas, e.g. keys "1" and "3" give "1,3".
        for (String carType : mCarTypeMap.keySet()) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(carType);
        }

        return sb.toString();
    }

    private String getExtForAllCar() {
        try {
            CallCarExtBean result = new CallCarExtBean();
            List<CallCarExtBean.AmountBean> amountBeans = new ArrayList<>();
            result.setAmount(amountBeans);

            Collection<CarTypeAdatper.DataBean> values = mCarTypeMap.values();
            for (CarTypeAdatper.DataBean dataBean : values) {
                // Each bean's ext is decrypted and parsed as a CallCarExtBean, and only the first
                // amount entry is kept.
                String ext = SafeUtils.decrypt(dataBean.ext);
                CallCarExtBean callCarExtBean = HttpManager.getInstance().getGson().fromJson(ext, CallCarExtBean.class);
                CallCarExtBean.AmountBean amountBean = callCarExtBean.getAmount().get(0);
                amountBeans.add(amountBean);
            }

            // The collected amounts are serialized as one CallCarExtBean, in map order.
            return HttpManager.getInstance().getGson().toJson(result);
        } catch (Exception e) {
            // Any failure while decrypting, parsing or reading the first amount is logged, and the
            // whole result becomes null.
            LogUtil.e(e);
            return null;
        }
    }

    /**
     * Treats the argument as whole seconds, as the timer passes them: 75 gives "01:15" and 3725
     * gives "1:02:05", since the hour field appears only when hours > 0.
     */
    private String stringForTime(long timeMs) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        long totalSeconds = timeMs;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }

    }

    public void setOnClickListener(WaitGetOrderLayout.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public void trySafeCenterStartOrStop(boolean start) {
        if (start) {
            // Starting is skipped while the panel is hidden; stopping always applies.
            if (getVisibility() == VISIBLE) {
                mBinding.includeSafeCenter.safeCenterLayoutRoot.start();
            }
        } else {
            mBinding.includeSafeCenter.safeCenterLayoutRoot.stop();
        }
    }

    public interface OnClickListener {
        /**
         * allCarTypeStr and ext come from getAllCarTypeStr and getExtForAllCar. Running
         * changeTypesTask moves every type into the calling list and restarts the timer.
         */
        void onCallTogetherClick(String allCarTypeStr, String ext, Runnable changeTypesTask);

        /**
         * Called when the cancel screen reports result 2, just before the panel dismisses itself.
         */
        void onOrderCanceld();
    }
}

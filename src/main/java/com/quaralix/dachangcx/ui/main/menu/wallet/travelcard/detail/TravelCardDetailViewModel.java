/*
 * Fills the travel card detail screen from the card the activity provides and manages its buy
 * button. init binds the image, name, prices and usage notes. It then sets the button state from
 * whether the card can be bought, whether it is a flash sale, and how near its purchase deadline
 * is. It also decodes the card's coupon JSON into a list and wires the buy button to the payment
 * screen. startCountDown keeps the remaining time in countdownTime and lowers it once a second on
 * an RxJava interval. showCountDown renders each tick, and when the time runs out it stops the
 * timer and updates the button.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.detail;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.RxUtils;
import com.quaralix.dachangcx.business.bean.HourMinuteSecondBean;
import com.quaralix.dachangcx.business.bean.TravelCardBean;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.databinding.ActivityTravelCardDetailBinding;
import com.quaralix.dachangcx.ui.adapter.AbsAdapter;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.pay.PayTravelCardActivity;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TravelCardDetailViewModel extends BaseViewModel<ActivityTravelCardDetailBinding, TravelCardDetailActivityView> {

    /**
     * Card read from the view in init; the activity finishes before init when the card is null.
     */
    private TravelCardBean mTravelCardBean;
    /**
     * Current interval subscription; showCountDown disposes it when the countdown ends.
     */
    private Disposable mCountDownDisposable;
    /**
     * Remaining milliseconds, decremented by the interval mapper and read to build each tick's
     * display.
     */
    private long countdownTime;

    public TravelCardDetailViewModel(ActivityTravelCardDetailBinding binding, TravelCardDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Must run after the activity has read its extras, since the view returns the field set in
        // onActivityStart.
        mTravelCardBean = getmView().getTravelCardBean();
        Glide.with(getmView().getActivity())
                .load(mTravelCardBean.getCard_url())
                .placeholder(com.quaralix.dachangcx.R.mipmap.jointly_card_detail_bg_def)
                .error(com.quaralix.dachangcx.R.mipmap.jointly_card_detail_bg_def)// 错误占位符
                .dontAnimate()
                .into(mBinding.img);

        getmBinding().title.setText(mTravelCardBean.getCard_name());
        getmBinding().currentPrice.setText("¥"+mTravelCardBean.getPresent_price());
        // setFlags replaces the paint's existing flags with strike-through instead of adding to
        // them.
        getmBinding().originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        getmBinding().originalPrice.setText("¥"+mTravelCardBean.getOriginal_price());

        getmBinding().tvUseDesc.setText( mTravelCardBean.getNotice_use());
        
        if (mTravelCardBean.isCanBuy()){
            if (mTravelCardBean.isSecKill()){// 是秒杀，需要计算秒杀的时间倒计时
                long secKillTimeLeftMillis = mTravelCardBean.getSeckillTimeLeft();
                // A start time still ahead locks the button as not started and counts down to it;
                // with zero or less left, the button keeps its default state.
                if (secKillTimeLeftMillis>0){
                    getmBinding().buy.setEnabled(false);
                    getmBinding().buy.setText("未开始");

                    // 展示倒计时
                    getmBinding().tvCountdownTip.setText("距离开始剩余");
                    startCountDown(secKillTimeLeftMillis);
                }
            }else {// 不是秒杀，需要计算截止时间的倒计时
                Date purchaseEndTime = mTravelCardBean.getPurchaseEndTime();
                if (purchaseEndTime!=null){
                    // Milliseconds until the purchase deadline; for example, an end two days away
                    // gives 172800000.
                    long liftTime = purchaseEndTime.getTime() - System.currentTimeMillis();
                    // The timer runs only when the deadline is ahead and within 259200000 ms (72
                    // hours); a deadline four days away or already passed shows no timer.
                    if (liftTime>0&&liftTime<=259200000){// 不在时间内，不用开启定时器；在时间内，开启计时器
                        startCountDown(liftTime);
                    }
                }
            }
        }else {// 不能购买
            getmBinding().buy.setEnabled(false);
            // A count above 0 shows that this member already bought; otherwise the card is treated
            // as sold out.
            if (mTravelCardBean.getMemberHasBuy()>0){
                getmBinding().buy.setText("您已购买");
            }else {
                // 没有购买且不能购买，那就是已抢完
                getmBinding().buy.setText("已抢完");
            }
        }

        Gson gson = HttpManager.getInstance().getGson();
        // The coupons field is a JSON string parsed with the app's shared Gson; the TypeToken
        // keeps the element type as CouponBean.
        List<TravelCardBean.CouponBean> couponBeans = gson.fromJson(mTravelCardBean.getCoupons(), new TypeToken<List<TravelCardBean.CouponBean>>() {}.getType());
        AbsAdapter couponAdapter = new AbsAdapter<TravelCardBean.CouponBean>(getmView().getActivity(),couponBeans, com.quaralix.dachangcx.R.layout.travel_card_coupon_item){
            @Override
            public void showData(ViewHolder holder, TravelCardBean.CouponBean data, int position) {

                ImageView icon = (ImageView) holder.getView(com.quaralix.dachangcx.R.id.icon);
                TextView title = (TextView) holder.getView(com.quaralix.dachangcx.R.id.title);
                TextView desc = (TextView) holder.getView(com.quaralix.dachangcx.R.id.desc);
                TextView count = (TextView) holder.getView(com.quaralix.dachangcx.R.id.count);

                title.setText(data.getTitle());
                desc.setText(data.getDesc());
                count.setText("x" + data.getCouponNo() + "张");

                // type is matched by substring. A value such as "43,45" picks the combined icon,
                // and "43" or "45" alone picks its own icon. An empty or null type falls to the
                // default branch, which reuses the 43 icon.
                String type = data.getType();
                boolean contain43 = false;
                boolean contain45 = false;
                if (ObjectUtils.isNotEmpty(type)){
                    contain43 = type.contains("43");
                    contain45 = type.contains("45");
                }
                if (contain43&&contain45){
                    icon.setImageResource(com.quaralix.dachangcx.R.mipmap.travel_card_coupon_all_type);
                }else if (contain43){// 43类型
                    icon.setImageResource(com.quaralix.dachangcx.R.mipmap.cl_car_type_zhuanche);
                }else if (contain45){// 45类型
                    icon.setImageResource(com.quaralix.dachangcx.R.mipmap.car_type_tehui);
                }else {
                    // 普通
                    icon.setImageResource(com.quaralix.dachangcx.R.mipmap.cl_car_type_zhuanche);
                }
            }
        };
        mBinding.listview.setAdapter(couponAdapter);

        getmBinding().buy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Request code 9 is the one onActivityResult in TravelCardDetailActivity checks;
                // the service type from the intent is passed on to the payment screen.
                PayTravelCardActivity.start(getmView().getActivity(),mTravelCardBean.getId(),mTravelCardBean.getPresent_price(),getmView().getServiceType(),9);
            }
        });

    }

    /**
     * 开始倒计时
     * @param countdownTime
     */
    private void startCountDown(long countdownTime){
        if (mCountDownDisposable!=null&&mCountDownDisposable.isDisposed()){
            mCountDownDisposable.dispose();
        }
        // Kept in a field because this method and the interval mapper share it.
        this.countdownTime = countdownTime;
        // Renders the starting value at once, since the interval's first tick arrives only after
        // one second.
        showCountDown(TimeUtils.durationTransfer(this.countdownTime));
        showCountDownViews(true);
        mCountDownDisposable = Observable.interval(1,TimeUnit.SECONDS)
                .map(new Function<Long, HourMinuteSecondBean>() {
                    @Override
                    public HourMinuteSecondBean apply(Long aLong) throws Exception {
                        // Each tick removes one second. For example, 2500 ms shows 1500, then 500,
                        // then 0 after clamping from -500, so durationTransfer never receives a
                        // negative duration.
                        TravelCardDetailViewModel.this.countdownTime -= 1000;
                        if (TravelCardDetailViewModel.this.countdownTime<0){
                            TravelCardDetailViewModel.this.countdownTime = 0;
                        }
                        return TimeUtils.durationTransfer(TravelCardDetailViewModel.this.countdownTime);
                    }
                })
                .compose(RxUtils.<HourMinuteSecondBean>rxSchedulerHelper())
                .subscribe(new Consumer<HourMinuteSecondBean>() {
                    @Override
                    public void accept(HourMinuteSecondBean hourMinuteSecondBean) throws Exception {
                        showCountDown(hourMinuteSecondBean);
                    }
                });
        // Hands the subscription to the base view model's disposable tracking.
        addDisposable(mCountDownDisposable);
    }

    private void showCountDown(HourMinuteSecondBean hourMinuteSecondBean) {
        // Skips rendering when durationTransfer returns null.
        if (hourMinuteSecondBean==null){
            return;
        }
        getmBinding().tvCountdownHour.setText(hourMinuteSecondBean.getHourAddZero());
        getmBinding().tvCountdownMinute.setText(hourMinuteSecondBean.getMinuteAddZero());
        getmBinding().tvCountdownSecond.setText(hourMinuteSecondBean.getSecondAddZero());
        // When the bean reports the end, the timer stops. A flash sale then enables buying, while
        // a passed purchase deadline disables the button.
        if (hourMinuteSecondBean.isEnd()){
            mCountDownDisposable.dispose();
            if (mTravelCardBean.isSecKill()){
                getmBinding().buy.setEnabled(true);
                getmBinding().buy.setText("立即购买");
            }else {
                getmBinding().buy.setEnabled(false);

            }
        }
    }

    /**
     * Toggles the hour/minute/second row and its tip together; it is only called with true here,
     * so these views stay visible after the countdown ends.
     */
    private void showCountDownViews(boolean show) {
        getmBinding().llHourMinuteSecond.setVisibility(show? View.VISIBLE:View.GONE);
        getmBinding().tvCountdownTip.setVisibility(show? View.VISIBLE:View.GONE);
    }
}

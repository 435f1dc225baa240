/*
 * Drives the pay-success screen: init wires two buttons and starts a five-second countdown shown
 * on the home button. The coupon button opens CouponHomeActivity and finishes this activity. The
 * home button, or the countdown reaching zero, starts MainActivity through goHome. All navigation
 * goes through the activity returned by the view.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.success;

import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.viewmodel.BaseObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.databinding.ActivityPaySuccessBinding;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PaySuccessActivityViewModel extends BaseViewModel<ActivityPaySuccessBinding, PaySuccessActivityView> {

    public PaySuccessActivityViewModel(ActivityPaySuccessBinding viewDataBinding, PaySuccessActivityView mIBaseView) {
        super(viewDataBinding, mIBaseView);
    }

    @Override
    protected void init() {
        initView();
        startCountDown();
    }

    private void initView() {
        getmBinding().tvCoupon.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                CouponHomeActivity.start(getmView().getActivity());
                getmView().getActivity().finish();
            }
        });
        getmBinding().tvHome.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goHome();
            }
        });
    }

    private void startCountDown() {
        // Counts down from this many seconds. interval emits 0, 1, 2 ... starting immediately,
        // take(delayTime + 1) keeps six ticks 0..5, and map turns them into 5, 4, 3, 2, 1, 0.
        final long delayTime = 5;
        // The subscription is handed to addDisposable rather than kept here, and observeOn
        // delivers each tick on the main thread so the view can be touched.
        addDisposable(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(delayTime + 1)
                        .map(aLong -> delayTime - aLong)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver<Long>(){
                            @Override
                            public void onNext(Long aLong) {
                                // Skips the tick when the binding no longer has the home button.
                                if (getmBinding().tvHome == null)
                                    return;
                                getmBinding().tvHome.setText("返回首页" + aLong + "s");
                                if (aLong == 0) {
                                    goHome();
                                }
                            }
                        })
        );
    }

    private void goHome() {
        MainActivity.start(getmView().getActivity());
    }

}

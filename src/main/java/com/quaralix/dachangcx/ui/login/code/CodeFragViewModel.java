/*
 * Runs the SMS-code login screen: initData takes the phone number, shows it and immediately
 * requests a code. A successful request starts a 60-second resend countdown on tvGetCode, and
 * filling in the code view triggers a permission request and then the login call. Network calls go
 * through ApiService with the phone, code and device values passed through SafeUtils.encryptHttp,
 * and ResultObserver callbacks update tvError, the code view and the progress display. The
 * countdown subscription is kept in one field so a new request can cancel the old one; back is
 * reported over RxBus as a position-0 MsgLoginAbout.
 */
package com.quaralix.dachangcx.ui.login.code;

import android.Manifest;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.InputUtils;
import com.pririvel.library.utils.NetworkUtils;
import com.pririvel.library.utils.SystemUtils;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.bean.LoginBean;
import com.quaralix.dachangcx.business.bean.rxbus.MsgLoginAbout;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClFragCodeBinding;
import com.quaralix.dachangcx.ui.widget.VerificationCodeView;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class CodeFragViewModel extends BaseViewModel<ClFragCodeBinding, CodeFragView> {

    /**
     * Current countdown subscription; on each successful code request the previous one is disposed
     * and replaced, so only one countdown drives tvGetCode.
     */
    private Disposable disposable;
    /**
     * Set by initData and read by both getVerCode and login, so initData has to run before either.
     */
    private String phone;

    CodeFragViewModel(ClFragCodeBinding mBinding, CodeFragView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        getmBinding().ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideSoftInputFromWindow(getmBinding().vcvCode.getEditTextView());
                back();
            }
        });
        getmBinding().tvGetCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getVerCode();
            }
        });
        getmBinding().vcvCode.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(final String input) {
                // Once the code is complete, READ_PHONE_STATE and INTERNET are requested; if both
                // are granted the encrypted IMEI and IMSI are sent, otherwise login still goes
                // ahead with empty strings for both.
                addDisposable(new RxPermissions(getmView().getmActivity())
                        .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                login(input,
                                        SafeUtils.encryptHttp(SystemUtils.getIMEI()),
                                        SafeUtils.encryptHttp(SystemUtils.getIMSI()));
                            } else {
                                login(input, "", "");
                            }
                        })
                );
            }

            @Override
            public void verificationCodeIncomplete(String input) {

            }
        });
    }

    public void initData(String phone) {
        this.phone = phone;
        getmBinding().tvPhone.setText(phone);
        // Passing 0 puts tvGetCode back in its clickable "重新获取" state before the new request is
        // sent.
        setCodeBtn(0L);
        getmBinding().tvError.setText("");
        getVerCode();
    }

    //获取验证码
    public void getVerCode() {
        //重置提示
        getmBinding().tvError.setText("");
        add(ApiService.Builder.getInstance().getLoginSms(SafeUtils.encryptHttp(phone)),
                new ResultObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        // Disposing the previous countdown first keeps two intervals from writing
                        // to tvGetCode at once after repeated requests.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        // interval emits 0, 1, 2, … each second and take(61) stops after 60, so
                        // the map yields 60 down to 0: the button shows "60s" … "1s" while
                        // unclickable, and the final 0 restores "重新获取".
                        addDisposable(disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .take(61)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        return 60 - aLong;
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> setCodeBtn(aLong))
                        );
                        showSoftInputFromWindow(getmBinding().vcvCode.getEditTextView());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        // No countdown starts on failure, so the button is made clickable again
                        // and the server message is shown.
                        setCodeBtn(0L);
                        getmBinding().tvError.setText(resultInfo.msg);
                    }
                }.showProgress()
        );
    }

    //设置倒计时按钮
    private void setCodeBtn(Long aLong) {
        // Any positive count disables the button and shows it as seconds, e.g. 45 shows "45s";
        // zero or less restores the clickable retry text.
        if (aLong > 0) {
            getmBinding().tvGetCode.setClickable(false);
            SpannableString spannableString = new SpannableString(aLong + "s");
            getmBinding().tvGetCode.setText(spannableString);
        } else {
            getmBinding().tvGetCode.setClickable(true);
            getmBinding().tvGetCode.setText("重新获取");
        }
    }

    //返回
    private void back() {
        MsgLoginAbout about = new MsgLoginAbout();
        about.setPosition(0);
        RxBus.getDefault().post(about);
    }

    //登录
    private void login(String code, String IMEI, String IMSI) {
        hideSoftInputFromWindow(getmBinding().vcvCode.getEditTextView());
        getmView().showProgress(true);
        // Latitude and longitude come from the helper's last known location;
        // getLastLocationNotNull is called once for each value.
        double lat = LocationHelper.getInstance().getLastLocationNotNull().getLatitude();
        double lng = LocationHelper.getInstance().getLastLocationNotNull().getLongitude();
        // The third loginBySms argument is always sent empty; the IP/port and MAC address are
        // encrypted here, while IMEI and IMSI arrive already encrypted or empty from the
        // permission callback.
        add(ApiService.Builder.getInstance()
                        .loginBySms(
                                SafeUtils.encryptHttp(phone),
                                SafeUtils.encryptHttp(code),
                                "",
                                SafeUtils.encryptHttp(NetworkUtils.getIpPort()),
                                IMEI,
                                IMSI,
                                SafeUtils.encryptHttp(NetworkUtils.getMacAddress()),
                                lat,
                                lng
                        ),
                new ResultObserver<Result<LoginBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<LoginBean> result) {
                        // On success the whole result is handed to LoginManager, then the progress
                        // display turned on in login is switched off.
                        LoginManager.getInstance().loginSuccess(getmView().getmActivity(), result);
                        getmView().showProgress(false);
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        // A failed login clears the typed code, shows the server message and
                        // brings the keyboard back for another try.
                        getmBinding().vcvCode.setInputData("");
                        getmBinding().tvError.setText(resultInfo.msg);
                        showSoftInputFromWindow(getmBinding().vcvCode.getEditTextView());
                        getmView().showProgress(false);
                    }
                }.dataNotNull());
    }

    //隐藏软件盘
    private void hideSoftInputFromWindow(final EditText editText) {
        InputUtils.hideSoftInput(getmView().getmActivity(), editText);
    }

    //显示软件盘
    private void showSoftInputFromWindow(final EditText editText) {
        // Delays showing the keyboard by 500 ms on a Timer thread and checks that the activity is
        // still available when it fires.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                BaseActivity activity = getmView().getmActivity();
                if (ActivityUtil.isActivityAvailable(activity)) {
                    InputUtils.showSoftInput(activity, editText);
                }
            }
        }, 500);
    }

}

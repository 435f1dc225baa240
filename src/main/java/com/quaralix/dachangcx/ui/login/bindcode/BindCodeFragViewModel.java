/*
 * Runs the SMS-code step that binds a phone number to an openId. It requests a code for the stored
 * phone and shows a 60-second countdown on the resend button. When all code digits are entered, it
 * sends a WeChat login request carrying the phone, openId, code, and device and location details.
 * initData must run before getVerCode or login, since both read the phone and openId it stores.
 * The back button posts a MsgLoginAbout for position 2, so the host pager returns to the
 * bind-phone page.
 */
package com.quaralix.dachangcx.ui.login.bindcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.InputUtils;
import com.pririvel.library.utils.NetworkUtils;
import com.pririvel.library.utils.SystemUtils;
import com.quaralix.dachangcx.R;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class BindCodeFragViewModel extends BaseViewModel<ClFragCodeBinding,BindCodeFragView> {

    /**
     * Countdown subscription for the resend button. A successful new request disposes the previous
     * one, so two countdowns never drive the button at once.
     */
    private Disposable disposable;
    /**
     * Set by initData and read by getVerCode, back and login. They stay null until initData runs.
     */
    private String phone,openId;

    BindCodeFragViewModel(ClFragCodeBinding clFragCodeBinding, BindCodeFragView bindCodeFragView) {
        super(clFragCodeBinding, bindCodeFragView);
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        getmBinding().ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The keyboard is hidden before the page switch is posted.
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
        // Login fires as soon as the code view reports every digit entered; partial input is
        // ignored.
        getmBinding().vcvCode.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String verificationCode) {
                login(verificationCode);
            }

            @Override
            public void verificationCodeIncomplete(String verificationCode) {

            }
        });
    }

    public void initData(String phone,String openId){
        this.phone=phone;
        this.openId=openId;
        getmBinding().tvPhone.setText(phone);
        // Resets the button to its clickable retry state and clears any old error before a fresh
        // request, since the page may be shown again with a new number.
        setCodeBtn(0L);
        getmBinding().tvError.setText("");
        getVerCode();
    }

    public void getVerCode(){
        // The phone goes out encrypted. On success the countdown starts; on failure the button is
        // reset and the server's message is shown.
        add(ApiService.Builder.getInstance().getLoginSms(SafeUtils.encryptHttp(phone)), new ResultObserver<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                if(disposable!=null&&!disposable.isDisposed()){
                    disposable.dispose();
                }
                // interval emits 0, 1, 2, … once a second, starting at once. take(61) keeps 0..60,
                // and 60 minus n maps them to 60 down to 0. The button therefore reads 60s, 59s …
                // 1s, and the final 0 makes it clickable again.
                addDisposable(disposable=Observable.interval(0,1, TimeUnit.SECONDS)
                        .take(61)//设置循环次数
                        .map(aLong-> 60- aLong) //设置返回值（从60递减到0）
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong-> setCodeBtn(aLong)));
                showSoftInputFromWindow(getmBinding().vcvCode.getEditTextView());
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo info) {
                setCodeBtn(0L);
                getmBinding().tvError.setText(info.msg);
            }

        }.showProgress());
    }

    private void setCodeBtn(Long aLong){
        // Any positive count disables the button and shows text such as "45s". Zero or less
        // re-enables it with the retry label.
        if(aLong>0){
            getmBinding().tvGetCode.setClickable(false);
            SpannableString spannableString = new SpannableString(aLong + "s");
            getmBinding().tvGetCode.setText(spannableString);
        }else {
            getmBinding().tvGetCode.setClickable(true);
            getmBinding().tvGetCode.setText("重新获取");
        }
    }

    private void back(){
        MsgLoginAbout msgLoginAbout=new MsgLoginAbout();
        // Position 2 is the bind-phone page in LoginViewModel. openId goes with it so that page
        // can be re-initialised.
        msgLoginAbout.setPosition(2);
        msgLoginAbout.setOpenId(openId);
        RxBus.getDefault().post(msgLoginAbout);
    }

    private void login(String smsCode){
        hideSoftInputFromWindow(getmBinding().vcvCode.getEditTextView());
        // Without READ_PHONE_STATE the request is not sent. Permission is asked for on the top
        // activity, a tip is shown and the entered code is cleared, so the user types the code
        // again after granting.
        if (ActivityCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ActivityUtils.getTopActivity(),new String[] {Manifest.permission.READ_PHONE_STATE}, 0);
            getmView().showTip(CommonUtils.getString(R.string.cl_jurisdiction_sign_in));
            getmBinding().vcvCode.setInputData("");
            return;
        }
        // Coordinates come from the last known location through getLastLocationNotNull. They are
        // added as plain doubles, while the string identifiers and device details below pass
        // through SafeUtils.encryptHttp.
        double lastLatitude = LocationHelper.getInstance().getLastLocationNotNull().getLatitude();
        double lastLongitude = LocationHelper.getInstance().getLastLocationNotNull().getLongitude();
        Map<String,Object> map=new HashMap<>();
        map.put("type","1");
        map.put("openId",SafeUtils.encryptHttp(openId));
        map.put("phone",SafeUtils.encryptHttp(phone));
        map.put("smsCode",SafeUtils.encryptHttp(smsCode));
        map.put("landingIp","");
        map.put("port",SafeUtils.encryptHttp(NetworkUtils.getIpPort()));
        map.put("landingIMEI",SafeUtils.encryptHttp(SystemUtils.getIMEI()));
        map.put("landingIMSI",SafeUtils.encryptHttp(SystemUtils.getIMSI()));
        map.put("macAddress",SafeUtils.encryptHttp(NetworkUtils.getMacAddress()));
        map.put("landingLatitude",lastLatitude);
        map.put("landingLongitude",lastLongitude);
        add(ApiService.Builder.getInstance().loginByWechat(map), new ResultObserver<Result<LoginBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<LoginBean> result) {
                // On success, LoginManager receives the host activity and the result to complete
                // login.
                LoginManager.getInstance().loginSuccess(getmView().getmActivity(),result);
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo info) {
                // On failure, the digits are cleared, the server message is shown and the keyboard
                // is reopened so the code can be entered again at once.
                getmBinding().vcvCode.setInputData("");
                getmBinding().tvError.setText(info.msg);
                showSoftInputFromWindow(getmBinding().vcvCode.getEditTextView());
            }
        },true);
    }

    /**
     * 隐藏键盘
     * @param editText
     */
    private void hideSoftInputFromWindow(EditText editText) {
        InputUtils.hideSoftInput(getmView().getmActivity(), editText);
    }

    /**
     * 显示键盘
     * @param editText
     */
    private void showSoftInputFromWindow(EditText editText) {
        // The keyboard is shown after 500 ms on the Timer's own thread, and only if the activity
        // is still available by then.
        Timer timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                BaseActivity baseActivity=getmView().getmActivity();
                if(ActivityUtil.isActivityAvailable(baseActivity)){
                    InputUtils.showSoftInput(baseActivity,editText);
                }
            }
        },500);
    }


}

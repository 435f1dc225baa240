/*
 * Drives the phone login screen. It wires the back, next, agreement and goWeChat controls, and
 * enables the next button only while at least eleven characters are typed. Both login paths check
 * the agreement checkbox before going on. A valid number is not sent to the server here; it is
 * posted on RxBus as a MsgLoginAbout with position 1. The goWeChat path comes back through
 * PhoneFrag's broadcast into wxLogin, which gathers device and location data, calls loginByWechat,
 * and then either finishes login or posts position 2 with the openId.
 */
package com.quaralix.dachangcx.ui.login.phone;

import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.bean.LoginBean;
import com.quaralix.dachangcx.business.bean.rxbus.MsgLoginAbout;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClFragPhoneBinding;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PhoneViewModel extends BaseViewModel<ClFragPhoneBinding, PhoneFragView> {


    PhoneViewModel(ClFragPhoneBinding mBinding, PhoneFragView phoneFragView) {
        super(mBinding, phoneFragView);
    }

    @Override
    protected void init() {
        // Called from the fragment's onFragStart; no listener is attached before this runs.
        initView();
    }

    private void initView() {
        getmBinding().ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideSoftInputFromWindow(getmBinding().xetPhone);
                getmView().getmActivity().finish();
            }
        });
        getmBinding().btNext.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                next();
            }
        });
        getmBinding().tvAgreementUser.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideSoftInputFromWindow(getmBinding().xetPhone);
                String url = API.agreementUser;
                // Both agreement links open WebViewActivity with an empty third argument and
                // differ only in which API URL they load.
                WebViewActivity.loadUrl(getmView().getmActivity(), url, "");
            }
        });
        getmBinding().tvAgreementPrivacy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hideSoftInputFromWindow(getmBinding().xetPhone);
                String url = API.agreementPrivacy;
                WebViewActivity.loadUrl(getmView().getmActivity(), url, "");
            }
        });
        getmBinding().xetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here, so any 11 characters enable the button and
                // next() does the stricter check. For example, 10 characters keep it disabled and
                // typing an eleventh enables it.
                if (s.length() >= 11) {
                    getmBinding().btNext.setEnabled(true);
                } else {
                    getmBinding().btNext.setEnabled(false);
                }
            }
        });
        getmBinding().tvWx.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                loadWX();
            }
        });
        showSoftInputFromWindow(getmBinding().xetPhone);
    }

    private void next() {
        hideSoftInputFromWindow(getmBinding().xetPhone);
        // The same checkbox gate is used in loadWX(): when it is unchecked, the cl_isAgree tip is
        // shown and nothing else happens.
        if (!getmBinding().clCheckbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getResources().getString(R.string
                    .cl_isAgree));
            return;
        }
        String phone = getmBinding().xetPhone.getText().toString().trim();
        // After trimming, the number must be exactly 11 characters and start with "1". For
        // example, "  12345678901 " trims to 11 characters starting with 1 and passes, while
        // "23456789012" fails on its prefix.
        if (phone.equals("") || phone.length() != 11 || !phone.startsWith("1")) {
            getmView().showTip(getmView().getmActivity().getResources().getString(R.string
                    .cl_input_phone));
        } else {
            MsgLoginAbout msgLoginAbout = new MsgLoginAbout();
            // No request is made here; the number leaves this class only through this RxBus post.
            msgLoginAbout.setPosition(1);
            msgLoginAbout.setPhone(phone);
            RxBus.getDefault().post(msgLoginAbout);
        }
    }

    private void hideSoftInputFromWindow(EditText editText) {
        InputUtils.hideSoftInput(getmView().getmActivity(), editText);
    }

    private void showSoftInputFromWindow(final EditText editText) {
        // A new Timer runs the task once after 500 ms. The isActivityAvailable check skips showing
        // the keyboard if the activity has gone away during that delay.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                BaseActivity activity = getmView().getmActivity();
                if (ActivityUtil.isActivityAvailable(activity)) {
                    InputUtils.showSoftInput(activity, editText);
                }
            }
        }, 500);
    }

    private void loadWX() {
        if (!getmBinding().clCheckbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getResources().getString(R.string
                    .cl_isAgree));
            return;
        }
        // This only starts the external authorisation. Its result comes back later as the
        // "action.login.wx" broadcast, which PhoneFrag forwards to wxLogin(String).
        AccountManager.getInstance().goWeChat();
    }

    public void wxLogin(String code) {
        // The subscription is registered through addDisposable. RxPermissions emits true only when
        // both permissions are granted; in that case IMEI and IMSI are read and encrypted,
        // otherwise both are sent as empty strings.
        addDisposable(new RxPermissions(getmView().getmActivity())
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.INTERNET).subscribe(aBoolean -> {
            if (aBoolean) {
                wxLogin(code, SafeUtils.encryptHttp(SystemUtils.getIMEI()),
                        SafeUtils.encryptHttp(SystemUtils.getIMSI()));
            } else {
                wxLogin(code, "", "");
            }
        }));
    }

    public void wxLogin(String code, String imei, String imsi) {
        // The coordinates are sent as raw doubles, unlike the string fields, which go through
        // SafeUtils.encryptHttp.
        double latitude = LocationHelper.getInstance().getLastLocationNotNull()
                .getLatitude();
        double longitude = LocationHelper.getInstance()
                .getLastLocationNotNull().getLongitude();
        Map<String, Object> params = new HashMap<>();
        // The code is encrypted here, but imei and imsi arrive from wxLogin(String) already
        // encrypted or empty, so they are put as they are.
        params.put("type", "0");
        params.put("code", SafeUtils.encryptHttp(code));
        params.put("landingIp", "");//登录ip
        params.put("port", SafeUtils.encryptHttp(NetworkUtils.getIpPort()));
        params.put("landingIMEI", imei);
        params.put("landingIMSI", imsi);
        params.put("macAddress", SafeUtils.encryptHttp(NetworkUtils.getMacAddress()));
        params.put("landingLatitude", latitude);
        params.put("landingLongitude", longitude);
        add(ApiService.Builder.getInstance().loginByWechat(params), new ResultObserver<Result<LoginBean>,
                BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<LoginBean> result) {
                // A returnType of "1" sends only the openId to bindPhone instead of completing
                // login; any other value passes the whole result to LoginManager.loginSuccess.
                if(result.getData().getReturnType().equals("1")){
                    bindPhone(result.getData().getOpenId());
                }else {
                    LoginManager.getInstance().loginSuccess(getmView().getmActivity(), result);
                }
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
            }
        }, true);
    }

    private void bindPhone(String openId){
        MsgLoginAbout msgLoginAbout = new MsgLoginAbout();
        // Position 2 carries the openId instead of a phone number, alongside the position 1
        // message that next() sends.
        msgLoginAbout.setPosition(2);
        msgLoginAbout.setOpenId(openId);
        RxBus.getDefault().post(msgLoginAbout);
    }

}

/*
 * Drives the bind-phone screen by wiring the back button, the next button and the phone field,
 * then reports the outcome over RxBus as a MsgLoginAbout message instead of navigating itself.
 * init must run before any taps so that the listeners exist. initData stores the openId that
 * next() later forwards along with the phone number. The soft keyboard is shown after a delay and
 * hidden before leaving.
 */
package com.quaralix.dachangcx.ui.login.bindphone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.InputUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.rxbus.MsgLoginAbout;
import com.quaralix.dachangcx.databinding.ClFragBindPhoneBinding;

import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneViewModel extends BaseViewModel<ClFragBindPhoneBinding, BindPhoneFragView> {

    /**
     * Set by initData and sent unchanged with the phone in the position-3 message; it stays null
     * if initData was never called.
     */
    private String openId;

    BindPhoneViewModel(ClFragBindPhoneBinding mBinding, BindPhoneFragView mView) {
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
                hideSoftInputFromWindow(getmBinding().xetPhone);
                back();
            }
        });
        getmBinding().btNext.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                next();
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
                // Enables next once at least 11 characters are typed, counting untrimmed text, but
                // next() checks the trimmed value: " 13800000000" (12 chars) enables the button
                // and passes, while "123456789012" enables it but only shows the tip.
                if (s.length() >= 11) {
                    getmBinding().btNext.setEnabled(true);
                } else {
                    getmBinding().btNext.setEnabled(false);
                }
            }
        });
        showSoftInputFromWindow(getmBinding().xetPhone);
    }

    //返回
    private void back() {
        // Position 0 is posted for back; whichever subscriber listens on RxBus decides what that
        // means for navigation.
        MsgLoginAbout about = new MsgLoginAbout();
        about.setPosition(0);
        RxBus.getDefault().post(about);
    }

    //下一步
    private void next() {
        hideSoftInputFromWindow(getmBinding().xetPhone);
        String phone = getmBinding().xetPhone.getText().toString().trim();
        // Accepts only exactly 11 trimmed characters starting with "1"; anything else shows the
        // cl_input_phone tip and posts nothing.
        if (!phone.equals("") && phone.length() == 11 && phone.startsWith("1")) {
            MsgLoginAbout about = new MsgLoginAbout();
            about.setPosition(3);
            about.setPhone(phone);
            about.setOpenId(openId);
            RxBus.getDefault().post(about);
        } else {
            getmView().showTip(getmView().getmActivity().getResources().getString(R.string.cl_input_phone));
        }
    }

    //隐藏软件盘
    private void hideSoftInputFromWindow(final EditText editText) {
        InputUtils.hideSoftInput(getmView().getmActivity(), editText);
    }

    //显示软件盘
    private void showSoftInputFromWindow(final EditText editText) {
        // Waits 500 ms on a Timer thread before showing the keyboard, and skips it if the activity
        // is no longer available by then.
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

    public void initData(String openId) {
        this.openId = openId;
    }
}

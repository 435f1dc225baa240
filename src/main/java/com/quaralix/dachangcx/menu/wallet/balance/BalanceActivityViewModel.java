package com.quaralix.dachangcx.menu.wallet.balance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.BalanceBinding;
import com.quaralix.dachangcx.http.HttpApi;
import com.quaralix.dachangcx.menu.bean.YEAmount;
import com.quaralix.dachangcx.thirdparty.alipay.AliPayHelper;
import com.quaralix.dachangcx.thirdparty.alipay.PayResultCallback;
import com.quaralix.dachangcx.utils.crypto.CryptoUtils;
import com.quaralix.dachangcx.wxapi.WXRequestPayInfo;
import com.quaralix.dachangcx.wxapi.WxPayHelper;
import com.flyco.dialog.widget.MaterialDialog;
import com.zalnonix.http.result.HttpResult;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.ui.viewmodel.ResultSubscriber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceActivityViewModel extends BaseViewModel<BalanceBinding,BalanceView> {

    private final int alipayType = 1;
    private final int wxPayType = 2;
    private Integer[] amounts = {50,100,300,500,1000,3000};
    private int amount;//充值金额
    private int payType = 1;// 支付方式，默认为支付宝

    private WXPayResultReceiver wxPayReceiver;

    public BalanceActivityViewModel(BalanceBinding binding, BalanceView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        registerWXPayResultReceiver();
        loadBalance();
        // 文字描述的初始化
        setupPaymentText();
        bindListeners();
    }

    private void setupPaymentText() {
        String s = getmView().getmActivity().getString(R.string.cl_no_alipay1);
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        Pattern compile = Pattern.compile("1");
        Matcher matcher = compile.matcher(s);
        while (matcher.find()) {
            ImageSpan icon = new ImageSpan(getmView().getmActivity(), R.mipmap.cl_ic_pay_ali);
            builder.setSpan(icon, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getmBinding().tvAliPay.setText(builder);
        }

        String s2 = getmView().getmActivity().getString(R.string.cl_wx_2);
        SpannableStringBuilder builder_2 = new SpannableStringBuilder(s2);
        Pattern compile2 = Pattern.compile("2");
        Matcher matcher2 = compile2.matcher(s2);
        while (matcher2.find()) {
            ImageSpan icon_2 = new ImageSpan(getmView().getmActivity(), R.mipmap.cl_ic_pay_wx);
            builder_2.setSpan(icon_2, matcher2.start(), matcher2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getmBinding().tvWxPay.setText(builder_2);
        }

        getmBinding().cb1.setText(String.valueOf(amounts[0]));
        getmBinding().cb2.setText(String.valueOf(amounts[1]));
        getmBinding().cb3.setText(String.valueOf(amounts[2]));
        getmBinding().cb4.setText(String.valueOf(amounts[3]));
        getmBinding().cb5.setText(String.valueOf(amounts[4]));
        getmBinding().cb6.setText(String.valueOf(amounts[5]));
    }

    /**
     * 将所有的监听事件绑定在一起
     */
    private void bindListeners() {

        getmBinding().rgAmountFirst.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                AppCompatRadioButton radioButton = ((BalanceView) getmView()).getmActivity().findViewById(getmBinding().rgAmountFirst.getCheckedRadioButtonId());
                if (radioButton != null && radioButton.isChecked()) {
                    switch (checkedId) {
                        case R.id.cb_1:
                            this.amount = amounts[0];
                            break;
                        case R.id.cb_2:
                            this.amount = amounts[1];
                            break;
                        case R.id.cb_3:
                            this.amount = amounts[2];
                            break;
                    }
                    // 清扫第二列表中的 checkBox
                    clearSecondAmountGroup();
                    if (!TextUtils.isEmpty(getmBinding().edtChargeAmount.getText())) {
                        getmBinding().edtChargeAmount.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        getmBinding().rgAmountSecond.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                AppCompatRadioButton radioButton2 = ((BalanceView) getmView()).getmActivity().findViewById(getmBinding().rgAmountSecond.getCheckedRadioButtonId());
                if (radioButton2 != null && radioButton2.isChecked()) {
                    switch (checkedId) {
                        case R.id.cb_4:
                            this.amount = amounts[3];
                            break;
                        case R.id.cb_5:
                            this.amount = amounts[4];
                            break;
                        case R.id.cb_6:
                            this.amount = amounts[5];
                            break;
                    }
                    // 清扫第一列表中的 checkBox
                    clearFirstAmountGroup();

                    if (!TextUtils.isEmpty(getmBinding().edtChargeAmount.getText())) {
                        getmBinding().edtChargeAmount.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        getmBinding().rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_ali:
                    payType = alipayType;
                    break;
                case R.id.rb_wx:
                    payType = wxPayType;
                    break;
            }
            confirmRecharge();

        });

        getmBinding().edtChargeAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                edtChargeAmountReply(getmBinding().edtChargeAmount.getText().toString().trim());
            }
        });
    }

    private void clearFirstAmountGroup() {
        AppCompatRadioButton radioButton3 = ((BalanceView) getmView()).getmActivity().findViewById(getmBinding().rgAmountFirst.getCheckedRadioButtonId());
        if (radioButton3 != null) {
            radioButton3.setChecked(false);
        }
    }

    private void clearSecondAmountGroup() {
        AppCompatRadioButton radioButton4 = ((BalanceView) getmView()).getmActivity().findViewById(getmBinding().rgAmountSecond.getCheckedRadioButtonId());
        if (radioButton4 != null) {
            radioButton4.setChecked(false);
        }
    }
    // 输入的充值金额大于0时，以输入金额为准并清除两组金额选项
    public void edtChargeAmountReply(String inputNum) {
        try {
            int i = Integer.valueOf(inputNum);
            if (i > 0) {
                amount = i;
                // 清扫第一列表
                clearFirstAmountGroup();
                clearSecondAmountGroup();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** 余额查询   */
    private void loadBalance() {
        add(HttpApi.ApiClient.getInstance().yEAmount(),
                new ResultSubscriber<HttpResult<YEAmount>, BaseView>(false) {
                    @Override
                    protected void onSuccess(HttpResult<YEAmount> pojoResult) {
                        getmBinding().tvBalance.setText(CryptoUtils.decryptHttp(pojoResult.getData().getYe()));
                    }
                });
    }

    public void chargeCommand(View view) {
        confirmRecharge();
    }

    /** 确认充值   */
    private void confirmRecharge() {
        if (amount <= 0) {
            getmView().showTip(getmView().getmActivity().getString(R.string.cl_choice_recharge));
        } else if ((amount < 50) || (amount % 10 != 0)) {
        } else {
            MaterialDialog dialog = new MaterialDialog(getmView().getmActivity());
            dialog.setCancelable(false);
            dialog.isTitleShow(false)
                    .content(getmView().getmActivity().getString(R.string.cl_whether_recharge) + amount + getmView().getmActivity().getString(R.string.cl_brackets))
                    .btnText(getmView().getmActivity().getString(R.string.cl_cancel),
                            getmView().getmActivity().getString(R.string.cl_sure))
                    .show();

            dialog.setOnBtnClickL(dialog::dismiss,
                    () -> {
                        dialog.dismiss();

                        switch (payType) {
                            /** 支付宝支付  */
                            case alipayType:
                                String amountStr = CryptoUtils.encryptHttp(String.valueOf(amount));

                                add(HttpApi.ApiClient.getInstance().rechargeByAli(amountStr),
                                        new ResultSubscriber<HttpResult, BaseView>(getmView()) {
                                            @Override
                                            protected void onSuccess(HttpResult response) {

                                                new AliPayHelper(getmView().getmActivity()).payV2(response.getMsg(), new PayResultCallback() {
                                                    @Override
                                                    public void paySuccess() {
                                                        // 支付成功返回时的加载
                                                        loadBalance();
                                                    }

                                                    @Override
                                                    public void payFailure(String code, String msg) {

                                                    }
                                                });
                                            }
                                        });

                                break;
                            /** 微信支付 */
                            case wxPayType:
                                final String amountWX = CryptoUtils.encryptHttp(String.valueOf(amount));

                                addSubscription(HttpApi.ApiClient.getInstance().rechargeByWX(amountWX)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new f.e_2<String>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(String response) {

                                                WXRequestPayInfo payInfo = JSON.parseObject(response,WXRequestPayInfo.class);

                                                if (payInfo != null &&
                                                        payInfo.getStatus().equalsIgnoreCase("OK")) {

                                                    new WxPayHelper(getmView().getmActivity()).pay(payInfo.getData());

                                                } else {
                                                    getmView().showTip(payInfo.getMsg());
                                                }
                                            }
                                        }));
                                break;
                        }
                    });
        }
    }
    // 注册微信支付的结果的回调
    public void registerWXPayResultReceiver() {
        wxPayReceiver = new WXPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(WxPayHelper.class.getName());
        getmView().getmActivity().registerReceiver(wxPayReceiver, filter);
    }

    // 微信支付结果
    public void payRusultByWX(int resultCode) {
        switch (resultCode) {
            case 0:
                getmView().showTip(getmView().getmActivity().getString(R.string.cl_successful_payment));
                loadBalance();
                break;
            case -1:
                getmView().showTip(getmView().getmActivity().getResources().getString(R.string.cl_wx_error));
                break;
            case -2:
                getmView().showTip(getmView().getmActivity().getString(R.string.cl_wx_cancel));
                break;
            default:
                getmView().showTip(getmView().getmActivity().getString(R.string.cl_wx_unknown));
                break;
        }
    }

    @Override
    public void unBind() {
        super.unBind();
        if(wxPayReceiver != null){
            getmView().getmActivity().unregisterReceiver(wxPayReceiver);
            wxPayReceiver = null;
        }
    }

    public class WXPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (WxPayHelper.class.getName().equals(intent.getAction())) {
                final int resultCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                payRusultByWX(resultCode);
            }
        }
    }

}

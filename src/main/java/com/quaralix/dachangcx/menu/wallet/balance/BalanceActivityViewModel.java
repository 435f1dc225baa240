/*
 * Recharge logic for the balance screen: it loads the current balance, draws inline icons into the
 * two payment labels, labels six preset amount buttons and wires listeners. The chosen amount
 * lives in the amount field and is written by two radio groups of three presets each and by a
 * free-text field; each source clears the others so one choice stands. A third group sets payType,
 * and a type change or chargeCommand both call confirmRecharge, which validates the amount, asks
 * for confirmation and sends a recharge request whose response goes to PayManager; a reported
 * payment success reloads the balance.
 */
package com.quaralix.dachangcx.menu.wallet.balance;

import androidx.appcompat.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.WeiXinPayBean;
import com.quaralix.dachangcx.business.bean.YEAmount;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.pay.PayCallback;
import com.quaralix.dachangcx.business.pay.PayManager;
import com.quaralix.dachangcx.databinding.BalanceBinding;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.flyco.dialog.widget.MaterialDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BalanceActivityViewModel extends BaseViewModel<BalanceBinding,BalanceView> {

    /**
     * Both are compile-time constants, which is what lets confirmRecharge use them as switch case
     * labels.
     */
    private final int alipayType = 1;
    private final int wxPayType = 2;
    /**
     * Preset amounts in button order: indexes 0 to 2 go to cb1 to cb3 in the first group, 3 to 5
     * to cb4 to cb6 in the second.
     */
    private Integer[] amounts = {50,100,300,500,1000,3000};
    /**
     * Zero until a preset is checked or a positive number is typed; confirmRecharge refuses any
     * value at or below zero.
     */
    private int amount;//充值金额
    /**
     * Starts as alipayType, so a recharge confirmed before the payment group changes goes through
     * the alipayType branch.
     */
    private int payType = 1;// 支付方式，默认为支付宝

    public BalanceActivityViewModel(BalanceBinding binding, BalanceView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The binding receives this view model first, before any request or listener is set up.
        getmBinding().setViewModel(this);
        // The balance request is asynchronous; labels and listeners below are set up without
        // waiting for it.
        loadBalance();
        // 文字描述的初始化
        setupPaymentText();
        // Listeners attach last, after the preset buttons have their labels.
        bindListeners();
    }

    private void setupPaymentText() {
        // Every "1" in this string is drawn as the cl_ic_pay_ali icon; the characters stay in the
        // text underneath the spans.
        String s = getmView().getActivity().getString(R.string.cl_no_alipay1);
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        Pattern compile = Pattern.compile("1");
        Matcher matcher = compile.matcher(s);
        while (matcher.find()) {
            ImageSpan icon = new ImageSpan(getmView().getActivity(), R.mipmap.cl_ic_pay_ali);
            builder.setSpan(icon, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText sits inside the loop, so the label is assigned only when the string holds at
            // least one match; with none, the view keeps its layout text.
            getmBinding().tvAliPay.setText(builder);
        }

        // Same treatment for the second label, with every "2" drawn as the cl_ic_pay_wx icon.
        String s2 = getmView().getActivity().getString(R.string.cl_wx_2);
        SpannableStringBuilder builder_2 = new SpannableStringBuilder(s2);
        Pattern compile2 = Pattern.compile("2");
        Matcher matcher2 = compile2.matcher(s2);
        while (matcher2.find()) {
            ImageSpan icon_2 = new ImageSpan(getmView().getActivity(), R.mipmap.cl_ic_pay_wx);
            builder_2.setSpan(icon_2, matcher2.start(), matcher2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getmBinding().tvWxPay.setText(builder_2);
        }

        // Labels come from amounts, so editing the array changes both the shown text and the value
        // stored when a button is checked.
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

        // The two amount groups act as one set of six: checking a button here sets amount,
        // unchecks the second group and empties the typed amount.
        getmBinding().rgAmountFirst.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                AppCompatRadioButton radioButton = ((BalanceView) getmView()).getActivity().findViewById(getmBinding().rgAmountFirst.getCheckedRadioButtonId());
                // Looking the button up again and testing isChecked means that if unchecking a
                // button, as the clear methods do, raises this callback, nothing changes.
                if (radioButton != null && radioButton.isChecked()) {
                    // An id outside cb_1 to cb_3 leaves amount unchanged, though the second group
                    // and the text field are still cleared.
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
                    // Emptying the field fires afterTextChanged, where Integer.valueOf("") throws
                    // and is caught, so the preset amount set above survives.
                    if (!TextUtils.isEmpty(getmBinding().edtChargeAmount.getText())) {
                        getmBinding().edtChargeAmount.setText("");
                    }
                }
            } catch (Exception e) {
                // Any exception in the lookup or clearing is printed and swallowed, leaving amount
                // at whatever had been set before it.
                e.printStackTrace();
            }
        });

        // Mirror of the first group for cb_4 to cb_6, clearing the first group instead.
        getmBinding().rgAmountSecond.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                AppCompatRadioButton radioButton2 = ((BalanceView) getmView()).getActivity().findViewById(getmBinding().rgAmountSecond.getCheckedRadioButtonId());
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

                    // For example, checking cb_5 sets amount to 500, unchecks the first group and
                    // erases any typed value.
                    if (!TextUtils.isEmpty(getmBinding().edtChargeAmount.getText())) {
                        getmBinding().edtChargeAmount.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A type change records the type and immediately runs confirmRecharge, so switching method
        // with a valid amount opens the confirmation dialog; an unrecognised id keeps the previous
        // type.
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

                // The text is read again from the field and trimmed rather than taken from s, and
                // it is parsed on every edit.
                edtChargeAmountReply(getmBinding().edtChargeAmount.getText().toString().trim());
            }
        });
    }

    /**
     * getCheckedRadioButtonId gives -1 when nothing is checked, and the null check covers a lookup
     * that finds no button.
     */
    private void clearFirstAmountGroup() {
        AppCompatRadioButton radioButton3 = ((BalanceView) getmView()).getActivity().findViewById(getmBinding().rgAmountFirst.getCheckedRadioButtonId());
        if (radioButton3 != null) {
            radioButton3.setChecked(false);
        }
    }

    /**
     * Same as clearFirstAmountGroup, for the second group.
     */
    private void clearSecondAmountGroup() {
        AppCompatRadioButton radioButton4 = ((BalanceView) getmView()).getActivity().findViewById(getmBinding().rgAmountSecond.getCheckedRadioButtonId());
        if (radioButton4 != null) {
            radioButton4.setChecked(false);
        }
    }
    // 输入的充值金额大于0时，以输入金额为准并清除两组金额选项
    public void edtChargeAmountReply(String inputNum) {
        try {
            // Empty, non-numeric or out-of-int-range text throws NumberFormatException and leaves
            // amount unchanged; for example "abc" or "99999999999" keeps the last preset.
            int i = Integer.valueOf(inputNum);
            // Zero or negative input is ignored, so typing "0" after choosing 100 still recharges
            // 100.
            if (i > 0) {
                amount = i;
                // 清扫第一列表
                clearFirstAmountGroup();
                // Both groups are cleared after amount is set; if unchecking raises a group
                // callback, that callback's isChecked test keeps it from overwriting the typed
                // value.
                clearSecondAmountGroup();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** 余额查询   */
    private void loadBalance() {
        // This observer is built without the view, unlike the two recharge observers; on failure
        // the balance text stays as it was.
        add(ApiService.Builder.getInstance().yEAmount(),
                new ResultObserver<Result<YEAmount>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<YEAmount> pojoResult) {
                        // The success result's data supplies the balance text directly.
                        getmBinding().tvBalance.setText(pojoResult.getData().getYuENum());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                    }
                });
    }

    /**
     * Has the View parameter of a click handler and runs the same check-and-confirm path as a
     * payment-type change.
     */
    public void chargeCommand(View view) {
        confirmRecharge();
    }

    /** 确认充值   */
    private void confirmRecharge() {
        // Three outcomes: at or below zero shows the choose-amount tip; below 50 or not a multiple
        // of 10 shows nothing and sends nothing; otherwise the dialog opens. For example 0 gives
        // the tip, 40 and 75 (75 % 10 = 5) give nothing, and 120 opens the dialog.
        if (amount <= 0) {
            getmView().showTip(getmView().getActivity().getString(R.string.cl_choice_recharge));
        } else if ((amount < 50) || (amount % 10 != 0)) {
        } else {
            MaterialDialog dialog = new MaterialDialog(getmView().getActivity());
            // Not cancelable, so back presses and outside taps leave it open; its two buttons
            // close it.
            dialog.setCancelable(false);
            // The message is the first string, the amount and the bracket string joined, for
            // example prefix + "120" + suffix.
            dialog.isTitleShow(false)
                    .content(getmView().getActivity().getString(R.string.cl_whether_recharge) + amount + getmView().getActivity().getString(R.string.cl_brackets))
                    .btnText(getmView().getActivity().getString(R.string.cl_cancel),
                            getmView().getActivity().getString(R.string.cl_sure))
                    .show();

            // The left button only dismisses; the right button dismisses and then sends the
            // request matching payType.
            dialog.setOnBtnClickL(dialog::dismiss,
                    () -> {
                        dialog.dismiss();

                        // A payType other than the two constants matches no case, so no request is
                        // sent.
                        switch (payType) {
                            /** 支付宝支付  */
                            case alipayType:
                                // The amount goes out as its decimal string passed through
                                // SafeUtils.encryptHttp.
                                String amountStr = SafeUtils.encryptHttp(String.valueOf(amount));

                                add(ApiService.Builder.getInstance().rechargeByAli(amountStr),
                                        new ResultObserver<Result, BaseView>(getmView()) {
                                            @Override
                                            protected void onSuccess(Result response) {

                                                // The response's msg is what PayManager.payAli
                                                // receives; the payment result returns through the
                                                // callback.
                                                PayManager.payAli(getmView().getActivity(), response.getMsg(), new PayCallback() {
                                                    @Override
                                                    public void paySuccess() {
                                                        // 支付成功返回时的加载
                                                        loadBalance();
                                                    }

                                                    // A failed payment changes nothing; the balance is
                                                    // reloaded only from paySuccess.
                                                    @Override
                                                    public void payFail() {

                                                    }
                                                });
                                            }

                                            // A failed recharge request gets no handling beyond
                                            // what ResultObserver itself does.
                                            @Override
                                            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                                            }
                                        });

                                break;
                            /** 微信支付 */
                            case wxPayType:
                                // Same encoding as the alipayType branch, feeding the rechargeByWX
                                // request.
                                final String amountWX = SafeUtils.encryptHttp(String.valueOf(amount));

                                add(ApiService.Builder.getInstance().rechargeByWX(amountWX),
                                        new ResultObserver<Result<WeiXinPayBean>, BaseView>(getmView()) {
                                            // Here the response's data object, not its msg, is
                                            // handed to PayManager.payWeiXin.
                                            @Override
                                            protected void onSuccess(Result<WeiXinPayBean> response) {

                                                // 微信支付的结果由 PayManager 回调
                                                PayManager.payWeiXin(getmView().getActivity(), response.getData(), new PayCallback() {
                                                    @Override
                                                    public void paySuccess() {
                                                        // Success re-runs loadBalance so tvBalance is
                                                        // refreshed from the server.
                                                        loadBalance();
                                                    }

                                                    @Override
                                                    public void payFail() {

                                                    }
                                                });
                                            }

                                            @Override
                                            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                                            }
                                        });
                                break;
                        }
                    });
        }
    }

}

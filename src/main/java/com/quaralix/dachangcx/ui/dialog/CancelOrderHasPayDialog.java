/*
 * Bottom-anchored confirmation for cancelling an already paid order; setAmount fills in the fee
 * that will be kept, and only the cancel button runs the caller's listener.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogCancelOrderHasPayTipBinding;
import com.quaralix.dachangcx.utils.StringFormatUtils;

public class CancelOrderHasPayDialog extends Dialog {

    private final DialogCancelOrderHasPayTipBinding mBinding;

    public CancelOrderHasPayDialog(@NonNull Context context, View.OnClickListener onCancelClickListener) {
        super(context, R.style.ClNotiDialog);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cancel_order_has_pay_tip, null, false);
        setContentView(mBinding.getRoot());
        // Dismisses before calling the listener; a null listener just closes the dialog.
        mBinding.tvCancelOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            }
        });
        // The keep-waiting button only closes the dialog.
        mBinding.tvKeepWaiting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // Anchors the window to the bottom with a width factor of 1.
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1);
    }

    public void setAmount(double amount) {
        String amountStr = StringFormatUtils.getMoneyFormatStr(amount);

        // The amount begins at index 8, right after the seven-character prefix and its trailing
        // space; changing that prefix means changing the span offsets below.
        SpannableString ss = new SpannableString("此时取消将收取 " + amountStr + "元 补偿司机，剩余费用将在24小时内原路返回。您确定要取消订单么？");
        // Colours the amount plus the currency character after it: an amount formatted as 12.50
        // (length 5) gives the span 8 to 14, covering 12.50 and 元.
        ss.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), 8,
                8 + amountStr.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.content.setText(ss);
    }
}
